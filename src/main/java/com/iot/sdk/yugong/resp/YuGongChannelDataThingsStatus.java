/*
 * Full device status snapshot with one boxed field per status key. It is a standalone class, not a
 * YuGongChannelData subclass. Three nested beans each pair left_hour with used_hour, for the
 * filter, the rolling brush and the side brush. Every getter returns the stored value unchanged.
 * Every setter stores the given reference, so nested beans are shared with the caller rather than
 * copied. All fields are wrapper or reference types, so any value never set reads back as null:
 * null-check before unboxing a number or flag, or before reaching into a nested bean.
 */
package com.iot.sdk.yugong.resp;

public class YuGongChannelDataThingsStatus {
	/**
	 * Integer wrapper, so getBattery_level() returns null when never set, and assigning that to an
	 * int throws NullPointerException.
	 */
	private Integer battery_level;
	/**
	 * Boolean fields like this one, continue_clean, over_ridge, ymop_mode and zone_policy_enable
	 * have three states: true, false, or null. Boolean.TRUE.equals(value) folds null into false.
	 */
	private Boolean carpet_fan_boost;
	/**
	 * Integer here, so only whole-number areas fit. YuGongChannelDataStatus.ThingStatusBean
	 * declares clean_area as Double.
	 */
	private Integer clean_area;
	private Integer clean_time;
	private String cliff_detect;
	private String connected;
	private Boolean continue_clean;
	private Integer current_status_percentage;
	private String error_info;
	/**
	 * Integer kept exactly as set. No bit or value meaning is decoded in this class.
	 */
	private Integer extend_function_flag;
	private String fan_status;
	/**
	 * Nested beans stay null when never set, so getFilter().getLeft_hour() throws
	 * NullPointerException unless getFilter() is checked first. The same holds for rolling_brush
	 * and side_brush.
	 */
	private FilterBean filter;
	private String hismap_id;
	/**
	 * Plain String. Nothing here checks its format.
	 */
	private String local_ip;
	private Boolean over_ridge;
	private RollingBrushBean rolling_brush;
	private SideBrushBean side_brush;
	private String undisturb_mode;
	private String upgrade_logic;
	/**
	 * Version fields stay Strings. String.equals tells whether two differ, but String.compareTo
	 * orders them lexically, so "10" sorts before "9".
	 */
	private String vendor_firmware_version;
	private String vendor_system_version;
	private String version_info;
	private String voicepack_id;
	private String voicepack_version;
	/**
	 * Integer wrapper with no range check. Any int, including negative values, can be stored.
	 */
	private Integer volume;
	/**
	 * water_level, working_status, undisturb_mode and upgrade_logic are raw Strings with no
	 * allowed-value check.
	 */
	private String water_level;
	private String working_status;
	private String yg_debug_software_version;
	private Boolean ymop_mode;
	private String yugong_software_version;
	private Boolean zone_policy_enable;

	public Integer getBattery_level() {
		return battery_level;
	}

	public void setBattery_level(Integer battery_level) {
		this.battery_level = battery_level;
	}

	public Boolean getCarpet_fan_boost() {
		return carpet_fan_boost;
	}

	public void setCarpet_fan_boost(Boolean carpet_fan_boost) {
		this.carpet_fan_boost = carpet_fan_boost;
	}

	public Integer getClean_area() {
		return clean_area;
	}

