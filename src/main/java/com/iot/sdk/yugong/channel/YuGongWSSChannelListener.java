package com.iot.sdk.yugong.channel;

import com.iot.sdk.IOTListener;

public interface YuGongWSSChannelListener extends IOTListener {
    void onConnectStatusChange(boolean status);
    void onReceive(String msg);
}
