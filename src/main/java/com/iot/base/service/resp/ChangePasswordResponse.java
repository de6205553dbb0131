/*
 * Names the negative result codes a password change can return, on top of those in Response.
 */
package com.iot.base.service.resp;

import com.iot.base.service.Response;

public class ChangePasswordResponse extends Response {
    public static final int ERROR_VERIFY_CODE = -11;
    public static final int ERROR_VERIFY_CODE_EXPIRED = -12;
    public static final int ERROR_CHANGE_PASSWORD_USER_NOT_EXIST = -14;
}
