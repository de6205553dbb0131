/*
 * Base class holding the opt tag that subclasses set through super(opt); build is a static
 * shortcut for the constructor.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayload {
    protected String opt;

    public YuGongPayload(String opt) {
        this.opt = opt;
    }

    public static YuGongPayload build(String opt) {
        return new YuGongPayload(opt);
    }
}
