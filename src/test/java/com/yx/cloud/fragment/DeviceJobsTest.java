package com.yx.cloud.fragment;

import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.iot.sdk.yugong.resp.YuGongRespCreateDevice;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.activity.BindTaobaoAccountActivity;
import com.yx.cloud.activity.ConnectionFailActivity;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.activity.MainBottomTabActivity;
import com.yx.cloud.activity.SelectSeriesActivity;
import com.yx.cloud.network.ble.BluetoothModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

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
public class DeviceJobsTest {
    static CloudStandIn cloud;
    static LaserRobotStandIn laser;
    static GyroRobotStandIn gyro;
    static int accounts;
    SignedInApp app;
    String account;

    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = SignedInApp.startCloud();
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
    public void logIn() {
        account = "owner" + (++accounts) + "@example.com";
        cloud.addUser(account, "secret1");
        app = new SignedInApp().logIn(account, "secret1");
    }

    @After
    public void close() {
        app.close();
        TimeZone.setDefault(null);
    }

    /** The robot joins the account as the app's netconfig would make it. */
    void addRobot(RobotStandIn robot, String subType) {
        AppContext.getAccountService().createDevice(subType);
        waitFor(() -> app.seen(114));
        YuGongRespCreateDevice thing = (YuGongRespCreateDevice) app.last(114).getContent();
        assertTrue(robot.netconfig("{\"thingname\":\"" + thing.getThing_name() + "\",\"user_account\":\"" + account + "\"}"));
    }

