package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.bean.Device;
import com.iot.base.service.req.LoginParam;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.AreaEditActivityBinding;
import com.yx.cloud.databinding.MapManagerBinding;
import com.yx.cloud.databinding.RestrictedEditActivityBinding;
import com.yx.cloud.databinding.RoomEditActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.layer.YXRoomTagLayer;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.CloudStandIn;
import standin.LaserRobotStandIn;

/**
 * Map editing from the map screen of an X3 against the cloud stand-in and the stand-in laser
 * robot: the editors send their DP 15 frames, and the robot's answers come back as the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapEditJobsTest {
    static final String ACCOUNT = "edit@example.com", PASSWORD = "secret-1";
    static CloudStandIn cloud;
    static String thing;

    final List<Event> events = new CopyOnWriteArrayList<>();
    final List<ActivityController<?>> screens = new ArrayList<>();
    YuGongWSSChannelService service;
    Robot robot;
    MapManagerBinding mapScreen;

    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
        cloud.addUser(ACCOUNT, PASSWORD);
    }

    /** A fresh robot each test; the app logs in, opens it and its map screen, and loads the map. */
    @Before
    public void openMap() {
        thing = cloud.bind(new LaserRobotStandIn(cloud, "5c:c3:36:00:02:01"), ACCOUNT, "x3-full");
        AppStatusManager.getInstance().setAppStatus(2);
        service = Robolectric.setupService(YuGongWSSChannelService.class);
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
        List<Robot> robots = new ArrayList<>();
        for (Event e : events) if (e.getType() == 7) for (Device d : (List<Device>) e.getContent()) robots.add((Robot) d);
        for (Robot r : robots) if (r.getDeviceId().equals(thing)) robot = r;
        AppContext.get().setDeviceList(robots); // as the device list screen keeps it
        AppContext.get().connectDevice(robot);
        MapManagerActivity screen = start(MapManagerActivity.class, new Intent().putExtra("tag", "map"));
        mapScreen = MapManagerBinding.bind(root(screen));
        click(mapScreen.ivMapRefresh);
        waitFor(() -> robot.getMap().getRoom().size() == 3);
    }

    @After
    public void close() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        service.onUnbind(null); // the push channel closes, so the next test's channel is the account's only one
        sleep(600); // the screens' fast-click guard, kept in a static, passes before the next test's first tap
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

    /** The editor the map screen's row starts, as Android would start it. */
    <T extends Activity> T editor(View row, Class<T> type) {
        click(row);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        screens.add(c);
        return c.get();
    }

    static View root(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A tap, after the screens' fast-click guard has passed. */
    static void click(View v) {
        sleep(600);
        v.performClick();
    }

    /** Selects a room as a tap on its tag does. */
    static void select(YXMapView map, long id) {
        for (YXRoomTagLayer tag : map.getRoomTagLayers()) {
            if (tag.getAreaInfo().getId() == id) {
                tag.setSelected(true);
                map.handleRoomSelect(tag, true);
            }
        }
    }

    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
    }

    Room room(long id) {
        for (Room r : robot.getMap().getRoom()) if (r.getId() == id) return r;
        return null;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main thread run while the hosts answer, until the condition holds. The screen's clock
     * stands still, so no poll or heartbeat command comes between a command and its answers.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
    }

    @Test
    public void roomEditorMergesRenamesAndResetsTheRobotsRooms() {
        RoomEditActivity edit = editor(mapScreen.rlRoomEdit, RoomEditActivity.class);
        RoomEditActivityBinding b = RoomEditActivityBinding.bind(root(edit));
        YXMapView map = edit.findViewById(R.id.targetView);
        assertEquals(3, map.getRoomTagLayers().size());

        click(b.llAreaMerge);
        select(map, 1);
        select(map, 2);
        click(b.areaEditBarInclude.ivAreaEditEnsure);
        confirm();
        waitFor(() -> map.getRoomTagLayers().size() == 2);
        waitFor(() -> seen(40));

        click(b.llAreaSplit);
        select(map, 0);
        click(b.areaEditBarInclude.ivAreaEditEnsure);
        confirm();
        waitFor(() -> map.getRoomTagLayers().size() == 3);
        waitFor(() -> seen(55));

        select(map, 1);
        click(b.llAreaRename);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_new_area_name)).setText("客厅客厅客厅客"); // 21 UTF-8 bytes: the last one goes
        click(input.findViewById(R.id.tv_ensure_rename_area));
        waitFor(() -> "客厅客厅客厅".equals(room(1).getName()));
        waitFor(() -> seen(45));

        click(b.ivResetRoom);
        waitFor(() -> seen(1048));
        waitFor(() -> map.getRoomTagLayers().size() == 3 && !"客厅客厅客厅".equals(room(1).getName()));
    }

    @Test
    public void zoneCleaningSendsEveryRectangleAndTheRobotCleansThem() {
        AreaEditActivity edit = editor(mapScreen.rlAreaEdit, AreaEditActivity.class);
        AreaEditActivityBinding b = AreaEditActivityBinding.bind(root(edit));
        click(b.llAreaAdd);
        click(b.llAreaAdd);
        click(b.cbAreaCleanTimes);
        click(b.cbAreaClean);
        waitFor(() -> robot.getMap().getArea().size() == 2);
        for (AreaInfo a : robot.getMap().getArea()) {
            assertEquals(0, a.getType());
            assertEquals(2, ((CleanAreaInfo) a).getCleanTimes());
        }
    }

    /** The furniture screen sends nothing: it keeps the chosen piece and size and shows them. */
    @Test
    public void furnitureScreenShowsTheChosenPieceAndSize() {
        FurnitureEditActivity edit = editor(mapScreen.rlFurnitureEdit, FurnitureEditActivity.class);
        RecyclerView list = edit.findViewById(R.id.rv_furniture_recycler);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_furniture_image));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_furniture_size).getVisibility());
        assertEquals(edit.getString(R.string.Single_bed), ((TextView) edit.findViewById(R.id.tv_furniture_name)).getText().toString());
        click(edit.findViewById(R.id.funiture_large));
        TextView large = edit.findViewById(R.id.tv_large);
        assertEquals("1.2m*2.0m", large.getText().toString());
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.tv_mini).getVisibility());
    }
}
