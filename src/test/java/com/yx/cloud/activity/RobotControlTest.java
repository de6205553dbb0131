package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.iot.base.bean.Device;
import com.iot.base.service.req.LoginParam;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.MapManagerBinding;
import com.yx.cloud.fragment.MenuRightFragment;
import com.yx.cloud.view.RockerView;
import com.yx.cloud.fragment.MainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.CloudStandIn;
import standin.GyroRobotStandIn;
import standin.LaserRobotStandIn;

/**
 * Main control, live map, multiple maps, remote control and locate, through the app's screens
 * against the cloud stand-in and the stand-in robots: a laser X3 ("x3-full") and the gyro N5.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RobotControlTest {
    static final String ACCOUNT = "ctrl@example.com", PASSWORD = "secret-1";
    static CloudStandIn cloud;
    static LaserRobotStandIn laser;
    static GyroRobotStandIn gyro;
    static LaserRobotStandIn u3;
    static String laserThing, gyroThing, u3Thing;

    final List<Event> events = new CopyOnWriteArrayList<>();
    final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
        cloud.addUser(ACCOUNT, PASSWORD);
        laser = new LaserRobotStandIn(cloud, "5c:c3:36:00:01:01");
        laserThing = cloud.bind(laser, ACCOUNT, "x3-full");
        gyro = new GyroRobotStandIn(cloud, "5c:c3:36:00:01:02");
        gyroThing = cloud.bind(gyro, ACCOUNT, "n5-full");
        u3 = new LaserRobotStandIn(cloud, "5c:c3:36:00:01:03");
        u3Thing = cloud.bind(u3, ACCOUNT, "u3-full");
    }

    /** Logs in as the login screen does, with the push channel bound as Android binds the service. */
    @Before
    public void logIn() {
        AppStatusManager.getInstance().setAppStatus(2);
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        EventBus.getDefault().register(this);
        LoginParam param = new LoginParam();
        param.setAccount(ACCOUNT);
        param.setLoginType(0);
        param.setCode(PASSWORD);
        AppContext.getAccountService().login(param);
        waitFor(() -> seen(3));
        AppContext.getAccountService().getDeviceList();
        waitFor(() -> seen(7));
    }

    @After
    public void close() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        // EventBus hands events to the main thread one batch at a time: let the last batch finish
        // before the next test's looper starts, or its poster stays marked busy.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    boolean seen(int type) {
        for (Event e : events) if (e.getType() == type && e.isResult()) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    Robot open(String thing) {
        for (Event e : events) {
            if (e.getType() != 7) continue;
            for (Device d : (List<Device>) e.getContent()) {
                if (d.getDeviceId().equals(thing)) {
                    List<Robot> robots = new ArrayList<>();
                    for (Device r : (List<Device>) e.getContent()) robots.add((Robot) r);
                    AppContext.get().setDeviceList(robots);
                    AppContext.get().connectDevice(d);
                    return (Robot) d;
                }
            }
        }
        throw new AssertionError("no " + thing + " in the device list");
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Lets the main thread and the clock run (the app polls every 3 s) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screens drop a tap within 500 ms of the last one. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String dp(String key) {
        JsonObject s = laser.reported();
        return s.has(key) ? s.get(key).getAsString() : null;
    }

    static String text(android.content.Context a, int id) {
        return a.getString(id);
    }

    @Test
    public void mainControlReachesTheLaserRobotAndShowsItsState() {
        Robot robot = open(laserThing);
        MainActivity2 screen = start(MainActivity2.class);
        MainFragment main = screen.mainFragment;
        waitFor(() -> text(screen, R.string.H_State_FullCharge).contentEquals(main.mTvSweepState.getText()));

        later();
        main.bottomLayoutView.mMainCleanMotionButton.performClick();
        waitFor(() -> text(screen, R.string.U_AutoClean).contentEquals(main.mTvSweepState.getText()));
        assertEquals("1", dp("5"));

        later();
        main.bottomLayoutView.mMainCleanMotionButton.performClick();
        waitFor(() -> text(screen, R.string.U_Pause).contentEquals(main.mTvSweepState.getText()));
        assertEquals("5", dp("5"));

        later();
        main.bottomLayoutView.mRbMainPattern044.performClick();
        waitFor(() -> robot.getCleanSettings().getSuction() == 3);
        assertEquals("3", dp("9"));

        later();
        main.bottomLayoutView.mTvMainRecharge.performClick();
        waitFor(() -> robot.getRobotStatus().getWorkState() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(screen, robot.getRobotStatus().getBattery() == 100 ? R.string.H_State_FullCharge : R.string.H_State_Charging),
                main.mTvSweepState.getText().toString());
        assertEquals("10", dp("5"));
    }

    /** As the bottom panel's "check map" opens it over the main screen, which keeps polling. */
    MapManagerBinding openMapScreen() {
        start(MainActivity2.class);
        MapManagerActivity screen = start(MapManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapManagerActivity.class).putExtra("tag", "map"));
        return MapManagerBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void liveMapShowsTheRobotsRoomsDockAndPathWithPollingAndHeartbeat() {
        Robot robot = open(laserThing);
        MapManagerBinding b = openMapScreen();
        waitFor(() -> b.targetView.getRoomTagLayers().size() == 3);
        assertEquals(View.GONE, b.llNoMap.getVisibility());
        assertEquals(LaserRobotStandIn.DOCK_X, robot.getMap().getPower().getX(), 0.5);
        assertTrue(robot.getMap().getPath().destPathPoints.size() > 0);
        waitFor(() -> "1".equals(dp("16"))); // the 10-second heartbeat

        b.cb3d2dSwitch.performClick();
        assertEquals(View.VISIBLE, b.map3dTargetView.getVisibility());
        assertEquals(View.GONE, b.targetView.getVisibility());
    }

    @Test
    public void aMapIsSavedListedAndUsed() throws Exception {
        open(laserThing);
        MapManagerBinding b = openMapScreen();
        waitFor(() -> b.targetView.hasMap());
        later();
        b.ivMapSave.performClick();
        later();
        b.ivMultiMap.performClick();
        MapManagerActivity screen = (MapManagerActivity) screens.get(1).get();
        java.lang.reflect.Field field = MapManagerActivity.class.getDeclaredField("multiMapPopup");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(screen);
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_multi_map_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        screen.itemClick(0);
        assertEquals(View.VISIBLE, b.llBtnSetMapOk.getVisibility());
    }

    @Test
    public void theMenuLocatesTheRobotAndTheJoystickDrivesIt() {
        open(laserThing);
        MenuRightFragment menu = start(MenuRightFragment.class);
        later();
        menu.findViewById(R.id.ll_rightMenuPositionRobot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm).performClick();
        waitFor(() -> "true".equals(dp("11")));

        later();
        menu.findViewById(R.id.ll_rightMenuRemoteControl).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(RemoteControlActivity.class.getName(), next.getComponent().getClassName());
        RemoteControlActivity remote = start(RemoteControlActivity.class, next);
        RockerView stick = remote.findViewById(R.id.Nav_Controller);
        float cx = stick.getWidth() / 2f, cy = stick.getHeight() / 2f;
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, cy, 0));
        waitFor(() -> "2".equals(dp("12")));
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, cy, 0));
        waitFor(() -> "4".equals(dp("12")));
    }

    @Test
    public void n5TakesNamedStatesFromTheSameButtons() {
        open(gyroThing);
        MainActivity2 screen = start(MainActivity2.class);
        MainFragment main = screen.mainFragment;
        waitFor(() -> text(screen, R.string.H_State_Charging).contentEquals(main.mTvSweepState.getText())
                || text(screen, R.string.H_State_FullCharge).contentEquals(main.mTvSweepState.getText()));
        later();
        main.bottomLayoutView.mMainCleanMotionButton.performClick();
        waitFor(() -> text(screen, R.string.U_AutoClean).contentEquals(main.mTvSweepState.getText()));
        assertEquals("AutoClean", gyro.reported().get("working_status").getAsString());
        later();
        main.bottomLayoutView.mMainCleanMotionButton.performClick();
        waitFor(() -> text(screen, R.string.U_Pause).contentEquals(main.mTvSweepState.getText()));
        assertEquals("PauseClean", gyro.reported().get("working_status").getAsString());
    }

    @Test
    public void dustCollectionNowReachesTheU3() {
        open(u3Thing);
        DustCollectingBarrelActivity screen = start(DustCollectingBarrelActivity.class);
        later();
        screen.findViewById(R.id.btn_DustImmediately).performClick();
        waitFor(() -> u3.reported().has("38") && u3.reported().get("38").getAsBoolean());
    }
}
