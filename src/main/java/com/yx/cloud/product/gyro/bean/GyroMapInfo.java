/*
 * Holds a gyro robot's map as a sparse grid and turns it into the flat mapData array that MapInfo
 * carries. Each key packs a cell's x in bits 8–15 and its y in bits 0–7, and a value of 1 marks an
 * obstacle. calculateMapRange scans the keys to set width and height. convertArrayToMap then fills
 * a width×height grid offset by the smallest x and y, so the range must be computed first. The
 * static needFlip flag, shared by every instance, mirrors y through maxWidth during conversion.
 */
package com.yx.cloud.product.gyro.bean;

import android.util.SparseIntArray;

import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.MapInfo;

import java.util.Arrays;

public class GyroMapInfo extends MapInfo {

    /**
     * Keys are (x << 8) | y. Any value other than 1 is drawn as walkable.
     */
    public SparseIntArray mapArray = new SparseIntArray();

    public SparseIntArray getMapArray() {
        return mapArray;
    }

    public void setMapArray(SparseIntArray mapArray) {
        this.mapArray = mapArray;
    }

    public int maxWidth = 0xFF;
    public int maxHeight = 0xFF;

    public int left = 0x7f;
    public int right = 0x7f;
    public int top = 0x7f;
    public int bottom = 0x7f;

	public static boolean needFlip = false;

	//累计清扫面积
	public int cleanArea;
	//累计清扫时间
	public int cleanTime;
	
    /**
     * Calling clear here means a new map starts with MapInfo's reset state plus the default
     * bounds.
     */
    public GyroMapInfo() {
        clear();
    }

    @Override
    public void clear() {
        LogUtils.i("clear rs map");
        super.clear();
        mapArray.clear();
        maxWidth = 0xFF;
        maxHeight = 0xFF;
        left = 0x7f;
        right = 0x7f;
        top = 0x7f;
        bottom = 0x7f;
    }
    public void convertArrayToMap(){

        LogUtils.i("maxwidth: " + maxWidth + " maxheight: " + maxHeight + "  width: " + width + " height: " + height);
        // Cells with no key stay -2. The grid size comes from width and height set by
        // calculateMapRange, and a key outside that span would index past the array.
        int[] _mapData = new int[width * height];
        Arrays.fill(_mapData, -2);
        int minX = 0xFF;
        int minY = 0xFF;
        for (int i = 0; i < mapArray.size(); ++i) {
            int index = mapArray.keyAt(i);
            minX = Math.min(minX, (index >> 8) & 0xFF);
            // With maxWidth at 0xFF the flip gives 255 - y. For example, key 0x0A05 yields x 10
            // and y 5, and the flipped y is (255 - 2565) & 0xFF = 250.
            minY = Math.min(minY, needFlip ? (maxWidth - index) & 0xFF : index & 0xFF);
        }
        if (needFlip) {
           for (int i = 0; i < mapArray.size(); ++i) {
            int index = mapArray.keyAt(i);
            int x = (index >> 8) & 0xFF;
            int y = (maxWidth - index) & 0xFF;
            if (mapArray.get(index) == 1) {
                // 障碍物
                _mapData[(y - minY) * width + (x - minX)] = -3;
            } else {
                // 空白地图定义成可走区域
                _mapData[(y - minY) * width + (x - minX)] = -1;
            }
        }
        }else {
        for (int i = 0; i < mapArray.size(); ++i) {
            int index = mapArray.keyAt(i);
            int x = (index >> 8) & 0xFF;
            int y = index & 0xFF;
            if (mapArray.get(index) == 1) {
                // 障碍物
                _mapData[(y - minY) * width + (x - minX)] = -3;
            } else {
                // 空白地图定义成可走区域
                _mapData[(y - minY) * width + (x - minX)] = -1;
            }
        }
        }
        mapData = _mapData;

    }

    public void calculateMapRange() {
        // These locals shadow the fields of the same names, so the scan's result leaves this
        // method only through width and height.
        int left = 0x7f;
        int right = 0x7f;
        int top = 0x7f;
        int bottom = 0x7f;

        int x = 0;
        int y = 0;
        if (mapArray != null && mapArray.size() > 0) {
            int index = mapArray.keyAt(0);
            left = (index >> 8) & 0xFF;
            right = left;
            // Binary minus binds before &, so this is (maxWidth - index) & 0xFF. That is the same
            // mirrored y that convertArrayToMap uses when needFlip is set.
            bottom = maxWidth - index & 0xFF;
            top = bottom;
        }
        for (int i = 0; i < mapArray.size(); ++i) {
            int index = mapArray.keyAt(i);
            x = (index >> 8) & 0xFF;
            y = maxWidth - index & 0xFF;
            if (x < left) {
                left = x;
            }
            if (x > right) {
                right = x;
            }
            if (y < top) {
                top = y;
            }
            if (y > bottom) {
                bottom = y;
            }
        }
        // Example: keys 0x0A05 and 0x0C08 give x from 10 to 12 and mirrored y of 250 and 247, so
        // width is 3 and height is 4. An empty map leaves every bound at 0x7f and gives a 1×1
        // size.
        width = right - left + 1;
        height = bottom - top + 1;
        LogUtils.i(" left :" + left + " top: " + top + "  right: " + right + " bottom: " + bottom);

    }
}
