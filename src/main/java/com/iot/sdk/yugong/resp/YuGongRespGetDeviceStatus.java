/*
 * Holds a device status reply: a device name plus a nested bean of 31 status values. Every field
 * is a reference type (String, Integer, Double, Boolean or List), so any value never filled in
 * stays null. Nothing here parses, converts or range-checks a value; callers read raw values
 * through the getters and must handle null and interpret the strings themselves.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

public class YuGongRespGetDeviceStatus {
    /**
     * AppContext's listener matches a thing_name key in raw messages against device ids; this
     * field holds a value under the same name.
     */
    private String thing_name;
    /**
     * Null if no status was set; the getter hands back this same object, so edits made through it
     * show for every holder.
     */
    private ThingStatusBean thing_status;

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public ThingStatusBean getThing_status() {
        return thing_status;
    }

    public void setThing_status(ThingStatusBean thing_status) {
        this.thing_status = thing_status;
    }

    /**
     * Plain holder with one getter and setter per field, none of which copies, checks or defaults
     * a value.
     */
    public static class ThingStatusBean {
        private Integer battery_level;
        /**
         * Area is a Double and may carry a fraction, while clean_time just below is a whole
         * Integer; units are not fixed here.
         */
        private Double clean_area;
        private Integer clean_time;
        private String cliff_detect;
        /**
         * Kept as a String, not a Boolean, so connection state must be compared as text.
         */
        private String connected;
        /**
         * Boolean flags like this one unbox when used in a condition, so a null value throws
         * NullPointerException; Boolean.TRUE.equals(...) treats null as false.
         */
        private Boolean continue_clean;
        private Integer current_status_percentage;
        private String error_info;
        private Integer extend_function_flag;
        private String fan_status;
        private String hismap_id;
        /**
         * List<?> hides the element type, so readers must check and cast each element; the x and y
         * lists are separate and nothing here keeps their lengths equal.
         */
        private List<?> laser_wall_line_x;
        private List<?> laser_wall_line_y;
        private String local_ip;
        /**
         * Hours and minutes are stored apart; nothing here combines them, checks their range or
         * fixes how a negative offset is split between them.
         */
        private Integer offset_hours;
        private Integer offset_minutes;
        private Boolean over_ridge;
        private String undisturb_mode;
        private String upgrade_logic;
        /**
         * Version values are plain strings; comparing them with compareTo is textual, so "1.10"
         * sorts before "1.9" because '1' is less than '9'.
         */
        private String vendor_firmware_version;
        private String vendor_system_version;
        private String version_info;
        private String voicepack_id;
        private String voicepack_version;
        /**
         * No range check on volume; any Integer, or null, is stored.
         */
        private Integer volume;
        private String water_level;
        /**
         * Working status stays a free-form String; no set of allowed values is checked here.
         */
        private String working_status;
        private String yg_debug_software_version;
        private Boolean ymop_mode;
        private String yugong_software_version;
        private Boolean zone_policy_enable;

        /**
         * Getters return the wrapper as stored, so assigning a null Integer to an int throws
         * NullPointerException.
         */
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

        public String getHismap_id() {
            return hismap_id;
        }

        public void setHismap_id(String hismap_id) {
            this.hismap_id = hismap_id;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<?> getLaser_wall_line_x() {
            return laser_wall_line_x;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here.
         */
        public void setLaser_wall_line_x(List<?> laser_wall_line_x) {
            this.laser_wall_line_x = laser_wall_line_x;
        }

        public List<?> getLaser_wall_line_y() {
            return laser_wall_line_y;
        }

        public void setLaser_wall_line_y(List<?> laser_wall_line_y) {
            this.laser_wall_line_y = laser_wall_line_y;
        }

        public String getLocal_ip() {
            return local_ip;
        }

        public void setLocal_ip(String local_ip) {
            this.local_ip = local_ip;
        }

        public Integer getOffset_hours() {
            return offset_hours;
        }

        public void setOffset_hours(Integer offset_hours) {
            this.offset_hours = offset_hours;
        }

        public Integer getOffset_minutes() {
            return offset_minutes;
        }

        public void setOffset_minutes(Integer offset_minutes) {
            this.offset_minutes = offset_minutes;
        }

        public Boolean getOver_ridge() {
            return over_ridge;
        }

        public void setOver_ridge(Boolean over_ridge) {
            this.over_ridge = over_ridge;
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

        /**
         * Like every Boolean getter here, the name uses get rather than is, and the result may be
         * null.
         */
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

        /**
         * Accepts null, which puts the flag back to unset rather than false.
         */
        public void setZone_policy_enable(Boolean zone_policy_enable) {
            this.zone_policy_enable = zone_policy_enable;
        }
    }
}
