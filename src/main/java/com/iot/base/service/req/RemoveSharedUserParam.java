/*
 * Carries the ID of the shared user to remove, plus Param's event code.
 */
package com.iot.base.service.req;

public class RemoveSharedUserParam extends Param {
    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
