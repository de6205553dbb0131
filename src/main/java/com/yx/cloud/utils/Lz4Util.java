package com.yx.cloud.utils;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4SafeDecompressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * LZ4 block decompression for the robot's map and path blocks (lz4-java, pure-Java instance).
 */
public class Lz4Util {

    private static final LZ4SafeDecompressor DECOMPRESSOR = LZ4Factory.safeInstance().safeDecompressor();

    /**
     * Decompresses one LZ4 block to at most srcLen bytes, the length the frame header gives.
     * Throws on a malformed block; a block that gives fewer bytes comes back shortened.
     */
    public static byte[] decompressorByte(byte[] compressed, int srcLen) {
        byte[] restored = new byte[srcLen];
        int len = DECOMPRESSOR.decompress(compressed, 0, compressed.length, restored, 0, srcLen);
        if (len == srcLen) {
            return restored;
        }
        byte[] result = new byte[len];
        System.arraycopy(restored, 0, result, 0, len);
        return result;
    }

    /**
     * Writes the bytes to a file, to keep a block that failed to parse.
     */
    public static void createFile(byte[] data, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
