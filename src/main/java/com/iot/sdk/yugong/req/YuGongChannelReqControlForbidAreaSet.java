/*
 * Holds a request that sets forbidden areas for a device: an opt string, sub_type, thing_name and
 * a topic_payload whose state lists laser wall lines and forbidden zones. The wall-line points are
 * kept as two integer lists plus a boxed count. Each zone is a ForbiddenZoneInfoBean with its own
 * x and y lists and two untyped flags. There is no parent class and no builder, so callers
 * construct it with new and set each part, including topic_payload, which starts null.
 */
package com.iot.sdk.yugong.req;

import java.util.ArrayList;
import java.util.List;

public class YuGongChannelReqControlForbidAreaSet {

    private String opt;
    private String sub_type;
    private String thing_name;
    private TopicPayloadBean topic_payload;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public TopicPayloadBean getTopic_payload() {
        return topic_payload;
    }

    public void setTopic_payload(TopicPayloadBean topic_payload) {
        this.topic_payload = topic_payload;
    }

    public static class TopicPayloadBean {

        /**
         * Null until setState is called, so callers create a StateBean before filling any wall
         * lines or zones.
         */
        private StateBean state;

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public static class StateBean {

            /**
             * Boxed and independent of the lists; nothing here derives it from their sizes, and it
             * stays null until set.
             */
            private Integer laser_wall_line_point_num;
            /**
             * The wall-line lists start empty, but forbidden_zone_info starts null, so zones
             * cannot be added through its getter until a list has been set.
             */
            private List<Integer> laser_wall_line_x = new ArrayList<>();
            private List<Integer> laser_wall_line_y = new ArrayList<>();
            private List<ForbiddenZoneInfoBean> forbidden_zone_info;

            public Integer getLaser_wall_line_point_num() {
                return laser_wall_line_point_num;
            }

            public void setLaser_wall_line_point_num(Integer laser_wall_line_point_num) {
                this.laser_wall_line_point_num = laser_wall_line_point_num;
            }

            public List<Integer> getLaser_wall_line_x() {
                return laser_wall_line_x;
            }

            public void setLaser_wall_line_x(List<Integer> laser_wall_line_x) {
                this.laser_wall_line_x = laser_wall_line_x;
            }

            public List<Integer> getLaser_wall_line_y() {
                return laser_wall_line_y;
            }

            public void setLaser_wall_line_y(List<Integer> laser_wall_line_y) {
                this.laser_wall_line_y = laser_wall_line_y;
            }

            public List<ForbiddenZoneInfoBean> getForbidden_zone_info() {
                return forbidden_zone_info;
            }

            public void setForbidden_zone_info(List<ForbiddenZoneInfoBean> forbidden_zone_info) {
                this.forbidden_zone_info = forbidden_zone_info;
            }

            public static class ForbiddenZoneInfoBean {

                /**
                 * Each zone gets its own empty x and y lists, so adding coordinates to one zone
                 * never affects another.
                 */
                private List<Integer> x = new ArrayList<>();
                private List<Integer> y = new ArrayList<>();
                /**
                 * Typed Object, so they accept any value, such as a Boolean, number or string, and
                 * return it unchanged. Code reading them must check the type before casting.
                 */
                private Object can_clean;
                private Object can_mop;

                public List<Integer> getX() {
                    return x;
                }

                public void setX(List<Integer> x) {
                    this.x = x;
                }

                public List<Integer> getY() {
                    return y;
                }

                public void setY(List<Integer> y) {
                    this.y = y;
                }

                public Object getCan_clean() {
                    return can_clean;
                }

                public void setCan_clean(Object can_clean) {
                    this.can_clean = can_clean;
                }

                public Object getCan_mop() {
                    return can_mop;
                }

                public void setCan_mop(Object can_mop) {
                    this.can_mop = can_mop;
                }
            }
        }
    }
}
