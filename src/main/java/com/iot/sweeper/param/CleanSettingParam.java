/*
 * Carries a robot cleaner's settings request in which each setting may or may not be present.
 * Every setting value is paired with a public hasset_ boolean that starts false, so a receiver can
 * tell an explicit 0, false or null apart from a value that was never supplied. Instances come
 * only from build(): newBuilder() gives a Builder, chained Builder setters store values and raise
 * their flags, and the private constructor copies both across. Setters on the built object change
 * values but leave the hasset_ flags as build() left them.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 扫地机清扫设置参数
 */
public class CleanSettingParam extends Param {

	/**
	 * Presence flags, one per setting. A receiver should read a value only when its flag is true,
	 * because an unset number reads 0, an unset boolean reads false and an unset string reads
	 * null. Most flag names mirror their value field.
	 */
	public boolean hasset_suction = false;
	public boolean hasset_mopHumidity = false;
	public boolean hasset_cleanTimes = false;
	public boolean hasset_hasMop = false;
	public boolean hasset_breakpointResume = false;
	public boolean hasset_carpetPressurize = false;
	public boolean hasset_fineBrush = false;
	public boolean hasset_volume = false;
	public boolean hasset_voiceType = false;
	public boolean hasset_autoDust = false;
	/**
	 * Flag for autoDustFrequency. Builder.autoDustFrequency raises it, and its name keeps an
	 * underscore that the value field lacks.
	 */
	public boolean hasset_autoDust_frequency = false;
	public boolean hasset_disturbSwitch = false;
	public boolean hasset_customSwitch = false;
	public boolean hasset_drySwitch = false;
	public boolean hasset_dryState= false;
	public boolean hasset_dryMode = false;
	public boolean hasset_cleanMop = false;
	public boolean hasset_backwashFrequency = false;
	public boolean hasset_baseWater = false;
	public boolean hasset_sweepSwitch = false;
	public boolean hasset_lightSwitch = false;
	public boolean hasset_airCleanerSwitch = false;
	/**
	 * Flag for tmallDrviceId. The Builder method that raises it is named setTmallDeviceId.
	 */
	public boolean hasset_tmallDrviceId=false;
	public boolean hasset_carpetSetting=false;
	public boolean hasset_cleanMopFrequency=false;
	public boolean hasset_dryingTime=false;
	public boolean hasset_childLock=false;
	public boolean hasset_workMode=false;
	public boolean hasset_unitSettings=false;
	public boolean hasset_aiAvoidanceSwitch=false;
	public boolean hasset_homeEnvironmentRecognitionSwitch = false;
	public boolean hasset_liveVideoSwitch = false;
	public boolean hasset_videoReminderSwitch = false;
	public boolean hasset_homePrivacyPolicySwitch = false;
	public boolean hasset_videoPrivacyPolicySwitch = false;
	/**
	 * Flag for videoPassword. Builder.setVideoPassword raises it, so code checking whether a
	 * password was supplied must read this name.
	 */
	public boolean hasset_liveVideoPassword = false;
	public boolean hasset_dustSuction = false;
	public boolean hasset_dustTime = false;
	/**
	 * Flag for selfCleaning. On the Builder side it is one of the three public flags that code can
	 * write directly.
	 */
	public boolean hasset_selfCleaning = false;


