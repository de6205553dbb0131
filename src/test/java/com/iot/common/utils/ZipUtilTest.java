/*
 * Checks the map decoding chain of YuGongMapDataParser.parseMapData, in which a zlib-compressed,
 * Base64-encoded JSON payload is unpacked into a YuGongMap grid. It also checks that
 * ZipUtil.decompress returns a truncated input unchanged and does not hang. The zlib helper builds
 * the compressed payloads the tests feed in.
 */
package com.iot.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Room;
import com.iot.sdk.yugong.ParseResult;
import com.iot.sdk.yugong.bean.YuGongMap;
import com.iot.sdk.yugong.bean.YuGongPath;
import com.iot.sweeper.product.YuGongMapDataParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Deflater;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipUtilTest {

    /**
     * Compresses with a default Deflater, which writes the zlib header and checksum form.
     */
    private static byte[] zlib(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        // deflate fills at most 256 bytes per call, and the loop writes only the count it returns
        // until the stream is finished.
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        return out.toByteArray();
    }

    @Test
    public void mapPayloadOfTheCloudIsDecodedIntoTheGrid() {
        // 4 x 2 cells, 2 bits a cell: 00 free, 01 wall, 11 unknown
        byte[] cells = {(byte) 0b00011101, (byte) 0b11000000};
        // The map id is sent as the string "7", and the test expects it read as the int 7.
        String json = "{\"map_id\":\"7\",\"MapHigh\":2,\"MapWidth\":4,\"MapOrigin\":[-10,-20],"
                + "\"MapData\":\"" + Base64.encodeToString(cells, Base64.NO_WRAP) + "\"}";
        // The outer encoding uses Base64.DEFAULT, which breaks lines, while the inner MapData uses
        // NO_WRAP. The parser has to accept both.
        String mapData = Base64.encodeToString(zlib(json.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);

        YuGongMap map = new YuGongMap();
        // The lists start empty and the last argument is null, since only the grid is checked
        // here.
        ParseResult result = YuGongMapDataParser.parseMapData(map, new YuGongPath(), new ArrayList<Room>(),
                new ArrayList<AreaInfo>(), mapData, null);

        assertEquals(0, result.getCode());
        assertEquals(7, map.mapId);
        assertEquals(4, map.width);
        assertEquals(2, map.height);
        // The first byte's pairs 00, 01, 11, 01 become ORIGIN, WALL, NONE, WALL. Pairs are read
        // from the high bits first and row by row, so free maps to TYPE_ORIGIN and unknown to
        // TYPE_NONE.
        assertArrayEquals(new int[]{MapInfo.TYPE_ORIGIN, MapInfo.TYPE_WALL, MapInfo.TYPE_NONE, MapInfo.TYPE_WALL,
                MapInfo.TYPE_NONE, MapInfo.TYPE_ORIGIN, MapInfo.TYPE_ORIGIN, MapInfo.TYPE_ORIGIN}, map.mapData);
    }

    /** The documented sample names its map "id": the grid is read all the same. */
    @Test
    public void mapWithATextIdIsDecoded() {
        byte[] cells = {(byte) 0b00011101, (byte) 0b11000000};
        // A map_id that is not a number must not make the parse fail.
        String json = "{\"map_id\":\"id\",\"MapHigh\":2,\"MapWidth\":4,\"MapOrigin\":[-10,-20],"
                + "\"MapData\":\"" + Base64.encodeToString(cells, Base64.NO_WRAP) + "\"}";
        YuGongMap map = new YuGongMap();
        ParseResult result = YuGongMapDataParser.parseMapData(map, new YuGongPath(), new ArrayList<Room>(),
                new ArrayList<AreaInfo>(), Base64.encodeToString(zlib(json.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT), null);
        assertEquals(0, result.getCode());
        assertEquals(4, map.width);
    }

    /**
     * The timeout turns a decompress loop that never ends on cut input into a failure instead of a
     * hang.
     */
    @Test(timeout = 5000)
    public void truncatedInputEndsAndIsReturnedAsGiven() {
        byte[] whole = zlib("a map that is cut short on the way".getBytes(StandardCharsets.UTF_8));
        // Keeping half the compressed bytes, with the length rounded down, leaves a stream that
        // never reaches its end.
        byte[] cut = Arrays.copyOf(whole, whole.length / 2);
        assertArrayEquals(cut, ZipUtil.decompress(cut));
    }
}
