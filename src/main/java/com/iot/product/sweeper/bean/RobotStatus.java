/*
 * Holds one robot's live status: main work state, sub-state, work mode, battery, water, text
 * hints, dust-collection alarm, clean parameters and upgrade progress, with int constants naming
 * the codes these fields take. A new instance starts in standby with no sub-state, auto-clean mode
 * and dust state 0x00; the other ints start at zero, and cleanParam stays null until it is set.
 * Only setWorkState does more than assign: it also logs the new value. The accessors for the state
 * field are named getWorkState and setWorkState.
 */
package com.iot.product.sweeper.bean;

import com.iot.common.utils.LogUtils;

public class RobotStatus {

    /**
     * Work-mode codes 1 to 11 are stored in workMode as plain ints, and nothing checks them, so an
     * unknown code is stored as given.
     */
    public static final int MODE_AUTO_CLEAN = 1;//自动清扫，全屋清扫
    public static final int MODE_GLOBAL_CLEAN = 2;//全局清扫
    public static final int MODE_CUSTOM_CLEAN = 3;//场景清扫
    public static final int MODE_ROOM_CLEAN = 4;//房间清扫(已选择房间)
    public static final int MODE_SPOT_CLEAN = 5;//定点清扫
    public static final int MODE_EDGE_CLEAN = 6;//沿边清扫
    public static final int MODE_CONTROL = 7;//遥控
    public static final int MODE_RECHARGE = 8;//回充
    public static final int MODE_MOP = 9;//拖地
    public static final int MODE_QUICK      = 10;//快速
    public static final int MODE_UPGRADING = 11; //升级中


    //0x00：init 状态：没有自检，不知道正常还是异常；
    public static int DUST_NORMAL = 0x00;
    //		0x01：正常状态：自检过，集尘模块没有问题；
    public static int DUST_CHECK = 0x01;
    //		0x02：异常状态：自检过，集尘模块有问题，没有放垃圾袋；
    public static int DUST_NONE_PACKAGE = 0x02;
    //		0x03：异常状态：自检过，集尘模块有问题，满尘；
    public static int DUST_FULL = 0x03;
    //		0x04：异常状态：自检过，集尘模块有问题，操作太过频繁；
    public static int DUST_OPERATE_TOO_FAST = 0x04;
    //		0x05：异常状态：自检过，集尘模块有问题，为什么运行结束，未知；
    public static int DUST_FINISH = 0x05;

    //状态及子状态定义
    public static final int STATE_STANDBY = 0x00;//待机
    public static final int STATE_WORKING = 0x01;//工作
    public static final int STATE_PAUSE = 0x02;//暂停
    public static final int STATE_CHARGING = 0x03;//充电
    public static final int STATE_ERROR = 0x04;//错误
    public static final int STATE_DORMANT = 0x05;//休眠
    /**
     * Main-state codes jump from 0x05 to 0x09, 0x0A, 0x0D, 0x0E, 0x11 and 0x12, so they are not a
     * dense range and cannot serve as array indexes.
     */
    public static final int STATE_DUST_COLLECTION = 0x09;//集尘
    public static final int STATE_DUST_COLLECTION_PUBLIC = 0x0A;//集尘(公共)
    public static final int STATE_DRYING_MOP = 0x0D; //烘干拖布
    public static final int STATE_CLEANING_MOP = 0x0E; //清洗拖布
    public static final int STATE_GOTO_BS = 0x11; //回基站.
    public static final int STATE_WATER_INJECTION = 0x12; //注水中

    //状态及子状态定义
    public static final int SUBSTATE_NONE = 100;

    /**
     * Sub-state values overlap across groups: 120 is both SUBSTATE_STANDBY_CLEAN_DONE and
     * SUBSTATE_WORKING_POS_UNARRIVE, so a sub-state only has meaning when read together with the
     * main state.
     */
    public static final int SUBSTATE_STANDBY_CLEAN_DONE = 120;
    public static final int SUBSTATE_STANDBY_CHARGE_DONE = 121;

    public static final int SUBSTATE_WORKING_GOTO_POS = 118;
    public static final int SUBSTATE_WORKING_POS_ARRIVED = 119;
    public static final int SUBSTATE_WORKING_POS_UNARRIVE = 120;
    public static final int SUBSTATE_WORKING_CREATINGMAP = 123;
    public static final int SUBSTATE_WORKING_REPOSITING = 122;//重定位.

    public static final int SUBSTATE_CONROL_LEFT = 131;
    public static final int SUBSTATE_CONROL_RIGHT = 132;
    public static final int SUBSTATE_CONROL_FORWARD = 133;
    public static final int SUBSTATE_CONROL_BACKWARD = 134;

    public static final int SUBSTATE_CHARGING_PIE = 141;
    public static final int SUBSTATE_CHARGING_DIRECT = 142;

    public static final int SUBSTATE_UPGRADE_VOICE_PACKAGE = 151;
    public static final int SUBSTATE_UPGRADE_MCU = 152;
    public static final int SUBSTATE_UPGRADE_FIRMWARE = 153;

    //工作状态标识
    private int state = STATE_STANDBY;//工作状态
    /**工作子状态*/
    private int subState = SUBSTATE_NONE;//工作子状态

    private int workMode = MODE_AUTO_CLEAN;//工作模式

    private int battery;//电量

    private int water;//剩余水量

    private String message;//机器提供辅助状态提示
    private String error;//错误信息描述

    /**
     * Defaults to 0x00, which the comment on DUST_NORMAL describes as not yet self-checked, not as
     * confirmed normal; 0x01 (DUST_CHECK) is the checked-and-fine code.
     */
    private int collectDustState = DUST_NORMAL;//集尘告警
    private CleanParam cleanParam;

    private int upgradeProgress;
    public int getWorkState() {
        return state;
    }

    /**
     * Logs every call through LogUtils.i before storing. The value is not checked against the
     * STATE_ constants.
     */
    public void setWorkState(int state) {
        LogUtils.i("setWorkState : "+state);
        this.state = state;
    }
    /**
     * 子状态，没有则为SUBSTATE_NONE
     */
    public int getSubState() {
        return subState;
    }
    /**
     * Accepts any int. Pass SUBSTATE_NONE (100) to mean there is no sub-state; 0 is not one of the
     * sub-state codes.
     */
    public void setSubState(int stateSub) {
        this.subState = stateSub;
    }
    public int getWorkMode() {
        return workMode;
    }
    public void setWorkMode(int mode) {
        this.workMode = mode;
    }
    public int getBattery() {
        return battery;
    }
    public void setBattery(int battery) {
        this.battery = battery;
    }
    public int getWater() {
        return water;
    }
    public void setWater(int water) {
        this.water = water;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getError() {
        return error;
    }
    public void setError(String error) {
        this.error = error;
    }
    public int getCollectDustState() {
        return collectDustState;
    }
    public void setCollectDustState(int collectDustState) {
        this.collectDustState = collectDustState;
    }

    public CleanParam getCleanParam() {
        return cleanParam;
    }

    public void setCleanParam(CleanParam cleanParam) {
        this.cleanParam = cleanParam;
    }

    public int getUpgradeProgress(){
        return upgradeProgress;
    }

    public void setUpgradeProgress(int upgradeProgress){
        this.upgradeProgress = upgradeProgress;
    }
}
