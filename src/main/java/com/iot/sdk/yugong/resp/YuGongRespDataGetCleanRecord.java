/*
 * Clean record response holding map_list, a list of Strings that stays null until setMap_list is
 * called.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataGetCleanRecord {
        private java.util.List<String> map_list;

    public java.util.List<String> getMap_list() {
        return map_list;
    }

    public void setMap_list(java.util.List<String> map_list) {
        this.map_list = map_list;
    }

}
