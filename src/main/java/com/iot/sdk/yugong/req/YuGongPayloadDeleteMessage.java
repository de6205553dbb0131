/*
 * Builds a request payload for deleting push messages, with the opt passed to newBuilder and a
 * thing name, a list of event ids, or both set on the builder. build hands the builder to the
 * private constructor, which passes the opt to the parent and copies the two fields.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

/**
 * Deletes push messages: those of one thing, or those with the given event ids.
 */
public class YuGongPayloadDeleteMessage extends YuGongPayload {
    /**
     * Package-private with no getters, so code outside this package cannot read these values back.
     */
    String thing_name;
    List<String> event_ids;

    private YuGongPayloadDeleteMessage(Builder builder) {
        super(builder.opt);
        thing_name = builder.thing_name;
        // Only the list reference is stored, so changes the caller makes to that list afterwards
        // show in the payload.
        event_ids = builder.event_ids;
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public static final class Builder {
        private String opt;
        private String thing_name;
        private List<String> event_ids;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder event_ids(List<String> val) {
            event_ids = val;
            return this;
        }

        public YuGongPayloadDeleteMessage build() {
            return new YuGongPayloadDeleteMessage(this);
        }
    }
}
