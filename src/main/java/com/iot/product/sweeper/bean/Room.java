/*
 * Describes one room on the map as a clean area: an alias, a center point and an outline whose x
 * and y coordinates sit in two separate integer lists. clear() resets only part of this data, and
 * clone() gives the copy its own center and its own lists, so later edits to one room do not reach
 * the other.
 */
package com.iot.product.sweeper.bean;

import android.graphics.PointF;

import com.iot.base.bean.Clear;

import java.util.ArrayList;
import java.util.List;

public class Room extends CleanAreaInfo implements Clear, Cloneable {

    private String alias;

    private PointF center;

    /*房间区域坐标*/
    private List<Integer> room_point_x = new ArrayList<>();
    private List<Integer> room_point_y = new ArrayList<>();

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public PointF getCenter() {
        return center;
    }

    public void setCenter(PointF center) {
        this.center = center;
    }

    /**
     * Drops only the center; the alias and both coordinate lists keep their values.
     */
    public void clear() {
        this.center = null;
    }

    public List<Integer> getRoom_point_x() {
        return room_point_x;
    }

    public void setRoom_point_x(List<Integer> room_point_x) {
        this.room_point_x = room_point_x;
    }

    public List<Integer> getRoom_point_y() {
        return room_point_y;
    }

    public void setRoom_point_y(List<Integer> room_point_y) {
        this.room_point_y = room_point_y;
    }

    @Override
    public Room clone() {
        // The center and both lists are copied below. The alias and every field inherited from
        // CleanAreaInfo are copied only as super.clone() copies them. addAll throws
        // NullPointerException if either list was set to null.
        Room clone = (Room)super.clone();
        clone.center = this.center == null ? null : new PointF(this.center.x,this.center.y);
        List<Integer> outlineX = new ArrayList<>();
        List<Integer> outlineY = new ArrayList<>();
        outlineX.addAll(this.room_point_x);
        outlineY.addAll(this.room_point_y);
        clone.setRoom_point_x(outlineX);
        clone.setRoom_point_y(outlineY);
        return clone;
    }
}
