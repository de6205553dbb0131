// Stand-in for the alink device-center SDK timer helper: a one-shot timer on the main looper.
package com.aliyun.alink.business.devicecenter.utils;

import android.os.Handler;
import android.os.Looper;

public class TimerUtils {
    public interface ITimerCallback {
        void onTimeout();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void start(long delayMs, final ITimerCallback callback) {
        stop();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                callback.onTimeout();
            }
        };
        handler.postDelayed(pending, delayMs);
    }

    public void stop() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }
}
