/*
 * Shared constants: intent extra keys and values, message codes, the three connection states that
 * BluetoothModel keeps in mState, and a default MTU of 20 that matches BluetoothModel's initial
 * mMtu.
 */
package com.yx.cloud.network.ble;

public class Constants {
    public static final String INTENT_KEY_DEVICE_NAME = "device_name";
    public static final String INTENT_KEY_RESERVE_MODE = "reserve_mode";
    public static final String INTENT_KEY_RESERVE_INDEX = "reserve_index";
    public static final String INTENT_KEY_SUCTION = "suction";
    public static final String INTENT_KEY_TIMES = "times";
    public static final String INTENT_KEY_REPEAT = "repeat";


    public static final int INTENT_VALUE_RESERVE_MODE_ADD = 0;
    public static final int INTENT_VALUE_RESERVE_MODE_MODIFY = 1;

    public static final int MSG_START_CONTROL = 21;
    public static final int MSG_RECEIVE_DATA = 11;


    /**
     * BluetoothModel compares these states only for equality, never by order.
     */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    public final static int BLE_DEFAULT_MTU = 20;
}
