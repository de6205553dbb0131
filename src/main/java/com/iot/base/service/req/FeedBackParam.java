/*
 * Describes a feedback request that is built only through Builder: callers get one from
 * newBuilder, chain its setters, then call build, which copies every builder field into the param,
 * including the event that Param stores. Unset builder fields keep Java defaults, so strings stay
 * null and numbers zero. The class has no setters of its own. Its constants name feedback sources,
 * actions and lookup modes as int codes.
 */
package com.iot.base.service.req;

public class FeedBackParam extends Param {
    /**
     * Source codes: 0 for device feedback, 1 for app feedback.
     */
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_APP = 1;
    /**
     * Action codes 0 to 2; they overlap the source codes numerically, so a bare value does not
     * show which group it belongs to.
     */
    public static final int CLOSE_FEEDBACK = 0;
    public static final int ADD_FEEDBACK = 1;
    public static final int REPLY_FEEDBACK = 2;
    /**
     * Lookup modes start at 10, so they never collide with the action codes 0 to 2.
     */
    public static final int GET_TYPE_BY_ID = 10;
    public static final int GET_TYPE_BY_USER = 11;
    public static final int GET_TYPE_BY_DEVICE = 12;
    public static final int GET_TYPE_BY_PRODUCT = 13;
    public static final int GET_TYPE_BY_TYPE = 14;
    public static final int GET_TYPE_BY_TIME = 15;
    public static final int GET_TYPE_BY_CONTENT = 16;

    String feedbackId;
    String userId;
    String deviceId;
    String productId;
    int type;
    long startTime;
    long endTime;
    String content;
    int option;

    /**
     * Private, so the only way to get an instance is Builder.build; the event is stored through
     * Param's setter rather than in a field of this class.
     */
    private FeedBackParam(Builder builder) {
        feedbackId = builder.feedbackId;
        userId = builder.userId;
        deviceId = builder.deviceId;
        productId = builder.productId;
        type = builder.type;
        startTime = builder.startTime;
        endTime = builder.endTime;
        content = builder.content;
        option = builder.option;
        setEvent(builder.event);
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public int getOption() {
        return option;
    }

    /**
     * Mirrors the param's fields plus event; each setter returns the builder so calls chain, and
     * calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private String feedbackId;
        private String userId;
        private String deviceId;
        private String productId;
        private int type;
        private long startTime;
        private long endTime;
        private String content;
        private int option;
        //Param
        private int event;

        /**
         * Private; obtain a builder from newBuilder.
         */
        private Builder() {
        }

        public Builder feedbackId(String val) {
            feedbackId = val;
            return this;
        }

        public Builder userId(String val) {
            userId = val;
            return this;
        }

        public Builder deviceId(String val) {
            deviceId = val;
            return this;
        }

        public Builder productId(String val) {
            productId = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder startTime(long val) {
            startTime = val;
            return this;
        }

        public Builder endTime(long val) {
            endTime = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder option(int val) {
            option = val;
            return this;
        }

        public Builder event(int val) {
            event = val;
            return this;
        }

        /**
         * Each call makes a new param from the builder's current values, so one builder can
         * produce several params, and later setter calls do not change params already built.
         */
        public FeedBackParam build() {
            return new FeedBackParam(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
