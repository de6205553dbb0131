/*
 * Holds one snapshot of a sweeper's cleaning, dust-collection, drying, voice and device options as
 * plain mutable fields with matching getters and setters. No method validates or converts
 * anything: each setter stores exactly what it receives and each getter returns it. Several
 * numeric fields start at -1, cleanTimes at 1 and autoDust at "0", so an untouched instance shows
 * those values until setters fill it in. Copies come from clone(), which gives an independent
 * object because every field is a primitive or a String.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

/**
 * Cloneable lets clone() below use Object.clone without it throwing; Clear supplies the clear()
 * method overridden near the end.
 */
public class CleanSettings implements Cloneable, Clear {
    /**
     * Like every String field here except autoDust, this stays null until its setter runs, so
     * compare it with a null-safe check.
     */
    private String baseStationStatus;//基站状态
    private String tmallDeviceId;

    /**
     * 吸力
     * 0：安静 40
     * 1：标准 80
     * 2：中等 100
     * 3：强力 200
     * 4：终极 500
     */
    private int suction = -1;

    /**
     * Defaults to false; its getter is hasMop() rather than the is-prefix used by the other
     * booleans in this class.
     */
    private boolean hasMop;

    /**
     * 清扫次数
     * 0：关
     * 1：开
     * 2：2次
     * 3：3次
     */
    private int cleanTimes = 1;

    /**
     * 防打扰模式开关
     */
    private boolean quietMode;

    /**
     * 单位设置
     * 0：公制
     * 1：英制
     */
    private int unitSettings;

    /**
     * 童锁开关
     */
    private boolean childLock;

    /**
     * 工作模式
     * 0：标准
     * 1：深度
     * 2：静音
     */
    private int workMode;

    /**
     * Starts at -1, as do suction, voiceBagStatus and voiceBagDownloadProgress, so an untouched
     * instance reads -1 here rather than the Java default 0.
     */
    private int mopHumidity = -1;//水量

    /**
     * 是否自动集尘
     * 0: 关闭
     * 1: 开启
     * 2: 2挡
     */
    private String autoDust = "0";

    /**
     * 灯光开关
     */
    private boolean lightSwitch;

    private int dustCurrentState;//自动集响应

    /**
     * 干燥时间
     */
    private String dryingTime;

    /**
     * 贴边模式
     */
    private boolean fineBrush;

    private int carpetSetting;//地毯增压
    private boolean carpetPressurize;//地毯增压悬停等待

    /**
     * 拖地频率
     */
    private int cleanMopFrequency;

    private int backwashFrequency;

    private boolean cleanMop = false;

    /**
     * 自清洁开关
     */
    private boolean selfCleaning;

    /**
     * 水箱是否开启
     */
    private boolean tankStatus;

    /**
     * 尘盒是否开启
     */
    private boolean dustBoxStatus;

    /**
     * Stored apart from drySwitch and dryMode; nothing in this class keeps the drying fields
     * consistent with each other.
     */
    private boolean dryState;

    private boolean breakpointResume;

    /**
     * 干燥模式，不选型为均衡
     */
    private String dryMode;

    /**
     * 烘干开关
     */
    private boolean drySwitch;

    private boolean customSwitch;

    /**
     * 当前语言
     */
    private String currentLanguage;

    /**
     * 语音播报音量
     */
    private int volume;

    /**
     * 语音类型
     */
    private String voiceType;

    private boolean openMultiMap;

    /**
     * 语音包状态
     */
    private int voiceBagStatus = -1;

    /**
     * 语音包下载进度
     */
    private int voiceBagDownloadProgress = -1;

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(String mCurrentLanguage) {
        this.currentLanguage = mCurrentLanguage;
    }

    /**
     * 定集尘设置，
     * 0  关闭
     * 1   一般
     * 2   一般集尘
     * 3  每1天
     */
    private String dustTime;

    /**
     * Null until set; the field is declared just above among the methods, not with the other
     * fields.
     */
    public String getDustTime() {
        return dustTime;
    }

    public void setDustTime(String dustTime) {
        this.dustTime = dustTime;
    }

    /**
     * 自动集尘模式，1是自动集尘，0是定时集尘
     */
    private String dustSuction;
    /**
     * Returns the raw text unparsed; null until set, so use a null-safe equals against the codes
     * listed above.
     */
    public String getDustSuction() {
        return dustSuction;
    }

    public void setDustSuction(String dustSuction) {
        this.dustSuction = dustSuction;
    }

    public int getUnitSettings() {
        return unitSettings;
    }

