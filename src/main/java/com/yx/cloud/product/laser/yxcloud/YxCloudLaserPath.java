/*
 * Path model for cloud laser paths that adds a rendered bitmap and the earlier raw path string to
 * Path. The bitmap uses the same recycle-on-replace ownership as the map class, and clear and
 * clone keep that ownership intact.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.graphics.Bitmap;

import com.iot.product.sweeper.bean.Path;

public class YxCloudLaserPath extends Path {

    private Bitmap bitmap;

    public String oldPathData = null;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        Bitmap cache = this.bitmap;
        if (cache != null && !cache.isRecycled()) {
            cache.recycle();
        }
        this.bitmap = bitmap;
    }

    public synchronized Bitmap copyBitmap() {
        Bitmap bmp = bitmap;
        if (bmp != null && !bmp.isRecycled()) {
            return bmp.copy(Bitmap.Config.ARGB_8888, true);
        }
        return null;
    }

    @Override
    public synchronized void clear() {
        // Recycles and drops the bitmap before the base path data is cleared; a bitmap that is
        // already recycled stays referenced.
        Bitmap bmp = bitmap;
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
            bitmap = null;
        }
        super.clear();
    }

    @Override
    public Object clone() {
        YxCloudLaserPath path = (YxCloudLaserPath) super.clone();
        // super.clone shares the bitmap reference, so it is swapped for a private copy; recycling
        // one path's bitmap then cannot break the other's. The clone gets null when this path has
        // no usable bitmap.
        path.bitmap = copyBitmap();
        return path;
    }

    @Override
    public String toString() {
        return "LFPath{" +
                "oldPathData='" + oldPathData + '\'' +
                ", bitmap=" + bitmap +
                ", pathID=" + pathID +
                ", mapID=" + mapID +
                ", destPathPoints=" + destPathPoints +
                '}';
    }
}
