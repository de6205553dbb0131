/*
 * Checks the laser product's DP 15 command frames in both directions. getProtocolPackage builds a
 * frame, and YxCloudMapDataParser.getCmdAndData splits a byte stream of frames laid back to back
 * into command-plus-data arrays. YxCloudLaserDataConverter.parseDp turns answer frames into events
 * on the default EventBus, and parseCustomInfoData writes per-room settings into Room objects.
 * Only the event test registers this object as a subscriber, so onEvent adds to the events list
 * only during that test.
 */
package com.yx.cloud.product.laser.yxcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.iot.base.service.IOTProductManager;
import com.iot.common.utils.Event;
import com.iot.common.utils.StringUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.yx.cloud.AppStatusConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The DP 15 frames of the laser driver: how they are built, split, and how answers become events and rooms. */
@RunWith(RobolectricTestRunner.class)
public class LaserFrameRulesTest {
    /**
     * Holds the type of each Event posted while this object is registered, in posting order, so
     * the test can compare the whole sequence.
     */
    final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Event e) {
        events.add(e.getType());
    }

    @Test
    public void shortAndLongFramesSplitBackIntoCommandAndData() {
        X3_YXCLOUD x3 = (X3_YXCLOUD) IOTProductManager.getProduct("x3-full");
        byte[] merge = x3.getProtocolPackage((byte) 0x1E, new byte[]{3, 5});
        // The two bytes after 0xAA hold 3, the count of command plus data bytes, and the last
        // byte, 0x26, is 0x1E + 3 + 5; the answer frames below follow the same pattern, e.g. 0x1F
        // + 0x02 = 0x21.
        assertArrayEquals(new byte[]{(byte) 0xAA, 0, 3, 0x1E, 3, 5, 0x26}, merge);
        // The bytes of this second builder's frame are not asserted; the test only requires that
        // the splitter recovers its command 0x2A and data byte 1.
        byte[] save = x3.getProtocolPackage1((byte) 0x2A, new byte[]{1});
        // The hex round trip joins the two frames into one array, as if both had arrived in a
        // single DP value.
        byte[] both = StringUtils.hexToByte(StringUtils.byte2hex(merge) + StringUtils.byte2hex(save));
        List<byte[]> frames = YxCloudMapDataParser.getCmdAndData(both);
        assertEquals(2, frames.size());
        assertArrayEquals(new byte[]{0x1E, 3, 5}, frames.get(0));
        assertArrayEquals(new byte[]{0x2A, 1}, frames.get(1));
        // A frame cut short ends the list after the whole frames before it.
        assertEquals(1, YxCloudMapDataParser.getCmdAndData(Arrays.copyOf(both, both.length - 2)).size());
    }

    @Test
    public void answerCodesBecomeTheirEvents() throws Exception {
        Robot robot = (Robot) IOTProductManager.getProduct("x3-full");
        EventBus.getDefault().register(this);
        // The counter is static, so it is set here rather than relying on whatever an earlier test
        // left in it.
        AppStatusConstant.ignoreStateCount = 0;
        // Merge: rooms not adjacent; split: room too small; reset: refused.
        YxCloudLaserDataConverter.parseDp(robot, new JSONObject().put("15", "aa00021f0221" + "aa00021d0320" + "aa0002210021"));
        // Unregistering before the assertions stops any later post from changing the list being
        // checked.
        EventBus.getDefault().unregister(this);
        // The frames carry commands 0x1F, 0x1D and 0x21 with data bytes 02, 03 and 00, and the
        // event types must come out in that same order.
        assertEquals(Arrays.asList(57, 56, 1047), events);
    }

    @Test
    public void customInfoAnswerSetsOnlyTheRoomsItNames() {
        Room one = new Room(), two = new Room();
        one.setId(1);
        two.setId(2);
        two.setCleanTimes(1);
        List<Room> rooms = Arrays.asList(one, two);
        // The two calls differ only in their first byte: with 2 the parse reports -1, with 1 it
        // reports 0.
        assertEquals(-1, YxCloudMapDataParser.parseCustomInfoData(rooms, new byte[]{2, 1, 3, 2, (byte) 0xFF, 2}).getCode());
        assertEquals(0, YxCloudMapDataParser.parseCustomInfoData(rooms, new byte[]{1, 1, 3, 2, (byte) 0xFF, 2}).getCode());
        assertEquals(3, one.getSuction());
        assertEquals(2, one.getHumidity());
        // After the successful parse, room 1 has suction 3, humidity 2 and clean times 2.
        assertEquals(2, one.getCleanTimes());
        // Room 2 is not named in the data, so it keeps the clean-times value set before the parse.
        assertEquals(1, two.getCleanTimes());
    }
}
