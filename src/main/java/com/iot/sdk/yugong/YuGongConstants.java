/*
 * Holds the literals the SDK exchanges with its service: operation names for requests, response
 * codes and messages, notification types and keys, robot working states, water and fan settings,
 * and robot error names. Every member except sVerifyAppToken is a compile-time constant, so
 * classes that use them have the values inlined and must be recompiled when a value here changes.
 * Every RESP_MSG_ string except RESP_MSG_SUCCESS also appears among YuGongError's constants, so a
 * response message can go straight into YuGongError's mapping methods. The only mutable shared
 * state is sVerifyAppToken.
 */
package com.iot.sdk.yugong;

public class YuGongConstants {

    public static final String APP_NAME_HONOR = "RobotCleaner";
    public static final String APP_SECRET_HONOR = "YOUR_APP_SECRET";

    /**
     * Only these two values are named: 1 marks success and 0 failure, and any other code has no
     * named meaning in this class.
     */
    public static final int RESP_CODE_SUCCESS = 1;
    public static final int RESP_CODE_FAILURE = 0;

    /**
     * RESP_MSG_SUCCESS is the one message with no counterpart in YuGongError; for example
     * RESP_MSG_PASSWORD_ERROR and YuGongError.ERROR_CODE_LOGIN_ERROR_PASSWORD are both
     * "PasswordInvalid", which getLoginErrorCode turns into -10.
     */
    public static final String RESP_MSG_SUCCESS = "success";
    public static final String RESP_MSG_UNKNOW = "ServiceErrorException";
    public static final String RESP_MSG_ILLEGAL_PARAM = "ParameterError";

    public static final String RESP_MSG_ILLEGAL_USER = "AccessPermissionError";
    /**
     * The mixed case of "TokenInValid" has to be kept exactly, since YuGongError compares with
     * equals; none of YuGongError's mapping methods tests this message, so each of them returns -1
     * for it.
     */
    public static final String RESP_MSG_INVALID_TOKEN = "TokenInValid";
    public static final String RESP_MSG_VERIFY_CODE_ERROR = "CodeInvalid";
    public static final String RESP_MSG_VERIFY_CODE_SEND_FAIL = "SendCodeFailError";
    public static final String RESP_MSG_VERIFY_CODE_EXPIRED = "CodeExpired";
    public static final String RESP_MSG_REGISTER_USER_EXIST = "UserIsExist";
    public static final String RESP_MSG_PASSWORD_ERROR = "PasswordInvalid";
    /**
     * RateLimitError and CountLimitError are tested only by YuGongError.getVerifyCodeErrorCode,
     * giving -12 and -13 there and -1 from every other mapping method.
     */
    public static final String RESP_MSG_REQUST_VERIFY_CODE_TOO_OFTEN = "RateLimitError";
    public static final String RESP_MSG_REQUST_VERIFY_CODE_COUNT_LIMIT = "CountLimitError";
    /**
     * UserNotExist maps to -16 in getLoginErrorCode but to -15 in getVerifyCodeErrorCode;
     * UserNotAccess is tested by none of YuGongError's mapping methods and so comes back as -1
     * from each.
     */
    public static final String RESP_MSG_CHANGE_PASSWORD_USER_NOT_EXIST = "UserNotExist";
    public static final String RESP_MSG_CANNOT_SHARED_TO_SELF = "UserNotAccess";


    /**
     * Each base URL ends in a slash, so a path can be appended directly, and each auth URL is its
     * general URL plus one more path segment, spelled differently for the two services.
     */
    public static final String HONOR_WS_CHINA_URL = "https://robot-cloud.example/prod/";
    public static final String HONOR_WS_CHINA_AUTH_URL = "https://robot-cloud.example/prod/auth2/";

    public static final String YX_WS_CHINA_URL = "https://api-gateway.example/prod/";
    public static final String YX_WS_CHINA_AUTH_URL = "https://api-gateway.example/prod/oauth/";


