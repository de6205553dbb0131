/*
 * Payload that sends a thing a DataBag, held in the field voiceBag and reached through getDataBag
 * and setDataBag, together with the thing_name. The caller chooses the operation string.
 * newBuilder(opt) followed by build copies both builder values through the setters, while the
 * protected opt-only constructor leaves them null for later setter calls.
 */
package com.iot.sdk.yugong.req;

import com.iot.base.service.req.DataBag;

public class YuGongPayloadSendVoiceBagUrl extends YuGongPayload {

    String thing_name;
    DataBag voiceBag;

    protected YuGongPayloadSendVoiceBagUrl(String opt) {
        super(opt);
    }

    protected YuGongPayloadSendVoiceBagUrl(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
        setDataBag(builder.dataBag);
    }


    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public DataBag getDataBag() {
        return voiceBag;
    }

    public void setDataBag(DataBag voiceBag) {
        this.voiceBag = voiceBag;
    }

    /**
     * Holds opt from creation onward; thing_name and dataBag can be set in any order and default
     * to null.
     */
    public static final class Builder {
        String thing_name;
        DataBag dataBag;
        private String opt;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder dataBag(DataBag val) {
            dataBag = val;
            return this;
        }

        public YuGongPayloadSendVoiceBagUrl build() {
            return new YuGongPayloadSendVoiceBagUrl(this);
        }
    }

}
