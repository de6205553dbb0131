/*
 * Holds the command value that every YG packet reports as its command.
 */
package com.yx.cloud.network.ble.yg;

public class YGBleConstants {
    public static final int CMD_NET_CONFIG = 0x00;
}
