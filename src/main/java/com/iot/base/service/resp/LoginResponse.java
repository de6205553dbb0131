/*
 * Names the login error codes -10 to -16, which cover password, timeout, verify code, auth and
 * user failures, and holds an untyped, package-private data field.
 */
package com.iot.base.service.resp;

import com.iot.base.service.Response;

public class LoginResponse extends Response {
    public static final int ERROR_INCORRECT_PASSWORD = -10;
    public static final int ERROR_TIMEOUT = -11;
    public static final int ERROR_VERIFY_CODE = -12;
    public static final int ERROR_AUTH_FAIL = -13;
    public static final int ERROR_AUTH_TIME_EXPIRED = -14;
    public static final int ERROR_ILLEGAL_USER = -15;
    public static final int ERROR_CODE_USER_NOT_EXIST = -16;
    Object data;
}
