/*
 * Turns a grid of map cell values in a MapInfo into a scaled-up Bitmap and draws it on the MapView
 * canvas. setMapBean maps each cell value to a color, records the box around cells other than
 * COLOR_NONE, picks an integer scale, enlarges the grid with fillBitmap and stores the result as
 * the layer bitmap. draw then uses setMatrix to join the view transform with a 1/scale shrink, so
 * the large bitmap lines up with map cell coordinates. The scale field links the two: each
 * setMapBean call sets it, and draw reads it.
 */
package com.yx.cloud.map.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.layer.MapLayer;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.MapInfo;
import com.yx.cloud.R;

import java.util.Arrays;

public class YXCustomMapLayer extends MapLayer {
    MapInfo mapBean;
    private MapView map;
    Paint bgPaint;
    /**
     * Twenty colors for cell values that none of the special cases in setMapBean handle, chosen by
     * the cell value modulo 20.
     */
    private int[] colors = {8973777, 15521363, 12037359, 16762546, 10800381,
            16631166, 16033721, 12568275, 15573347, 9614803, 9032697, 16157812,
            10999659, 15121476, 6481631, 16614826, 7523038, 15974441, 3332792,
            16754247};

    private static final int COLOR_BORDER = 0x000000;
    private static final int COLOR_NONE = -2;// 无效点
    private static final int COLOR_CLEANED = -1;
    /**
     * Inclusive box {minX, minY, maxX, maxY} in cell units from getClipArea; it is left unchanged
     * when setMapBean gets empty data.
     */
    private int[] clipRect;
    // min   x   y max  x   y

    /**
     * 获取地图可裁剪区域
     *
     * @param width
     * @param height
     * @param maps
     * @return
     */
    public static int[] getClipArea(int width, int height, int[] maps) {
        // Scans the row-major grid once, growing the box from the inverted start (min at
        // width/height, max at 0). For example, a 3x2 grid whose only valid cell is (1,1) gives
        // [1, 1, 1, 1].
        int[] out = new int[4];
        int minX = width;
        int minY = height;
        int maxX = 0;
        int maxY = 0;
        int location;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                location = y * width + x;
                if (maps[location] != COLOR_NONE) {
                    if (minX > x) {
                        minX = x;
                    }
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                }
            }
        }
        // When no cell is valid, the min values are still above the max values, so the whole grid
        // is returned instead.
        if (minX > maxX || minY > maxY) {
            out[0] = 0;
            out[1] = 0;
            out[2] = width - 1;
            out[3] = height - 1;
        } else {
            out[0] = minX;
            out[1] = minY;
            out[2] = maxX;
            out[3] = maxY;
        }
        Log.i("getClipArea", Arrays.toString(out));
        return out;
    }

    public YXCustomMapLayer(MapView map) {
        super(map);
        this.map = map;
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setStrokeWidth(1);
        bgPaint.setAntiAlias(true);
    }

    public YXCustomMapLayer(MapView map, Map mapbean) {
        this(map);
        this.mapBean = mapbean.getMap();
    }

    public void setMapBean(MapInfo mapbean) {
        this.mapBean = mapbean;
        // The previous bitmap is recycled before a new one replaces it, so a new map does not keep
        // the old pixels in memory.
        Bitmap bg = getMapBitmap();
        if (bg != null && !bg.isRecycled()) {
            LogUtils.i("");
            bg.recycle();
            setMapBitmap(null);
        }
        if (mapbean.mapData == null || mapbean.width == 0 || mapbean.height == 0) {
            setMapBitmap(null);
        } else {
            // Computed from the raw cell values, so COLOR_NONE compares against data and not
            // against the colors picked below.
            clipRect = getClipArea(mapBean.width, mapBean.height, mapBean.mapData);
            int mieColor;
            int dieColor;
            // mapType 1 reads the gyro color resources and every other type reads the default
            // pair.
            if (mapbean.mapType == 1) {
                mieColor = mMapView.getContext().getColor(R.color.gyro_map_in);
                dieColor = mMapView.getContext().getColor(R.color.gyro_map_wall);
            } else {
                mieColor = mMapView.getContext().getColor(R.color.map_in);
                dieColor = mMapView.getContext().getColor(R.color.map_wall);
            }
            int mapColor = mMapView.getBackgroundColor();
            int[] maps = new int[mapbean.mapData.length];
            for (int i = 0; i < mapbean.mapData.length; i++) {
                // The values -3, -1, COLOR_NONE and -4 each get a fixed color, with COLOR_NONE
                // blending into the view background; any other value falls through to the palette.
                if (mapbean.mapData[i] == -3) {
                    maps[i] = dieColor;
                } else if (mapbean.mapData[i] == -1) {
                    maps[i] = mieColor;
                } else if (mapbean.mapData[i] == COLOR_NONE) {
                    maps[i] = mapColor;
                } else if (mapbean.mapData[i] == -4) {
                    maps[i] = Color.CYAN;
                } else {
                    maps[i] = colors[mapbean.mapData[i] % 20];
                }
            }
            // Caps the enlarged bitmap near 2048 pixels on its longer side.
            setScale(mapbean.width, mapbean.height, 2048);
            int[] data = fillBitmap(maps, scale, mapbean.width, mapbean.height);
            // RGB_565 stores no alpha, so every cell draws opaque.
            Bitmap mapBitmap = Bitmap.createBitmap(data, mapbean.width * scale, mapbean.height * scale, Bitmap.Config.RGB_565);
            setMapBitmap(mapBitmap);
        }
    }

    /**
     * Starts at 4 and is replaced on each setMapBean call with data; setMatrix divides by it.
     */
    private int scale = 4;

    private void setScale(int width, int height, int w) {
        // Takes the smaller of the two ratios and truncates it. For example, 400x300 with w=2048
        // gives 5.12 and 6.83, so scale becomes 5 and the bitmap is 2000x1500.
        float s1 = (float) w / width;
        float s2 = (float) w / height;
        float s3 = s1 < s2 ? s1 : s2;
        scale = (int) s3;
    }

    public int[] fillBitmap(int[] data, int scale, int width, int height) {
        int l = width * height * scale * scale;
        int[] mData = new int[l];
        int index, x, y;
        int w = width * scale;
        LogUtils.i("dest size : " + l + " rawData : " + data.length + " width : " + width + " height : " + height);
        // Nearest-neighbour enlargement: each output pixel maps back to the source cell (x/scale,
        // y/scale). With width 2 and scale 2 (w=4), index 5 gives x=1/2=0 and y=1/2=0, so it reads
        // data[0].
        for (index = 0; index < l; ++index) {
            x = index % w;
            x = x / scale;
            y = index / w;
            y = y / scale;
            mData[index] = data[y * width + x];
        }
        return mData;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        if (getMapBitmap() != null) {
            // The matrix is rebuilt on each draw, so the bitmap follows the current pan and zoom
            // of the view.
            setMatrix();
            canvas.drawBitmap(getMapBitmap(), matrix, bgPaint);
        }
    }

    public void setMatrix() {
        matrix.set(map.getTransform());
        // preScale runs before the view transform, so bitmap pixels first shrink back to cell
        // units and are then placed like the rest of the map.
        matrix.preScale(1.0f / scale, 1.0f / scale);
    }

    private float[] matrixValue = new float[9];
    private Matrix matrix = new Matrix();

    public int[] getClipRect() {
        return clipRect;
    }

    public void setClipRect(int[] clipRect) {
        this.clipRect = clipRect;
    }
}
