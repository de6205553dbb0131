/*
 * Collects shared constants: file names for device and account data, keys for a device ID and a
 * token, a request code, a group of not-read keys, and one mutable version field.
 */
package com.iot.common.utils;

public class Constants {

    public static final String DEVICEID = "";

    public static final int REQUEST_CODE_MAIN_SET_ROOM_ORDER = 1;

    public static final String SP_FILE_DEVICE = "device";
    public static final String SP_FILE_ACCOUNT = "account";
    public static final String SP_KEY_DEVICE_ID = "device_id";

    public static final String SP_KEY_TOKEN = "token";

    /**
     * Not final: unlike the other members this is static mutable state, empty until some code
     * assigns it.
     */
    public static String version = "";

    public static final String NOT_READ_TAG = "notread";
    public static final String KEY_RESTRICT_EDIT_NOT_READ = "restrict_edit_not_read";
    public static final String KEY_CUSTOM_EDIT_NOT_READ = "custom_edit_not_read";
    public static final String KEY_ROOM_EDIT_NOT_READ = "room_edit_not_read";

    public static final String KEY_MAP_SAVE_NOT_READ = "map_save_not_read";
    public static final String KEY_MAP_MANAGER_NOT_READ = "map_manage_not_read";


}
