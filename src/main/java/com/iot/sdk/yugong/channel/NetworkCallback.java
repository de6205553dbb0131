package com.iot.sdk.yugong.channel;

/**
 * network connect callback
 */

public interface NetworkCallback {
    /**
     *
     * @param netState true network is work ,else close
     */
    void onStateCallback(boolean netState);
}
