// Stand-in for the alink device-center SDK runtime-permission helper: asks the platform.
package com.aliyun.alink.business.devicecenter.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class RuntimePermissionUtils {
    public enum Permission {
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

        final String name;

        Permission(String name) { this.name = name; }
    }

    public static boolean hasPermission(Context context, Permission permission) {
        return context != null && context.checkSelfPermission(permission.name) == PackageManager.PERMISSION_GRANTED;
    }
}
