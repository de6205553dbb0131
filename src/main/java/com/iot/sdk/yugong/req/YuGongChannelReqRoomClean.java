/*
 * Builds a room-clean request. The Builder gathers the sub type, thing name and a list of zones.
 * build() wraps the zones in a nested topic payload whose state has working status "SelectClean".
 * The private constructor then passes "send_message_to_device" to the parent constructor and
 * copies the payload, sub type and thing name from the builder, so build() must fill the payload
 * before calling it. The nested beans are plain getter/setter holders shaped as
 * topic_payload.state with working_status and a selected_zone list of room_id and times entries.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

public class YuGongChannelReqRoomClean extends YuGongPayloadDevice {

    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqRoomClean(Builder builder) {
        super("send_message_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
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

        /**
         * The list is kept by reference and later placed in the payload as is, so changes made to
         * it after build() show in the request; passing null leaves selected_zone null.
         */
        public Builder zoneBeanList(List<TopicPayloadBean.StateBean.SelectedZoneBean> zoneBeanList) {
            this.zoneBeanList = zoneBeanList;
            return this;
        }

        public Builder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        private List<TopicPayloadBean.StateBean.SelectedZoneBean> zoneBeanList;

        public YuGongChannelReqRoomClean build() {

            // Each call makes a new payload and overwrites the builder's field, so building twice
            // gives two requests that share only the zone list.
            topic_payload = new TopicPayloadBean();

            TopicPayloadBean.StateBean stateBean = new TopicPayloadBean.StateBean();

            stateBean.setWorking_status("SelectClean");
            stateBean.setSelected_zone(zoneBeanList);
            topic_payload.setState(stateBean);
            return new YuGongChannelReqRoomClean(this);
        }
    }

    private TopicPayloadBean topic_payload;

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

        public static class StateBean {

            private String working_status;
            private List<SelectedZoneBean> selected_zone;

            public String getWorking_status() {
                return working_status;
            }

            public void setWorking_status(String working_status) {
                this.working_status = working_status;
            }

            public List<SelectedZoneBean> getSelected_zone() {
                return selected_zone;
            }

            public void setSelected_zone(List<SelectedZoneBean> selected_zone) {
                this.selected_zone = selected_zone;
            }

            public static class SelectedZoneBean {

                /**
                 * Boxed Integers, so an unset room_id or times stays null rather than becoming 0.
                 */
                private Integer room_id;
                private Integer times;

                public Integer getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(Integer room_id) {
                    this.room_id = room_id;
                }

                public Integer getTimes() {
                    return times;
                }

                public void setTimes(Integer times) {
                    this.times = times;
                }
            }
        }
    }
}
