/*
 * Mutable rectangle state shared by the animation listeners and onDraw; a null center means no
 * area is shown, and clear restores every field to its starting value.
 */
package com.yx.cloud.animator;

/**
 * Description:禁区矩形对象
 */
public class RestrictRect {
    public Point center = null;
    public float left = 0;
    public float top = 0;
    public float right = 0;
    public float bottom = 0;
    public boolean save = false;
    public boolean move = false;
    public boolean drag = false;

    public void clear(){
        center = null;
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
        save = false;
        move = false;
        drag = false;
    }
}
