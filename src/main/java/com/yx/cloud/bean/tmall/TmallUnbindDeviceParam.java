/*
 * Carries a user open ID and a device ID as one mutable pair, read and written only through plain
 * getters and setters.
 */
package com.yx.cloud.bean.tmall;

public class TmallUnbindDeviceParam {

	String userOpenId;
	String deviceId;

	public String getUserOpenId() {
		return userOpenId;
	}

	public void setUserOpenId(String userOpenId) {
		this.userOpenId = userOpenId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
