package com.yx.cloud.bean;

/**
 * One row of the map manager list: the row type, its label and the saved map it stands for.
 */
public class MapManagerItemBean {
    private int type;
    private String name;
    private com.iot.product.sweeper.bean.Map map;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.iot.product.sweeper.bean.Map getMap() {
        return map;
    }

    public void setMap(com.iot.product.sweeper.bean.Map map) {
        this.map = map;
    }
}
