// Stand-in for the AI-Labs BLE SDK description of a sound box found over BLE.
package com.alibaba.ailabs.iot.bluetoothlesdk;

public class SmartSpeakerBLEDevice {
    private final String wifiMacAddress;

    public SmartSpeakerBLEDevice(String wifiMacAddress) { this.wifiMacAddress = wifiMacAddress; }

    public String getWifiMacAddress() { return wifiMacAddress; }
}
