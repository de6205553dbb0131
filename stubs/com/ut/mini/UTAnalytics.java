// Stand-in for the UT analytics SDK: the tracker logs each hit (there is no analytics service).
package com.ut.mini;

import android.util.Log;

import java.util.Map;

public class UTAnalytics {
    private static final UTAnalytics INSTANCE = new UTAnalytics();
    private final Tracker tracker = new Tracker();

    public static UTAnalytics getInstance() { return INSTANCE; }

    public Tracker getDefaultTracker() { return tracker; }

    public static class Tracker {
        public void send(Map<String, String> hit) {
            Log.i("UTAnalytics", String.valueOf(hit));
        }
    }
}
