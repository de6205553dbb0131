/*
 * Payload fixed to the "user_profile_upload" operation, with no fields of its own.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadSyncThings extends YuGongPayload {

    private YuGongPayloadSyncThings(){
        super("user_profile_upload");
    }
}
