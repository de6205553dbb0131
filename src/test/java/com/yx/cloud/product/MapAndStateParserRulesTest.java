/*
 * Builds binary laser map frames, a JSON gyro map and JSON data-point reports by hand. It feeds
 * them to the product parsers and checks the fields they set and the result codes they return.
 * laserMap writes a fixed 26-byte header, then the cell bytes, then any trailing bytes. The first
 * laser test appends a path block after that, so parseMapData and parsePathData read the same
 * array. The gyro test checks how a large grid is cropped and how the path moves with it. The
 * state test registers this instance on the default EventBus, so onEvent collects the events
 * parseDp posts, and kinds filters them by type.
 */
package com.yx.cloud.product;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Robot;
import com.iot.base.service.IOTProductManager;
import com.yx.cloud.AppStatusConstant;
import com.yx.cloud.product.gyro.GyroMapDataParser;
import com.yx.cloud.product.gyro.bean.GyroMapInfo;
import com.yx.cloud.product.laser.yxcloud.YxCloudLaserDataConverter;
import com.yx.cloud.product.laser.yxcloud.YxCloudLaserMap;
import com.yx.cloud.product.laser.yxcloud.YxCloudLaserPath;
import com.yx.cloud.product.laser.yxcloud.YxCloudMapDataParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the live map and the robot's state rest on, on maps and frames built here. */
@RunWith(RobolectricTestRunner.class)
public class MapAndStateParserRulesTest {

    /** Header of the laser map: type, id 7, coord 0, 3 x 2 cells, origin (1.0, 2.0), 5 cm, dock (0.5, 0.6) facing 90. */
    static ByteBuffer laserMap(int type, byte[] cells, byte[] path) {
        // 26 is the header size: the type byte, the id short, one byte, then nine shorts, the int
        // cell count and a final short (1 + 2 + 1 + 18 + 4 + 2).
        ByteBuffer b = ByteBuffer.allocate(26 + cells.length + path.length);
        // ByteBuffer writes big-endian, and the int written after the dock angle is cells.length,
        // the cell count that the parser reads.
        b.put((byte) type).putShort((short) 7).put((byte) 0).putShort((short) 3).putShort((short) 2)
                .putShort((short) 10).putShort((short) 20).putShort((short) 5)
                .putShort((short) 5).putShort((short) 6).putShort((short) 90)
                .putInt(cells.length).putShort((short) 0).put(cells).put(path);
        return b;
    }

    @Test
    public void laserMapCellsRoomsDockAndPath() {
        YxCloudLaserMap map = new YxCloudLaserMap();
        YxCloudLaserPath path = new YxCloudLaserPath();
        // type 1: a room id in the upper six bits, else the lower two bits tell the cell class
        byte[] cells = {1 << 2, 1 << 2, 2 << 2, (byte) 0xFC, (byte) 0xFD, (byte) 0xFF};
        // path block: version 0, id 3, init flag 1, type, 2 points, clock, raw; type bit in x's low byte
        byte[] pathBlock = ByteBuffer.allocate(21).put((byte) 0).putShort((short) 3).put((byte) 1).put((byte) 0)
                .putInt(2).putShort((short) 0).putShort((short) 0)
                .putShort((short) 10).putShort((short) 20).putShort((short) 11).putShort((short) 21).array();
        // The map frame is built with no trailing bytes, and the path block is then copied onto
        // its end, so both parsers are given one combined array.
        byte[] data = laserMap(1, cells, new byte[0]).array();
        byte[] all = Arrays.copyOf(data, data.length + pathBlock.length);
        System.arraycopy(pathBlock, 0, all, data.length, pathBlock.length);

        assertEquals(0, YxCloudMapDataParser.parseMapData(map, path, new ArrayList<>(), all).getCode());
        // The expected values pair with the cell bytes in order: 4 and 8 become rooms 1 and 2. The
        // three bytes with all upper six bits set fall back to their low bits and give -1, -3 and
        // -2.
        assertArrayEquals(new int[]{1, 1, 2, -1, -3, -2}, map.mapData);
        // roomsId is a set, so room 1 appears once even though two cells hold it.
        assertEquals(new java.util.HashSet<>(Arrays.asList(1, 2)), map.roomsId);
        assertEquals(0.05f, map.resolution, 1e-6);
        assertEquals(1.0f, map.x_min, 1e-6);
        assertEquals(0.5f, map.dockerPosX, 1e-6);
        assertEquals(90, (int) map.dockertheta);

        assertEquals(0, YxCloudMapDataParser.parsePathData(map, path, all).getCode());
        assertEquals(3, path.pathID);
        // x 10 has its low bit clear and gives type 0, while x 11 has it set and gives type 3.
        assertEquals(Arrays.asList(0, 3), Arrays.asList(path.pathPoints.get(0).type, path.pathPoints.get(1).type));
    }

