package com.yx.cloud.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.yx.cloud.product.laser.yxcloud.YxCloudLaserMap;
import com.yx.cloud.product.laser.yxcloud.YxCloudLaserPath;
import com.yx.cloud.product.laser.yxcloud.YxCloudMapDataParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The LZ4 block of a laser map frame, as YxCloudMapDataParser reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Lz4UtilTest {

    /** A type-0 frame (2 bits a cell) of 16 x 4 cells whose 16 cell bytes are an LZ4 block. */
    private static byte[] frame(byte[] block) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);                                   // map type 0
        out.write(0); out.write(7);                     // map id 7
        out.write(0);                                   // coord
        out.write(0); out.write(16);                    // width
        out.write(0); out.write(4);                     // height
        out.write(0); out.write(0); out.write(0); out.write(0); // x_min, y_min
        out.write(0); out.write(5);                     // resolution 0.05
        for (int i = 0; i < 6; i++) {
            out.write(0);                               // no charger
        }
        out.write(0); out.write(0); out.write(0); out.write(16); // 16 bytes of cells
        out.write(0); out.write(block.length);          // compressed length
        out.write(block, 0, block.length);
        return out.toByteArray();
    }

    @Test
    public void theParserUnpacksTheCellsOfACompressedMap() {
        // 1 literal (00 01 10 11), a match of 10 at offset 1, 5 last literals: 16 equal bytes
        byte[] block = {0x16, 0x1B, 0x01, 0x00, 0x50, 0x1B, 0x1B, 0x1B, 0x1B, 0x1B};
        YxCloudLaserMap map = new YxCloudLaserMap();
        int code = YxCloudMapDataParser.parseMapData(map, new YxCloudLaserPath(), new ArrayList<>(), frame(block)).getCode();

        assertEquals(0, code);
        assertEquals(7, map.mapId);
        assertEquals(64, map.mapData.length);
        // cell values 0, 1, 2, 3 become -1 (free), -3, -4, -2
        assertEquals("[-1, -3, -4, -2, -1, -3, -4, -2]", Arrays.toString(Arrays.copyOfRange(map.mapData, 56, 64)));
    }

    @Test
    public void aBrokenBlockMakesTheParseFail() {
        // the match points before the start of the output
        byte[] block = {0x10, 0x1B, 0x09, 0x00, 0x50, 1, 1, 1, 1, 1};
        int code = YxCloudMapDataParser.parseMapData(new YxCloudLaserMap(), new YxCloudLaserPath(), new ArrayList<>(), frame(block)).getCode();
        assertEquals(-1, code);
    }
}
