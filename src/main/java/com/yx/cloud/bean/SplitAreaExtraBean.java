/*
 * ExtraBean subtype that carries a pixel width and two corner points, p1 and p2, as Float lists.
 * It can be sent as CmdSetAutoAreaInfoDataBean.extra. Neither list's size is checked, so the
 * caller must supply both values for each point.
 */
package com.yx.cloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SplitAreaExtraBean extends ExtraBean implements Serializable {

    //pixel: 划分好的小分区像素宽
    private int pixel;

    //p1: 分区的左下角坐标 x,y
    private ArrayList<Float> p1;

    //p2: 分区的右上角坐标 x,y
    private ArrayList<Float> p2;

    public int getPixel() {
        return pixel;
    }

    public void setPixel(int pixel) {
        this.pixel = pixel;
    }

    public ArrayList<Float> getP1() {
        return p1;
    }

    public void setP1(ArrayList<Float> p1) {
        this.p1 = p1;
    }

    public ArrayList<Float> getP2() {
        return p2;
    }

    public void setP2(ArrayList<Float> p2) {
        this.p2 = p2;
    }
}
