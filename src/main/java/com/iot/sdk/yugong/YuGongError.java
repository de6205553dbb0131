/*
 * Turns error message strings into negative integer result codes through several mapping methods,
 * each testing a different set of messages. Each method walks an if-else chain of exact equals
 * tests against the constants declared here and falls back to -1 for anything it does not match,
 * null included. The codes -1 to -4 keep one meaning in every method that returns them, while
 * codes from -10 down depend on which method produced them. The class also holds the fuller list
 * of robot error names.
 */
package com.iot.sdk.yugong;

import java.util.HashMap;
import java.util.Map;

public class YuGongError {


    /**
     * Apart from ERROR_CODE_NETWORK_ERROR, ERROR_SERVER and the ERROR_CODE_ strings through
     * ERROR_CODE_ACCESS_TOKEN_INVALID equal YuGongConstants' RESP_MSG_ values; the mapping methods
     * use equals, so case and spelling must match exactly.
     */
    public static final String ERROR_SERVER = "ServiceErrorException";
    /**
     * Has no RESP_MSG_ counterpart, and every mapping method below turns it into -2.
     */
    public static final String ERROR_CODE_NETWORK_ERROR = "network_error";
    public static final String ERROR_CODE_PARAMETER_ERROR = "ParameterError";
    public static final String ERROR_CODE_ILLEGAL_USER = "AccessPermissionError";
    public static final String ERROR_CODE_VERIFY_CODE_ERROR = "CodeInvalid";
    public static final String ERROR_CODE_VERIFY_CODE_EXPIRED = "CodeExpired";
    /**
     * SendCodeFailError is tested by none of the mapping methods, nor are UserNotAccess and
     * TokenInValid further down, so all three map to -1 from each method.
     */
    public static final String ERROR_CODE_SEND_VERIFY_CODE_FAIL = "SendCodeFailError";
    public static final String ERROR_CODE_REGISTER_USER_EXIST = "UserIsExist";
    public static final String ERROR_CODE_LOGIN_ERROR_PASSWORD = "PasswordInvalid";
    public static final String ERROR_CODE_VERIFY_CODE_RATE_LIMIT = "RateLimitError";
    public static final String ERROR_CODE_VERIFY_CODE_COUNT_LIMIT = "CountLimitError";
    public static final String ERROR_CODE_USER_NOT_EXIST = "UserNotExist";
    public static final String ERROR_CODE_CAN_NOT_SHARE_SELF = "UserNotAccess";
    public static final String ERROR_CODE_ACCESS_TOKEN_INVALID = "TokenInValid";
    /**
     * These two lowercase values have no RESP_MSG_ counterpart and are tested by no mapping
     * method, so each method returns -1 for them.
     */
    public static final String ERROR_CODE_UPLOAD_PROFILE_FILE_NOT_EXIST = "file_not_exist";
    public static final String ERROR_CODE_UPLOAD_PROFILE_FILE_CAN_NOT_READ = "file_can_not_read";
    public static final String ROBOT_ERR_UNKNOWNERROR = " UnknownError";
    /**
     * NoError and the ROBOT_ERR_ names that follow form the fuller robot error list, of which
     * YuGongConstants repeats a subset.
     */
    public static final String ROBOT_ERR_NONE = "NoError";
    public static final String ROBOT_ERR_LowPower = "LowPower";
    public static final String ROBOT_ERR_WallSensorBlocked = "WallSensorBlocked";
    public static final String ROBOT_ERR_RobotTilt = "RobotTilt";
    public static final String ROBOT_ERR_BatteryMalfunction = "BatteryMalfunction";
    public static final String ROBOT_ERR_DustColloectChannelWinded = "DustColloectChannelWinded";
    public static final String ROBOT_ERR_NoDustBox = "NoDustBox";
    public static final String ROBOT_ERR_AbnormalFan = "AbnormalFan";
    public static final String ROBOT_ERR_RollingBrushWinded = "RollingBrushWinded";
    public static final String ROBOT_ERR_LeftSideBrushWinded = "LeftSideBrushWinded";
    public static final String ROBOT_ERR_SideBrushWinded = "SideBrushWinded";
    public static final String ROBOT_ERR_RightSideBrushWinded = "RightSideBrushWinded";
    public static final String ROBOT_ERR_LeftWheelWinded = "LeftWheelWinded";
    public static final String ROBOT_ERR_RightWheelWinded = "RightWheelWinded";
    public static final String ROBOT_ERR_AbnormalRollingBrush = "AbnormalRollingBrush";
    public static final String ROBOT_ERR_AbnormalSideBrush = "AbnormalSideBrush";
    public static final String ROBOT_ERR_WheelWinded = "WheelWinded";
    public static final String ROBOT_ERR_VacuumMotorTangled = "VacuumMotorTangled";
    public static final String ROBOT_ERR_DustBoxFull = "DustBoxFull";
    public static final String ROBOT_ERR_BottomNotOpenedWhenCharging = "BottomNotOpenedWhenCharging";
    public static final String ROBOT_ERR_OperatingCurrentOverrun = "OperatingCurrentOverrun";
    public static final String ROBOT_ERR_LeftWheelSuspend = "LeftWheelSuspend";
    public static final String ROBOT_ERR_RightWheelSuspend = "RightWheelSuspend";
    public static final String ROBOT_ERR_StartInForbinnedZone = "StartInForbinnedZone";
    public static final String ROBOT_ERR_BrushTangled = "BrushTangled";
    public static final String ROBOT_ERR_CodeDropped = "CodeDropped";
    public static final String ROBOT_ERR_RobotStuck = "RobotStuck";
    public static final String ROBOT_ERR_NoWaterBox = "NoWaterBox";
    public static final String ROBOT_ERR_NoWaterMop = "NoWaterMop";
    public static final String ROBOT_ERR_WaterBoxEmpty = "WaterBoxEmpty";
    public static final String ROBOT_ERR_WaterPumpError = "WaterPumpError";
    public static final String ROBOT_ERR_VibrationPumpError = "VibrationPumpError";
    public static final String ROBOT_ERR_LaserHeadCoverStuck = "LaserHeadCoverStuck";
    public static final String ROBOT_ERR_AbnormalLeftWheel = "AbnormalLeftWheel";
    public static final String ROBOT_ERR_AbnormalRightWheel = "AbnormalRightWheel";
    public static final String ROBOT_ERR_AbnormalCollisionSwitch = "AbnormalCollisionSwitch";
    public static final String ROBOT_ERR_AbnormalLaserSensor = "AbnormalLaserSensor";
    public static final String ROBOT_ERR_AbnormalAntiFallingFunction = "AbnormalAntiFallingFunction";
    public static final String ROBOT_ERR_AbnormalLaserHead = "AbnormalLaserHead";
    public static final String ROBOT_ERR_RobotBeTrapped = "RobotBeTrapped";
    public static final String ROBOT_ERR_CannotFindCharger = "CannotFindCharger";
    public static final String ROBOT_ERR_ChargingError = "ChargingError";
    public static final String ROBOT_ERR_VirtualWallForbiddenZoneSettingError = "VirtualWallForbiddenZoneSettingError";
    public static final String ROBOT_ERR_WheelSuspend = "WheelSuspend";
    public static final String ROBOT_ERR_WheelSuspendInMidair = "WheelSuspendInMidair";

