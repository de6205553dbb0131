/*
 * Looks up the system WifiManager once, through the application context, and reports its current
 * Wi-Fi state as the decimal text of the state constant.
 */
package com.yx.cloud.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiAdmin {

    private final WifiManager wifiManager;

    public WifiAdmin(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The Wi-Fi state as text: "0" disabling, "1" disabled, "2" enabling, "3" enabled, "4" unknown.
     */
    public String checkState(Context context) {
        // getSystemService may give null; the state then reads as WIFI_STATE_UNKNOWN.
        if (wifiManager == null) {
            return String.valueOf(WifiManager.WIFI_STATE_UNKNOWN);
        }
        return String.valueOf(wifiManager.getWifiState());
    }
}
