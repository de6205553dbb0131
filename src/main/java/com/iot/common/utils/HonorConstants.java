/*
 * Defines field-name keys used in request and response data, mutable static slots that hold the
 * current client, auth code, device, product, plugin, node, locale and name values, and integer
 * request codes paired with their success and failure response codes.
 */
package com.iot.common.utils;

public class HonorConstants {
    public static final String KEY_REQ = "req";
    public static final String KEY_CLIENTID = "clientId";
    public static final String KEY_AUTHCODE = "authCode";
    public static final String KEY_DEVICEID = "deviceId";
    public static final String KEY_DEVICENAME = "deviceName";
    public static final String KEY_EVENTID = "eventId";
    public static final String KEY_NODEID = "nodeId";
    public static final String KEY_PRODUCTID = "prodId";
    public static final String KEY_PLUGINID = "pluginId";
    public static final String KEY_RESULT = "result";
    /**
     * None of these are final, so they act as process-wide shared state, and all except the client
     * id start empty until assigned.
     */
    public static String sClientId = "YOUR_CLIENT_ID";
    public static String sAuthCode = "";
    public static String sDeviceId = "";
    public static String sProductId = "";
    public static String sPluginId = "";
    public static String sNodeId = "";
    public static String sDeviceName = "";
    public static String sCountryCode = "";
    public static String sLanguage = "";

    /**
     * Removing a device is requested with 2002 and answered with 6023 on success or 6024 on
     * failure.
     */
    public static int REQ_REMOVE_DEVICE = 2002;
    public static int RESP_REMOVE_DEVICE_SUCCESS = 6023;
    public static int RESP_REMOVE_DEVICE_FAILURE = 6024;

    /**
     * Renaming has two distinct failure codes, 6022 and 6020, alongside 6021 for success.
     */
    public static int REQ_GET_RENAME_DEVICE = 2001;
    public static int RESP_RENAME_DEVICE_FAILURE_0 = 6022;
    public static int RESP_RENAME_DEVICE_FAILURE_1 = 6020;
    public static int RESP_RENAME_DEVICE_SUCCESS = 6021;

    /**
     * These int codes are not final, so any class can reassign them.
     */
    public static int REQ_GET_AUTHCODE = 2025;
    public static int RESP_GET_AUTHCODE_SUCCESS = 6064;
    public static int RESP_GET_AUTHCODE_FAILURE = 6065;

}
