package com.iot.product.sweeper.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An area of the map (room, zone, no-go area or line, furniture): its outline as x,y pairs in
 * border, its kind in type, and its place in the cleaning order.
 */
public class AreaInfo implements Cloneable {
    protected int id;
    protected String name;
    protected int type;
    protected int order;
    protected long stamp;
    protected List<Double> border = new ArrayList<>();

    /**
     * Ids fit in a byte on the robots' protocol.
     */
    public byte getId() {
        return (byte) id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public List<Double> getBorder() {
        return border;
    }

    public void setBorder(List<Double> border) {
        this.border = border;
    }

    /**
     * The copy gets its own border list.
     */
    @Override
    public AreaInfo clone() {
        try {
            AreaInfo clone = (AreaInfo) super.clone();
            clone.border = border == null ? null : new ArrayList<>(border);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
