/*
 * Builds a control request asking for cleaning inside an area given as a flat list of border
 * coordinates. CustomCleanBuilder collects the list and the device names. build() validates the
 * list, sets working_status to "PlanningRect" and splits the values into integer x and y lists on
 * a new StateBean, then passes itself to the private constructor. That constructor implicitly
 * calls the parent's protected constructor, so the request carries the same
 * "send_message_to_device" string as YuGongChannelReqControl.
 */
package com.iot.sdk.yugong.req;

import java.util.ArrayList;
import java.util.List;

public class YuGongChannelReqControlCustomClean extends YuGongChannelReqControl {

    /**
     * With no explicit super call, YuGongChannelReqControl() runs first, and the fields are then
     * set through the inherited setters.
     */
    private YuGongChannelReqControlCustomClean(CustomCleanBuilder builder) {
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }

    public static CustomCleanBuilder newCustomCleanBuilder() {
        return new CustomCleanBuilder();
    }

    public static final class CustomCleanBuilder {
        private List<Double> borderList;
        private String sub_type;
        private String thing_name;
        private TopicPayloadBean topic_payload;

        private CustomCleanBuilder() {
        }

        public CustomCleanBuilder border(List<Double> borderList) {
            this.borderList = borderList;
            return this;
        }

        public CustomCleanBuilder sub_type(String sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public CustomCleanBuilder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        public YuGongChannelReqControlCustomClean build() {
            // The list must be non-null, non-empty and a multiple of four long. Lists of 4 or 8
            // values pass, while 6 values throw IllegalArgumentException before any payload is
            // built.
            if (borderList == null || borderList.size() == 0 || borderList.size() % 4 != 0) {
                throw new IllegalArgumentException("area data error");
            }
            topic_payload = new TopicPayloadBean();
            topic_payload.setState(new StateBean());
            topic_payload.getState().setWorking_status("PlanningRect");
            // Stores the number of values, not of points: 4 values give 4 here, while each
            // coordinate list gets 2 entries.
            topic_payload.getState().setPlanning_rect_point_num(borderList.size());

            if (borderList != null && borderList.size() > 0) {
                // border values alternate x, y, x, y, ...
                List<Integer> list_x = new ArrayList<>();
                List<Integer> list_y = new ArrayList<>();
                // Even indexes go to x and odd indexes to y, and each double is cast to int,
                // truncating toward zero: [10.7, 20.2, -3.9, 40.0] gives x = [10, -3] and y = [20,
                // 40]. A null element throws NullPointerException at doubleValue().
                for (int i = 0; i < borderList.size(); i++) {
                    if (i % 2 == 0) {
                        list_x.add((int) borderList.get(i).doubleValue());
                    } else {
                        list_y.add((int) borderList.get(i).doubleValue());
                    }
                }
                topic_payload.getState().setPlanning_rect_x(list_x);
                topic_payload.getState().setPlanning_rect_y(list_y);
            }

            return new YuGongChannelReqControlCustomClean(this);
        }
    }
}
