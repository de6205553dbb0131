/*
 * Callbacks from the socket service to its owner: close with optional reconnect, deliver text,
 * report connection.
 */
package com.iot.sdk.yugong.channel;

public interface YuGongChannelHandler {
    void innerCloseService(boolean isReconnect);
    void notifyDirectiveReceive(String directive);
    void notifyConnectStatus(boolean isConnect);
}