    @Test
    public void laserMapTwoBitCellsClearedAndBadFrames() {
        YxCloudLaserMap map = new YxCloudLaserMap();
        YxCloudLaserPath path = new YxCloudLaserPath();
        // type 0: four cells a byte, 0 free, 1 wall, 2 carpet, 3 unknown
        assertEquals(0, YxCloudMapDataParser.parseMapData(map, path, new ArrayList<>(),
                laserMap(0, new byte[]{(byte) 0b00011011, 0b01000000}, new byte[0]).array()).getCode());
        // Pairs are read from the high bits down: 0b00011011 gives 00, 01, 10 and 11, which become
        // -1, -3, -4 and -2, and 0b01000000 gives -3 and three -1.
        assertArrayEquals(new int[]{-1, -3, -4, -2, -3, -1, -1, -1}, map.mapData);
        assertNull(map.tempRoomData);

        // map length 0: the robot cleared its map
        ByteBuffer cleared = laserMap(0, new byte[0], new byte[4]);
        // A declared cell count of 0 returns -2 and sets mapData back to null, even though the
        // previous call had filled it; the 4 trailing bytes follow the header.
        assertEquals(-2, YxCloudMapDataParser.parseMapData(map, path, new ArrayList<>(), cleared.array()).getCode());
        assertNull(map.mapData);
        // an unknown map type, and cells cut short
        assertEquals(-1, YxCloudMapDataParser.parseMapData(map, path, new ArrayList<>(), laserMap(3, new byte[6], new byte[0]).array()).getCode());
        byte[] cut = laserMap(1, new byte[6], new byte[0]).array();
        // Dropping the last 2 bytes leaves 4 of the 6 declared cells, and the parser returns -1
        // rather than reading past the end.
        assertEquals(-1, YxCloudMapDataParser.parseMapData(map, path, new ArrayList<>(), Arrays.copyOf(cut, cut.length - 2)).getCode());
    }

    @Test
    public void gyroMapIsCroppedAroundWhatWasSeenAndThePathShifted() throws Exception {
        Map map = new Map();
        map.setMap(new GyroMapInfo());
        // a 256-cell square, unknown ('3') but for a cleaned cell, a wall and a cleaned cell on row 127
        char[] grid = new char[256 * 256];
        Arrays.fill(grid, '3');
        grid[127 * 256 + 126] = '0';
        grid[127 * 256 + 127] = '1';
        grid[127 * 256 + 128] = '0';
        JSONObject o = new JSONObject().put("map_id", 4).put("width", 256).put("hight", 256).put("clean_time_s", 180)
                .put("map_data", new String(grid))
                .put("path_data", new org.json.JSONArray("[[126,127,0],[128,127,1]]"));

        assertEquals(0, GyroMapDataParser.parseMapData(map, o.toString().getBytes("UTF-8")).getCode());
        GyroMapInfo info = (GyroMapInfo) map.getMap();
        // The grid is cropped to the box around the cells that are not '3', which is columns 126
        // to 128 of row 127, so the map is 3 by 1.
        assertEquals(3, info.width);
        assertEquals(1, info.height);
        assertArrayEquals(new int[]{-1, -3, -1}, info.mapData);
        // clean_time_s of 180 is stored as 3.
        assertEquals(3, info.cleanTime);
        PathPoint last = map.getPath().destPathPoints.get(1);
        // The point (128, 127) is shifted by the crop origin (126, 127) and then by half a cell,
        // which gives (2.5, 0.5), and the sweeper is placed at that last point.
        assertEquals(2.5f, last.x, 1e-6);
        assertEquals(0.5f, last.y, 1e-6);
        assertEquals(2.5f, map.getSweeper().x, 1e-6);

        // A width of 0 is rejected with -1.
        assertEquals(-1, GyroMapDataParser.parseMapData(map, "{\"width\":0,\"hight\":2,\"map_data\":\"\"}".getBytes("UTF-8")).getCode());
    }

    /**
     * An instance field: JUnit creates a new instance for each test, so events start empty in each
     * one.
     */
    final List<Event> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Event e) {
        events.add(e);
    }

    @Test
    public void laserStateModesRepliesAndTheIgnoredEcho() throws Exception {
        Robot robot = (Robot) IOTProductManager.getProduct("x3-full");
        // The unregister in finally keeps a failing assertion from leaving this instance
        // subscribed on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            // mode 1 (edge) then state 5 (paused); a state of 1 sets auto mode itself
            YxCloudLaserDataConverter.parseDp(robot, new JSONObject().put("4", "1").put("5", "5").put("8", 64));
            assertEquals(3, robot.getRobotStatus().getWorkMode());
            assertEquals(2, robot.getRobotStatus().getWorkState());
            assertEquals(64, robot.getRobotStatus().getBattery());
            // A state of 1 in DP 5 sets work mode 1 even though DP 4 here asks for mode 2.
            YxCloudLaserDataConverter.parseDp(robot, new JSONObject().put("4", "2").put("5", "1"));
            assertEquals(1, robot.getRobotStatus().getWorkMode());

            // the report that follows a command is the robot's echo and is dropped once
            int before = robot.getCleanSettings().getSuction();
            // ignoreStateCount is static: the first report is dropped and the count is used up, so
            // the same report sent a second time is applied.
            AppStatusConstant.ignoreStateCount = 1;
            YxCloudLaserDataConverter.parseDp(robot, new JSONObject().put("9", "3"));
            assertEquals(before, robot.getCleanSettings().getSuction());
            YxCloudLaserDataConverter.parseDp(robot, new JSONObject().put("9", "3"));
            assertEquals(3, robot.getCleanSettings().getSuction());

            // DP 15 replies: map saved (2B 01), no room to save (2B 02), map used (2F 01)
            events.clear();
            // Three reply frames are joined in one string, and each posts its own event, which
            // kinds returns in the order they were posted.
            YxCloudLaserDataConverter.parseDp(robot, new JSONObject().put("15", "aa00022b012c" + "aa00022b022d" + "aa00022f0130"));
            assertEquals(Arrays.asList("33 true", "33 false", "59 true"), kinds(33, 59));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    List<String> kinds(int... types) {
        List<String> out = new ArrayList<>();
        // Each event is checked against every requested type and is written as "type isResult";
        // events of other types are left out.
        for (Event e : events) for (int t : types) if (e.getType() == t) out.add(t + " " + e.isResult());
        return out;
    }
}
