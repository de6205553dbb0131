/*
 * Channel message whose thing_status is parsed into a nested ThingStatusBean rather than kept as
 * the raw String held by YuGongChannelDataDP. The bean covers only a subset of the status keys in
 * YuGongChannelDataThingsStatus. Every field is a wrapper type, so any value never set reads back
 * as null.
 */
package com.iot.sdk.yugong.resp;

public class YuGongChannelDataStatus extends YuGongChannelData{
	/**
	 * `notify_info` = "{\"user_account\":\"\",\"thing_name\":\"\"}"
	 */
	private ThingStatusBean thing_status;

	public ThingStatusBean getThing_status() {
		return thing_status;
	}



	public void setThing_status(ThingStatusBean thing_status) {
		this.thing_status = thing_status;
	}



	/**
	 * Status snapshot with boxed fields only. A field never set returns null, and unboxing it, as
	 * in int level = getBattery_level(), throws NullPointerException.
	 */
	public static class ThingStatusBean {
		/**
		 * battery_level : 88 clean_area : 0.0 clean_time : 1 cliff_detect : start
		 * connected : up continue_clean : false current_status_percentage : 100
		 * error_info : none fan_status : breezy
		 */

		private Integer battery_level;
		/**
		 * Double, so a fractional value such as the sample 0.0 fits. YuGongChannelDataThingsStatus
		 * declares its clean_area as Integer instead.
		 */
		private Double clean_area;
		private Integer clean_time;
		private String cliff_detect;
		private String connected;
		/**
		 * Boolean wrapper with three states: true, false, or null when never set.
		 * Boolean.TRUE.equals(getContinue_clean()) treats null as false.
		 */
		private Boolean continue_clean;
		private Integer current_status_percentage;
		/**
		 * Kept as a raw String, like the sample's none. No set of allowed values is enforced here.
		 */
		private String error_info;
		/**
		 * Also a raw String, as in the sample's breezy, with no check on the value.
		 */
		private String fan_status;

		public Integer getBattery_level() {
			return battery_level;
		}

		public void setBattery_level(Integer battery_level) {
			this.battery_level = battery_level;
		}

		public Double getClean_area() {
			return clean_area;
		}

		public void setClean_area(Double clean_area) {
			this.clean_area = clean_area;
		}

		public Integer getClean_time() {
			return clean_time;
		}

		public void setClean_time(Integer clean_time) {
			this.clean_time = clean_time;
		}

		public String getCliff_detect() {
			return cliff_detect;
		}

		public void setCliff_detect(String cliff_detect) {
			this.cliff_detect = cliff_detect;
		}

		public String getConnected() {
			return connected;
		}

		public void setConnected(String connected) {
			this.connected = connected;
		}

		public Boolean getContinue_clean() {
			return continue_clean;
		}

		public void setContinue_clean(Boolean continue_clean) {
			this.continue_clean = continue_clean;
		}

		public Integer getCurrent_status_percentage() {
			return current_status_percentage;
		}

		public void setCurrent_status_percentage(Integer current_status_percentage) {
			this.current_status_percentage = current_status_percentage;
		}

		public String getError_info() {
			return error_info;
		}

		public void setError_info(String error_info) {
			this.error_info = error_info;
		}

		public String getFan_status() {
			return fan_status;
		}

		public void setFan_status(String fan_status) {
			this.fan_status = fan_status;
		}
	}

}
