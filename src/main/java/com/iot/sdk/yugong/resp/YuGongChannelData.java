/*
 * Base bean for channel messages, holding the notify_info and thing_name strings. Four subclasses
 * in this package extend it, and each adds one payload field.
 */
package com.iot.sdk.yugong.resp;

public class YuGongChannelData {
	/**
	 * {"notify_info":"","thing_name":""}*
	 */
private String notify_info;
private String	thing_name;



public String getNotify_info() {
	return notify_info;
}
public void setNotify_info(String notify_info) {
	this.notify_info = notify_info;
}
public  String getThing_name() {
	return thing_name;
}
public  void setThing_name( String thing_name) {
	this.thing_name = thing_name;
}
	
}