    /**
     * The server sees the value, not the constant name, so constants below that share a value send
     * one and the same operation.
     */
    public static final String OPT_REGISTER = "register";
    public static final String OPT_LOGIN = "login";
    public static final String OPT_RESOURCE_LIST_GET = "resource_list_get";
    public static final String OPT_GET_USER_INFO = "user_info_get";
    public static final String OPT_UPLOAD_LOG = "app_log_upload";
    public static final String OPT_UPLOAD_PROFILE = "user_profile_upload";
    public static final String OPT_USER_NICKNAME_UPDATE = "user_nickname_update";
    public static final String OPT_LOGOUT = "user_logout";
    public static final String OPT_GET_DEVICE_LIST = "user_thing_list_get";
    /**
     * Same value as OPT_GET_DEVICE_LIST, so a polling request and a one-off device list fetch are
     * identical on the wire.
     */
    public static final String OPT_POOLLING_DEVICE = "user_thing_list_get";

    public static final String OPT_CREATE_DEVICE = "thing_create";
    public static final String OPT_RENAME_DEVICE = "thing_nickname_update";
    public static final String OPT_REMOVE_DEVICE = "user_thing_delete";

    /**
     * OPT_GET_DEVICE_STATE further down carries the same "sync_thing_status" value.
     */
    public static final String OPT_SYNC_STATUS = "sync_thing_status";
    public static final String OPT_SYNC = "sync_thing";
    public static final String OPT_SYNC_MAP = "realtime_map_get";
    /**
     * OPT_SEND_MESSAGE_DEVICE, OPT_DEVICE_CONTROL and OPT_SEND_MESSAGE_TO_DEVICE all carry
     * "send_message_to_device", while OPT_DEVICE_CONTROL_ORDER uses the different value
     * "send_to_device" and so names a separate operation.
     */
    public static final String OPT_SEND_MESSAGE_DEVICE = "send_message_to_device";
    public static final String OPT_DEVICE_CONTROL = "send_message_to_device";

    public static final String OPT_GET_COUNTRY_CODE = "get_country_codes";
    public static final String OPT_GET_VERIFY_CODE = "get_verify_code";
    public static final String OPT_CHANGE_PASSWORD = "change_password";
    public static final String OPT_REFACTORY = "refactory";
    public static final String OPT_VERIFY_APP = "verify_app";
    public static final String OPT_LOGIN_AUTHCODE = "honor_card_login";
    public static final String OPT_QUERY_PUSH_MES = "query_push_msg";
    public static final String OPT_DELETE_PUSH_MES = "delete_push_msg";
    public static final String OPT_CONFIG_RECORD_SAVE = "config_record_save";

    /**
     * Scheduled tasks use the five verbs get, update, switch, add and delete, and the no-disturb
     * group below follows the same five-verb pattern with its own prefix.
     */
    public static final String OPT_GET_APPOINTMENT = "auto_task_get";
    public static final String OPT_MODIFY_APPOINTMENT = "auto_task_update";
    public static final String OPT_SWITCH_APPOINTMENT = "auto_task_switch";
    public static final String OPT_ADD_APPOINTMENT = "auto_task_add";
    public static final String OPT_DELETE_APPOINTMENT = "auto_task_delete";

    public static final String OPT_GET_NO_DISTURB = "undisturbed_task_get";
    public static final String OPT_MODIFY_NO_DISTURB = "undisturbed_task_update";
    public static final String OPT_SWITCH_NO_DISTURB = "undisturbed_task_switch";
    public static final String OPT_ADD_NO_DISTURB = "undisturbed_task_add";
    public static final String OPT_DELETE_NO_DISTURB = "undisturbed_task_delete";

    /**
     * All saved-map operations share the reuse_map_ prefix except OPT_RENAME_ROOM, whose value is
     * "update_room_name".
     */
    public static final String OPT_SAVE_MAP = "reuse_map_save";
    public static final String OPT_USE_MAP = "reuse_map_enable";
    public static final String OPT_GET_MULTI_MAP_LIST = "reuse_map_list_get";
    public static final String OPT_GET_MULTI_MAP_DETAIL = "reuse_map_get";
    public static final String OPT_DELETE_MULTI_MAP = "reuse_map_delete";
    public static final String OPT_RENAME_MULTI_MAP = "reuse_map_name_update";
    public static final String OPT_RENAME_ROOM = "update_room_name";

