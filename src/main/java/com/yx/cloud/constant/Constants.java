/*
 * Holds process-wide static state and fixed names. Mutable fields such as userId, home_id, the
 * Wi-Fi name and password, and UI flags are set and read directly by any code, so the value seen
 * is whichever was stored last. The final strings and ints give shared names for hint keys,
 * product flavors and clean-mode codes.
 */
package com.yx.cloud.constant;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

public class Constants {

    /**
     * userId has no initializer and stays null until assigned, unlike the string fields set to an
     * empty string.
     */
    public static String userId;
    public static String deviceVariety_id = "";
    public static String deviceName = "";
    public static String newRobotName = "";
    public static long home_id;
    public static String left_right = "right";
    public static String version = "";


    /**
     * CONTRYCODE and contryCode are two separate fields, because Java names are case-sensitive, so
     * writing one does not change the other.
     */
    public static String CONTRYCODE;
    public static String contryCode;

    /**
     * Each holds a language's name written in that language, for example PL is "Polski".
     */
    public static String IW = "עִבְרִית";
    public static String AR = "اللغة العربية";
    public static String VI = "Tiếng Việt";
    public static String TH = "ภาษา";
    public static String HI = "हिंदी";
    public static String PL = "Polski";
    public static String PT = "Português";  //葡萄牙语
    public static String ES = "Español";  //西班牙语
    public static String IT = "Italiano";  //意大利
    public static String KO = "한국어"; //韩国
    public static String DE = "Deutsch";  //德语
    public static String FR = "Français";  //法语
    public static String RU = "русский язык";  //俄语
    public static String JA = "日本語"; //日本
    public static String IN = "Bahasa indonesia";
    public static String MS = "Melayu";


    public static String EN = "English";
    public static String TW = "繁体中文";
    public static String ZH = "简体中文";

    /**
     * Android view and Bitmap objects are held statically, so they stay reachable from anywhere
     * until some code replaces or clears them.
     */
    public static RelativeLayout UpdateLayout;
    public static boolean isFirstRun;
    public static String UpdateDesc = "";


    public static String ISLOG = "islog";
    /**
     * Starts at -1 rather than Java's default 0, as does water_record.
     */
    public static int ITEM_POSITION = -1;


    /**
     * isBack, isTouchLeft and isTouchRight start true, and the other boolean flags start at Java's
     * default false.
     */
    public static boolean Charging;
    public static boolean isBack = true;
    public static String status = "";
    public static int water_record = -1;
    public static String wifi_Name = "";
    public static String wifi_Pass = "";
    public static String click_location = "";
    public static boolean bun_time_mode;


    public static boolean isTouchLeft = true;
    public static boolean isTouchRight = true;
    public static boolean PERISSION;
    public static boolean isButtomOpen;
    public static boolean recreate;


    public static String DELETE_DEVICE_ID = "";
    public static String nickName = "";
    public static Bitmap mHeadBitmap;

    /**
     * Fixed string keys, which unlike the fields above are final and cannot be reassigned.
     */
    public static final String LANGUAGE = "language_file";
    public static final String USERNAME = "user_name"; //用户名
    public static final String NAME_USER = "user";
    public static final String KEY_FIRST_LOGIN = "first_login";

    public static final String DEVICEID = "";
    public static final String HOME_ID = "HOME_ID";


    /*本地标记提示*/
    public static final String NOT_READ_TAG = "notread";
    /**
     * Each KEY_*_NOT_READ value names the local hint for the feature given in its trailing
     * comment.
     */
    public static final String KEY_RESTRICT_EDIT_NOT_READ = "restrict_edit_not_read"; //禁区编辑
    public static final String KEY_ROOM_EDIT_NOT_READ = "room_edit_not_read"; //房间编辑
    public static final String KEY_CUSTOM_EDIT_NOT_READ = "custom_edit_not_read"; //自定义清扫
    public static final String KEY_MAP_SAVE_NOT_READ = "map_save_not_read"; //保存地图
    public static final String KEY_MAP_MANAGER_NOT_READ = "map_manage_not_read"; //管理地图

    public static final String KEY_APP_HAS_UPPER_VERSION = "app_has_upper_version";


    /**
     * 产品渠道
     **/
    public static final String FLAVOR_YINXING = "YINXING";
    public static final String FLAVOR_INXNI = "INXNI";
    public static final String FLAVOR_ICLEBO = "ICLEBO";


    /**
     * 第三方登录 AK/SK
     **/
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static String WECHAT_APP_ID_INXNI = "YOUR_WECHAT_APP_ID_INXNI";
    public static String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static String WECHAT_APP_SECRET_INXNI = "YOUR_WECHAT_APP_SECRET_INXNI";


    /**
     * Clean-mode codes run from 0 to 11 with 5 unused, so a mode value cannot be treated as a
     * dense index.
     */
    public static final int CLEAN_MODE_UNKNOW = 0;
    public static final int CLEAN_MODE_ALL = 1;
    public static final int CLEAN_MODE_DOT = 2;
    public static final int CLEAN_MODE_AREA = 3;
    public static final int CLEAN_MODE_DOT_YUDI = 4;
    public static final int CLEAN_MODE_ROOM = 6;
    public static final int CLEAN_MODE_AUTO_SPLIT_ROOM = 7;
    public static final int CLEAN_MODE_DEPTH = 8;
    public static final int CLEAN_MODE_EXTEND = 9;
    public static final int CLEAN_MODE_DEMO = 10;
    public static final int CLEAN_MODE_EXPLORE = 11; //探索建图

    public static final String English = "";
    public static final String Chinese = "";

}
