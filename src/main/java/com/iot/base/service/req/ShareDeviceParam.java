/*
 * Names the devices to share, by their ids in devIds, and the account to share them with, given by
 * account and countryCode.
 */
package com.iot.base.service.req;

import java.util.List;

public class ShareDeviceParam extends Param {
    private String account;
    private String countryCode;
    /**
     * Held by reference and null until set, so the caller's later edits to the list show through.
     */
    private List<String> devIds;
    /**
     * false unless setAutoSharing(true) runs.
     */
    private boolean autoSharing;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<String> getDevIds() {
        return devIds;
    }

    public void setDevIds(List<String> devIds) {
        this.devIds = devIds;
    }

    public boolean isAutoSharing() {
        return autoSharing;
    }

    public void setAutoSharing(boolean autoSharing) {
        this.autoSharing = autoSharing;
    }
}
