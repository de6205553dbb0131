/*
 * Holds a consumables reply: a list of entries, each with a url, title, description, hours used
 * and left, and a type string to compare against the three constants in the entry class.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

public class YuGongRespDataGetConsumption {

    /**
     * May be null when absent; the getter returns this list itself, so edits made through it
     * change the bean.
     */
    private List<ConsumableListBean> consumable_list;

    public List<ConsumableListBean> getConsumable_list() {
        return consumable_list;
    }

    public void setConsumable_list(List<ConsumableListBean> consumable_list) {
        this.consumable_list = consumable_list;
    }

    public static class ConsumableListBean {

        /**
         * Compare with TYPE_SIDE_BRUSH.equals(getType()) and the like, so a null type gives false
         * instead of throwing; any other type string is kept as it came.
         */
        public static final String TYPE_SIDE_BRUSH = "side_brush";
        public static final String TYPE_FILTER = "filter";
        public static final String TYPE_ROLLING_BRUSH = "rolling_brush";

        private String url;
        private String title;
        private String description;
        /**
         * Hours are Integers and may be null; nothing here ties used and left hours together.
         */
        private Integer used_hour;
        private Integer left_hour;
        private String type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getUsed_hour() {
            return used_hour;
        }

        public void setUsed_hour(Integer used_hour) {
            this.used_hour = used_hour;
        }

        public Integer getLeft_hour() {
            return left_hour;
        }

        public void setLeft_hour(Integer left_hour) {
            this.left_hour = left_hour;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
