/*
 * Payload that sends upgrade information to a device: a thing_name plus a DataBag that is stored
 * in the field upgrade but read and written through getDataBag and setDataBag. The caller supplies
 * the operation string, either through newBuilder(opt) and build or through the protected opt-only
 * constructor, which leaves both fields to be filled by the setters.
 */
package com.iot.sdk.yugong.req;

import com.iot.base.service.req.DataBag;

/**
 * 向设备发送升级信息
 */
public class YuGongPayloadSendUpgradeUrl extends YuGongPayload {

    String thing_name;
    DataBag upgrade;

    protected YuGongPayloadSendUpgradeUrl(String opt) {
        super(opt);
    }

    /**
     * Protected, so subclasses can also construct the payload from a Builder.
     */
    protected YuGongPayloadSendUpgradeUrl(Builder builder) {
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
        return upgrade;
    }

    public void setDataBag(DataBag upgrade) {
        this.upgrade = upgrade;
    }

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

        public YuGongPayloadSendUpgradeUrl build() {
            return new YuGongPayloadSendUpgradeUrl(this);
        }
    }
}