	/**
	 * 是否开启自清洗
	 */
	private boolean selfCleaning;
	/**
	 * 设定集尘时间
	 */
	private String dustTime;
	/**
	 * 设定集尘吸力
	 */
	private String dustSuction;
	/**
	 * 吸力
	 */
	private int suction;
	/**
	 * 拖地的拖布湿度
	 */
	private int mopHumidity;
	/**
	 * 清扫完成后的保洁次数
	 */
	private int cleanTimes;
	/**
	 * 是否有拖布
	 */
	private boolean hasMop;
	/**
	 * 断点续清
	 */
	private boolean breakpointResume;
	/**
	 * 天猫设备ID
	 */
	private String tmallDrviceId;
	/**
	 * 地毯加压
	 */
	private boolean carpetPressurize;
	/**
	 * 细力刷
	 */
	private boolean fineBrush;
	/**
	 * 音量
	 */
	private int volume;
	/**
	 * 语音类型
	 */
	private String voiceType;
	/**
	 * 预约集尘是否打开
	 */
	private boolean autoDust;
	/**
	 * 集尘频率
	 */
	private int autoDustFrequency;
	/**
	 * 请勿打扰开关
	 */
	private boolean disturbSwitch;
	/**
	 * 用户自定义，可理解为指定房间清扫
	 */
	private boolean customSwitch;
	/***
	 * 是否开启自动烘干
	 */
	private boolean drySwitch;
	/**
	 * Copied from the Builder when build() runs and guarded by hasset_dryState. The Builder keeps
	 * it apart from drySwitch and dryMode, which carry their own flags.
	 */
	private boolean dryState;
	/***
	 * 烘干模式
	 */
	private String dryMode;
	/****
	 * 是否开启自动拖地
	 */
	private boolean cleanMop;
	/****
	 * 自动拖地频率
	 */
	private int backwashFrequency;
	/**
	 * 拖地基础出水量
	 */
	private int baseWater;
	/***
	 * 预约清扫开关
	 */
	private String sweepSwitch;
	/****
	 * 灯光开关
	 */
	private boolean lightSwitch;
	/***
	 * 空气净化 开关
	 */
	private boolean airCleanerSwitch;
	/***
	 * 地毯模式
	 */
	private int carpetSetting;
	/***
	 * 清洗拖地频率
	 */
	private int cleanMopFrequency;
	/*****
	 * 自动烘干开始时间
	 */
	private String dryingTime;
	/***
	 * 童锁
	 */
	private boolean childLock;
	/**
	 * 工作模式
	 */
	private int workMode;
	/***
	 * 单位设置
	 */
	private int unitSettings;
	/**
	 * AI避障开关
	 */
	private boolean aiAvoidanceSwitch;
	/**
	 * 家庭环境识别开关
	 */
	private boolean homeEnvironmentRecognitionSwitch;
	/**
	 * 视频直播开关
	 */
	private boolean liveVideoSwitch;
	/**
	 * 视频提醒开关
	 */
	private boolean videoReminderSwitch;
	/**
	 * 家庭隐私政策开关
	 */
	private boolean homePrivacyPolicySwitch;
	/**
	 * 视频隐私政策开关
	 */
	private boolean videoPrivacyPolicySwitch;
	/**
	 * 视频隐私密码
	 */
	private String videoPassword;

