/*
 * Lists the data-point ids of the TuyaLaser robots as numeric strings, used as keys into the
 * devices' data-point JSON. All are public static and non-final, so any class can reassign one.
 */
package com.yx.cloud.product.laser.tuyapublic;

public class TuyaLaserConstant {
    /**
     * Ids are decimal strings because JSON object keys are strings. Compare them with equals, not
     * ==.
     */
    public static String DEVICE_INFO = "34";                  //设备基本信息
    public static String AUTO_MOISTURIZING = "154";           //自动保湿开关
    /**
     * Several ids here have the same values as ids in INXNIConstant: 103, 105, 135, 150 and 185.
     */
    public static String FAULT = "28";
    public static String VIDEO_SWITCH = "161";//视频拨号开关
    public static String VIDEO_REMINDER_SWITCH = "162";//关闭视频-是否智能提醒
    public static String MESSAGE_UPLOAD = "128";
    /**
     * This holds the data-point key "150", the same value as INXNIConstant.TMALL_DEVICE_ID, and
     * not a device id.
     */
    public static String TMALL_DRVICE_ID = "150";
    public static String WATER_TANKFI_LTER_RESET = "133";//水箱滤网重置
    public static String CLEAN_MOP = "111";                //清洗拖布
    public static String BREAK_CLEAN = "27";               //断点清扫
    /**
     * OPEN_MULTI_MAP and MULTI_MAP_SWITCH both hold "185", so either name reaches the same data
     * point. It is the only id repeated in this class.
     */
    public static String OPEN_MULTI_MAP = "185";                   //多地图开关
    public static String AUTO_DRY = "113";                 //自动烘干
    public static String HAND_DRY = "115";                 //手动烘干
    public static String DRYING_TIME = "156";
    public static String BASE_WATERTANK_STATUS="171";
    public static String SELF_CLEANING="172";
    public static String ON_THE_CARPET = "170";
   public static String MULTI_MAP_SWITCH="185";

    public static String UPLOADlOG = "163";

    public static String CUSTOM_MODE_SWITCH = "105";//日间模式-夜间模式切换
    public static String CREATE_MAP = "104";                  //create map
    /**
     * Shares "103" with INXNIConstant.AUTO_BOOST, which INXNIDataConverter stores as the carpet
     * pressurize setting.
     */
    public static String AUTO_BOOST = "103";
    public static String AI_OBSTACLE_AVOIDANCE_SWITCH = "157"; //视频AI避障开关
    public static String HOME_ENVIRONMENT_IDENTIFICATION_SWITCH = "158"; //视频家庭环境识别开关

    public static String MAP_ROOM_INFO = "119";        //房间信息
    public static String MAP_MAP_NAME_LIST = "120";

    /**
     * Shares "135" with INXNIConstant.LIGHT_SWITCH.
     */
    public static String LIGHT_SWITCH = "135";

    public static String CLEAN_AREA_TOTAL = "29";             //总表面积
    public static String STATUS = "5";                        //工作状态

    public static String MODE = "4";                          //清扫模式
    public static String CLEANING_FREQUENCY = "112";          //清洗频率
    public static String PAUSE = "2";                         //暂停

    public static String CLEAN_TIME = "6";                    //清扫时长
    public static String CLEAN_TIME_TOTAL = "31";             //总清洁时长

    public static String SWITCH_GO = "1";                     //开始清扫
    public static String CLEANING_MOP_TIMES = "155";       //多次清洗


    public static String SWITCH_CHARGE = "3";                 //返回充电

    public static String CISTERN = "10";                      //水箱

    public static String SUCTION = "9";                       //吸力

    public static String CLEAN_AREA = "7";                    //清洁面积

    public static String RESIDUAL_ELECTRICITY = "8";          //电量

    public static String CLEAN_COUNT_TOTAL = "30";            //总清洁次数

    public static String DIRECTION_CONTROL = "12";            //遥控

    public static String SEEK = "11";                         //查找机器人

    public static String CUSTOM_MODE = "39";                  //吸力档位

    public static String RESET_MAP = "13";                    //重新建图

    public static String LANGUAGE = "36";                     //语音状态

    public static String QUIT_REMOTE_CONTROL_MODE = "134";    //遥控(方向操控)退出该模式

    public static String ESTIMATED_AREA = "43";               //评估面积单位

    public static String UNIT_SET = "42";                     //单位

    public static String WORK_MODE = "41";                    //工作模式

    public static String MOP_STATE = "40";                    //拖布状态

    public static String DUST_COLLECTION_NUM = "37";          //集尘袋剩余次数

    public static String DUST_COLLECTION_SWITCH = "38";       //集尘检测开关

    public static String DUST_COLLECTION_DURATION = "137";   //集尘持续时间

    public static String VOICE_DATA = "35";                   //语音数据

    public static String DISTURB_TIME_SET = "33";             //时间设置

    public static String CLEAN_THE_LOCAL_TIME = "32";         //本地时间

    public static String SWITCH_DISTURB = "25";               //开启勿扰模式

    public static String VOLUME_SET = "26";                   //音量设置

    /**
     * Consumable ids from 17 to 24 come in pairs, where each reset id is its remaining-life id
     * plus one. For example, the edge brush uses 17 for its life and 18 for its reset.
     */
    public static String RAG_LIFE = "23";                     //抹布剩余寿命

    public static String RAG_LIFE_RESET = "24";               //重置 抹布寿命

    public static String RESET_FILTER = "22";                 //重置 滤网寿命

    public static String FILTER = "21";                       //滤网剩余寿命

    public static String RESET_ROLL_BRUSH = "20";             //重置 滚刷寿命

    public static String ROLL_BRUSH = "19";                   //滚刷剩余寿命

    public static String RESET_EDGE_BRUSH = "18";             //重置 边刷寿命

    public static String EDGE_BRUSH = "17";                   //边刷剩余寿命

    public static String REQUEST = "16";

    public static String COMMAND_TRANS = "15";

    public static String PATH_DATA = "14";                    //路径数据

    public static String CRUISE_SWITCH = "46";                //巡航开关

    public static String Y_MOP = "48";                        //Y型拖把

    public static String CHILD_LOCK = "47";                   //童锁

    public static String CARPET_CLEAN_PREFER = "44";          //地毯清洁倾向


    /**
     * "200" is the highest id here. All the others lie between "1" and "185".
     */
    public static String TIME_ZONE = "200";              //时区

}
