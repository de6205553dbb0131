// Stand-in for the alink device-center SDK user tracking: keeps the tracked values in memory
// (there is no analytics service to send them to).
package com.aliyun.alink.business.devicecenter.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DCUserTrack {
    static final Map<String, String> DATA = new ConcurrentHashMap<>();

    public static void addTrackData(String key, String value) {
        if (key != null && value != null) DATA.put(key, value);
    }
}
