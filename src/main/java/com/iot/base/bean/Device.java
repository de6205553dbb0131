package com.iot.base.bean;

import org.json.JSONObject;

/**
 * A device of the user's list. A driver subclass gives the behaviour; the cloud list fills id,
 * name, sharing, product id, firmware and the last status message (data).
 */
public abstract class Device {
    protected String deviceType;
    protected String deviceId;
    protected String name;
    protected boolean online;
    protected boolean share;
    protected String data;
    protected Product product = new Product();
    protected FirmwareInfo firmwareInfo = new FirmwareInfo();

    public Device() {
    }

    /**
     * Fills the product's feature map; runs while the driver is built.
     */
    public abstract void initConfig();

    public abstract void connectDevice(Device device);

    public abstract void disconnectDevice(Device device);

    public abstract void checkNewVersion(Device device);

    public abstract void getDeviceFirmwareInfo();

    /**
     * Applies a status message of the cloud (JSON text) to device.
     */
    public abstract void parseDeviceData(Device device, Object data);

    public void clear() {
        data = null;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getProductId() {
        return product.getProductId();
    }

    public void setProductId(String productId) {
        product.setProductId(productId);
    }

    public Product getProduct() {
        return product;
    }

    public JSONObject getConfig() {
        return product.getConfigureMap();
    }

    public FirmwareInfo getFirmwareInfo() {
        return firmwareInfo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Device{id=" + deviceId + ", name=" + name + ", product=" + getProductId()
                + ", online=" + online + ", share=" + share + '}';
    }
}
