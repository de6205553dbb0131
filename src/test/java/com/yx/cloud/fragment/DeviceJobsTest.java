package com.yx.cloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.service.req.LoginParam;
import com.iot.common.utils.Event;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sdk.yugong.resp.YuGongRespCreateDevice;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.activity.ConnectionFailActivity;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.activity.MainBottomTabActivity;
import com.yx.cloud.activity.SelectSeriesActivity;
import com.yx.cloud.network.ble.BluetoothModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import standin.BleRobotStandIn;
import standin.CloudStandIn;
import standin.GyroRobotStandIn;
import standin.LaserRobotStandIn;
import standin.RobotStandIn;

/**
 * The device jobs against the cloud and robot stand-ins: the device list (online state, open,
 * delete), and adding a robot by each of its paths until it is in the device list.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceJobsTest {
    static CloudStandIn cloud;
    static LaserRobotStandIn laser;
    static GyroRobotStandIn gyro;
    static int accounts;
    final Events events = new Events();
    String account;

    public static class Events {
        final BlockingQueue<Event<?>> queue = new LinkedBlockingQueue<>();

        @Subscribe
        public void on(Event<?> event) {
            queue.add(event);
        }
    }

    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
        laser = new LaserRobotStandIn(cloud, "5c:c3:36:00:00:01");
        System.setProperty("yx.robot.tcp.host", "127.0.0.1");
        System.setProperty("yx.robot.tcp.port", String.valueOf(laser.listenTcp("127.0.0.1", 0)));
        gyro = new GyroRobotStandIn(cloud, "5c:c3:36:00:00:02");
        System.setProperty("yx.robot.ap.url", gyro.listenHttp());
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        laser.stop();
        gyro.stop();
        cloud.stop();
    }

    @Before
    public void logIn() throws Exception {
        AppStatusManager.getInstance().setAppStatus(2);
        // the push channel's service, bound as Android binds it
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        EventBus.getDefault().register(events);
        account = "owner" + (++accounts) + "@example.com";
        cloud.addUser(account, "secret1");
        LoginParam param = new LoginParam();
        param.setAccount(account);
        param.setLoginType(0);
        param.setCode("secret1");
        AppContext.getAccountService().login(param);
        assertTrue("login failed", event(3).isResult());
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
        screens.clear();
        TimeZone.setDefault(null);
    }

    /** Idles the main looper until the condition holds (40 s at most). */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 40000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    Event<?> event(int type) throws InterruptedException {
        Event<?>[] found = new Event<?>[1];
        until("event " + type, () -> {
            for (Event<?> e; (e = events.queue.poll()) != null; ) if (e.getType() == type) found[0] = e;
            return found[0] != null;
        });
        return found[0];
    }

    /** The robot joins the account as the app's netconfig would make it. */
    void addRobot(RobotStandIn robot, String subType) throws InterruptedException {
        AppContext.getAccountService().createDevice(subType);
        YuGongRespCreateDevice thing = (YuGongRespCreateDevice) event(114).getContent();
        assertTrue(robot.netconfig("{\"thingname\":\"" + thing.getThing_name() + "\",\"user_account\":\"" + account + "\"}"));
    }

    /**
     * Starts the screen that the app started last (screens left behind stay started here, so
     * an earlier one may have asked for the same screen too).
     */
    static Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        until("a screen to start", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) intent[0] = i;
            return intent[0] != null;
        });
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent[0].getComponent().getClassName());
        return open(type, intent[0]);
    }

    static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens a screen; as on a phone, the screens under it stop and those that finished go. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop();
            if (screen.get().isFinishing()) screen.destroy();
        }
        screens.clear();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    static DeviceFragment deviceList(Activity tabs) {
        for (Fragment f : ((MainBottomTabActivity) tabs).getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment) return (DeviceFragment) f;
        }
        throw new AssertionError("no device list");
    }

    static RecyclerView rows(DeviceFragment list) {
        return list.getView().findViewById(R.id.deviceListData);
    }

    @Test
    public void listsOpensAndDeletesRobots() throws Exception {
        addRobot(laser, "x3-full");
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        MainBottomTabActivity tabs = open(MainBottomTabActivity.class, null);
        DeviceFragment list = deviceList(tabs);
        RecyclerView rows = rows(list);
        until("the robot in the list", () -> rows.getChildCount() == 1);
        assertTrue(list.newDeviceList.get(0).isOnline());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.rl_fragmentBattery).getVisibility());

        // opening the robot sends the phone's time zone and enters the robot's screen
        rows.getChildAt(0).performClick();
        assertEquals(list.newDeviceList.get(0).getDeviceId(), AppContext.get().getCurrentDevice().getDeviceId());
        assertEquals(MainActivity2.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // long-press selects, the check marks the robot, delete asks and removes it in the cloud
        rows.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View check = rows.getChildAt(0).findViewById(R.id.iv_select);
        check.setPressed(true);
        check.performClick();
        tabs.mBottomTabRlDelete.performClick();
        Thread.sleep(600);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_outLoginConfirm).performClick();
        until("the emptied list", () -> list.newDeviceList.isEmpty());
    }

    /** A tap after the app's fast-click guard has passed. */
    static void click(View view) throws InterruptedException {
        Thread.sleep(510);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** From the device list's add button through the series, its guide and the home Wi-Fi. */
    static Activity addFromSeries(int series, boolean throughHelp) throws Exception {
        MainBottomTabActivity tabs = open(MainBottomTabActivity.class, null);
        click(tabs.findViewById(R.id.iv_bottom_tab_add_device_icon));
        RecyclerView seriesList = next().findViewById(R.id.rv_selectSeries);
        seriesList.scrollToPosition(series);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(seriesList.findViewHolderForAdapterPosition(series).itemView);
        Activity guide = next();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        ((CheckBox) guide.findViewById(R.id.cb_confirm_light)).setChecked(true);
        if (throughHelp) {
            click(guide.findViewById(R.id.tv_seeHelp));
            click(next().findViewById(R.id.btn_examineHelpConfirm));
        } else {
            click(guide.findViewById(R.id.btn_selectSeriesButton));
        }
        Activity wifi = next();
        ((EditText) wifi.findViewById(R.id.selectwifi_et_account)).setText("home");
        ((EditText) wifi.findViewById(R.id.selectwifi_et_password)).setText("homepass");
        click(wifi.findViewById(R.id.selectWIFI_btn_next));
        Activity sketch = next();
        click(sketch.findViewById(R.id.sketchMap_btn_next));
        return next();
    }

    /** The success screen names the robot, and the device list shows it under that name. */
    static void nameAndFind(Activity success, String name) throws Exception {
        View nextStep = success.findViewById(R.id.btn_connectSuccessNextStep);
        click(nextStep);
        click(nextStep);
        ((EditText) success.findViewById(R.id.et_setInitialRobotName)).setText(name);
        click(nextStep);
        DeviceFragment list = deviceList(next());
        until("the new robot in the list", () -> list.newDeviceList.stream().anyMatch(r -> name.equals(r.getName()) && r.isOnline()));
    }

    @Test
    public void addsAnX3OverItsHotspot() throws Exception {
        addFromSeries(0, false);
        nameAndFind(next(), "Hall X3");
    }

    @Test
    public void addsAnN5OverHttpAndFailsWhenNoRobotAnswers() throws Exception {
        addFromSeries(3, true);
        nameAndFind(next(), "Kitchen Q1");

        String url = System.getProperty("yx.robot.ap.url");
        System.setProperty("yx.robot.ap.url", "http://127.0.0.1:9/");
        try {
            addFromSeries(3, false);
            Activity fail = next();
            assertEquals(ConnectionFailActivity.class, fail.getClass());
            click(fail.findViewById(R.id.btn_switchNetwork));
            assertEquals(SelectSeriesActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("yx.robot.ap.url", url);
        }
    }

    /** A robot found nearby on the device list is given the home Wi-Fi over Bluetooth. */
    static void addNearby(BleRobotStandIn robot, String bleName, String label, String name) throws Exception {
        robot.advertise(bleName);
        RecyclerView nearby = deviceList(open(MainBottomTabActivity.class, null)).getView().findViewById(R.id.bluetoothDeviceList);
        View[] row = new View[1];
        until("the robot nearby", () -> {
            for (int i = 0; i < nearby.getChildCount(); i++) {
                View r = nearby.getChildAt(i);
                if (label.equals(((TextView) r.findViewById(R.id.tv_deviceType)).getText().toString())) row[0] = r;
            }
            return row[0] != null;
        });
        click(row[0]);
        Activity wifi = next();
        ((EditText) wifi.findViewById(R.id.selectwifi_et_account)).setText("home");
        ((EditText) wifi.findViewById(R.id.selectwifi_et_password)).setText("homepass");
        click(wifi.findViewById(R.id.selectWIFI_btn_next));
        next();
        nameAndFind(next(), name);
    }

    @Test
    public void addsRobotsOverBluetoothInBothFramings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // the app's Bluetooth singleton lives as long as the process: here, one per test
        Constructor<BluetoothModel> model = BluetoothModel.class.getDeclaredConstructor(Context.class);
        model.setAccessible(true);
        Field instance = Class.forName(BluetoothModel.class.getName() + "$InstanceHolder").getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, model.newInstance(RuntimeEnvironment.getApplication()));
        addNearby(new BleRobotStandIn(laser, true), "INXNI-X3-0001", "X3", "Study X3");
        addNearby(new BleRobotStandIn(gyro, false), "ROBOT-yx-0002", "Q1", "Porch Q1");
    }
}
