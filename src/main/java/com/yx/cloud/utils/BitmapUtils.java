/*
 * Decodes an image file into a Bitmap scaled down to roughly 400 px on its larger side. It first
 * reads only the dimensions, then decodes the pixels with a sample size.
 */
package com.yx.cloud.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩操作类
 */

public class BitmapUtils {

    /**
     * 压缩图片
     * @param context
     * @param filePath  文件绝对路径
     * @return
     */
    public static Bitmap compressImage(Context context, String filePath) {
        FileInputStream fis = null;
        InputStream is = null;
        try {
            fis = new FileInputStream(filePath);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 设置为true，只会去计算Bitmap的可分配内存大小，并不会真正的去解码位图数据。
            opts.inJustDecodeBounds = true;
            // The bounds-only pass consumes fis, which is why a second stream is opened for the
            // real decode.
            BitmapFactory.decodeStream(fis, null, opts);
            context.getResources().getDisplayMetrics();
            // 读取Bitmap的宽/高
            int real_h = opts.outHeight;
            int real_w = opts.outWidth;
            // 以400像素为基准计算采样率
            float require_w = 400;
            // The sample size is the larger of the two ceilings. For 1200x900, ceil(3.0) = 3 and
            // ceil(2.25) = 3, so be = 3. BitmapFactory may round the value down to a power of two.
            int be = Math.max((int)Math.ceil(real_h/require_w), (int)Math.ceil(real_w/require_w));
            // Images no larger than 400 px in both dimensions are decoded at full size.
            if(be>1){
                opts.inSampleSize = be;
            }
            // 让其正真的解析位图
            opts.inJustDecodeBounds = false;
            is = new FileInputStream(filePath);
            return BitmapFactory.decodeStream(is, null, opts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }

                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
