package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.text;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.R;
import com.yx.cloud.fragment.MenuRightFragment;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.view.TimeEntity;
import com.yx.cloud.view.TimeWheelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.CloudStandIn;
import standin.GyroRobotStandIn;
import standin.LaserRobotStandIn;

/**
 * Robot care from the device menu (MenuRightFragment) and the robot settings, against the cloud
 * stand-in and the stand-in robots: a laser X3 ("x3-full") and the gyro N5 where the drivers differ.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotCareTest {
    static final String ACCOUNT = "care@example.com", PASSWORD = "secret-1";
    static CloudStandIn cloud;
    static LaserRobotStandIn laser;
    static GyroRobotStandIn gyro;
    static String laserThing, gyroThing, u3Thing;

    SignedInApp app;

    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = SignedInApp.startCloud();
        cloud.addUser(ACCOUNT, PASSWORD);
        laser = new LaserRobotStandIn(cloud, "5c:c3:36:00:02:01");
        laserThing = cloud.bind(laser, ACCOUNT, "x3-full");
        gyro = new GyroRobotStandIn(cloud, "5c:c3:36:00:02:02");
        gyroThing = cloud.bind(gyro, ACCOUNT, "n5-full");
        u3Thing = cloud.bind(new LaserRobotStandIn(cloud, "5c:c3:36:00:02:03"), ACCOUNT, "u3-full");
    }

    @Before
    public void logIn() {
        app = new SignedInApp().logIn(ACCOUNT, PASSWORD);
    }

    @After
    public void close() {
        app.close();
    }

    /** Opens the robot as the device list does and returns its menu. */
    MenuRightFragment menu(String thing) {
        app.open(thing);
        return app.start(MenuRightFragment.class);
    }

    /** Taps a row and opens the screen it starts. */
    <T extends Activity> T tap(Activity from, int row, Class<T> expected) {
        return app.tap(from.findViewById(row), expected);
    }

    /** The record list with the cloud's totals, and the record's map replayed (2D). */
    void recordsAndReplay(standin.RobotStandIn robot, String thing) {
        MenuRightFragment menu = menu(thing);
        robot.cleaned(7200, 2500);
        // the laser robot reports its totals itself (data points), N5's come from the cloud
        if (robot == laser) waitFor(() -> AppContext.get().getCurrentDevice().getCleanStatistics().getCleanCount() == 1);
        CleanRecordActivity records = tap(menu, R.id.ll_rightMenuCleanRecord, CleanRecordActivity.class);
        ListView list = records.findViewById(R.id.cleanRecord_listview);
        waitFor(() -> list.getAdapter().getCount() == 1 && "2".equals(text(records, R.id.tv_totalTime)));
        assertEquals("25", text(records, R.id.tv_totalArea));
        list.performItemClick(list.getChildAt(0), 0, 0);
        CleanRecordDetailActivity detail = (CleanRecordDetailActivity) showNext(records);
        assertEquals("25", text(detail, R.id.tv_cleaningArea));
        YXMapView map = detail.findViewById(R.id.targetView);
        waitFor(map::hasMap);
    }

    @Test
    public void cleanRecordsOfTheLaserRobot() {
        recordsAndReplay(laser, laserThing);
    }

    @Test
    public void cleanRecordsOfN5() {
        recordsAndReplay(gyro, gyroThing);
    }

    /** The side brush's remaining life shown, reset, and the robot's new life shown (DP 18 for the laser, a cloud notify for N5). */
    ConsumablesMaintainActivity consumables(String thing) {
        ConsumablesMaintainActivity parts = tap(menu(thing), R.id.ll_rightMenuConsumablesMaintain, ConsumablesMaintainActivity.class);
        reset(parts, R.id.rl_consunablesSidebrush, R.id.tv_sideBrush);
        return parts;
    }

    /** A half-worn part's life shown, a reset confirmed on its screen, its full life shown. */
    void reset(ConsumablesMaintainActivity parts, int row, int life) {
        waitFor(() -> "50".equals(text(parts, life)));
        ConsumableMaintenanceInformationActivty part = tap(parts, row, ConsumableMaintenanceInformationActivty.class);
        assertEquals("50", text(part, R.id.tv_consumablesResidue));
        click(part.findViewById(R.id.btn_restoration));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm));
        assertTrue(part.isFinishing());
        waitFor(() -> "100".equals(text(parts, life)));
    }

    @Test
    public void consumablesOfTheLaserRobot() {
        // the mop filter too (DP 132, reset by DP 133)
        reset(consumables(laserThing), R.id.rl_consunables_WaterTankFilter, R.id.tv_waterTankFilter);
    }

    @Test
    public void consumablesOfN5() {
        consumables(gyroThing);
    }

    @Test
    public void renameTheLaserRobot() {
        RobotSettingsActivity settings = tap(menu(laserThing), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        click(settings.findViewById(R.id.rl_equipment_Name));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_name)).setText("Hall robot");
        click(dialog.findViewById(R.id.btn_robotNameConfirm));
        waitFor(() -> "Hall robot".equals(AppContext.get().getCurrentDevice().getName()));
        assertEquals("Hall robot", text(settings, R.id.tv_deviceName));
    }

    @Test
    public void deviceInfoAndLogUploadOfTheLaserRobot() {
        RobotSettingsActivity settings = tap(menu(laserThing), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        waitFor(() -> "home".equals(AppContext.get().getCurrentDevice().getFirmwareInfo().getSsid())); // DP 34
        EquipmentMessageActivity info = tap(settings, R.id.rl_equipmentMessage, EquipmentMessageActivity.class);
        assertEquals("5c:c3:36:00:02:01", text(info, R.id.tv_macAddress));
        assertEquals(laserThing, text(info, R.id.tv_deviceID));
        assertEquals("home", text(info, R.id.tv_wifiName));
        assertEquals("127.0.0.1", text(info, R.id.tv_ipAddress));
        click(info.findViewById(R.id.rl_upload_log));
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
    }

    /** Resume after charging turned off: the robot's reports that follow are read, DP 27 among them. */
    @Test
    public void resumeAfterChargingOfTheLaserRobot() {
        RobotSettingsActivity settings = tap(menu(laserThing), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        android.widget.CompoundButton resume = settings.findViewById(R.id.remoteControl_Switch_AutoBoost);
        Robot robot = AppContext.get().getCurrentDevice();
        waitFor(() -> robot.getCleanSettings().isBreakpointResume() && resume.isChecked());
        resume.setPressed(true);
        click(resume);
        waitFor(() -> !robot.getCleanSettings().isBreakpointResume());
    }

    @Test
    public void deviceInfoOfN5() {
        RobotSettingsActivity settings = tap(menu(gyroThing), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        waitFor(() -> "home".equals(AppContext.get().getCurrentDevice().getFirmwareInfo().getSsid()));
        EquipmentMessageActivity info = tap(settings, R.id.rl_equipmentMessage, EquipmentMessageActivity.class);
        assertEquals("home", text(info, R.id.tv_wifiName));
        assertEquals("127.0.0.1", text(info, R.id.tv_ipAddress));
        assertEquals("5cc336000202", text(info, R.id.tv_snNumber));
    }

    /** Do-not-disturb turned on: the window the robot (laser) or the cloud (N5) keeps comes back on screen. */
    RobotSettingsActivity doNotDisturb(String thing, String startHour) {
        RobotSettingsActivity settings = tap(menu(thing), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        android.widget.CompoundButton on = settings.findViewById(R.id.switch_disturb);
        assertTrue(!on.isChecked());
        on.setPressed(true);
        click(on);
        waitFor(() -> !AppContext.get().getCurrentDevice().getQuietHourList().isEmpty()
                && AppContext.get().getCurrentDevice().getQuietHourList().get(0).isEnable());
        waitFor(() -> on.isChecked() && startHour.equals(text(settings, R.id.tv_startTimeHour)));
        assertEquals("08", text(settings, R.id.tv_endTimeHour));
        return settings;
    }

    /** Then 19:00 to 07:00 picked: the robot keeps it (DP 33), and the settings opened again show it after the robot's next report. */
    @Test
    public void doNotDisturbOfTheLaserRobot() {
        RobotSettingsActivity settings = doNotDisturb(laserThing, "20");
        for (int row : new int[]{R.id.rl_startTime, R.id.ll_endTime}) {
            click(settings.findViewById(row));
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            ((TimeWheelLayout) sheet.findViewById(R.id.timeWheel_DialogLayout)).setDefaultValue(TimeEntity.target(row == R.id.rl_startTime ? 19 : 7, 0, 0));
            click(sheet.findViewById(R.id.tv_timeConfirm));
        }
        Robot robot = AppContext.get().getCurrentDevice();
        waitFor(() -> robot.getQuietHourList().get(0).getEndTime() == 7 * 3600);
        app.screens.remove(app.screens.size() - 1).pause().stop().destroy();

        app.events.clear();
        RobotSettingsActivity again = tap(app.start(MenuRightFragment.class), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        waitFor(() -> app.events.stream().filter(e -> e.getType() == 13 && e.getContent() instanceof java.util.List
                && ((java.util.List<?>) e.getContent()).isEmpty()).count() == 2); // the menu's and the settings' cloud reads: the cloud keeps no window for it
        app.events.clear();
        AppContext.getProductService().getDeviceState(); // the robot's report, as the app asks for it
        waitFor(() -> "19".equals(text(again, R.id.tv_startTimeHour)) && "07".equals(text(again, R.id.tv_endTimeHour)));
    }

    @Test
    public void doNotDisturbOfN5() {
        doNotDisturb(gyroThing, "22");
    }

    /** A schedule added on Mondays: the new screen closes on the answer and the list shows what the robot (laser DP 32) or the cloud (N5) keeps. */
    AlarmClockActivity schedule(String thing, boolean chooseRooms, int... pressed) {
        AlarmClockActivity alarms = tap(menu(thing), R.id.ll_rightMenuAppointmentTime, AlarmClockActivity.class);
        AlarmClockNewActivity add = tap(alarms, R.id.iv_alarm_new, AlarmClockNewActivity.class);
        add.findViewById(R.id.tog_monday).performClick();
        if (chooseRooms) click(add.findViewById(R.id.rb_AlarmChooseRoom));
        for (int id : pressed) {
            add.findViewById(id).setPressed(true);
            add.findViewById(id).performClick();
        }
        click(add.findViewById(R.id.btn_add_alarm));
        waitFor(add::isFinishing);
        for (ActivityController<?> c : app.screens) if (c.get() == alarms) c.pause().resume(); // back on the list
        ListView list = alarms.findViewById(R.id.lsitView_alarm);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(java.util.Collections.singletonList(1), ((com.iot.product.sweeper.bean.Appointment) list.getAdapter().getItem(0)).getRepeat());
        return alarms;
    }

    @Test
    public void scheduleOfTheLaserRobot() {
        ListView list = schedule(laserThing, false).findViewById(R.id.lsitView_alarm);
        SignedInApp.sleep(600); // the app's fast-click window
        android.widget.CompoundButton toggle = list.getChildAt(0).findViewById(R.id.tb_isopen);
        toggle.setPressed(true);
        toggle.performClick(); // switched off: the robot takes it and the list follows
        waitFor(() -> !((com.iot.product.sweeper.bean.Appointment) list.getAdapter().getItem(0)).isEnable());
    }

    /** The U3 Pro sweeps, then mops: the suction chosen on the screen is the one saved. */
    @Test
    public void sweepThenMopScheduleOfTheU3Pro() {
        ListView list = schedule(u3Thing, false, R.id.rb_alarmScanSweepMop, R.id.rb_AlarmPattern04).findViewById(R.id.lsitView_alarm);
        assertEquals(3, ((com.iot.product.sweeper.bean.Appointment) list.getAdapter().getItem(0)).getCleanParam().suction);
    }

    /** N5's map has no rooms: "Choose rooms" only says so, the schedule is saved for the whole house and its row opens. */
    @Test
    public void scheduleOfN5() {
        AlarmClockActivity alarms = schedule(gyroThing, true);
        ListView list = alarms.findViewById(R.id.lsitView_alarm);
        SignedInApp.sleep(600); // the app's fast-click window
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(android.view.View.GONE, showNext(alarms).findViewById(R.id.ll_AlarmCleanType).getVisibility());
    }

    /** A newer package checked for and taken: its link goes to the robot, whose progress and result are shown. */
    Activity firmware(String thing, Class<? extends Activity> screen, String subType, String describe) {
        cloud.publish(subType, "upgrade_package", subType + "-firmware", describe, new byte[]{1, 2, 3});
        Activity upgrade = tap(menu(thing), R.id.ll_rightMenuFirmwareUpgrade, screen);
        click(upgrade.findViewById(R.id.btn_VersionsUpgrade));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_outLoginConfirm));
        waitFor(() -> upgrade.getString(R.string.MO_Update_Ok).equals(text(upgrade, R.id.btn_VersionsUpgrade)));
        assertEquals("50", text(upgrade, R.id.tv_progressPercentage));
        click(upgrade.findViewById(R.id.iv_firmwareUpgradeReturn)); // leaving clears the app's static check mark
        return upgrade;
    }

    /** The laser robot fetches the link sent in a device message and reports "func" progress messages. */
    @Test
    public void firmwareOfTheLaserRobot() {
        firmware(laserThing, FirmwareUpgradeActivity.class, "x3-full", "2.2.0");
    }

    /** N5 is sent a chassis link and reports upgrade_status / upgrade_progress, then upgrade_result; an older package listed first lends it no notes. */
    @Test
    public void firmwareOfN5() {
        cloud.publish("n5-full", "upgrade_package", "n5-full-old", "{\"type\":\"chassis\",\"version\":\"1.0.0\","
                + "\"conditions\":{\"cur_vendor_firmware_version\":\"0.9.0\"},\"upgrade_info\":[{\"cn\":\"Old notes\"}]}", new byte[]{1});
        Activity upgrade = firmware(gyroThing, GyroFirmwareUpgradeActivity.class, "n5-full", "{\"type\":\"chassis\",\"version\":\"1.4.0\","
                + "\"conditions\":{\"cur_vendor_firmware_version\":\"1.2.0\"},\"upgrade_info\":[{\"cn\":\"Cleaner edges\"}]}");
        assertEquals("Cleaner edges\n", text(upgrade, R.id.upgradeDesc));
    }

    /** A voice pack switched and the volume set; the screen opened again shows the voice (DP 35) and volume (DP 26) the robot reports. */
    @Test
    public void voiceAndVolumeOfTheLaserRobot() {
        for (String voice : new String[]{"Chinese", "English"}) cloud.publish("x3-full", "voice_package", voice, "1.0", new byte[]{1});
        RobotSettingsActivity settings = tap(menu(laserThing), R.id.ll_rightMenuRobotSetting, RobotSettingsActivity.class);
        VoiceVolumeSettingActivity voices = tap(settings, R.id.rl_volume_Adjustment, VoiceVolumeSettingActivity.class);
        String use = voices.getString(R.string.MO_Use_Btn), inUse = voices.getString(R.string.MO_Using_Btn);
        waitFor(() -> inUse.equals(voiceButton(voices, "中文")) && use.equals(voiceButton(voices, "English")));
        click(voiceRow(voices, "English").findViewById(R.id.ll_voiceStandard));
        waitFor(() -> inUse.equals(voiceButton(voices, "English")) && use.equals(voiceButton(voices, "中文")));
        android.widget.SeekBar volume = voices.findViewById(R.id.volumeSetting_seekBar);
        volume.setProgress(40);
        voices.onStopTrackingTouch(volume); // the finger lifts
        waitFor(() -> AppContext.get().getCurrentDevice().getCleanSettings().getVolume() == 40
                && "English".equals(AppContext.get().getCurrentDevice().getCleanSettings().getCurrentLanguage()));
        VoiceVolumeSettingActivity again = tap(settings, R.id.rl_volume_Adjustment, VoiceVolumeSettingActivity.class);
        waitFor(() -> inUse.equals(voiceButton(again, "English")));
        assertEquals(40, ((android.widget.SeekBar) again.findViewById(R.id.volumeSetting_seekBar)).getProgress());
    }

    /** The voice list's row with this name, or null. */
    static android.view.View voiceRow(Activity voices, String name) {
        android.view.ViewGroup list = voices.findViewById(R.id.rv_voideView);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (name.equals(((android.widget.TextView) row.findViewById(R.id.viodeName01)).getText().toString())) return row;
        }
        return null;
    }

    static String voiceButton(Activity voices, String name) {
        android.view.View row = voiceRow(voices, name);
        return row == null ? null : ((android.widget.TextView) row.findViewById(R.id.tv_voice_use)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    Activity showNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return app.start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
