/*
 * Channel message that adds a single map_id String to the inherited notify_info and thing_name.
 */
package com.iot.sdk.yugong.resp;

public class YuGongChannelDataMapSet extends YuGongChannelData{
private String map_id;

public String getMap_id() {
	return map_id;
}

public void setMap_id(String map_id) {
	this.map_id = map_id;
}
	
}
