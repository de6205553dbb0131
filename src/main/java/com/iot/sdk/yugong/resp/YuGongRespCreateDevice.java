/*
 * Result of creating a device. It holds the thing_name and device_type, the cert, cacert and
 * private_key strings, the endpoint and region_name, and an Integer timestamp_s. Plain accessors
 * store and return each value unchanged.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespCreateDevice {

	private String device_type;
	private String thing_name;
	/**
	 * cert, cacert and private_key are plain Strings. Nothing here parses them or checks their
	 * format.
	 */
	private String cert;
	private String cacert;
	private String private_key;
	/**
	 * endpoint and region_name are raw Strings with no format check.
	 */
	private String endpoint;
	private String region_name;
	/**
	 * Integer wrapper, so the largest storable value is 2147483647, and the field reads null until
	 * set.
	 */
	private Integer timestamp_s;

	public  String getDevice_type() {
		return device_type;
	}

	public  void setDevice_type(String device_type) {
		this.device_type = device_type;
	}

	public  String getThing_name() {
		return thing_name;
	}

	public  void setThing_name(String thing_name) {
		this.thing_name = thing_name;
	}

	public  String getCert() {
		return cert;
	}

	public  void setCert(String cert) {
		this.cert = cert;
	}

	public  String getCacert() {
		return cacert;
	}

	public  void setCacert(String cacert) {
		this.cacert = cacert;
	}

	public  String getPrivate_key() {
		return private_key;
	}

	public  void setPrivate_key(String private_key) {
		this.private_key = private_key;
	}

	public  String getEndpoint() {
		return endpoint;
	}

	public  void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public  String getRegion_name() {
		return region_name;
	}

	public  void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public  Integer getTimestamp_s() {
		return timestamp_s;
	}

	public  void setTimestamp_s(Integer timestamp_s) {
		this.timestamp_s = timestamp_s;
	}
}
