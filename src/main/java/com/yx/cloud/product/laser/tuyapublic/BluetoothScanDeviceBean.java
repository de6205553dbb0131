/*
 * Mutable holder with a getter and setter per field, each storing or returning its value as given,
 * with no checks and no links between fields. Every field is non-transient, so Java serialization
 * of this Serializable record carries all of it, the Wi-Fi password included.
 */
package com.yx.cloud.product.laser.tuyapublic;

import java.io.Serializable;

/**
 * A robot found by a Bluetooth scan (or given by Tmall provisioning), with what netconfig needs.
 */
public class BluetoothScanDeviceBean implements Serializable {
    /**
     * Free text; nothing in this class limits source to a fixed set of values.
     */
    private String source;
    /**
     * name and deviceName, and address and mac, are separate fields: each setter touches only its
     * own, so setting mac leaves address null.
     */
    private String name;
    private String address;
    private String mac;
    private String uuid;
    private String deviceId;
    private String deviceName;
    /**
     * A primitive int, so an unset deviceType reads as 0 and cannot be told apart from a stored 0.
     */
    private int deviceType;
    /**
     * Kept as one opaque string; nothing here parses it.
     */
    private String extraDeviceInfo;
    private String productId;
    private String productKey;
    private String userId;
    /**
     * The SSID and password are held as plain strings, null until set.
     */
    private String wifiSSID;
    private String wifiPassWord;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getExtraDeviceInfo() {
        return extraDeviceInfo;
    }

    public void setExtraDeviceInfo(String extraDeviceInfo) {
        this.extraDeviceInfo = extraDeviceInfo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public String getWifiPassWord() {
        return wifiPassWord;
    }

    public void setWifiPassWord(String wifiPassWord) {
        this.wifiPassWord = wifiPassWord;
    }
}
