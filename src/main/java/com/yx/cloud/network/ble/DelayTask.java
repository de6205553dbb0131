/*
 * Runs a Runnable once after a delay on its own HandlerThread, which the constructor starts; the
 * thread quits after the task runs or when cancel() is called.
 */
package com.yx.cloud.network.ble;

import android.os.Handler;
import android.os.HandlerThread;

public class DelayTask {
    private volatile Handler handler;
    private Runnable runnable;
    private HandlerThread handlerThread;
    private long timeout;

    public DelayTask(Runnable runnable,long timeout){
        this.runnable = runnable;
        this.timeout = timeout;
        handlerThread = new HandlerThread("Cancelable thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.postDelayed(runnable,timeout);
        // Posted after the task with the same delay, so the task runs first and the thread quits
        // right after it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handlerThread.quit();
            }
        },timeout);
    }
    public void cancel(){
        // Removes the task if it has not run yet, then quits the thread.
        handler.removeCallbacks(runnable);
        handlerThread.quit();
    }

    public static interface CancelCallback{
        public void onCanceled();
    }


}