	/**
	 * Reached only from Builder.build(). It first copies each Builder value and then each Builder
	 * flag. Nothing is validated here, so a skipped setting arrives as 0, false or null with its
	 * flag false.
	 */
	private CleanSettingParam(Builder builder) {
		this.suction = builder.suction;
		this.mopHumidity = builder.mopHumidity;
		this.cleanTimes = builder.cleanTimes;
		this.hasMop = builder.hasMop;
		this.breakpointResume = builder.breakpointResume;
		this.carpetPressurize = builder.carpetPressurize;
		this.fineBrush = builder.fineBrush;
		this.volume = builder.volume;
		this.voiceType = builder.voiceType;
		this.autoDust = builder.autoDust;
		this.autoDustFrequency = builder.autoDustFrequency;
		this.disturbSwitch = builder.disturbSwitch;
		this.customSwitch = builder.customSwitch;
		this.drySwitch=builder.drySwitch;
		this.dryState=builder.dryState;
		this.dryMode=builder.dryMode;
		this.cleanMop=builder.cleanMop;
		this.backwashFrequency=builder.backwashFrequency;
		this.sweepSwitch=builder.sweepSwitch;
		this.lightSwitch=builder.lightSwitch;
		this.airCleanerSwitch=builder.airCleanerSwitch;
		this.tmallDrviceId=builder.tmallDrviceId;
		this.carpetSetting=builder.carpetSetting;
		this.cleanMopFrequency=builder.cleanMopFrequency;
		this.dryingTime=builder.dryingTime;
		this.childLock=builder.childLock;
		this.workMode=builder.workMode;
		this.unitSettings=builder.unitSettings;
		this.aiAvoidanceSwitch=builder.aiAvoidanceSwitch;
		this.homeEnvironmentRecognitionSwitch = builder.homeEnvironmentRecognitionSwitch;
		this.liveVideoSwitch = builder.liveVideoSwitch;
		this.videoReminderSwitch = builder.videoReminderSwitch;
		this.homePrivacyPolicySwitch = builder.homePrivacyPolicySwitch;
		this.videoPrivacyPolicySwitch = builder.videoPrivacyPolicySwitch;
		// The password string reference is copied as is. Its presence is recorded in
		// hasset_liveVideoPassword, not in a flag named after videoPassword.
		this.videoPassword = builder.videoPassword;
		this.dustSuction = builder.dustSuction;
		this.dustTime = builder.dustTime;
		this.selfCleaning = builder.selfCleaning;
		// A flag is true only if its Builder setter was called at least once. Example:
		// newBuilder().suction(3).build() gives suction 3 with hasset_suction true, while omitting
		// suction() gives suction 0 with hasset_suction false.
		this.hasset_suction = builder.hasset_suction;
		this.hasset_mopHumidity = builder.hasset_mopHumidity;
		this.hasset_cleanTimes = builder.hasset_cleanTimes;
		this.hasset_hasMop = builder.hasset_hasMop;
		this.hasset_breakpointResume = builder.hasset_breakpointResume;
		this.hasset_carpetPressurize = builder.hasset_carpetPressurize;
		this.hasset_fineBrush = builder.hasset_fineBrush;
		this.hasset_volume = builder.hasset_volume;
		this.hasset_voiceType = builder.hasset_voiceType;
		this.hasset_autoDust = builder.hasset_autoDust;
		this.hasset_autoDust_frequency = builder.hasset_autoDust_frequency;
		this.hasset_disturbSwitch = builder.hasset_disturbSwitch;
		this.hasset_customSwitch = builder.hasset_customSwitch;
		this.hasset_drySwitch = builder.hasset_drySwitch;
		this.hasset_dryState = builder.hasset_dryState;
		this.hasset_dryMode = builder.hasset_dryMode;
		this.hasset_cleanMop= builder.hasset_cleanMop;
		this.hasset_backwashFrequency = builder.hasset_backwashFrequency;
		this.hasset_sweepSwitch = builder.hasset_sweepSwitch;
		this.hasset_lightSwitch = builder.hasset_lightSwitch;
		this.hasset_airCleanerSwitch = builder.hasset_airCleanerSwitch;
		this.hasset_tmallDrviceId=builder.hasset_tmallDrviceId;
		this.hasset_carpetSetting=builder.hasset_carpetSetting;
		this.hasset_cleanMopFrequency=builder.hasset_cleanMopFrequency;
		this.hasset_dryingTime=builder.hasset_dryingTime;
		this.hasset_childLock=builder.hasset_childLock;
		this.hasset_workMode=builder.hasset_workMode;
		// Calling a Builder setter again overwrites the value but keeps the flag true. No Builder
		// call lowers a flag, so a flag copied here never reverts to false.
		this.hasset_unitSettings = builder.hasset_unitSettings;
		this.hasset_aiAvoidanceSwitch = builder.hasset_aiAvoidanceSwitch;
		this.hasset_homeEnvironmentRecognitionSwitch = builder.hasset_homeEnvironmentRecognitionSwitch;
		this.hasset_liveVideoSwitch = builder.hasset_liveVideoSwitch;
		this.hasset_videoReminderSwitch = builder.hasset_videoReminderSwitch;
		this.hasset_homePrivacyPolicySwitch = builder.hasset_homePrivacyPolicySwitch;
		this.hasset_videoPrivacyPolicySwitch = builder.hasset_videoPrivacyPolicySwitch;
		this.hasset_liveVideoPassword = builder.hasset_liveVideoPassword;
		this.hasset_dustSuction = builder.hasset_dustSuction;
		this.hasset_dustTime = builder.hasset_dustTime;
		this.hasset_selfCleaning = builder.hasset_selfCleaning;
	}

	/**
	 * The only presence flag with an accessor. The other flags are read through their public
	 * fields.
	 */
	public boolean isHasset_cleanTimes() {
		return hasset_cleanTimes;
	}

	/**
	 * May be null when the Builder never received a password. In that case
	 * hasset_liveVideoPassword is false.
	 */
	public String getVideoPassword() {
		return videoPassword;
	}

	/**
	 * Changes the password only. hasset_liveVideoPassword keeps the value build() gave it, so a
	 * password set only here arrives with its flag false.
	 */
	public void setVideoPassword(String videoPassword) {
		this.videoPassword = videoPassword;
	}

