/*
 * Immutable point of float x and y, set once by the constructor and read through getters.
 */
package com.yx.cloud.animator;

/**
 * Description:动画的坐标点，PointEvaluator 在两点之间插值。
 */
public class Point {
    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
