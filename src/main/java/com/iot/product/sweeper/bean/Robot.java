/*
 * Holds the client-side state of one sweeper robot: status, map, clean settings, consumables,
 * statistics, quiet hours, appointments, firmware update data, base station, camera and cache
 * data, each kept as its own sub-object. The constructor tags the device with the sweeper type and
 * builds every sub-object up front, so the getters return non-null objects until a setter stores
 * something else. clear() resets part of this state for reuse. setFirmwareUpdateInfo copies into
 * the object it already holds instead of swapping it. Each concrete subclass supplies
 * multiMapSwitch.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Device;
import com.iot.sweeper.IOTSweeperService;
import com.iot.sweeper.param.MultiMapSwitchParam;

import java.util.ArrayList;
import java.util.List;

public abstract class Robot extends Device implements IOTSweeperService
{

    public static final String DEVICE_TYPE = "sweeper";

    /**扫地机4.0 开关的命令字段，0：开，1：关*/
    private int saveState = -1;  //-1:未初始化

    private String tmalDeviceId;

    // 1 	扫地机2.0 / 扫地机3.0
    // 2 	拖地机
    // 3 	扫地机4.0
    // 4      集尘基站
    // 5      扫地机 4.0 标准门店机Q630
    // 6      号码隐私基站
    // 7      扫地机Y600/ 扫地机Y800
    private int equipmentType;

    //地图
    private Map map;
    /**机器人设置*/
    private CleanSettings cleanSettings;
    /**Consumable	耗材*/
    private Consumption consumption;
    /**机器人状态*/
    private RobotStatus robotStatus;
    /**清洁统计*/
    private CleanStatistics cleanStatistics;
    /**机器工作时间设定*/
    private List<QuietHour> quietHourList;
    /**机器等待执行任务*/
    private List<Appointment> appointmentList;
    /** 固件升级信息 */
    private FirmwareUpdateInfo firmwareUpdateInfo;
    /**基站*/
    protected BaseStation baseStation;
    /**单次房间设置*/
    private SetTemporaryPara setTemporaryPara;
    private CameraSettings cameraSettings;//用于扫地机Y600/muvo诺亚扫地机

    private CacheData cacheData;//用于扫地机Y600

    public int getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public List<QuietHour> getQuietHourList() {
        return quietHourList;
    }

    public void setQuietHourList(List<QuietHour> quietHourList) {
        this.quietHourList = quietHourList;
    }

    public List<Appointment> getAppointmentList() {
        return appointmentList;
    }

    public void setAppointmentList(List<Appointment> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public RobotStatus getRobotStatus() {
        return robotStatus;
    }

    public void setRobotStatus(RobotStatus robotStatus) {
        this.robotStatus = robotStatus;
    }

    public CleanSettings getCleanSettings() {
        return cleanSettings;
    }

    public void setCleanSettings(CleanSettings cleanSettings) {
        this.cleanSettings = cleanSettings;
    }

    public CleanStatistics getCleanStatistics() {
        return cleanStatistics;
    }

    public void setCleanStatistics(CleanStatistics cleanStatistics) {
        this.cleanStatistics = cleanStatistics;
    }

    public Consumption getConsumption() {
        return consumption;
    }

    public void setConsumption(Consumption consumption) {
        this.consumption = consumption;
    }

    public CameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public void setCameraSettings(CameraSettings cameraSettings) {
        this.cameraSettings = cameraSettings;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public BaseStation getBaseStation() {
        return baseStation;
    }

    public void setBaseStation(BaseStation baseStation) {
        this.baseStation = baseStation;
    }

    public SetTemporaryPara getSetTemporaryPara() {
        return setTemporaryPara;
    }

    public void setSetTemporaryPara(SetTemporaryPara setTemporaryPara) {
        this.setTemporaryPara = setTemporaryPara;
    }

    /**
     * Every sub-object is created here, so a new robot never returns null from these getters.
     * deviceType is the inherited field and is set after super(), so the sweeper tag overrides
     * whatever the base constructor left there.
     */
    public Robot() {
        super();

        this.deviceType = DEVICE_TYPE;

        map = new Map();
        cleanSettings = new CleanSettings();
        consumption = new Consumption();
        robotStatus = new RobotStatus();
        cleanStatistics = new CleanStatistics();
        quietHourList = new ArrayList<QuietHour>();
        appointmentList = new ArrayList<Appointment>();
        firmwareUpdateInfo = new FirmwareUpdateInfo(); // 固件升级相关
        baseStation = new BaseStation();
        setTemporaryPara = new SetTemporaryPara();
        cameraSettings = new CameraSettings();

        cacheData = new CacheData();
    }

    public FirmwareUpdateInfo getFirmwareUpdateInfo() {
        return firmwareUpdateInfo;
    }

    /**
     * Copies desc, upgrade status, new version, current version and upgrade type into the existing
     * instance rather than keeping the argument, so a reference obtained earlier from
     * getFirmwareUpdateInfo stays current. Passing null empties that instance through clear()
     * instead of storing null.
     */
    public void setFirmwareUpdateInfo(FirmwareUpdateInfo firmwareUpdateInfo) {
        if (null == firmwareUpdateInfo) {
            this.firmwareUpdateInfo.clear();
        } else {
            this.firmwareUpdateInfo.setDesc(firmwareUpdateInfo.getDesc());
            this.firmwareUpdateInfo.setUpgradeStatus(firmwareUpdateInfo.getUpgradeStatus());
            this.firmwareUpdateInfo.setNewVersion(firmwareUpdateInfo.getNewVersion());
            this.firmwareUpdateInfo.setCurrentVersion(firmwareUpdateInfo.getCurrentVersion());
            this.firmwareUpdateInfo.setUpgradeType(firmwareUpdateInfo.getUpgradeType());
        }
    }

    /**
     * Resets in two ways. The map, both schedule lists and the firmware info are emptied in place,
     * so references handed out earlier see the reset. Settings, consumption, status and statistics
     * get fresh objects, so earlier references keep the old values. Base station, temporary room
     * settings, camera settings, cache data, saveState, equipmentType and tmalDeviceId are left
     * unchanged.
     */
    @Override
    public void clear() {
        super.clear();
        map.clear();
        cleanSettings = new CleanSettings();
        consumption = new Consumption();
        robotStatus = new RobotStatus();
        cleanStatistics = new CleanStatistics();
        // Assumes both lists are non-null; storing null through setQuietHourList or
        // setAppointmentList makes these calls throw NullPointerException.
        quietHourList.clear();
        appointmentList.clear();
        firmwareUpdateInfo.clear(); // 固件升级相关
    }

    @Override
    public String toString() {
        // firmwareInfo is inherited rather than declared here. baseStation, setTemporaryPara,
        // cacheData, saveState, equipmentType and tmalDeviceId are not printed.
        return "Robot{" +super.toString() +
                ", robotStatus=" + robotStatus +
                ", quietHourList=" + quietHourList +
                ", appointmentList=" + appointmentList +
                ", cleanSettings=" + cleanSettings +
                ", firmwareInfo=" + firmwareInfo +
                ", cleanStatistics=" + cleanStatistics +
                ", consumption=" + consumption +
                ", cameraSettings=" + cameraSettings +
                ", firmwareUpdateInfo=" + firmwareUpdateInfo +
                ", map=" + map +  '}';
    }

    public CacheData getCacheData() {
        return cacheData;
    }

    public void setCacheData(CacheData cacheData) {
        this.cacheData = cacheData;
    }

    /**
     * Stays -1 until setSaveState is first called, so callers must not read -1 as either on or
     * off.
     */
    public int getSaveState() {
        return saveState;
    }

    public void setSaveState(int saveState) {
        this.saveState = saveState;
    }

    public String getTmalDeviceId() {
        return tmalDeviceId;
    }

    public void setTmalDeviceId(String tmalDeviceId) {
        this.tmalDeviceId = tmalDeviceId;
    }

    /**
     * Each concrete subclass decides how a map switch is carried out for its model.
     */
    public abstract void multiMapSwitch(MultiMapSwitchParam multiMapSwitchParam);
}
