/*
 * Pairs a request header with a payload of the caller's chosen type as one request object. It can
 * be filled through the public no-argument constructor and setters, or assembled with newBuilder,
 * whose build copies the header and payload set so far.
 */
package com.iot.sdk.yugong;

import com.iot.base.service.Request;

public class YuGongReq<P> implements Request {
    private YuGongReqHeader header;

    private P payload;

    public YuGongReq() {
    }

    /**
     * The constructor goes through the public setters, so a built request behaves the same as one
     * filled by hand.
     */
    private YuGongReq(Builder<P> builder) {
        setHeader(builder.header);
        setPayload(builder.payload);
    }


    public static <P> Builder<P> newBuilder() {
        return new Builder<>();
    }

    public YuGongReqHeader getHeader() {
        return header;
    }

    public void setHeader(YuGongReqHeader header) {
        this.header = header;
    }

    public P getPayload() {
        return payload;
    }

    public void setPayload(P payload) {
        this.payload = payload;
    }


    public static final class Builder<P> {
        private YuGongReqHeader header;
        private P payload;

        private Builder() {
        }

        public Builder<P> header(YuGongReqHeader val) {
            header = val;
            return this;
        }

        public Builder<P> payload(P val) {
            payload = val;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public YuGongReq<P> build() {
            return new YuGongReq<>(this);
        }
    }
}
