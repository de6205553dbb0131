/*
 * Names the registration error codes -10 to -12: user exists, wrong verify code, expired verify
 * code.
 */
package com.iot.base.service.resp;

import com.iot.base.service.Response;

public class RegisterResponse extends Response {
    public static final int ERROR_USER_EXIST = -10;
    public static final int ERROR_VERIFY_CODE = -11;
    public static final int ERROR_VERIFY_CODE_EXPIRED = -12;
}
