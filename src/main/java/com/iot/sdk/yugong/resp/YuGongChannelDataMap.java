/*
 * Channel message that carries map_data as a String next to the inherited notify_info and
 * thing_name.
 */
package com.iot.sdk.yugong.resp;

public class YuGongChannelDataMap extends YuGongChannelData{
private String map_data;

public String getMap_data() {
	return map_data;
}

public void setMap_data(String map_data) {
	this.map_data = map_data;
}
	
}