    public static final String OPT_GET_VOICE_PACKAGE_LIST = "voice_package_get";
    public static final String OPT_USE_VOICE_PACKAGE = "voice_package_enable";

    public static final String OPT_USER_CANCEL_ACCOUNT = "user_account_cancel";
    public static final String ERROR_UNKNOW = "";

    /**
     * VERIFY_INTENT_REGISTER and VERIFY_INTENT_CHANGE_PASSWORD have the same values as
     * OPT_REGISTER and OPT_CHANGE_PASSWORD, but the cancel intent "user_cancel" differs from
     * OPT_USER_CANCEL_ACCOUNT, so the two cannot be swapped.
     */
    public static final String VERIFY_INTENT_REGISTER = "register";
    public static final String VERIFY_INTENT_CHANGE_PASSWORD = "change_password";
    public static final String VERIFY_INTENT_CANCEL_ACCOUNT = "user_cancel";

    public static final String NOTIFY_KEY_DEVICE_ID = "thing_name";
    /**
     * NOTIFY_KEY_STATUS and NOTIFY_TYPE_STATUS share the "thing_status" stem but are different
     * strings, so a key lookup and a type comparison each need their own constant.
     */
    public static final String NOTIFY_KEY_STATUS = "thing_status";
    public static final String NOTIFY_TYPE_DEVICE_RESET = "device_reset";
    public static final String NOTIFY_TYPE_STATUS = "thing_status_update";

    /**
     * The three intervals share one unit: DURATION_UPDATE_MAP_DATA is five times
     * DURATION_REQUEST_DATA (15000 / 3000), and DURATION_KEEP_ALIVE lies between the two.
     */
    public static final int DURATION_REQUEST_DATA = 3000;
    public static final int DURATION_UPDATE_MAP_DATA = 15000;
    public static final int DURATION_KEEP_ALIVE = 10000;

    public static final String NOTIFY_TYPE_MAP = "map_data";
    public static final String NOTIFY_TYPE_MERGE_ROOM = "update_room_info";
    /**
     * These reuse_map_ notification types equal none of the OPT_ map operation values, so
     * notifications and requests never collide on one string.
     */
    public static final String NOTIFY_TYPE_MULTI_MAP_UPDATE = "reuse_map_update";
    public static final String NOTIFY_TYPE_USE_MULTI_MAP = "reuse_map_result";
    public static final String NOTIFY_TYPE_UPGRADE_RESULT = "upgrade_result";

    public static final String NOTIFY_TYPE_SET_VOICE_RESULT = "set_voice_result";

    public static final String NOTIFY_INFO = "notify_info";

    /**
     * Unlike the capitalised state names around it, this value is lowercase and ends in an
     * underscore, so it must be reproduced exactly wherever it is compared.
     */
    public static final String WORKING_STATE_UPGRADING = "upgrading_";

    public static final String WORKING_STATE_STANDBY = "Standby";
    public static final String WORKING_STATE_CLEANING = "Cleaning";

    public static final String WORKING_STATE_RECHARGING = "BackCharging";
    public static final String WORKING_STATE_LOCATING = "LocationAlarm";
    public static final String WORKING_STATE_CHARGING = "PileCharging";

    public static final String WORKING_STATE_ROOM_CLEAN = "SelectClean";
    public static final String WORKING_STATE_CUSTON_AREA_CLEAN = "PlanningRect";
    public static final String WORKING_STATE_CHARGDONE = "ChargeDone";
    public static final String WORKING_STATE_CHARGING_DIRECT = "DirCharging";

    public static final String WORKING_STATE_AUTO_CLEAN = "AutoClean";

    public static final String WORKING_STATE_RESET_MAP = "ClearMap";

    public static final String WORKING_STATE_RELOCATING = "Relocation";
    public static final String WORKING_STATE_REACHED = "Reached";

    public static final String WORKING_STATE_ERROR = "Malfunction";

    /**
     * "LowPower" is also the value of ROBOT_ERR_LowPower, so the field a string was read from
     * decides whether it is a state or an error.
     */
    public static final String WORKING_STATE_LOWPOWER = "LowPower";
    public static final String WORKING_STATE_UNREACHABLE = "UnReachable";

