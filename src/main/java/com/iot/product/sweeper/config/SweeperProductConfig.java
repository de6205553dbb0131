/*
 * Holds the sweeper product's settings as public, mutable fields with preset defaults:
 * network-configuration modes, product type, which app screens and options are shown, consumable
 * values and map-editing features. Other code reads and changes these fields directly. Only the
 * three product-type constants are final, so any other default can be overwritten at any time.
 * initConfig, required by Configuration, does nothing here, so the values stay as written unless a
 * caller changes them. The static show helper turns one of these booleans into a View visibility.
 */
package com.iot.product.sweeper.config;

import android.view.View;

import com.iot.base.config.Configuration;
import com.iot.product.sweeper.bean.Robot;

public class SweeperProductConfig implements Configuration {
	
	public static final int PRODUCT_TYPE_GYRO = 0; // 陀螺仪和加速度传感器避障
	public static final int PRODUCT_TYPE_LASER = 1; // 激光雷达导航
	public static final int PRODUCT_TYPE_VISION = 2; // 机器视觉导航
	
	/*----IOT平台基本配置----*/
	/** AP配网 */
	public boolean net_configure_type_ap = false;
	/** 蓝牙配网 */
	public boolean net_configure_type_ble = false;
	/** 局域网配网 */
	public boolean net_configure_type_lan = false;
	/** 使用安卓自带的wifi p2p配网方式 */
	public boolean net_configure_type_wifi_p2p = false;
    /**
     * default_robotName copies productName when the object is built, because field initializers
     * run in declaration order. A later assignment to productName leaves it at "Robot".
     */
    public String productName = "Robot";
	public String default_robotName = productName;
	/** 产品类型: 陀螺仪避障，激光导航，机器视觉 */
	public int product_type = PRODUCT_TYPE_LASER;
	public boolean isInxni = false;
	/** 有EZ配网模式 */
	public boolean hasEZConfig = false;
	/**有AP配网模式 */
	public boolean hasAPConfig = true;
	/**有蓝牙配网*/
	public boolean hasBTConfig = false;
	/** 是否使用P2P通道 */
	public boolean isP2PChannel = false;
	/*---- APP基本配置 ----*/
	public float minCleanAreaSize = 1.0f;
	public float minForbiddenAreaSize = 1.0f;
	public float powerProtectAreaSize = 0.5f;
	/** 允许旋转清扫区域 */
	public boolean canRotateCleanArea = true;
	/** 是否存在区域清扫-吸力 */
	public boolean custom_suction = true;
	/** 是否存在区域清扫-湿度 */
	public boolean custom_water = true;
	/** 是否存在区域清扫-清扫遍数 */
	public boolean custom_cleanTimes = false;
	/** 是否有地图设置 */
	public boolean hasMap = true;
    /** 是否支持多地图管理 */
    public boolean hasMultiMap = true;
	/**在线客服*/
	public boolean customerService = false;
	/**编辑地图时，是否需要暂停回充 */
	public boolean isEditMapNeedPauseRecharge = false;
	/**自定义清扫前是否需要暂停*/
	public boolean isEditCustomNeedPause = false;
	public int maxAlarmCount = 1000;
	
	public boolean alarmCleanType = true;

    public boolean alarmMopWater = true;
    public boolean alarmSuction = true;
    public boolean backStopControl = false;
    /** 回充，回充需要暂停清扫的置true */
    public boolean rechargeStopControl = false;
    /** 重点清扫，重点清扫需要暂停的置true */
    public boolean spotCleanStopControl = true;
	/** 是否有集尘桶 */
	public boolean hasDustCollectingBarrel = true;
	/** 是否有耗材维护 */
	public boolean hasConsumablesMaintain = true;
    /** 是否有拖布自烘干 */
    public boolean hasMopDry = false;
    /**是否有在线视频*/
    public boolean hasCameraVideo = false;
	/** 是否存在拖布自清洗 */
	public boolean hasWashMop = false;
	/** 是否支持固件自动升级 */
	public boolean hasFirmwareAutoUpdate = false;
	/** 固件升级失败 */
	public boolean firmwareUpgradeFail = false;
    /** 是否支持分享 */
    public boolean hasShare = true;
	public boolean hasMultiStyle = false;
    /** 基站是否有多种款式 */
    public boolean x5BaseStationHasMultiStyle = false;
	public boolean cleanSetting_chooseRoom = true;
	public boolean cleanSetting_spotClean = true;
	public boolean cleanSetting_edgeClean = true;
	public boolean cleanSetting_quickClean = true;
	public boolean cleanSetting_customMode = true;
	public boolean cleanSetting_sterilizeMode = true;

