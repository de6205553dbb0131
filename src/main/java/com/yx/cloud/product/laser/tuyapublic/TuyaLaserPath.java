/*
 * Path data for TuyaLaser robots with a cached previous payload string and a rendered bitmap. The
 * bitmap is guarded the same way as the map's: setBitmap, copyBitmap and clear are synchronized,
 * and setBitmap and clear recycle the old bitmap.
 */
package com.yx.cloud.product.laser.tuyapublic;

import android.graphics.Bitmap;

import com.iot.product.sweeper.bean.Path;

/**
 * describe 地图轨迹
 */
public class TuyaLaserPath extends Path {
    public String oldPathData = null;
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        if(this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        this.bitmap = bitmap;
    }

    public synchronized Bitmap copyBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            return this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return null;
    }

    @Override
    public synchronized void clear() {
        // Recycling and nulling the bitmap before super.clear frees the pixels at once and leaves
        // copyBitmap returning null.
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        super.clear();
    }
    @Override
    public Object clone() {
        // super.clone copies fields shallowly, so the bitmap is replaced with a copy. Without
        // this, recycling one path's bitmap would also break the clone's.
        TuyaLaserPath path = (TuyaLaserPath) super.clone();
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
