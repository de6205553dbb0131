package com.iot.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;

public class ZipUtil {
    /**
     * Inflates zlib-format data. If inflating throws, or the input ends before the stream does,
     * the exception is only printed and the original input array is returned. Output replaces the
     * input only after the stream finishes.
     */
    public static byte[] decompress(byte[] data) {
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int count = decompresser.inflate(buf);
                if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new java.util.zip.DataFormatException("truncated zlib data");
                }
                outputStream.write(buf, 0, count);
            }
            data = outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        decompresser.end();
        return data;
    }
}
