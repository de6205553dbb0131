/*
 * Firmware upgrade check result: current_version, upgrade_version and a list of description
 * strings.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

public class YuGongRespDataCheckFirmwareUpgrade {

	/**
	 * Versions are Strings. equals tells whether they differ, but compareTo orders them lexically,
	 * so "1.10" sorts before "1.9".
	 */
	private String current_version;
	private String upgrade_version;
	/**
	 * Null until set, and stored by reference, so the caller's list is shared rather than copied.
	 */
	private List<String> upgrade_description;

	public  String getCurrent_version() {
		return current_version;
	}

	public  void setCurrent_version(String current_version) {
		this.current_version = current_version;
	}

	public  String getUpgrade_version() {
		return upgrade_version;
	}

	public  void setUpgrade_version(String upgrade_version) {
		this.upgrade_version = upgrade_version;
	}

	public List<String> getUpgrade_description() {
		return upgrade_description;
	}

	public void setUpgrade_description(List<String> upgrade_description) {
		this.upgrade_description = upgrade_description;
	}
}
