/*
 * Payload with no fields of its own whose opt is always "update_room_name".
 */
package com.iot.sdk.yugong.req;

/**
 * 重命名房间, opt "update_room_name".
 */
public class YuGongPayloadRenameRoom extends YuGongPayload {

    public YuGongPayloadRenameRoom() {
        super("update_room_name");
    }
}