	public void setClean_area(Integer clean_area) {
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

	public Integer getExtend_function_flag() {
		return extend_function_flag;
	}

	public void setExtend_function_flag(Integer extend_function_flag) {
		this.extend_function_flag = extend_function_flag;
	}

	public String getFan_status() {
		return fan_status;
	}

	public void setFan_status(String fan_status) {
		this.fan_status = fan_status;
	}

	public FilterBean getFilter() {
		return filter;
	}

	/**
	 * Stores the caller's FilterBean reference itself, so later changes to that bean show through
	 * getFilter().
	 */
	public void setFilter(FilterBean filter) {
		this.filter = filter;
	}

	public String getHismap_id() {
		return hismap_id;
	}

	public void setHismap_id(String hismap_id) {
		this.hismap_id = hismap_id;
	}

	public String getLocal_ip() {
		return local_ip;
	}

	public void setLocal_ip(String local_ip) {
		this.local_ip = local_ip;
	}

	public Boolean getOver_ridge() {
		return over_ridge;
	}

	public void setOver_ridge(Boolean over_ridge) {
		this.over_ridge = over_ridge;
	}

	public RollingBrushBean getRolling_brush() {
		return rolling_brush;
	}

	/**
	 * Stores the given RollingBrushBean reference, not a copy.
	 */
	public void setRolling_brush(RollingBrushBean rolling_brush) {
		this.rolling_brush = rolling_brush;
	}

	public SideBrushBean getSide_brush() {
		return side_brush;
	}

	/**
	 * Stores the given SideBrushBean reference, not a copy.
	 */
	public void setSide_brush(SideBrushBean side_brush) {
		this.side_brush = side_brush;
	}

	public String getUndisturb_mode() {
		return undisturb_mode;
	}

	public void setUndisturb_mode(String undisturb_mode) {
		this.undisturb_mode = undisturb_mode;
	}

	public String getUpgrade_logic() {
		return upgrade_logic;
	}

	public void setUpgrade_logic(String upgrade_logic) {
		this.upgrade_logic = upgrade_logic;
	}

	public String getVendor_firmware_version() {
		return vendor_firmware_version;
	}

	public void setVendor_firmware_version(String vendor_firmware_version) {
		this.vendor_firmware_version = vendor_firmware_version;
	}

	public String getVendor_system_version() {
		return vendor_system_version;
	}

	public void setVendor_system_version(String vendor_system_version) {
		this.vendor_system_version = vendor_system_version;
	}

	public String getVersion_info() {
		return version_info;
	}

	public void setVersion_info(String version_info) {
		this.version_info = version_info;
	}

	public String getVoicepack_id() {
		return voicepack_id;
	}

	public void setVoicepack_id(String voicepack_id) {
		this.voicepack_id = voicepack_id;
	}

	public String getVoicepack_version() {
		return voicepack_version;
	}

	public void setVoicepack_version(String voicepack_version) {
		this.voicepack_version = voicepack_version;
	}

	public Integer getVolume() {
		return volume;
	}

	public void setVolume(Integer volume) {
		this.volume = volume;
	}

	public String getWater_level() {
		return water_level;
	}

	public void setWater_level(String water_level) {
		this.water_level = water_level;
	}

	public String getWorking_status() {
		return working_status;
	}

	public void setWorking_status(String working_status) {
		this.working_status = working_status;
	}

	public String getYg_debug_software_version() {
		return yg_debug_software_version;
	}

	public void setYg_debug_software_version(String yg_debug_software_version) {
		this.yg_debug_software_version = yg_debug_software_version;
	}

	public Boolean getYmop_mode() {
		return ymop_mode;
	}

	public void setYmop_mode(Boolean ymop_mode) {
		this.ymop_mode = ymop_mode;
	}

	public String getYugong_software_version() {
		return yugong_software_version;
	}

	public void setYugong_software_version(String yugong_software_version) {
		this.yugong_software_version = yugong_software_version;
	}

	public Boolean getZone_policy_enable() {
		return zone_policy_enable;
	}

	public void setZone_policy_enable(Boolean zone_policy_enable) {
		this.zone_policy_enable = zone_policy_enable;
	}

	/**
	 * Side-brush counterpart of RollingBrushBean and FilterBean. All three share the same two
	 * Integer fields, so code reading one reads the others the same way.
	 */
	public static class SideBrushBean {
		/**
		 * left_hour : 108 used_hour : 52
		 */

		private Integer left_hour;
		/**
		 * Either field may be null when never set, so check both before doing arithmetic with
		 * them.
		 */
		private Integer used_hour;

		public Integer getLeft_hour() {
			return left_hour;
		}

		public void setLeft_hour(Integer left_hour) {
			this.left_hour = left_hour;
		}

		public Integer getUsed_hour() {
			return used_hour;
		}

		public void setUsed_hour(Integer used_hour) {
			this.used_hour = used_hour;
		}
	}

	/**
	 * Same left_hour and used_hour pair as SideBrushBean, held separately for the rolling brush.
	 */
	public static class RollingBrushBean {
		/**
		 * left_hour : 228 used_hour : 64
		 */

		private Integer left_hour;
		private Integer used_hour;

		public Integer getLeft_hour() {
			return left_hour;
		}

		public void setLeft_hour(Integer left_hour) {
			this.left_hour = left_hour;
		}

		public Integer getUsed_hour() {
			return used_hour;
		}

		public void setUsed_hour(Integer used_hour) {
			this.used_hour = used_hour;
		}
	}

	/**
	 * Same two-field shape again, for the filter. Both values stay null until set.
	 */
	public static class FilterBean {
		/**
		 * left_hour : 227 used_hour : 60
		 */

		private Integer left_hour;
		private Integer used_hour;

		public Integer getLeft_hour() {
			return left_hour;
		}

		public void setLeft_hour(Integer left_hour) {
			this.left_hour = left_hour;
		}

		public Integer getUsed_hour() {
			return used_hour;
		}

		public void setUsed_hour(Integer used_hour) {
			this.used_hour = used_hour;
		}
	}
}
