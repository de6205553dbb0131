/*
 * Holds data-point keys and session values for the INXNI product as public static, non-final
 * strings, so any code can read or overwrite them at runtime. The numeric strings are JSON keys
 * that INXNIDataConverter.parseDp looks up in a device's data-point payload.
 */
package com.yx.cloud.product.laser.inxni;

public class INXNIConstant {

    /**
     * parseDp overwrites this with the value found under TMALL_DEVICE_ID, so it holds the last
     * value seen from any robot.
     */
    public static String DEVICE_ID = "";

    public static String SCENE_CODE = "silver_star_ecology_openness";

    // IOT云使用
    public static String PRODUCT_KEY = "YOUR_PRODUCT_KEY";
    public static String THIRUSER_TYPE = "silverStarUser";
    public static String THIRUSER_IDENTIFIER = "YOUR_THIRD_USER_IDENTIFIER";
    public static String ENCODETYPE = "PROJECT_ID";
    public static String ENCODEKEY = "YOUR_ENCODE_KEY";


    public static String USER_ID = "";
    public static String USER_OPEN_ID = "";
    public static String SESSION_ID = "";
    public static String ACCESS_TOKEN = "";
    public static String ALI_GENIE_ACCESS_KEY_ID = "YOUR_ALI_GENIE_ACCESS_KEY_ID";
    public static String ALI_GENIE_ACCESS_KEY_SECRET = "YOUR_ALI_GENIE_ACCESS_KEY_SECRET";
    public static String ALI_GENIE_AUTH_CODE = "";
    /**
     * This is the key under which the id arrives, not the id itself.
     */
    public static String TMALL_DEVICE_ID = "150";
    public static String BS_SOFTWARE_VERSION = "130";    //底座固件版本
    public static String WATER_TANK_FILTER = "132";
    public static String LIGHT_SWITCH = "135";
    public static String WATER_TANK = "118";
    public static String DUST_BOX = "117";
    public static String SMART_ROOMS_UNSEEN = "101";
    public static String ROOMS_MSG_UNSEEN = "102";
    // 『天猫精灵显示：日夜自动切换』
    public static String CUSTOM_MODE_SWITCH = "105";
    // 全局速度『快速或标准模式』
    public static String AUTO_BOOST = "103";
    // 地图推送
    public static String MSG_PUSH_UNSEEN = "199";
    public static String TMALL_USER_NICK_NAME = "";
    // 多地图开关
    public static String OPEN_MULTI_MAP = "185";
    // 360模型设置 true，90模型设置 false
    public static boolean ROTATION = true;
}
