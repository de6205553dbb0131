/*
 * Describes one firmware upgrade for the main firmware and, in separate fields, for the Wi-Fi
 * module: versions, descriptions in two languages, status codes and a progress value. Fields are
 * set one by one through setters that store values unchecked. The constructor runs clear(), so a
 * new instance and a cleared one both start with progress and upgradeType at -1 instead of 0.
 * clear() and toString() cover only the main-firmware fields.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

public class FirmwareUpdateInfo implements Clear {
    private String version;//json版本号
    private String desc;
    private String desc_en;
    private String firmwareType;
    private String fileName;
    private int upgradeStatus;

    /**
     * 进度：使用此字段显示进度，升级模块可以与int以下的进度对照
     * <p>主控:未联网：
     * 0：开始下载
     * 0-100：下载进度
     * 110：已下载，通知烧写
     * 111：烧写进行中
     * 112：烧写完成
     * 113：烧写失败</p>
     * <p>主控:联网：
     * 0：开始下载
     * 2：开始下载
     * 0-100：下载进度
     * 110：已下载，通知烧写
     * 111：烧写进行中
     * 112：烧写完成
     * 113：烧写失败</p>
     */
    private int progress;
    private String newVersion;//最新版本号
    private String currentVersion;//当前版本号
    /**
     * Set to -1 by clear(), and therefore also on construction, rather than the Java default 0.
     */
    private int upgradeType;
    private int state;
    private boolean check;//是否需要检测
    /**
     * Separate from upgradeStatus; clear() does not reset it or the other Wi-Fi fields.
     */
    private int upgradeWifiStatus;
    private String newWifiVersion;//最新wifi版本号
    private String currentWifiVersion;//wifi当前版本号
    private String wifiDesc;
    private String wifiDesc_en;


    public String getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Calling clear() here is what gives progress and upgradeType their -1 start; the other reset
     * fields already hold their Java defaults.
     */
    public FirmwareUpdateInfo() {
        clear();
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }



    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stores any int; the stage codes in the field comment, such as 110 to 113 above the 0–100
     * download range, are not checked here.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDesc_en() {
        return desc_en;
    }

    public void setDesc_en(String desc_en) {
        this.desc_en = desc_en;
    }

    public int getUpgradeWifiStatus() {
        return upgradeWifiStatus;
    }

    public void setUpgradeWifiStatus(int upgradeWifiStatus) {
        this.upgradeWifiStatus = upgradeWifiStatus;
    }

    public String getNewWifiVersion() {
        return newWifiVersion;
    }

    public void setNewWifiVersion(String newWifiVersion) {
        this.newWifiVersion = newWifiVersion;
    }

    public String getCurrentWifiVersion() {
        return currentWifiVersion;
    }

    public void setCurrentWifiVersion(String currentWifiVersion) {
        this.currentWifiVersion = currentWifiVersion;
    }



    public String getWifiDesc() {
        return wifiDesc;
    }

    public void setWifiDesc(String wifiDesc) {
        this.wifiDesc = wifiDesc;
    }

    public String getWifiDesc_en() {
        return wifiDesc_en;
    }

    public void setWifiDesc_en(String wifiDesc_en) {
        this.wifiDesc_en = wifiDesc_en;
    }

    @Override
    public String toString() {
        // Prints the main-firmware fields and version; firmwareType, fileName and the Wi-Fi fields
        // are left out.
        return "FirmwareUpdateInfo{" +
                "desc='" + desc + '\'' +
                ", upgradeStatus=" + upgradeStatus +
                ", progress=" + progress +
                ", newVersion='" + newVersion + '\'' +
                ", currentVersion='" + currentVersion + '\'' +
                ", upgradeType=" + upgradeType + '\'' +
                ", state=" + state + '\'' +
                ", check=" + check + '\'' +
                ", version=" + version +
                ", desc_en="+desc_en+
                '}';
    }

    @Override
    public void clear() {
        // Resets the main-firmware fields only; firmwareType, fileName, upgradeWifiStatus,
        // newWifiVersion, currentWifiVersion, wifiDesc and wifiDesc_en keep their values.
        desc = null;
        desc_en = null;
        upgradeStatus = 0;
        // -1 matches none of the values listed for progress in the field comment.
        progress = -1;
        newVersion = null;
        currentVersion = null;
        upgradeType = -1;
        state = 0;
        check = false;
        version = null;
    }
}