	public boolean isVideoPrivacyPolicySwitch() {
		return videoPrivacyPolicySwitch;
	}

	/**
	 * Like every setter on the built object, this writes the value but not the matching hasset_
	 * flag. Callers relying on flags should go through the Builder instead.
	 */
	public void setVideoPrivacyPolicySwitch(boolean videoPrivacyPolicySwitch) {
		this.videoPrivacyPolicySwitch = videoPrivacyPolicySwitch;
	}

	public boolean isHomePrivacyPolicySwitch() {
		return homePrivacyPolicySwitch;
	}

	public void setHomePrivacyPolicySwitch(boolean homePrivacyPolicySwitch) {
		this.homePrivacyPolicySwitch = homePrivacyPolicySwitch;
	}

	public boolean isVideoReminderSwitch() {
		return videoReminderSwitch;
	}

	public void setVideoReminderSwitch(boolean videoReminderSwitch) {
		this.videoReminderSwitch = videoReminderSwitch;
	}

	public boolean isLiveVideoSwitch() {
		return liveVideoSwitch;
	}

	public void setLiveVideoSwitch(boolean liveVideoSwitch) {
		this.liveVideoSwitch = liveVideoSwitch;
	}

	public boolean isHomeEnvironmentRecognitionSwitch() {
		return homeEnvironmentRecognitionSwitch;
	}

	public void setHomeEnvironmentRecognitionSwitch(boolean homeEnvironmentRecognitionSwitch) {
		this.homeEnvironmentRecognitionSwitch = homeEnvironmentRecognitionSwitch;
	}

	public boolean isAiAvoidanceSwitch() {
		return aiAvoidanceSwitch;
	}

	public void setAiAvoidanceSwitch(boolean aiAvoidanceSwitch) {
		this.aiAvoidanceSwitch = aiAvoidanceSwitch;
	}


	/**
	 * Returns 0 when the Builder never called setUnitSettings. Check hasset_unitSettings to tell
	 * that apart from an explicitly chosen 0.
	 */
	public int getUnitSettings() {
		return unitSettings;
	}

	public void setUnitSettings(int unitSettings) {
		this.unitSettings = unitSettings;
	}

	/**
	 * An int code stored unchanged. 0 is both the default and a possible choice, so
	 * hasset_workMode decides which it is.
	 */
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

	/**
	 * A String stored as given, without parsing. It is null when setDryingTime was never called on
	 * the Builder or on this object.
	 */
	public String getDryingTime() {
		return dryingTime;
	}

	public void setDryingTime(String dryingTime) {
		this.dryingTime = dryingTime;
	}

	public int getCleanMopFrequency() {
		return cleanMopFrequency;
	}

	/**
	 * Changes the value without raising hasset_cleanMopFrequency.
	 */
	public void setCleanMopFrequency(int cleanMopFrequency) {
		this.cleanMopFrequency = cleanMopFrequency;
	}

	public int getCarpetSetting() {
		return carpetSetting;
	}

	public void setCarpetSetting(int carpetSetting) {
		this.carpetSetting = carpetSetting;
	}

	/**
	 * The field and this accessor use the spelling tmallDrviceId. The Builder setter is named
	 * setTmallDeviceId, and both reach the same stored value.
	 */
	public String getTmallDrviceId() {
		return tmallDrviceId;
	}

	public void setTmallDrviceId(String tmallDrviceId) {
		this.tmallDrviceId = tmallDrviceId;
	}




	/**
	 * The only way to obtain a Builder, since its constructor is private. Each call returns a
	 * fresh Builder with every flag false, so settings chosen for one request do not leak into
	 * another.
	 */
	public static Builder newBuilder() {

		return new Builder();
	}

	/**
	 * This boolean getter uses the get prefix, as getLightSwitch does. JavaBeans introspection
	 * still maps it to the airCleanerSwitch property.
	 */
	public boolean getAirCleanerSwitch() {
		return airCleanerSwitch;
	}

	public void setAirCleanerSwitch(boolean airCleanerSwitch) {
		this.airCleanerSwitch = airCleanerSwitch;
	}


	public boolean getLightSwitch() {
		return lightSwitch;
	}

	public void setLightSwitch(boolean lightSwitch) {
		this.lightSwitch = lightSwitch;
	}


