/*
 * Channel message that keeps thing_status as a raw String, where YuGongChannelDataStatus parses it
 * into a bean.
 */
package com.iot.sdk.yugong.resp;

public class YuGongChannelDataDP extends YuGongChannelData{
	String thing_status;

	public String getThing_status() {
		return thing_status;
	}

	public void setThing_status(String thing_status) {
		this.thing_status = thing_status;
	}
}
