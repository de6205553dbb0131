/*
 * Drives the app's main control, live map, saved maps, locate, joystick and dust screens under
 * Robolectric against a test cloud and simulated robots, then checks both what the screens show
 * and what each robot reports back. startHosts creates the cloud and binds four robots once for
 * the whole class. Each test gets its own SignedInApp from logIn and closes it in close, so tests
 * share robots but not app state. Replies arrive asynchronously, so each step waits on screen text
 * or robot state with waitFor before it asserts.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.iot.product.sweeper.bean.Robot;
import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.databinding.MapManagerBinding;
import com.yx.cloud.fragment.MenuRightFragment;
import com.yx.cloud.view.RockerView;
import com.yx.cloud.fragment.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.CloudStandIn;
import standin.GyroRobotStandIn;
import standin.LaserRobotStandIn;

/**
 * Main control, live map, multiple maps, remote control and locate, through the app's screens
 * against the cloud stand-in and the stand-in robots: a laser X3 ("x3-full") and the gyro N5.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotControlTest {
    static final String ACCOUNT = "ctrl@example.com", PASSWORD = "secret-1";
    static CloudStandIn cloud;
    static LaserRobotStandIn laser;
    static GyroRobotStandIn gyro;
    /**
     * Kept as fields so their tests can read what these robots report; floors is a second x3-full
     * robot that is given saved maps.
     */
    static LaserRobotStandIn u3, floors;
    /**
     * The ids cloud.bind returns, which app.open takes to make a robot the current device.
     */
    static String laserThing, gyroThing, u3Thing, floorsThing;

    SignedInApp app;

    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = SignedInApp.startCloud();
        cloud.addUser(ACCOUNT, PASSWORD);
        laser = new LaserRobotStandIn(cloud, "5c:c3:36:00:01:01");
        laserThing = cloud.bind(laser, ACCOUNT, "x3-full");
        gyro = new GyroRobotStandIn(cloud, "5c:c3:36:00:01:02");
        gyroThing = cloud.bind(gyro, ACCOUNT, "n5-full");
        u3 = new LaserRobotStandIn(cloud, "5c:c3:36:00:01:03");
        u3Thing = cloud.bind(u3, ACCOUNT, "u3-full");
        floors = new LaserRobotStandIn(cloud, "5c:c3:36:00:01:04");
        floorsThing = cloud.bind(floors, ACCOUNT, "x3-full");
        // Done before any test runs, so the multi-map test starts with saved maps to delete; that
        // test waits for map id 3 to be the one in use.
        floors.savedFloors(3);
    }

    @Before
    public void logIn() {
        app = new SignedInApp().logIn(ACCOUNT, PASSWORD);
    }

    @After
    public void close() {
        app.close();
    }

    /**
     * Reads only the laser robot's reported value for a key, as a string. An absent key gives
     * null, so an assertEquals on a key not yet reported fails instead of throwing.
     */
    static String dp(String key) {
        JsonObject s = laser.reported();
        return s.has(key) ? s.get(key).getAsString() : null;
    }

    static String string(android.content.Context a, int id) {
        return a.getString(id);
    }

    /**
     * The same motion button starts and then pauses cleaning: key "5" is expected to read "1",
     * then "5", and "10" after recharge.
     */
    @Test
    public void mainControlReachesTheLaserRobotAndShowsItsState() {
        Robot robot = app.open(laserThing);
        MainActivity2 screen = app.start(MainActivity2.class);
        MainFragment main = screen.mainFragment;
        waitFor(() -> string(screen, R.string.H_State_FullCharge).contentEquals(main.mTvSweepState.getText()));

        click(main.bottomLayoutView.mMainCleanMotionButton);
        waitFor(() -> string(screen, R.string.U_AutoClean).contentEquals(main.mTvSweepState.getText()));
        // Checked right after the screen text changes, which holds only if the robot's report
        // reaches the cloud before the screen updates.
        assertEquals("1", dp("5"));

        click(main.bottomLayoutView.mMainCleanMotionButton);
        waitFor(() -> string(screen, R.string.U_Pause).contentEquals(main.mTvSweepState.getText()));
        assertEquals("5", dp("5"));

        click(main.bottomLayoutView.mRbMainPattern044);
        waitFor(() -> robot.getCleanSettings().getSuction() == 3);
        assertEquals("3", dp("9"));

        click(main.bottomLayoutView.mTvMainRecharge);
        waitFor(() -> robot.getRobotStatus().getWorkState() == 3);
        // Runs the UI work the state change posted, so the text read below is the updated one.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text depends on the battery: 100 gives the full-charge string, and anything
        // lower gives the charging string.
        assertEquals(string(screen, robot.getRobotStatus().getBattery() == 100 ? R.string.H_State_FullCharge : R.string.H_State_Charging),
                main.mTvSweepState.getText().toString());
        assertEquals("10", dp("5"));
    }

    /** As the bottom panel's "check map" opens it over the main screen, which keeps polling. */
    MapManagerBinding openMapScreen() {
        // Started first so it stays under the map screen; aMapIsSavedListedAndUsed relies on this
        // when it reads app.screens index 1.
        app.start(MainActivity2.class);
        MapManagerActivity screen = app.start(MapManagerActivity.class, new Intent().putExtra("tag", "map"));
        // Binds the generated binding to the first child of the content view, so the tests can
        // reach views by field.
        return MapManagerBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void liveMapShowsTheRobotsRoomsDockAndPathWithPollingAndHeartbeat() {
        Robot robot = app.open(laserThing);
        MapManagerBinding b = openMapScreen();
        waitFor(() -> b.targetView.getRoomTagLayers().size() == 3);
        assertEquals(View.GONE, b.llNoMap.getVisibility());
        // The dock's X coordinate, compared within 0.5.
        assertEquals(LaserRobotStandIn.DOCK_X, robot.getMap().getPower().getX(), 0.5);
        assertTrue(robot.getMap().getPath().destPathPoints.size() > 0);
        waitFor(() -> "1".equals(dp("16"))); // the 10-second heartbeat

        // Turning on the 3D switch shows the 3D view and hides the 2D one.
        b.cb3d2dSwitch.performClick();
        assertEquals(View.VISIBLE, b.map3dTargetView.getVisibility());
        assertEquals(View.GONE, b.targetView.getVisibility());
    }

    @Test
    public void aMapIsSavedListedAndUsed() throws Exception {
        app.open(laserThing);
        MapManagerBinding b = openMapScreen();
        waitFor(() -> b.targetView.hasMap());
        click(b.ivMapSave);
        waitFor(() -> app.seen(33));
        // Clearing the events makes the second seen(33) wait for a new event rather than the first
        // one.
        app.events.clear();
        click(b.ivMapSave); // the map the robot holds, saved once more
        waitFor(() -> app.seen(33));
        MapManagerActivity screen = (MapManagerActivity) app.screens.get(1).get();
        RecyclerView list = savedMaps(screen);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The same map saved twice still gives a single entry.
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0).findViewById(R.id.ll_multi_item));
        assertEquals(View.VISIBLE, b.llBtnSetMapOk.getVisibility());
        click(b.btnSetMapOk);
        waitFor(() -> b.llBtnSetMapOk.getVisibility() == View.GONE); // the robot took the map
    }

    /** Opens the saved-map list that slides in over the map screen. */
    RecyclerView savedMaps(MapManagerActivity screen) throws Exception {
        click(screen.findViewById(R.id.iv_multi_map));
        // multiMapPopup is private, so it is read by reflection after the icon opens it; renaming
        // that field breaks this with NoSuchFieldException.
        java.lang.reflect.Field field = MapManagerActivity.class.getDeclaredField("multiMapPopup");
        field.setAccessible(true);
        return ((PopupWindow) field.get(screen)).getContentView().findViewById(R.id.rv_multi_map_recycler);
    }

    @Test
    public void turningMultiMapOffDeletesTheSavedMapsButTheOneInUse() throws Exception {
        Robot robot = app.open(floorsThing);
        MainActivity2 main = app.start(MainActivity2.class);
        // Waits until the robot reports multi-map on and map 3 in use before the switch is turned
        // off.
        waitFor(() -> robot.getCleanSettings().isOpenMultiMap() && robot.getMap().getMap() != null && robot.getMap().getMap().mapId == 3);
        MenuRightFragment menu = app.tap(main.findViewById(R.id.iv_rightMenu), MenuRightFragment.class);
        click(menu.findViewById(R.id.cb_multi_map_switch));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        waitFor(() -> app.seen(63));
        // Tears down the top screen, the menu, in lifecycle order, so the main screen is on top
        // again.
        app.screens.remove(app.screens.size() - 1).pause().stop().destroy(); // back to the main screen

        MapManagerActivity screen = app.tap(main.mainFragment.bottomLayoutView.mMainCheckMap, MapManagerActivity.class);
        RecyclerView list = savedMaps(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Key "185" is expected to read "false" once multi-map is off.
        assertEquals("false", floors.reported().get("185").getAsString());
    }

    @Test
    public void theMenuLocatesTheRobotAndTheJoystickDrivesIt() {
        app.open(laserThing);
        MenuRightFragment menu = app.start(MenuRightFragment.class);
        click(menu.findViewById(R.id.ll_rightMenuPositionRobot));
        // Locating the robot takes a confirm in the dialog; key "11" then reads "true".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm).performClick();
        waitFor(() -> "true".equals(dp("11")));

        RemoteControlActivity remote = app.tap(menu.findViewById(R.id.ll_rightMenuRemoteControl), RemoteControlActivity.class);
        RockerView stick = remote.findViewById(R.id.Nav_Controller);
        // The touch starts at the stick's centre and moves to its left edge (x = 0) at the same
        // height. Key "12" should read "2" while the stick is held and "4" after release.
        float cx = stick.getWidth() / 2f, cy = stick.getHeight() / 2f;
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, cy, 0));
        waitFor(() -> "2".equals(dp("12")));
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, cy, 0));
        waitFor(() -> "4".equals(dp("12")));
    }

    @Test
    public void n5TakesNamedStatesFromTheSameButtons() {
        app.open(gyroThing);
        MainActivity2 screen = app.start(MainActivity2.class);
        MainFragment main = screen.mainFragment;
        // N5 may be charging or already full, so either text is accepted.
        waitFor(() -> string(screen, R.string.H_State_Charging).contentEquals(main.mTvSweepState.getText())
                || string(screen, R.string.H_State_FullCharge).contentEquals(main.mTvSweepState.getText()));
        click(main.bottomLayoutView.mMainCleanMotionButton);
        waitFor(() -> string(screen, R.string.U_AutoClean).contentEquals(main.mTvSweepState.getText()));
        // N5 reports named states under "working_status" rather than numbers.
        assertEquals("AutoClean", gyro.reported().get("working_status").getAsString());
        click(main.bottomLayoutView.mMainCleanMotionButton);
        waitFor(() -> string(screen, R.string.U_Pause).contentEquals(main.mTvSweepState.getText()));
        assertEquals("PauseClean", gyro.reported().get("working_status").getAsString());
    }

    @Test
    public void dustCollectionNowReachesTheU3() {
        app.open(u3Thing);
        DustCollectingBarrelActivity screen = app.start(DustCollectingBarrelActivity.class);
        click(screen.findViewById(R.id.btn_DustImmediately));
        // has() comes first because a missing key makes get return null, and getAsBoolean would
        // then throw.
        waitFor(() -> u3.reported().has("38") && u3.reported().get("38").getAsBoolean());
    }
}