	/**
	 * Held as a String even though the name reads as a switch. It is null unless the Builder's
	 * sweepSwitch or this class's setter supplied a value.
	 */
	public String getSweepSwitch() {
		return sweepSwitch;
	}

	public void setSweepSwitch(String sweepSwitch) {
		this.sweepSwitch = sweepSwitch;
	}


	public int getBaseWater() {
		return baseWater;
	}

	public void setBaseWater(int baseWater) {
		this.baseWater = baseWater;
	}


	/**
	 * Returns 0 unless a frequency was supplied. hasset_backwashFrequency tells whether 0 was
	 * chosen.
	 */
	public int getBackwashFrequency() {
		return backwashFrequency;
	}

	public void setBackwashFrequency(int backwashFrequency) {
		this.backwashFrequency = backwashFrequency;
	}


	public boolean isCleanMop() {
		return cleanMop;
	}

	public void setCleanMop(boolean cleanMop) {
		this.cleanMop = cleanMop;
	}


	/**
	 * A String mode stored unchanged. It is null when unset, and hasset_dryMode records whether
	 * the Builder set it.
	 */
	public String getDryMode() {
		return dryMode;
	}

	public void setDryMode(String dryMode) {
		this.dryMode = dryMode;
	}

	public boolean isDryState() {
		return dryState;
	}

	public void setDryState(boolean dryState) {
		this.dryState = dryState;
	}


	public boolean isDrySwitch() {
		return drySwitch;
	}

	public void setDrySwitch(boolean drySwitch) {
		this.drySwitch = drySwitch;
	}


	/**
	 * The values read by getSuction through isSelfCleaning have no setter in this class. They are
	 * fixed once build() returns and can only be chosen through the Builder.
	 */
	public int getSuction() {
		return suction;
	}

	public int getMopHumidity() {
		return mopHumidity;
	}


	public boolean isHasMop() {
		return hasMop;
	}

	public boolean isBreakpointResume() {
		return breakpointResume;
	}

	public boolean isCarpetPressurize() {
		return carpetPressurize;
	}

	public boolean isFineBrush() {
		return fineBrush;
	}

	/**
	 * An int with no range check anywhere on this path. Any value passed to Builder.volume reaches
	 * the receiver unchanged.
	 */
	public int getVolume() {
		return volume;
	}

	public String getVoiceType() {
		return voiceType;
	}

	public boolean isAutoDust() {
		return autoDust;
	}

	public boolean isDisturbSwitch() {
		return disturbSwitch;
	}

	/**
	 * Guarded by hasset_autoDust_frequency. The frequency is stored independently of autoDust, so
	 * either may be flagged without the other.
	 */
	public int getAutoDustFrequency() {
		return autoDustFrequency;
	}

	public boolean isCustomSwitch() {
		return customSwitch;
	}

	public boolean isSelfCleaning() {
		return selfCleaning;
	}

	public String getDustTime() {
		return dustTime;
	}

	/**
	 * Changes dustTime without raising hasset_dustTime, so the flag reflects only what the Builder
	 * received.
	 */
	public void setDustTime(String dustTime) {
		this.dustTime = dustTime;
	}

	public String getDustSuction() {
		return dustSuction;
	}

	/**
	 * Like setDustTime, this writes the value only. hasset_dustSuction is left as build() set it.
	 */
	public void setDustSuction(String dustSuction) {
		this.dustSuction = dustSuction;
	}