    public static final String WORKING_STATE_CLEANDONE = "CleanDone";

    //遥控状态
    public static final String WORKING_STATE_CONTROLING = "DirectionControl";
    /**
     * WORKING_STATE_PAUSE equals FAN_STATE_PAUSE, so a bare "Pause" only gets its meaning from the
     * key it arrived under.
     */
    public static final String WORKING_STATE_PAUSE = "Pause";
    public static final String WORKING_STATE_CONTINUE = "ContinueClean";
    public static final String WORKING_STATE_CONTROL_FRONT = "MoveFront";
    public static final String WORKING_STATE_CONTROL_BACK = "MoveBack";
    public static final String WORKING_STATE_CONTROL_LEFT = "MoveLeft";
    public static final String WORKING_STATE_CONTROL_RIGHT = "MoveRight";
    public static final String WORKING_STATE_CONTROL_STOP = "MoveStop";

    public static final String NOTIFY_TYPE_ROOM_INFO_UPDATE = "zone_info_save";

    public static final String NOTIFY_TYPE_FORBID_AREA_CMD_RESPONSE = "map_info_set_rsp";

    public static final String NOTIFY_TYPE_ROOM_CMD_RESPONSE = "zone_cmd_rsp";


    /**
     * OPT_RESOURCE_LIST_GET near the top belongs with these resource operations.
     */
    public static final String OPT_RESOURCE_DATA_GET = "resource_get";
    public static final String OPT_RESOURCE_DATA_DELETE = "resource_delete";
    public static final String OPT_RESOURCE_DATA_BATCH_DELETE = "resource_batch_delete";


    /**
     * Each setting key is followed by its allowed values: WATER_LEVEL by the WATER_LEVEL_ values
     * and FAN_STATE by the FAN_STATE_ values; VOLUME has no value constants in this class.
     */
    public static final String BREAK_CONTINUE_STATE = "continue_clean";
    public static final String WATER_LEVEL = "water_level";

    public static final String WATER_LEVEL_HIGH = "High";

    public static final String WATER_LEVEL_LOW = "Low";

    /**
     * WATER_LEVEL_MAX and FAN_STATE_MAX are both "Max", so the key sent with it decides which
     * setting changes.
     */
    public static final String WATER_LEVEL_MAX = "Max";
    public static final String WATER_LEVEL_NOMAL = "Default";
    public static final String WATER_LEVEL_NULL = "Off";
    public static final String FAN_STATE = "fan_status";
    public static final String FAN_STATE_QUIET = "Quiet";
    public static final String FAN_STATE_NORMAL = "Normal";
    public static final String FAN_STATE_STRONG = "Strong";
    public static final String FAN_STATE_MAX = "Max";
    public static final String FAN_STATE_PAUSE = "Pause";
    public static final String VOLUME = "volume";

    public static final String OPT_GET_CONSUMPTION = "get_consumable_items";

    public static final String OPT_GET_DEVICE_SHARED_USER_LIST = "thing_share_get";
    public static final String OPT_SHARE_DEVICE = "thing_share_add";
    public static final String OPT_REMOVE_SHARED_USER = "thing_share_delete";

    public static final String OPT_ADD_FEEDBACK = "add_feedback";
    public static final String OPT_GET_FEEDBACK_List = "get_feedbacks_list";
    public static final String OPT_GET_FEEDBACK_DETAIL = "get_feedback_detail";
    public static final String OPT_REPLY_FEEDBACK = "reply_feedback";
    public static final String OPT_CLOSE_FEEDBACK = "reply_feedback";
    public static final String OPT_GET_CLEAN_STATISTIC = "get_clean_record_statistics";
    public static final String OPT_GET_CLEAN_RECORD_LIST = "history_map_list_get";
    public static final String OPT_GET_CLEAN_RECORD_DETAIL = "history_map_get";
    public static final String OPT_DELETE_CLEAN_RECORD_LIST = "history_map_batch_delete";
    public static final String OPT_GET_DEVICE_STATE = "sync_thing_status";

    /**
     * Firmware operations follow the same _get and _enable pattern as the voice package operations
     * above.
     */
    public static final String OPT_CHECK_FIRMWARE_UPGRADE = "upgrade_package_get";
    public static final String OPT_UPDATE_FIRMWARE = "upgrade_package_enable";