    private static final Map<String, Integer> robotErrorList = new HashMap<>();
    private static final Map<String, Integer> interfaceErrorList = new HashMap<>();

    public static String getRobotErrorInfo(String code) {
        return "";
    }

    /**
     * Returns its argument unchanged, null included, so the caller's message text is the raw error
     * string.
     */
    public static String getInterfaceErrorInfo(String code) {
        return code;
    }

    /**
     * Because each constant is the receiver of equals, a null message throws nothing and falls
     * through to -1. For example "CodeExpired" gives -12, while "PasswordInvalid", which this
     * method does not test, gives -1.
     */
    public static int getErrorCode(String message) {
        if (ERROR_CODE_PARAMETER_ERROR.equals(message)) {
            return -4;

        } else if (ERROR_CODE_VERIFY_CODE_ERROR.equals(message)) {
            return -11;

        } else if (ERROR_CODE_VERIFY_CODE_EXPIRED.equals(message)) {
            return -12;

        } else if (ERROR_SERVER.equals(message)) {
            return -3;

        } else if (ERROR_CODE_NETWORK_ERROR.equals(message)) {
            return -2;

        } else {
            return -1;
        }
    }

    /**
     * UserIsExist gives -10 here, the same number getLoginErrorCode uses for PasswordInvalid, so a
     * code only means something together with the method that produced it. The order of the
     * branches does not change any result, since each tests a distinct string.
     */
    public static int getRegisterCodeErrorCode(String codeMessage) {
        if (ERROR_CODE_REGISTER_USER_EXIST.equals(codeMessage)) {
            return -10;

        } else if (ERROR_CODE_VERIFY_CODE_ERROR.equals(codeMessage)) {
            return -11;

        } else if (ERROR_CODE_VERIFY_CODE_EXPIRED.equals(codeMessage)) {
            return -12;

        } else if (ERROR_CODE_PARAMETER_ERROR.equals(codeMessage)) {
            return -4;

        } else if (ERROR_SERVER.equals(codeMessage)) {
            return -3;

        } else if (ERROR_CODE_NETWORK_ERROR.equals(codeMessage)) {
            return -2;

        } else {
            return -1;
        }
    }