	/**
	 * Collects settings one call at a time. Each setter stores a value, marks its flag true and
	 * returns the same Builder so calls can chain. Plain names such as suction() and set-prefixed
	 * names such as setWorkMode() behave the same way. The Builder keeps its state after build(),
	 * so building twice yields two objects with equal values.
	 */
	public static final class Builder {
		/**
		 * 吸力
		 */
		private int suction;
		/**
		 * 拖地的拖布湿度
		 */
		private int mopHumidity;
		/**
		 * 清扫完成后的保洁次数
		 */
		private int cleanTimes;
		/**
		 * 是否有拖布
		 */
		private boolean hasMop;
		/**
		 * 断点续清
		 */
		private boolean breakpointResume;
		/**
		 * 地毯加压
		 */
		private boolean carpetPressurize;
		/**
		 * 细力刷
		 */
		private boolean fineBrush;
		/**
		 * 音量
		 */
		private int volume;
		/**
		 * 语音类型
		 */
		private String voiceType;
		/**
		 * 预约集尘是否打开
		 */
		private boolean autoDust;
		/**
		 * 集尘频率
		 */
		private int autoDustFrequency;
		/**
		 * 请勿打扰开关
		 */
		private boolean disturbSwitch;
		/**
		 * 用户自定义，可理解为指定房间清扫
		 */
		private boolean customSwitch;
		/***
		 * 是否开启自动烘干
		 */
		private boolean drySwitch;
		/**
		 * 自动烘干实时状态
		 */
		private boolean dryState;
		/**
		 * Guarded by hasset_dryMode. It stays null unless dryMode() is called.
		 */
		private String dryMode;
		/****
		 * 是否开启自动拖地
		 */
		private boolean cleanMop;
		/****
		 * 自动拖地频率
		 */
		private int backwashFrequency;
		/***
		 * 预约清扫开关
		 */
		private String sweepSwitch;
		/****
		 * 灯光开关
		 */
		private boolean lightSwitch;
		/***
		 * 空气净化 开关
		 */
		private boolean airCleanerSwitch;
		/**
		 * 天猫设备ID
		 */
		private String tmallDrviceId;
		/***
		 * 地毯模式
		 */
		private int carpetSetting;
		/***
		 * 清洗拖地频率
		 */
		private int cleanMopFrequency;
		/*****
		 * 自动烘干开始时间
		 */
		private String dryingTime;
		/***
		 * 童锁
		 */
		private boolean childLock;
		/**
		 * 工作模式
		 */
		private int workMode;
		/***
		 * 单位设置
		 */
		private int unitSettings;

		/**
		 * AI避障开关
		 */
		private boolean aiAvoidanceSwitch;
		/**
		 * 家庭环境识别开关
		 */
		private boolean homeEnvironmentRecognitionSwitch;
		/**
		 * 视频直播开关
		 */
		private boolean liveVideoSwitch;
		/**
		 * 视频提醒开关
		 */
		private boolean videoReminderSwitch;
		/**
		 * 家庭隐私政策开关
		 */
		private boolean homePrivacyPolicySwitch;
		/**
		 * 视频隐私政策开关
		 */
		private boolean videoPrivacyPolicySwitch;
		/**
		 * 视频隐私密码
		 */
		private String videoPassword;
		/**
		 * 集尘吸力
		 */
		private String dustSuction;
		/**
		 * 集尘时间
		 */
		private String dustTime;
		/**
		 * 是否开启自清洗
		 */
		private boolean selfCleaning;

		/**
		 * Builder-side presence flags, all false on a new Builder. Only the matching setter raises
		 * one and nothing lowers it, so the flags record which setters were ever called.
		 */
		private boolean hasset_suction = false;
		private boolean hasset_mopHumidity = false;
		private boolean hasset_cleanTimes = false;
		private boolean hasset_hasMop = false;
		private boolean hasset_breakpointResume = false;
		private boolean hasset_carpetPressurize = false;
		private boolean hasset_fineBrush = false;
		private boolean hasset_volume = false;
		private boolean hasset_voiceType = false;
		private boolean hasset_autoDust = false;
		private boolean hasset_autoDust_frequency = false;
		private boolean hasset_disturbSwitch = false;
		private boolean hasset_customSwitch = false;
		private boolean hasset_drySwitch = false;
		private boolean hasset_dryState= false;
		private boolean hasset_dryMode = false;
		private boolean hasset_cleanMop = false;
		private boolean hasset_backwashFrequency = false;
		private boolean hasset_sweepSwitch = false;
		private boolean hasset_lightSwitch = false;
		private boolean hasset_airCleanerSwitch = false;
		private boolean hasset_tmallDrviceId=false;
		private boolean hasset_carpetSetting=false;
		private boolean hasset_cleanMopFrequency=false;
		private boolean hasset_dryingTime=false;
		private boolean hasset_childLock=false;
		private boolean hasset_workMode=false;
		private boolean hasset_unitSettings=false;
		private boolean hasset_aiAvoidanceSwitch=false;
		private boolean hasset_homeEnvironmentRecognitionSwitch = false;
		private boolean hasset_liveVideoSwitch = false;
		private boolean hasset_videoReminderSwitch = false;
		private boolean hasset_homePrivacyPolicySwitch = false;
		private boolean hasset_videoPrivacyPolicySwitch = false;
		private boolean hasset_liveVideoPassword = false;
		/**
		 * Unlike the other flags, these three are public. Code holding a Builder can read or
		 * change them directly without supplying the matching value.
		 */
		public boolean hasset_dustSuction = false;
		public boolean hasset_dustTime = false;
		public boolean hasset_selfCleaning = false;

