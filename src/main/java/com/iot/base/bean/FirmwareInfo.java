/*
 * Holds a device's version strings and network identity as independent string fields, each null
 * until its setter runs; nothing here parses or compares versions. A Device creates one instance
 * when it is built and getFirmwareInfo hands out that same object, with no setter to replace it,
 * so callers fill it in place and every holder sees the update.
 */
package com.iot.base.bean;

/**
 * Versions and network identity a robot reports.
 */
public class FirmwareInfo {
    /**
     * Read back by toString under the label version, so a log line shows this value there.
     */
    private String compileVerions;
    private String mcuVersion;
    private String wifiVersion;
    private String baseStationVersion;
    private String mac;
    private String ip;
    private String ssid;
    private String sn;
    private String uuid;

    public String getCompileVerions() {
        return compileVerions;
    }

    public void setCompileVerions(String compileVerions) {
        this.compileVerions = compileVerions;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    public String getWifiVersion() {
        return wifiVersion;
    }

    public void setWifiVersion(String wifiVersion) {
        this.wifiVersion = wifiVersion;
    }

    public String getBaseStationVersion() {
        return baseStationVersion;
    }

    public void setBaseStationVersion(String baseStationVersion) {
        this.baseStationVersion = baseStationVersion;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints only compileVerions, mcuVersion and mac, so ip, ssid, sn, uuid and the wifi and base
     * station versions never appear in this text; a field still unset prints as null.
     */
    @Override
    public String toString() {
        return "FirmwareInfo{version=" + compileVerions + ", mcu=" + mcuVersion + ", mac=" + mac + '}';
    }
}
