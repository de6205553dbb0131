package com.aliyun.alink.business.devicecenter;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.aliyun.alink.business.devicecenter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_MESH = false;
    public static final String FLAVOR = "";
    public static final String SDK_VERSION = "1.8.3.1-95390be";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.8.3.1";
}
