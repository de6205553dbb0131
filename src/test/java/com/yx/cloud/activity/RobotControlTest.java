package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.iot.base.bean.Device;
import com.iot.base.service.req.LoginParam;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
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
    static String laserThing, gyroThing;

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
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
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

    static String dp(String key) {
        JsonObject s = laser.reported();
        return s.has(key) ? s.get(key).getAsString() : null;
    }

    static String text(Activity a, int id) {
        return a.getString(id);
    }

    @Test
    public void mainControlReachesTheLaserRobotAndShowsItsState() {
        Robot robot = open(laserThing);
        MainActivity2 screen = start(MainActivity2.class);
        MainFragment main = screen.mainFragment;
        waitFor(() -> text(screen, R.string.H_State_FullCharge).contentEquals(main.mTvSweepState.getText()));

        main.bottomLayoutView.mMainCleanMotionButton.performClick();
        waitFor(() -> text(screen, R.string.U_AutoClean).contentEquals(main.mTvSweepState.getText()));
        assertEquals("1", dp("5"));

        main.bottomLayoutView.mMainCleanMotionButton.performClick();
        waitFor(() -> text(screen, R.string.U_Pause).contentEquals(main.mTvSweepState.getText()));
        assertEquals("5", dp("5"));

        main.bottomLayoutView.mRbMainPattern044.performClick();
        waitFor(() -> robot.getCleanSettings().getSuction() == 3);
        assertEquals("3", dp("9"));

        main.bottomLayoutView.mTvMainRecharge.performClick();
        waitFor(() -> text(screen, R.string.H_State_Charging).contentEquals(main.mTvSweepState.getText()));
        assertEquals("10", dp("5"));
    }
}