    /**
     * Here -15 means AccessPermissionError and -16 UserNotExist, while getVerifyCodeErrorCode uses
     * -15 for UserNotExist. CodeInvalid and CodeExpired are not tested, so this method returns -1
     * for them.
     */
    public static int getLoginErrorCode(String codeMessage) {
        if (ERROR_CODE_LOGIN_ERROR_PASSWORD.equals(codeMessage)) {
            return -10;

        } else if (ERROR_CODE_ILLEGAL_USER.equals(codeMessage)) {
            return -15;

        } else if (ERROR_CODE_USER_NOT_EXIST.equals(codeMessage)) {
            return -16;

        } else if (ERROR_SERVER.equals(codeMessage)) {
            return -3;

        } else if (ERROR_CODE_NETWORK_ERROR.equals(codeMessage)) {
            return -2;

        } else if (ERROR_CODE_PARAMETER_ERROR.equals(codeMessage)) {
            return -4;

        } else {
            return -1;
        }
    }

    /**
     * RateLimitError gives -12, the number the two methods above use for CodeExpired, which this
     * method does not test and so returns as -1. UserIsExist gives -14 here rather than the -10 of
     * getRegisterCodeErrorCode.
     */
    public static int getVerifyCodeErrorCode(String codeMessage) {
        if (ERROR_CODE_VERIFY_CODE_RATE_LIMIT.equals(codeMessage)) {
            return -12;

        } else if (ERROR_CODE_VERIFY_CODE_COUNT_LIMIT.equals(codeMessage)) {
            return -13;

        } else if (ERROR_CODE_REGISTER_USER_EXIST.equals(codeMessage)) {
            return -14;

        } else if (ERROR_CODE_USER_NOT_EXIST.equals(codeMessage)) {
            return -15;

        } else if (ERROR_CODE_PARAMETER_ERROR.equals(codeMessage)) {
            return -4;

        } else if (ERROR_SERVER.equals(codeMessage)) {
            return -3;

        } else if (ERROR_CODE_NETWORK_ERROR.equals(codeMessage)) {
            return -2;

        } else {
            return -1;
        }
    }

    /**
     * Tests only the server and network messages, so even ParameterError returns -1 here instead
     * of the -4 the other methods give.
     */
    public static int getLogoutError(String message) {
        if (ERROR_SERVER.equals(message)) {
            return -3;

        } else if (ERROR_CODE_NETWORK_ERROR.equals(message)) {
            return -2;

        } else {
            return -1;
        }
    }
}
