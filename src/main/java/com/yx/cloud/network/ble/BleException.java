/*
 * Checked exception that holds only a message; BluetoothModel rejects its promises with it.
 */
package com.yx.cloud.network.ble;

public class BleException extends Exception{
    public BleException(String message) {
        super(message);
    }
}
