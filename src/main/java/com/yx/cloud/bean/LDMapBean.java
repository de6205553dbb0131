/*
 * Public-field holder for map metadata and the full map grid as an int array. It has no methods,
 * so callers read and write the fields directly.
 */
package com.yx.cloud.bean;

public class LDMapBean {

    public long mapId; //地图id
    public long pathId; //路径id
    public long autoAreaId; //自动区id

    public int width; //宽
    public int height; //高

    public float resolution; //分辨率，代表一个像素格代表的现实距离，简单来说，就是米除以分辨率对应多少像素格

    public int lz4_len;
    public float x_min;
    public float y_min;
    public int[] fullMapData;
}