    public static final String OPT_SEND_MESSAGE_TO_DEVICE = "send_message_to_device";
    public static final String OPT_DEVICE_CONTROL_ORDER = "send_to_device";

    /**
     * Every robot error value from here to the end of the list also appears among YuGongError's
     * ROBOT_ERR_ constants, which hold more names such as RobotTilt and NoError.
     */
    public static final String ROBOT_ERR_CodeDropped = "CodeDropped";
    public static final String ROBOT_ERR_OperatingCurrentOverrun = "OperatingCurrentOverrun";
    public static final String ROBOT_ERR_SideBrushWinded = "SideBrushWinded";
    public static final String ROBOT_ERR_RollingBrushWinded = "RollingBrushWinded";
    public static final String ROBOT_ERR_DustBoxFull = "DustBoxFull";
    public static final String ROBOT_ERR_BrushTangled = "BrushTangled";
    public static final String ROBOT_ERR_RobotBeTrapped = "RobotBeTrapped";
    public static final String ROBOT_ERR_BottomNotOpenedWhenCharging = "BottomNotOpenedWhenCharging";
    public static final String ROBOT_ERR_AbnormalAntiFallingFunction = "AbnormalAntiFallingFunction";
    public static final String ROBOT_ERR_AbnormalFan = "AbnormalFan";
    public static final String ROBOT_ERR_AbnormalLaserHead = "AbnormalLaserHead";
    public static final String ROBOT_ERR_AbnormalCollisionSwitch = "AbnormalCollisionSwitch";
    public static final String ROBOT_ERR_VirtualWallForbiddenZoneSettingError = "VirtualWallForbiddenZoneSettingError";
    public static final String ROBOT_ERR_RobotStuck = "RobotStuck";
    public static final String ROBOT_ERR_CannotFindCharger = "CannotFindCharger";
    public static final String ROBOT_ERR_LowPower = "LowPower";
    /**
     * Lacks the ROBOT_ERR_ prefix but belongs to the robot error list;
     * YuGongError.ROBOT_ERR_ChargingError holds the same value.
     */
    public static final String ChargingError = "ChargingError";
    public static final String ROBOT_ERR_LaserHeadCoverStuck = "LaserHeadCoverStuck";
    public static final String ROBOT_ERR_RightSideBrushWinded = "RightSideBrushWinded";
    public static final String ROBOT_ERR_LeftSideBrushWinded = "LeftSideBrushWinded";
    public static final String ROBOT_ERR_WheelWinded = "WheelWinded";
    public static final String ROBOT_ERR_VacuumMotorTangled = "VacuumMotorTangled";
    public static final String ROBOT_ERR_VibrationPumpError = "VibrationPumpError";
    public static final String ROBOT_ERR_BatteryMalfunction = "BatteryMalfunction";
    public static final String ROBOT_ERR_WaterPumpError = "WaterPumpError";
    public static final String ROBOT_ERR_NoWaterMop = "NoWaterMop";
    public static final String ROBOT_ERR_WaterBoxEmpty = "WaterBoxEmpty";
    public static final String ROBOT_ERR_NoDustBox = "NoDustBox";
    public static final String ROBOT_ERR_NoWaterBox = "NoWaterBox";
    public static final String ROBOT_ERR_LeftWheelWinded = "LeftWheelWinded";
    public static final String ROBOT_ERR_RightWheelWinded = "RightWheelWinded";
    public static final String ROBOT_ERR_RightWheelSuspend = "RightWheelSuspend";
    public static final String ROBOT_ERR_LeftWheelSuspend = "LeftWheelSuspend";
    public static final String ROBOT_ERR_WheelSuspend = "WheelSuspend";
    public static final String ROBOT_ERR_WheelSuspendInMidair = "WheelSuspendInMidair";
    public static final String ROBOT_ERR_WallSensorBlocked = "WallSensorBlocked";

    /**
     * Public, static and not final, so every reader in the process sees the last value any code
     * assigned; it starts as null, and readers must handle null until something sets it.
     */
    public static String sVerifyAppToken = null;
}
