// Stand-in for the AI-Labs SDK business helper: remembers the device ids joined to the auth info
// of the Tmall Genie app session (only used inside that app's environment).
package com.alibaba.ailabs.tg.utils;

import java.util.LinkedHashSet;
import java.util.Set;

public class BizUtils {
    static final Set<String> AUTH_INFO_DEVICE_IDS = new LinkedHashSet<>();

    public static void joinAuthInfoModelDeviceIds(String deviceId) {
        if (!StringUtils.isEmpty(deviceId)) AUTH_INFO_DEVICE_IDS.add(deviceId);
    }
}