    public void setUnitSettings(int unitSettings) {
        this.unitSettings = unitSettings;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public boolean isChildLock() {
        return childLock;
    }

    public void setChildLock(boolean childLock) {
        this.childLock = childLock;
    }

    public String getDryingTime() {
        return dryingTime;
    }

    public void setDryingTime(String dryingTime) {
        this.dryingTime = dryingTime;
    }

    public int getCleanMopFrequency() {
        return cleanMopFrequency;
    }

    public void setCleanMopFrequency(int cleanMopFrequency) {
        this.cleanMopFrequency = cleanMopFrequency;
    }

    public int getCarpetSetting() {
        return carpetSetting;
    }

    public void setCarpetSetting(int carpetSetting) {
        this.carpetSetting = carpetSetting;
    }

    public String getTmallDeviceId() {
        return tmallDeviceId;
    }

    public void setTmallDeviceId(String tmallDeviceId) {
        this.tmallDeviceId = tmallDeviceId;
    }

    /**
     * Returns 1 until setCleanTimes is called, because the field is initialised to 1 rather than
     * the Java default 0.
     */
    public int getCleanTimes() {
        return cleanTimes;
    }

    public void setCleanTimes(int cleanTimes) {
        this.cleanTimes = cleanTimes;
    }

    public boolean isLightSwitch() {
        return lightSwitch;
    }

    public void setLightSwitch(boolean lightSwitch) {
        this.lightSwitch = lightSwitch;
    }

    public boolean isDustBoxStatus() {
        return dustBoxStatus;
    }

    public void setDustBoxStatus(boolean dustBoxStatus) {
        this.dustBoxStatus = dustBoxStatus;
    }

    public boolean isTankStatus() {
        return tankStatus;
    }

    public void setTankStatus(boolean tankStatus) {
        this.tankStatus = tankStatus;
    }

    public int getBackwashFrequency() {
        return backwashFrequency;
    }

    public void setBackwashFrequency(int backwashFrequency) {
        this.backwashFrequency = backwashFrequency;
    }

    public boolean isSelfCleaning() {
        return selfCleaning;
    }

    public void setSelfCleaning(boolean selfCleaning) {
        this.selfCleaning = selfCleaning;
    }

    public boolean isQuietMode() {
        return quietMode;
    }

    public void setQuietMode(boolean quietMode) {
        this.quietMode = quietMode;
    }

    public boolean isCleanMop() {
        return cleanMop;
    }

    public void setCleanMop(boolean cleanMop) {
        this.cleanMop = cleanMop;
    }

    public boolean isDryState() {
        return dryState;
    }

    public void setDryState(boolean dryState) {
        this.dryState = dryState;
    }

    /**
     * Null until set; no fallback mode is applied here, so mapping an unset value to the balanced
     * default is left to the caller.
     */
    public String getDryMode() {
        return dryMode;
    }

    public void setDryMode(String dryMode) {
        this.dryMode = dryMode;
    }

    public boolean isDrySwitch() {
        return drySwitch;
    }

    public void setDrySwitch(boolean drySwitch) {
        this.drySwitch = drySwitch;
    }

    public boolean isCustomSwitch() {
        return customSwitch;
    }

    public void setCustomSwitch(boolean customSwitch) {
        this.customSwitch = customSwitch;
    }

    public int getDustCurrentState() {
        return dustCurrentState;
    }

    public void setDustCurrentState(int dustCurrentState) {
        this.dustCurrentState = dustCurrentState;
    }

    /**
     * Returns -1 until setSuction is called; afterwards whatever int was stored, since the setter
     * does not check it against the 0–4 table.
     */
    public int getSuction() {
        return suction;
    }

    public void setSuction(int suction) {
        this.suction = suction;
    }

    public int getMopHumidity() {
        return mopHumidity;
    }

    public void setMopHumidity(int mopHumidity) {
        this.mopHumidity = mopHumidity;
    }

    public boolean hasMop() {
        return hasMop;
    }

    public void setHasMop(boolean hasMop) {
        this.hasMop = hasMop;
    }

    public boolean isBreakpointResume() {
        return breakpointResume;
    }

    public void setBreakpointResume(boolean breakpointResume) {
        this.breakpointResume = breakpointResume;
    }

    public boolean isCarpetPressurize() {
        return carpetPressurize;
    }

    public void setCarpetPressurize(boolean carpetPressurize) {
        this.carpetPressurize = carpetPressurize;
    }

    public boolean isFineBrush() {
        return fineBrush;
    }

    public void setFineBrush(boolean fineBrush) {
        this.fineBrush = fineBrush;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Stores any int; no range is enforced here.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    /**
     * Returns -1 until set; the download-progress getter below starts from the same -1.
     */
    public int getVoiceBagStatus() {
        return voiceBagStatus;
    }

    public int getVoiceBagDownloadProgress() {
        return voiceBagDownloadProgress;
    }

    public void setVoiceBagDownloadProgress(int voiceBagDownloadProgress) {
        this.voiceBagDownloadProgress = voiceBagDownloadProgress;
    }

    public void setVoiceBagStatus(int voiceBagStatus) {
        this.voiceBagStatus = voiceBagStatus;
    }

    /**
     * Defaults to the string "0", not null and not an int, so test it with "0".equals(...) style
     * comparisons rather than ==.
     */
    public String getAutoDust() {
        return autoDust;
    }

    public void setAutoDust(String autoDust) {
        this.autoDust = autoDust;
    }

    public String getBaseStationStatus() {
        return baseStationStatus;
    }

    public void setBaseStationStatus(String baseStationStatus) {
        this.baseStationStatus = baseStationStatus;
    }

    /**
     * Resets nothing: every field keeps its value, so getting back the -1, 1 and "0" defaults
     * takes a new instance.
     */
    @Override
    public void clear() {

    }

    /**
     * Returns a field-by-field copy; since every field is a primitive or an immutable String,
     * setters on the copy never affect the original.
     */
    @Override
    public CleanSettings clone() throws CloneNotSupportedException {
        // Cannot actually throw because the class implements Cloneable, but callers still have to
        // catch or declare the exception because of the throws clause.
        return (CleanSettings) super.clone();
    }

    public boolean isOpenMultiMap() {
        return openMultiMap;
    }

    public void setOpenMultiMap(boolean openMultiMap) {
        this.openMultiMap = openMultiMap;
    }
}