    /**
     * Starts the screen that the app started last (screens left behind stay started here, so
     * an earlier one may have asked for the same screen too).
     */
    Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            // the newest comes first
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) if (intent[0] == null) intent[0] = i;
            return intent[0] != null;
        });
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent[0].getComponent().getClassName());
        return show(type, intent[0]);
    }

    /** Opens a screen; as on a phone, the screens under it stop and those that finished go. */
    <T extends Activity> T show(Class<T> type, Intent intent) {
        for (ActivityController<?> screen : app.screens) {
            screen.pause().stop();
            if (screen.get().isFinishing()) screen.destroy();
        }
        app.screens.clear();
        return app.start(type, intent);
    }

    MainBottomTabActivity tabs() {
        return show(MainBottomTabActivity.class, new Intent());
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
        MainBottomTabActivity tabs = tabs();
        DeviceFragment list = deviceList(tabs);
        RecyclerView rows = rows(list);
        waitFor(() -> rows.getChildCount() == 1);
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
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_outLoginConfirm));
        waitFor(() -> list.newDeviceList.isEmpty());
    }

    /** From the device list's add button to the series' guide, its privacy terms agreed and its light confirmed. */
    Activity guide(int series) throws Exception {
        MainBottomTabActivity tabs = tabs();
        click(tabs.findViewById(R.id.iv_bottom_tab_add_device_icon));
        RecyclerView seriesList = next().findViewById(R.id.rv_selectSeries);
        seriesList.scrollToPosition(series);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(seriesList.findViewHolderForAdapterPosition(series).itemView);
        Activity guide = next();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        ((CheckBox) guide.findViewById(R.id.cb_confirm_light)).setChecked(true);
        return guide;
    }

    /** The home Wi-Fi given on the Wi-Fi screen the app opens next; returns the screen after it. */
    Activity homeWifi() throws Exception {
        Activity wifi = next();
        ((EditText) wifi.findViewById(R.id.selectwifi_et_account)).setText("home");
        ((EditText) wifi.findViewById(R.id.selectwifi_et_password)).setText("homepass");
        click(wifi.findViewById(R.id.selectWIFI_btn_next));
        return next();
    }

    /** From the device list's add button through the series, its guide and the home Wi-Fi. */
    Activity addFromSeries(int series, boolean throughHelp) throws Exception {
        Activity guide = guide(series);
        if (throughHelp) {
            click(guide.findViewById(R.id.tv_seeHelp));
            click(next().findViewById(R.id.btn_examineHelpConfirm));
        } else {
            click(guide.findViewById(R.id.btn_selectSeriesButton));
        }
        click(homeWifi().findViewById(R.id.sketchMap_btn_next));
        return next();
    }

    /** The success screen names the robot, and the device list shows it under that name. */
    void nameAndFind(Activity success, String name) throws Exception {
        View nextStep = success.findViewById(R.id.btn_connectSuccessNextStep);
        click(nextStep);
        click(nextStep);
        ((EditText) success.findViewById(R.id.et_setInitialRobotName)).setText(name);
        click(nextStep);
        DeviceFragment list = deviceList(next());
        waitFor(() -> list.newDeviceList.stream().anyMatch(r -> name.equals(r.getName()) && r.isOnline()));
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
            // the app tries the robot ten times, two seconds apart, before it gives up
            SignedInApp.sleep(20000);
            Activity fail = next();
            assertEquals(ConnectionFailActivity.class, fail.getClass());
            click(fail.findViewById(R.id.btn_switchNetwork));
            Activity guide = next();
            assertEquals(SelectSeriesActivity.class, guide.getClass());
            assertEquals(guide.getString(R.string.N_Guide_Text_Q1), SignedInApp.text(guide, R.id.tv_selectseries));
        } finally {
            System.setProperty("yx.robot.ap.url", url);
        }
    }

    /** The QR mode chosen on the X3 guide: the robot reads the Wi-Fi and token off the code the app shows. */
    @Test
    public void addsAnX3ThatReadsTheQrCode() throws Exception {
        Activity guide = guide(0);
        click(guide.findViewById(R.id.iv_ezAndAp));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_qrNetwork));
        click(guide.findViewById(R.id.btn_selectSeriesButton));
        Activity qr = homeWifi();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_addEquipmentQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        assertEquals("home", new JSONObject(read).getString("s"));
        assertTrue(laser.scanned(read));
        // Next waits for the user to confirm that the robot has read the code
        click(qr.findViewById(R.id.btn_QRCodeNextStep));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((CheckBox) qr.findViewById(R.id.cb_confirm)).setChecked(true);
        click(qr.findViewById(R.id.btn_QRCodeNextStep));
        next();
        nameAndFind(next(), "Den X3");
    }

    /** A robot found nearby on the device list is given the home Wi-Fi over Bluetooth. */
    void addNearby(BleRobotStandIn robot, String bleName, String label, String name) throws Exception {
        robot.advertise(bleName);
        RecyclerView nearby = deviceList(tabs()).getView().findViewById(R.id.bluetoothDeviceList);
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < nearby.getChildCount(); i++) {
                View r = nearby.getChildAt(i);
                if (label.equals(((TextView) r.findViewById(R.id.tv_deviceType)).getText().toString())) row[0] = r;
            }
            return row[0] != null;
        });
        click(row[0]);
        homeWifi();
        nameAndFind(next(), name);
    }

    /** Scanning and connecting allowed, and the app's Bluetooth singleton (as long-lived as the process) one per test. */
    static void bluetoothOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Constructor<BluetoothModel> model = BluetoothModel.class.getDeclaredConstructor(Context.class);
        model.setAccessible(true);
        Field instance = Class.forName(BluetoothModel.class.getName() + "$InstanceHolder").getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, model.newInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void addsRobotsOverBluetoothInBothFramings() throws Exception {
        bluetoothOn();
        addNearby(new BleRobotStandIn(laser, true), "INXNI-X3-0001", "X3", "Study X3");
        addNearby(new BleRobotStandIn(gyro, false), "ROBOT-yx-0002", "Q1", "Porch Q1");
    }

    /**
     * An X5 Max found by its Tmall Genie sound box on the add screen: a Genie account bound by
     * phone, the box provisioned with the account's auth code, then the robot given the home Wi-Fi
     * over Bluetooth at the address the box published.
     */
    @Test
    public void addsAnX5MaxThroughTmallGenieProvisioning() throws Exception {
        bluetoothOn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LaserRobotStandIn x5 = new LaserRobotStandIn(cloud, "5c:c3:36:00:00:05");
        new BleRobotStandIn(x5, true).advertiseSoundBox("INXNI-X5Max-0005");
        click(tabs().findViewById(R.id.iv_bottom_tab_add_device_icon));
        Activity add = next();
        // the permission sheet, then the system's permission dialog, granted
        click(ShadowDialog.getLatestDialog().findViewById(R.id.addPermissionBtn));
        String[] asked = shadowOf(add).getLastRequestedPermission().requestedPermissions;
        add.onRequestPermissionsResult(1001, asked, new int[asked.length]);
        RecyclerView found = add.findViewById(R.id.bluetoothListView);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals(View.GONE, add.findViewById(R.id.rl_openBluetooth).getVisibility()); // Bluetooth is on
        click(found.getChildAt(0));

        BindTaobaoAccountActivity bind = (BindTaobaoAccountActivity) next();
        ShadowLog.clear();
        ((EditText) bind.findViewById(R.id.et_bindPhoneNum)).setText("13912345678");
        click(bind.findViewById(R.id.tv_bindTaobaoGetVerificationCod));
        waitFor(() -> !ShadowLog.getLogsForTag("GenieCloud").isEmpty());
        String text = ShadowLog.getLogsForTag("GenieCloud").get(0).msg; // the code texted to the phone
        ((EditText) bind.findViewById(R.id.et_etBindVerificationCode)).setText(text.substring(text.length() - 6));
        click(bind.findViewById(R.id.btn_bindNext));
        homeWifi();
        nameAndFind(next(), "Lounge X5");
        x5.stop();
    }
}
