/*
 * Command codes, plus netconfig, which wraps a string's default-charset bytes in a CMD_NET_CONFIG
 * Cmd.
 */
package com.yx.cloud.network.ble;

public class BleProtocol {
    public final static byte CMD_SET_CLEAN = 0x1;
    public final static byte CMD_NET_CONFIG = 0x2;

    public static Cmd netconfig(String content) {

        byte[] probuffContent = content.getBytes();
        Cmd netConfig = new Cmd(CMD_NET_CONFIG, probuffContent);

        return netConfig;
    }

}