		/**
		 * Private, so Builders come only from newBuilder().
		 */
		private Builder() {
		}
		/**
		 * setUnitSettings(0) still raises the flag, so an explicit 0 reaches the receiver as a
		 * chosen value. Skipping the call leaves 0 with the flag false.
		 */
		public Builder setUnitSettings(int unitSettings) {
			this.unitSettings = unitSettings;
			this.hasset_unitSettings = true;
			return this;
		}
		public Builder cleanTimes(int cleanTimes) {
			this.cleanTimes = cleanTimes;
			this.hasset_cleanTimes = true;
			return this;
		}
		public Builder setWorkMode(int workMode) {
			this.workMode = workMode;
			this.hasset_workMode = true;
			return this;
		}
		public Builder childLock(boolean childLock) {
			this.childLock = childLock;
			this.hasset_childLock = true;
			return this;
		}
		/**
		 * Passing null still raises hasset_dryingTime, so the built object carries a flagged null
		 * rather than an absent value.
		 */
		public Builder setDryingTime(String dryingTime) {
			this.dryingTime = dryingTime;
			this.hasset_dryingTime = true;
			return this;
		}

		public Builder setCleanMopFrequency(int cleanMopFrequency) {

			this.cleanMopFrequency = cleanMopFrequency;
			this.hasset_cleanMopFrequency=true;
			return this;
		}

		public Builder setCarpetSetting(int carpetSetting) {
			this.carpetSetting = carpetSetting;
			this.hasset_carpetSetting=true;
			return this;
		}

		/**
		 * Stores into tmallDrviceId and raises hasset_tmallDrviceId. No other Builder method sets
		 * this value.
		 */
		public Builder setTmallDeviceId(String tmallDrviceId) {
			this.tmallDrviceId = tmallDrviceId;
			this.hasset_tmallDrviceId = true;
			return this;
		}
		public Builder setAiAvoidanceSwitch(boolean aiAvoidanceSwitch) {
			this.aiAvoidanceSwitch = aiAvoidanceSwitch;
			this.hasset_aiAvoidanceSwitch = true;
			return this;
		}

		public Builder setVideoPrivacyPolicySwitch(boolean videoPrivacyPolicySwitch) {
			this.videoPrivacyPolicySwitch = videoPrivacyPolicySwitch;
			this.hasset_videoPrivacyPolicySwitch = true;
			return this;
		}

		public Builder setHomePrivacyPolicySwitch(boolean homePrivacyPolicySwitch) {
			this.homePrivacyPolicySwitch = homePrivacyPolicySwitch;
			this.hasset_homePrivacyPolicySwitch = true;
			return this;
		}

		public Builder setVideoReminderSwitch(boolean videoReminderSwitch) {
			this.videoReminderSwitch = videoReminderSwitch;
			this.hasset_videoReminderSwitch = true;
			return this;
		}

		public Builder setLiveVideoSwitch(boolean liveVideoSwitch) {
			this.liveVideoSwitch = liveVideoSwitch;
			this.hasset_liveVideoSwitch = true;
			return this;
		}

		public Builder setHomeEnvironmentRecognitionSwitch(boolean homeEnvironmentRecognitionSwitch) {
			this.homeEnvironmentRecognitionSwitch = homeEnvironmentRecognitionSwitch;
			this.hasset_homeEnvironmentRecognitionSwitch = true;
			return this;
		}

		public Builder setAirCleanerSwitch(boolean airCleanerSwitch) {
			this.airCleanerSwitch = airCleanerSwitch;
			this.hasset_airCleanerSwitch=true;
			return this;
		}

		/**
		 * Stores into lightSwitch and raises hasset_lightSwitch. This is the only Builder path to
		 * that value.
		 */
		public Builder setLigthSwitch(boolean lightSwitch) {
			this.lightSwitch = lightSwitch;
			this.hasset_lightSwitch=true;
			return this;
		}

