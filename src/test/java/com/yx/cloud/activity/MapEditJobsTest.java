/*
 * Drives each map editor end to end under Robolectric. One CloudStandIn per class holds a single
 * account. Before each test a new LaserRobotStandIn is bound to that account, the app logs in,
 * opens the robot and its map screen, and refreshes until the robot's map lists three rooms. Each
 * test opens one editor from the map screen with app.tap, works its controls and dialogs, then
 * polls the shared Robot model with waitFor until the robot's answer shows up as rooms, areas or
 * per-room settings. The static helpers tap a room tag, confirm the newest dialog, check toasts
 * and look up a room by id.
 */
package com.yx.cloud.activity;

import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.databinding.AreaEditActivityBinding;
import com.yx.cloud.databinding.MapManagerBinding;
import com.yx.cloud.databinding.RestrictedEditActivityBinding;
import com.yx.cloud.databinding.RoomEditActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.layer.YXRoomTagLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

import standin.CloudStandIn;
import standin.LaserRobotStandIn;

/**
 * Map editing from the map screen of an X3 against the cloud stand-in and the stand-in laser
 * robot: the editors send their DP 15 frames, and the robot's answers come back as the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapEditJobsTest {
    /**
     * Registered once in startHosts and used again by the login in openMap before every test.
     */
    static final String ACCOUNT = "edit@example.com", PASSWORD = "secret-1";
    /**
     * Static so that one cloud serves every test of the class; it is created only in startHosts.
     */
    static CloudStandIn cloud;

    /**
     * Reassigned in openMap before each test and closed in close after it.
     */
    SignedInApp app;
    Robot robot;
    MapManagerBinding mapScreen;

    @BeforeClass
    public static void startHosts() throws Exception {
        // The account must exist on the cloud before any test's logIn runs, which @BeforeClass
        // guarantees.
        cloud = SignedInApp.startCloud();
        cloud.addUser(ACCOUNT, PASSWORD);
    }

    /** A fresh robot each test; the app logs in, opens it and its map screen, and loads the map. */
    @Before
    public void openMap() {
        // bind returns the id that app.open takes below; a new robot object is bound for every
        // test.
        String thing = cloud.bind(new LaserRobotStandIn(cloud, "5c:c3:36:00:02:01"), ACCOUNT, "x3-full");
        app = new SignedInApp().logIn(ACCOUNT, PASSWORD);
        robot = app.open(thing);
        // The map screen is started with the same "tag" extra that MapManagerActivityTest uses,
        // and its view tree is bound through the content root.
        mapScreen = MapManagerBinding.bind(root(app.start(MapManagerActivity.class, new Intent().putExtra("tag", "map"))));
        // The tests select rooms by id 0, 1 and 2, so they may start only after the refresh has
        // brought in all three rooms.
        click(mapScreen.ivMapRefresh);
        waitFor(() -> robot.getMap().getRoom().size() == 3);
    }

    @After
    public void close() {
        // Runs after every test, including a failed one, so the next test's login starts from a
        // closed app.
        app.close();
    }

    static View root(Activity a) {
        // The first child of the content frame is the inflated layout root, which is the view the
        // generated bindings expect.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Selects a room as a tap on its tag does. */
    static void select(YXMapView map, long id) {
        // Every tag whose area id matches is selected. An id with no tag selects nothing and
        // raises no error.
        for (YXRoomTagLayer tag : map.getRoomTagLayers()) {
            if (tag.getAreaInfo().getId() == id) {
                // The tag is marked selected before the map is told, in the same order as a real
                // tap on it.
                tag.setSelected(true);
                map.handleRoomSelect(tag, true);
            }
        }
    }

    static void confirm() {
        // Takes whatever dialog was shown last, so it must run straight after the click that opens
        // the confirm dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
    }

    /** Whether the screen has told the person this, and never that the robot timed out. */
    static boolean told(Activity screen, int message) {
        // This assertion runs on every poll before the awaited message is checked, so a timeout
        // toast seen at any point ends the test with a failure.
        assertFalse(ShadowToast.showedToast(screen.getString(R.string.U_T_NetworkTimeout)));
        return ShadowToast.showedToast(screen.getString(message));
    }

    Room room(long id) {
        // Linear scan of the robot's current rooms; it returns null when the id is gone, for
        // example while a reset is in progress.
        for (Room r : robot.getMap().getRoom()) if (r.getId() == id) return r;
        return null;
    }

    @Test
    public void roomEditorMergesRenamesAndResetsTheRobotsRooms() {
        // One editor session goes through merge, split, rename and reset in turn, each step
        // waiting for the robot's answer before the next starts.
        RoomEditActivity edit = app.tap(mapScreen.rlRoomEdit, RoomEditActivity.class);
        RoomEditActivityBinding b = RoomEditActivityBinding.bind(root(edit));
        YXMapView map = edit.findViewById(R.id.targetView);
        assertEquals(3, map.getRoomTagLayers().size());

        // Merging rooms 1 and 2 takes the map from three tags down to two once the robot answers.
        click(b.llAreaMerge);
        select(map, 1);
        select(map, 2);
        click(b.areaEditBarInclude.ivAreaEditEnsure);
        confirm();
        waitFor(() -> map.getRoomTagLayers().size() == 2);
        waitFor(() -> told(edit, R.string.MM_Merge_Ok));

        // Splitting room 0 brings the tag count back from two to three.
        click(b.llAreaSplit);
        select(map, 0);
        click(b.areaEditBarInclude.ivAreaEditEnsure);
        confirm();
        waitFor(() -> map.getRoomTagLayers().size() == 3);
        waitFor(() -> told(edit, R.string.MM_Divide_Ok));

        select(map, 1);
        click(b.llAreaRename);
        // The first rename dialog offers a custom name; choosing it opens the text-input dialog,
        // which is then the latest one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_new_area_name)).setText("客厅客厅客厅客"); // 21 UTF-8 bytes: the last one goes
        click(input.findViewById(R.id.tv_ensure_rename_area));
        // Seven three-byte characters (21 bytes) were entered; six characters (18 bytes) are
        // expected back as the name.
        waitFor(() -> "客厅客厅客厅".equals(room(1).getName()));
        waitFor(() -> told(edit, R.string.MM_RoomNamed_Ok));

        // After the reset the test waits for app.seen(1048), then for three tags again with room 1
        // no longer carrying the custom name.
        click(b.ivResetRoom);
        waitFor(() -> app.seen(1048));
        waitFor(() -> map.getRoomTagLayers().size() == 3 && !"客厅客厅客厅".equals(room(1).getName()));
    }

    @Test
    public void zoneCleaningSendsEveryRectangleAndTheRobotCleansThem() {
        // Two taps on add give two rectangles. Clean-times is toggled once before cleaning starts,
        // so each returned area must have type 0 and 2 cleanings.
        AreaEditActivity edit = app.tap(mapScreen.rlAreaEdit, AreaEditActivity.class);
        AreaEditActivityBinding b = AreaEditActivityBinding.bind(root(edit));
        click(b.llAreaAdd);
        click(b.llAreaAdd);
        click(b.cbAreaCleanTimes);
        click(b.cbAreaClean);
        // Areas are read from the robot's returned map, not from the editor, so both must have
        // made the round trip.
        waitFor(() -> robot.getMap().getArea().size() == 2);
        for (AreaInfo a : robot.getMap().getArea()) {
            assertEquals(0, a.getType());
            assertEquals(2, ((CleanAreaInfo) a).getCleanTimes());
        }
    }

    @Test
    public void restrictedAreasAreSentAndComeBackOnTheMap() {
        // Draws an area, a line, switches to the no-mop mode and draws another area. The three
        // items must come back as three areas whose sorted types are exactly 1, 3 and 5.
        RestrictedAreaSettingActivity edit = app.tap(mapScreen.rlRestrictEdit, RestrictedAreaSettingActivity.class);
        RestrictedEditActivityBinding b = RestrictedEditActivityBinding.bind(root(edit));
        click(b.rlRestrictArea);
        click(b.rlRestrictLine);
        click(b.rlRestrictModeSelect);
        // The mode chooser is a popup window, not a dialog, so it is found through the
        // application's latest popup and not through ShadowDialog.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_nomop));
        click(b.rlRestrictArea);
        click(b.ivRestrictedAreaSave);
        waitFor(() -> told(edit, R.string.MM_T_NoGoSaved_Ok));
        // Walls (0x12) and no-go / no-mop zones (0x1A) come back with the robot's map.
        waitFor(() -> Arrays.asList(1, 3, 5).equals(robot.getMap().getArea().stream().map(AreaInfo::getType).sorted().collect(Collectors.toList())));
    }

    @Test
    public void customModeSavesAndClearsEachRoomsSettingsOnTheRobot() {
        // Selecting room 1 opens the settings sheet. Pattern 4, water 3 and twice are checked
        // there, then affirmed and saved with the screen's OK button.
        CustomModeActivity edit = app.tap(mapScreen.rlCustomEdit, CustomModeActivity.class);
        select(edit.findViewById(R.id.targetView), 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.iv_pattern04)).setChecked(true);
        ((RadioButton) sheet.findViewById(R.id.iv_water03)).setChecked(true);
        ((RadioButton) sheet.findViewById(R.id.rb_twice)).setChecked(true);
        click(sheet.findViewById(R.id.btn_alarmGlobalCleanAffirm));
        click(edit.findViewById(R.id.btn_custom_mode_ok));
        waitFor(() -> told(edit, R.string.MM_T_RoomCustom_Save_Ok));
        // The robot's room 1 is read only after the saved toast, so it already holds the robot's
        // answer.
        Room room = room(1);
        assertEquals(2, room.getCleanTimes());
        assertEquals(3, room.getSuction()); // the robot has its dust box fitted: suction is sent, water is not

        // A second editor instance clears every room's settings. The robot's room 1 must then
        // report 1 cleaning and humidity 0xFF.
        CustomModeActivity again = app.tap(mapScreen.rlCustomEdit, CustomModeActivity.class);
        click(again.findViewById(R.id.tv_custom_clear));
        confirm();
        waitFor(() -> told(again, R.string.MM_T_Empty));
        assertEquals(1, room(1).getCleanTimes());
        assertEquals(0xFF, room(1).getHumidity());
    }

    /** The furniture screen sends nothing: it keeps the chosen piece and size and shows them. */
    @Test
    public void furnitureScreenShowsTheChosenPieceAndSize() {
        // The first furniture entry must show the size panel and the single-bed name. Picking
        // large must show its size text and hide the mini option.
        FurnitureEditActivity edit = app.tap(mapScreen.rlFurnitureEdit, FurnitureEditActivity.class);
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
