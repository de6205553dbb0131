/*
 * Holds a save request for custom cleaning modes: an opt string, the device's sub_type and
 * thing_name, and a list of DataBean entries, one per room. Each DataBean carries a room id and
 * name, the room outline as x and y integer lists, and three policy beans for cleaning, mopping
 * and ground handling. It has no parent class and no builder, so callers create it with new and
 * fill every field through setters, including opt, which nothing here sets. Lists and nested beans
 * start as empty instances rather than null, so callers can fill them straight away.
 */
package com.iot.sdk.yugong.req;

import java.util.ArrayList;
import java.util.List;

public class YuGongChannelReqControlCustomModeSave {

    private String opt;
    private String sub_type;
    private String thing_name;
    /**
     * Starts as an empty ArrayList, so getData().add(...) works without calling setData. After
     * setData(null), getData returns null.
     */
    private List<DataBean> data = new ArrayList<>();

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

    public List<DataBean> getData() {
        // Returns the live list rather than a copy, so additions through it change this request.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boxed, so it stays null until set instead of defaulting to 0.
         */
        private Integer room_id;
        private String room_name;
        /**
         * room_point_x and room_point_y are independent lists, and nothing here checks that their
         * lengths match.
         */
        private List<Integer> room_point_x = new ArrayList<>();
        private List<Integer> room_point_y = new ArrayList<>();
        /**
         * Each DataBean gets its own policy instances, so editing one room's policy through its
         * getter never touches another room's.
         */
        private CleanPolicyBean clean_policy = new CleanPolicyBean();
        private MopPolicyBean mop_policy = new MopPolicyBean();
        private GroundPolicyBean ground_policy = new GroundPolicyBean();

        public Integer getRoom_id() {
            return room_id;
        }

        public void setRoom_id(Integer room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public List<Integer> getRoom_point_x() {
            return room_point_x;
        }

        public void setRoom_point_x(List<Integer> room_point_x) {
            this.room_point_x = room_point_x;
        }

        public List<Integer> getRoom_point_y() {
            return room_point_y;
        }

        public void setRoom_point_y(List<Integer> room_point_y) {
            this.room_point_y = room_point_y;
        }

        public CleanPolicyBean getClean_policy() {
            return clean_policy;
        }

        public void setClean_policy(CleanPolicyBean clean_policy) {
            this.clean_policy = clean_policy;
        }

        public MopPolicyBean getMop_policy() {
            return mop_policy;
        }

        public void setMop_policy(MopPolicyBean mop_policy) {
            this.mop_policy = mop_policy;
        }

        public GroundPolicyBean getGround_policy() {
            return ground_policy;
        }

        public void setGround_policy(GroundPolicyBean ground_policy) {
            this.ground_policy = ground_policy;
        }

        public static class CleanPolicyBean {

            /**
             * All three fields are boxed, so an unset value stays null instead of false or 0.
             */
            private Boolean clean_on;
            private String noisy;
            private Integer times;

            public Integer getTimes() {
                return times;
            }

            public void setTimes(Integer times) {
                this.times = times;
            }

            public String getNoisy() {
                return noisy;
            }

            public void setNoisy(String noisy) {
                this.noisy = noisy;
            }

            public Boolean getClean_on() {
                return clean_on;
            }

            public void setClean_on(Boolean clean_on) {
                this.clean_on = clean_on;
            }
        }

        public static class MopPolicyBean {

            /**
             * Boxed like the clean policy fields, so unset mop settings are null rather than false
             * or 0.
             */
            private Boolean mop_on;
            private Integer times;
            private String water_rate;
            private Boolean ymop_mode;

            public Integer getTimes() {
                return times;
            }

            public void setTimes(Integer times) {
                this.times = times;
            }

            public String getWater_rate() {
                return water_rate;
            }

            public void setWater_rate(String water_rate) {
                this.water_rate = water_rate;
            }

            public Boolean getYmop_mode() {
                return ymop_mode;
            }

            public void setYmop_mode(Boolean ymop_mode) {
                this.ymop_mode = ymop_mode;
            }


            public Boolean getMop_on() {
                return mop_on;
            }

            public void setMop_on(Boolean mop_on) {
                this.mop_on = mop_on;
            }


        }

        public static class GroundPolicyBean {

            private Boolean cliff_enable;
            private String ground_type;

            /**
             * A primitive int, unlike the boxed fields beside it, so it reads 0 when never set and
             * can never be null.
             */
            private int ground_color;

            public Boolean getCliff_enable() {
                return cliff_enable;
            }

            public void setCliff_enable(Boolean cliff_enable) {
                this.cliff_enable = cliff_enable;
            }

            public String getGround_type() {
                return ground_type;
            }

            public void setGround_type(String ground_type) {
                this.ground_type = ground_type;
            }

            public int getGround_color() {
                return ground_color;
            }

            public void setGround_color(int ground_color) {
                this.ground_color = ground_color;
            }
        }
    }
}
