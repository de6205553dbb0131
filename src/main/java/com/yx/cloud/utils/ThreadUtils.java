package com.yx.cloud.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs each AliHttpRequest_Runnable on its own worker thread; removeThread stops the one still
 * running for a runnable when its screen closes.
 */
public class ThreadUtils {

    private static final ThreadUtils INSTANCE = new ThreadUtils();
    private final Map<Runnable, Thread> threads = new ConcurrentHashMap<>();

    public static ThreadUtils getInstance() {
        return INSTANCE;
    }

    public void createThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            try {
                runnable.run();
            } finally {
                threads.remove(runnable, Thread.currentThread());
            }
        });
        threads.put(runnable, thread);
        thread.start();
    }

    public void removeThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Thread thread = threads.remove(runnable);
        if (thread != null) {
            thread.interrupt();
        }
    }
}