    public boolean cleanSetting_fineRub = true;
    /** 无吸力*/
    public boolean cleanSetting_noneSuction = true;
    /** 自清洁频率 */
    public boolean cleanSetting_selfCleaningFrequency = true;
    /** 地毯加压 */
    public boolean cleanSetting_carpetPressurization = true;
    /** 是否显示拖布自烘干 */
    public boolean cleanSetting_hasDryMop = true;
	/** 清扫设置是否显示湿度 */
	public boolean cleanSetting_mopWater = true;
	/** 清扫设置是否显示吸力 */
	public boolean cleanSetting_suction = true;
    /** 地毯设置吸力 */
    public boolean carpetSetting_suction = false;
	/** 集尘频率是否支持自定义 */
	public boolean dust_collection_frequency = false;
    /** 水箱和集尘盒是否合并*/
    public boolean cleanSetting_isConbineWaterTankAndDustBox = true;
	/** 拖地模式水箱 1档和2档 */
	public boolean moppingTwoGears = false;
    /** 是否显示上次清扫用时 */
    public boolean showCleanTime = true;
    /** 是否显示清扫面积 */
    public boolean showCleanArea = true;
    /** 是否显示机器人设置--音量 */
    public boolean robotSetting_volume = true;
    /** 是否显示断点续扫 */
    public boolean robotSetting_break_continue = true;
    /** 是否显示请勿打扰 */
    public boolean robotSetting_no_disturb = true;
    /** 是否显示安静模式 */
    public boolean robotSetting_silent = true;
    /** 恢复出厂设置 */
    public boolean robotSetting_factoryset = false;
    /** 指示灯 */
    public boolean robotSetting_light = true;
	/** 语音助手 */
	public boolean voiceAssistant = true;
    /** 多地图管理 */
    public boolean robotSetting_multiMap = true;
    /** 拖扫模式 */
    public boolean cleaning_mop_settings = false;
    /** 清扫面积单位 */
    public boolean cleaning_unit_area = false;
    /** 童锁*/
    public boolean child_lock = false;
    /** 清扫记录顶部栏 */
    public boolean cleanRecordHead = true;
    /** 集尘时间是否显示 */
    public boolean dustSuction_time = false;
    /**
     * Each consumable value is an int product widened to float. 60 * 9 * 1000 is 540000, and the
     * main brush's 60 * 18 * 1000 is 1080000. Both are below 2^24, so the float holds them
     * exactly.
     */
    public float consumable_dustStrainer = 60 * 9 * 1000;
    public float consumable_sideBrush = 60 * 12 * 1000;
    public float consumable_mainBrush = 60 * 18 * 1000;
    public float consumable_mop = 60 * 9 * 1000;
    public float consumable_waterStrainer = 60 * 9 * 1000;
    public float consumable_laserSensor = -1;
	public float consumable_dustBag = -1;
    
    /**--------------- 地图编辑 ---------*/
    /** 是否使用快速建图，true:快速建图, false:精准建图*/
    public boolean create_map_quickly = false;
    /** 家具编辑 */
    public boolean furniture_edit = false;
    public boolean ddd_2_dd = false;
    /** 是否支持旋转地图 */
    public boolean rotate_map = false;
    /** 是否支持重置分区 */
    public boolean reset_room = false;

	public String productGuide = "";

	public boolean hasBaseStationVersion = false;
	
	public boolean robotInfo_wifi = true;
    public boolean hostMac = false;

	public boolean hostFirmwareVersion = false;

	/**
	 * All five ids start at 0, and nothing in this class assigns them, so they keep that value
	 * until other code sets them.
	 */
	public int robotIconId, robot_Preview, robot_Airview, robot_Virtual, robot_home_env_2;

	/**
	 * Stays null until other code assigns an array.
	 */
	public int[] robot_light_images;

    /**
     * GONE, unlike INVISIBLE, also removes the view's space from the layout, so a hidden option
     * leaves no gap.
     */
    public static void show(View view, boolean show){   
        view.setVisibility(show?View.VISIBLE:View.GONE);   
    }

	
	/**
	 * Returns the robot_Airview field of this config; the robot passed in does not change the
	 * result.
	 */
	public int getRobotAirview(Robot robot) {
		return robot_Airview;
	}

	/**
	 * Always returns true, whatever firmwareUpgradeFail or hasFirmwareAutoUpdate hold.
	 */
	public boolean canUpgradeFirmware() {
		return true;
	}

	@Override
	public void initConfig() {

	}

	
}
