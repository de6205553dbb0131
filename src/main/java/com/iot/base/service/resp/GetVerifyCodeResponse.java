/*
 * Names the negative error codes a verification-code request can return, -4 and -11 to -16, which
 * cover code type, request limits, account state and account format and type. Also holds an
 * untyped, package-private data field.
 */
package com.iot.base.service.resp;

import com.iot.base.service.Response;

public class GetVerifyCodeResponse extends Response {
    public static final int ERROR_INVALID_CODE_TYPE = -11;
    public static final int ERROR_REQUEST_FREQUENCY_LIMIT = -12;
    public static final int ERROR_REQUEST_COUNT_LIMIT = -13;
    public static final int ERROR_CHANGE_PASSWORD_USER_NOT_EXIST = -15;
    public static final int ERROR_REGISTER_CODE_USER_EXIST = -14;
    public static final int ERROR_INVALID_ACCOUNT_FORMAT = -4;
    public static final int ERROR_INVALID_ACCOUNT_TYPE = -16;
    Object data;
}
