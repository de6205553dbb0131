/*
 * Turns connectivity broadcasts into one up/down flag and fans it out to registered callbacks.
 * onReceive reads the NetworkInfo extra, treats a connected, available Wi-Fi or mobile network as
 * up and any non-connected state as down, then notifyNetworkChange stores the flag and calls each
 * callback in list order. The callback list and the flag are static, so every instance shares them
 * and other classes can read the last flag through getNetState without holding a receiver.
 */
package com.iot.sdk.yugong.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * sweeper connect  net broadReceiver
 */

public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Static, so callbacks added through one instance are notified by every instance, and
     * removeAllNetworkCallback on any instance clears them all.
     */
    private static List<NetworkCallback> mNetworkCallbackList = new ArrayList<>();
    private static String TAG = NetworkReceiver.class.getName();
    /**
     * Starts false and stays false until the first connectivity broadcast reports a network up.
     */
    private static boolean  mNetState = false;

    public static boolean getNetState(){
        return mNetState;
    }
    /**
     * Null is ignored, but duplicates are kept: a callback added twice is called twice per change.
     */
    public void addNetworkCallback(NetworkCallback networkCallback) {
        if (networkCallback != null) {
            mNetworkCallbackList.add(networkCallback);
        }
        Log.i(TAG, "add Networkcallback  size " + mNetworkCallbackList.size());
    }

    public void removeAllNetworkCallback() {
        mNetworkCallbackList.clear();
    }

    public void removeNetworkCallback(NetworkCallback networkCallback) {
        mNetworkCallbackList.remove(networkCallback);
        Log.i(TAG, "remove networkcallback  current size " + mNetworkCallbackList.size());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "net work linstener aciton " + intent.getAction());
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null) {
                // A connected network of another type, such as Ethernet, sends no notification and
                // leaves the stored flag unchanged; every non-connected state, including
                // connecting, reports down.
                if (NetworkInfo.State.CONNECTED == networkInfo.getState()
                        && networkInfo.isAvailable()) {
                    if ((networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                            || (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                        Log.i(TAG, getConnectionType(networkInfo.getType()) + "连上");
                        notifyNetworkChange(true);
                    }
                } else {
                    // 断开的连接类型
                    Log.i(TAG, getConnectionType(networkInfo.getType()) + "断开");
                    notifyNetworkChange(false);
                }
            }
        }
    }

    /**
     * The flag is stored before callbacks run, so a callback reading getNetState sees the new
     * value.
     */
    public void notifyNetworkChange(boolean state) {
        mNetState = state;
        for (NetworkCallback networkCallback : mNetworkCallbackList) {
            networkCallback.onStateCallback(state);
        }
    }

    /**
     * Builds only the log label; any type other than mobile or Wi-Fi gives an empty string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }


}