		/**
		 * Accepts any String, null included, and flags it as set.
		 */
		public Builder sweepSwitch(String sweepSwitch) {
			this.sweepSwitch = sweepSwitch;
			this.hasset_sweepSwitch=true;
			return this;
		}


		public Builder backwashFrequency(int backwashFrequency) {
			this.backwashFrequency = backwashFrequency;
			this.hasset_backwashFrequency=true;
			return this;
		}

		public Builder cleanMop(boolean cleanMop) {
			this.cleanMop = cleanMop;
			this.hasset_cleanMop=true;
			return this;
		}





		public Builder dryMode(String dryMode) {
			this.dryMode = dryMode;
			this.hasset_dryMode=true;
			return this;
		}

		public Builder dryState(boolean dryState) {
			this.dryState = dryState;
			this.hasset_dryState=true;
			return this;
		}



		/**
		 * Sets only drySwitch and its flag. dryState and dryMode must be set by their own calls to
		 * be flagged.
		 */
		public Builder drySwitch(boolean drySwitch) {
			this.drySwitch = drySwitch;
			this.hasset_drySwitch=true;
			return this;
		}


		/**
		 * The last call wins: suction(2).suction(3) builds with suction 3 and hasset_suction true.
		 */
		public Builder suction(int suction) {
			this.suction = suction;
			this.hasset_suction=true;
			return this;
		}

		public Builder mopHumidity(int mopHumidity) {
			this.mopHumidity = mopHumidity;
			this.hasset_mopHumidity=true;
			return this;
		}

		public Builder hasMop(boolean hasMop) {
			this.hasMop = hasMop;
			this.hasset_hasMop=true;
			return this;
		}

		public Builder breakpointResume(boolean breakpointResume) {
			this.breakpointResume = breakpointResume;
			this.hasset_breakpointResume=true;
			return this;
		}

		public Builder carpetPressurize(boolean carpetPressurize) {
			this.carpetPressurize = carpetPressurize;
			this.hasset_carpetPressurize=true;
			return this;
		}

		public Builder fineBrush(boolean fineBrush) {
			this.fineBrush = fineBrush;
			this.hasset_fineBrush=true;
			return this;
		}

		/**
		 * No bounds are applied. A negative or very large volume is stored and flagged like any
		 * other.
		 */
		public Builder volume(int volume) {
			this.volume = volume;
			this.hasset_volume=true;
			return this;
		}

		public Builder voiceType(String voiceType) {
			this.voiceType = voiceType;
			this.hasset_voiceType=true;
			return this;
		}

		public Builder autoDust(boolean autoDust) {
			this.autoDust = autoDust;
			this.hasset_autoDust=true;
			return this;
		}

		/**
		 * Raises hasset_autoDust_frequency, the one flag whose name does not match its value
		 * field.
		 */
		public Builder autoDustFrequency(int autoDustFrequency) {
			this.autoDustFrequency = autoDustFrequency;
			this.hasset_autoDust_frequency=true;
			return this;
		}

		public Builder disturbSwitch(boolean disturbSwitch) {
			this.disturbSwitch = disturbSwitch;
			this.hasset_disturbSwitch=true;
			return this;
		}

		public Builder customSwitch(boolean customSwitch) {
			this.customSwitch = customSwitch;
			this.hasset_customSwitch=true;
			return this;
		}

		/**
		 * Raises hasset_liveVideoPassword, which is the flag a receiver must check for the
		 * password.
		 */
		public Builder setVideoPassword(String videoPassword) {
			this.videoPassword = videoPassword;
			this.hasset_liveVideoPassword=true;
			return this;
		}

		public Builder setDustTime(String dustTime) {
			this.dustTime = dustTime;
			this.hasset_dustTime=true;
			return this;
		}

		public Builder setDustSuction(String dustSuction) {
			this.dustSuction = dustSuction;
			this.hasset_dustSuction=true;
			return this;
		}

		/**
		 * Raises one of the three public flags. Code can also raise that flag directly without
		 * calling this method.
		 */
		public Builder setSelfCleaning(boolean selfCleaning) {
			this.selfCleaning = selfCleaning;
			this.hasset_selfCleaning=true;
			return this;
		}


		/**
		 * Each call makes a new object from the Builder's current state. Because the constructor
		 * copies fields, later Builder calls do not alter objects already built.
		 */
		public CleanSettingParam build() {
			return new CleanSettingParam(this);
		}
	}

}
