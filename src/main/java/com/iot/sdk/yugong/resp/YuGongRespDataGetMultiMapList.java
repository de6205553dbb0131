/*
 * Wraps the list of a robot's saved maps, each entry carrying only its map id as a string.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Saved maps of a robot.
 */
public class YuGongRespDataGetMultiMapList {
    private List<MapListBean> map_list;

    public List<MapListBean> getMap_list() {
        return map_list;
    }

    public void setMap_list(List<MapListBean> map_list) {
        this.map_list = map_list;
    }

    public static class MapListBean {
        /**
         * A string here, while the sweeper map params hold map ids as ints, so a conversion is
         * needed where the two meet.
         */
        private String map_id;

        public String getMap_id() {
            return map_id;
        }

        public void setMap_id(String map_id) {
            this.map_id = map_id;
        }
    }
}
