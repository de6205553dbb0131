/*
 * Describes one robot model by id, name, an int icon and a JSON feature map. The map is created
 * once and final, so getConfigureMap always returns the same object, which Device.getConfig also
 * exposes, and a driver's initConfig fills it in place.
 */
package com.iot.base.bean;

import org.json.JSONObject;

/**
 * A robot model: its id (the cloud's sub_type), name, icon and feature map (ProductConfigConstants keys).
 */
public class Product {
    private String productId;
    private String productName;
    /**
     * Starts at 0 until setProductIcon runs.
     */
    private int productIcon;
    private final JSONObject configureMap = new JSONObject();

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(int productIcon) {
        this.productIcon = productIcon;
    }

    public JSONObject getConfigureMap() {
        return configureMap;
    }
}
