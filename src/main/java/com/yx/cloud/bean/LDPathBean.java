/*
 * Public-field holder for a path: full x and y int arrays, plus lists for the slice that starts at
 * startPos and holds pointCounts points.
 */
package com.yx.cloud.bean;

import java.util.ArrayList;

public class LDPathBean {
    public long pathID; //路径id
    public int startPos; //本次整理好的手机返回的数据的起始位置
    public int pointCounts; //本次整理好的手机返回的数据的点数
    public int totalPoints; //总的路径的点数
    public int[] fullPathX; //总的路径数据，x
    public int[] fullPathY; //总的路径数据，y
    /**
     * These lists start empty rather than null, so they can be added to at once.
     */
    public ArrayList<Integer> posPathX = new ArrayList<>(); //本次整理好的路径数据，x
    public ArrayList<Integer> posPathY = new ArrayList<>(); //本次整理好的路径数据，y
}
