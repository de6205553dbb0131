/*
 * Adds nothing to Response; it gives logout results their own type.
 */
package com.iot.base.service.resp;

import com.iot.base.service.Response;

public class LogoutResponse extends Response {
}
