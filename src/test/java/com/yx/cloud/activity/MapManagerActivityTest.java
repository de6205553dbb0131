/*
 * Builds an online robot by hand, with the twoRooms map from YXMapViewTest and two Room entries,
 * and connects it through AppContext. It then starts MapManagerActivity with the "tag" extra set
 * to "map". The test checks that both rooms get tag layers, that the no-map panel is hidden and
 * that the not-read badge shows. Clicking the room row must start RoomEditActivity and store the
 * row's not-read flag as false.
 */
package com.yx.cloud.activity;

import static com.yx.cloud.map.YXMapViewTest.SIZE;
import static com.yx.cloud.map.YXMapViewTest.twoRooms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.iot.base.service.IOTProductManager;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.databinding.MapManagerBinding;
import com.yx.cloud.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The map screen of an X3 robot with a two-room map: it shows the rooms on the live map, and the
 * room row opens the room editor and marks that row read.
 */
@RunWith(RobolectricTestRunner.class)
public class MapManagerActivityTest {
    @Before
    public void started() {
        // The same app status 2 is set before each test in these screen tests, ahead of any
        // activity being built.
        AppStatusManager.getInstance().setAppStatus(2);
    }

    private Robot robotWithTwoRooms() {
        // The product registry supplies the robot object for this product id; the cast assumes it
        // is a Robot.
        Robot robot = (Robot) IOTProductManager.getProduct("x3-full");
        robot.setDeviceId("robot-1");
        robot.setProductId("x3-full");
        robot.setName("X3");
        robot.getFirmwareInfo().setMac("a0:b1:c2:d3:e4:f5");
        robot.setOnline(true);
        // The map grid comes from twoRooms, and each room is added with a centre that places its
        // tag on that grid.
        robot.getMap().setMap(twoRooms());
        robot.getMap().getRoom().add(room(1, "MM_Kitchen", 15));
        robot.getMap().getRoom().add(room(2, "MM_LivingRoom", 45));
        return robot;
    }

    private Room room(int id, String name, int centerX) {
        Room room = new Room();
        room.setId(id);
        room.setName(name);
        // Each centre sits at the given x and at y = SIZE / 2f.
        room.setCenter(new PointF(centerX, SIZE / 2f));
        return room;
    }

    @Test
    public void showsTheRoomsAndOpensTheRoomEditor() {
        // The robot is connected before the screen is built, so it is already in place when the
        // activity's create step runs.
        AppContext.get().connectDevice(robotWithTwoRooms());
        // As the bottom panel's "check map" starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapManagerActivity.class).putExtra("tag", "map");
        // setup() takes the activity through create, start and resume, so the map view and the
        // badge are already filled in.
        MapManagerActivity screen = Robolectric.buildActivity(MapManagerActivity.class, intent).setup().get();
        MapManagerBinding b = MapManagerBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals(2, b.targetView.getRoomTagLayers().size());
        assertEquals(View.GONE, b.llNoMap.getVisibility());
        // The badge is visible beforehand; the preference read below defaults to true when the key
        // is missing, so only a stored false counts as read.
        assertEquals(View.VISIBLE, b.ivRoomEditNotRead.getVisibility());

        b.rlRoomEdit.performClick();
        assertEquals(RoomEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The click must have written false under "room_edit_not_read" in the "notread"
        // preferences.
        assertFalse(SharedPrefsUtil.getValue(screen, "notread", "room_edit_not_read", true));
    }
}
