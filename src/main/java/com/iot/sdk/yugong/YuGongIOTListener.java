/*
 * Listener type that adds a raw string message callback to IOTListener.
 */
package com.iot.sdk.yugong;

import com.iot.sdk.IOTListener;

public interface YuGongIOTListener extends IOTListener {
    public void onMessageReceive(String message);
}
