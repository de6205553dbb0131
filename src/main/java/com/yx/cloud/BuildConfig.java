package com.yx.cloud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.yx.cloud";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "INXNI";
  public static final int VERSION_CODE = 1260;
  public static final String VERSION_NAME = "1.2.6.2405101731";
  public static final String DEFAULT_COUNTRY_CODE = "86";
  public static final String PHONE = "000 000 0000";
  public static final String TUYA_APP_KEY = "YOUR_TUYA_APP_KEY";
  public static final String TUYA_APP_SECRET = "YOUR_TUYA_APP_SECRET";
  public static final String WEBSITE = "www.vendor.example";
  public static final String MILLISINFUTURE = "5000";
}
