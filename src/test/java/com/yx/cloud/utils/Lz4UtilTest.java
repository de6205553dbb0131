package com.yx.cloud.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The LZ4 block of a map frame: literals and a back reference, as the robot packs its cells. */
public class Lz4UtilTest {

    @Test
    public void decompressesABlockWithLiteralsAndAMatch() {
        // token 0x4F: 4 literals, match length 15 + 4 + 1 more byte (0) = 19; offset 4;
        // then a last token of 5 literals.
        byte[] block = {0x4F, 1, 2, 3, 4, 4, 0, 0, 0x50, 9, 9, 9, 9, 9};
        byte[] expected = new byte[4 + 19 + 5];
        for (int i = 0; i < 23; i++) {
            expected[i] = (byte) (i % 4 + 1);
        }
        for (int i = 23; i < 28; i++) {
            expected[i] = 9;
        }
        assertArrayEquals(expected, Lz4Util.decompressorByte(block, expected.length));
    }

    @Test(expected = Exception.class)
    public void aBrokenBlockThrowsSoTheParserReportsAnError() {
        // the offset points before the start of the output
        Lz4Util.decompressorByte(new byte[]{0x10, 1, 9, 0, 0x50, 1, 1, 1, 1, 1}, 30);
    }
}
