/*
 * Defines the generic control request whose payload is topic_payload.state. That StateBean has
 * fields for working status, water level, volume, light and a planned rectangle given as separate
 * x and y lists. Builder.build() only sets the names and attaches an empty StateBean, so callers
 * or subclasses fill the state afterwards through getTopic_payload().getState() setters. The
 * protected no-argument constructor passes "send_message_to_device" to the parent and leaves
 * topic_payload null. YuGongChannelReqControlCustomClean reaches that constructor through an
 * implicit super() call.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

public class YuGongChannelReqControl extends YuGongPayloadDevice {


    private TopicPayloadBean topic_payload;

    protected YuGongChannelReqControl() {
        super("send_message_to_device");
    }

    private YuGongChannelReqControl(Builder builder) {
        super("send_message_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TopicPayloadBean getTopic_payload() {
        return topic_payload;
    }

    public void setTopic_payload(TopicPayloadBean topic_payload) {
        this.topic_payload = topic_payload;
    }

    public static class TopicPayloadBean {

        private StateBean state;

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }
    }

    /**
     * Mixes primitive and boxed fields: continue_clean, volume and light default to false, 0 and
     * false, while the String, Integer and List fields stay null until set.
     */
    public static class StateBean {

        private boolean continue_clean;
        private String fun_status;
        private String water_level;
        private int volume;
        private String working_status;
        /**
         * Boxed, so it can stay null when no rectangle is planned. The custom-clean builder stores
         * the length of its border list here: 8 values give 8, while planning_rect_x gets 4
         * entries.
         */
        private Integer planning_rect_point_num;
        private List<Integer> planning_rect_x;
        private List<Integer> planning_rect_y;

        private boolean light;

        public String getWorking_status() {
            return working_status;
        }

        public void setWorking_status(String working_status) {
            this.working_status = working_status;
        }

        public Integer getPlanning_rect_point_num() {
            return planning_rect_point_num;
        }

        public void setPlanning_rect_point_num(Integer planning_rect_point_num) {
            this.planning_rect_point_num = planning_rect_point_num;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this request.
         */
        public List<Integer> getPlanning_rect_x() {
            return planning_rect_x;
        }

        public void setPlanning_rect_x(List<Integer> planning_rect_x) {
            this.planning_rect_x = planning_rect_x;
        }

        public List<Integer> getPlanning_rect_y() {
            return planning_rect_y;
        }

        public void setPlanning_rect_y(List<Integer> planning_rect_y) {
            this.planning_rect_y = planning_rect_y;
        }

        public boolean getContinue_clean() {
            return continue_clean;
        }

        public void setContinue_clean(boolean continue_clean) {
            this.continue_clean = continue_clean;
        }

        public String getFun_status() {
            return fun_status;
        }

        public void setFun_status(String fun_status) {
            this.fun_status = fun_status;
        }

        public String getWater_level() {
            return water_level;
        }

        public void setWater_level(String water_level) {
            this.water_level = water_level;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public boolean isLight() {
            return light;
        }

        public void setLight(boolean light) {
            this.light = light;
        }
    }

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private TopicPayloadBean topic_payload;

        private Builder() {
        }

        public Builder sub_type(String sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        /**
         * Overwrites any earlier topic_payload with a fresh one holding an empty StateBean.
         * Nothing here sets state fields, so they keep their defaults unless set on the built
         * object.
         */
        public YuGongChannelReqControl build() {
            topic_payload = new TopicPayloadBean();
            topic_payload.state = new StateBean();

            return new YuGongChannelReqControl(this);
        }
    }
}
