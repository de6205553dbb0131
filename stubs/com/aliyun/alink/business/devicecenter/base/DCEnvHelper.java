// Stand-in for the alink device-center SDK environment switches. This app is not the Tmall Genie
// app and has no MTOP gateway, so every switch is off.
package com.aliyun.alink.business.devicecenter.base;

public class DCEnvHelper {
    public static boolean isTgEnv() { return false; }

    public static boolean hasMTopAbilitiAB() { return false; }

    public static boolean hasTGBleScanAbilityAB() { return false; }
}
