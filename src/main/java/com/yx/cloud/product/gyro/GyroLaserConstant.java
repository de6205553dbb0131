/*
 * Lists the property names reported by gyro robots, each constant holding its snake_case key. The
 * Javadoc gives the allowed values where they are fixed, such as Quiet to Max for fan_status,
 * upgrade status codes 0 to 5, and progress from 0 to 100.
 */
package com.yx.cloud.product.gyro;

/**
 * These are static final literals, so unlike ProductConfigConstants no reflection sets them. The
 * compiler inlines them into callers, so changing a value requires recompiling every class that
 * reads it.
 */
public class GyroLaserConstant {
    /**
     * 电量
     */
    public static final String BATTERY_LEVEL = "battery_level";

    /**
     * 机器状态上报
     */
    public static final String WORKING_STATUS = "working_status";

    /**
     * 吸力 Quiet、Normal、Strong、Max
     */
    public static final String FAN_STATUS = "fan_status";

    /**
     * 水量大小
     */
    public static final String WATER_LEVEL = "water_level";

    /**
     * 断点续扫 Yes、No
     */
    public static final String CONTINUE_CLEAN = "continue_clean";

    /**
     * 主机故障码
     */
    public static final String ERROR_CODE = "error_code";

    /**
     * 清扫面积
     */
    public static final String CLEAN_AREA = "clean_area";

    /**
     * 免打扰 on off
     */
    public static final String UNDISTURB_MODE = "undisturb_mode";

    /**
     * 灯光settings  on off
     */
    public static final String LIGHT_ON = "light_on";

    /**
     * 滤网
     */
    public static final String FILTER = "filter";

    /**
     * 边刷寿命
     */
    public static final String SIDE_BRUSH = "side_brush";

    /**
     * 端口板软件版本号
     */
    public static final String VENDOR_FIRMWARE_VERSION = "vendor_firmware_version";

    /**
     * YuGong 软件版本号
     */
    public static final String YUGONG_SOFTWARE_VERSION = "yugong_software_version";

    /**
     * wifi ssid
     */
    public static final String WIFI_SSID = "wifi_ssid";

    /**
     * 主机 sn 号
     */
    public static final String CHASSIS_SN = "chassis_sn";

    /**
     * 本地 ip
     */
    public static final String LOCAL_IP = "local_ip";

    /**
     * 升级状态上报 0：未升级 1：下载中，2：下载完成，3：下载失败，4：升级成功，5：升级失败
     */
    public static final String UPGRADE_STATUS = "upgrade_status";

    /**
     * 升级进度上报（0~100）
     */
    public static final String UPGRADE_PROGRESS = "upgrade_progress";


}
