/*
 * Keeps a websocket channel alive through a bound service. open registers network and screen
 * receivers, marks the channel as wanted and binds the service; once bound, the service binder
 * opens the socket and reports back through mChannelHandler, whose events reach registered
 * listeners on a single-thread executor. While the channel is wanted, network-up, screen-on and a
 * close the service asks to retry each trigger a bind, and network-down unbinds. close reverses
 * open; send forwards text only while the service reports a connection.
 */
package com.iot.sdk.yugong.channel;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.iot.common.utils.LogUtils;
import com.iot.sdk.yugong.YuGongWebServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class YuGongWSSChannel {

    private Context mContext;
    private YuGongWebServiceConfig mConfig;
    /**
     * Socket state as last reported by the service through notifyConnectStatus; read by send and
     * getChannelStatus.
     */
    private volatile boolean mConnectStatus = false;
    /**
     * True between open and close; the network, screen and service reconnect paths act only while
     * it is set.
     */
    private volatile boolean mChannelStatus = false;
    private List<YuGongWSSChannelListener> mChannelListeners;
    /**
     * One worker thread, so listener callbacks run off the caller's thread and in the order they
     * were queued.
     */
    private ExecutorService mExecutor;

    private volatile NetworkReceiver mNetworkReceiver;
    private volatile BroadcastReceiver mScreenEventListener;
    private OkHttpClient wssChannelClient;
    private volatile YuGongWSSChannelService.ChannelServiceBinder mChannelServiceBinder;
    /**
     * Set only when bindService succeeds, so disconnect calls unbindService at most once per bind;
     * unbinding a connection that is not bound would throw.
     */
    private volatile boolean mServiceBound = false;

    public YuGongWSSChannel(Context context, OkHttpClient wssChannelClient, YuGongWebServiceConfig config) {
        mExecutor = Executors.newSingleThreadExecutor();
        mContext = context;
        mChannelListeners = new ArrayList<>();

        this.wssChannelClient = wssChannelClient;

        this.mConfig = config;

    }

    /**
     * Calling open again registers no second receiver, because both register methods return early
     * when their receiver already exists.
     */
    public synchronized void open() {
        LogUtils.i("Open Channel");
        registerNetworkListener();
        registerScreenEventListener();
        mChannelStatus = true;
        connect();
    }

    /**
     * Receivers go first and the flag is cleared before unbinding, so any network, screen or
     * service callback arriving afterwards finds the channel unwanted and does not rebind.
     */
    public synchronized void close() {
        LogUtils.i("close channel");
        unregisterNetworkListener();
        unregisterScreenEventListener();
        mChannelStatus = false;
        disconnect();
    }

    /**
     * Without a reported connection or a binder the message is dropped with only a log line; the
     * binder also drops it if the socket is gone.
     */
    public synchronized void send(String msg) {
        LogUtils.i("channel state: " + mChannelStatus + " connectStatus " + mConnectStatus);
        if (mConnectStatus && mChannelServiceBinder != null) {
            mChannelServiceBinder.sendCmd(msg);
        } else {
            LogUtils.i("send fail");
        }
    }


    /**
     * Reports mConnectStatus, the socket connection, not mChannelStatus.
     */
    public boolean getChannelStatus() {
        return mConnectStatus;
    }

    /**
     * Handed to the service in openChannel and called from the service's socket callbacks.
     */
    private final YuGongChannelHandler mChannelHandler = new YuGongChannelHandler() {
        @Override
        public void innerCloseService(boolean isReconnect) {
            // Always unbinds; rebinds only when the service asks for it and the channel is still
            // wanted, e.g. a close while bound with network up gives unbind then bind.
            disconnect();
            if (isReconnect && mChannelStatus) {
                connect();
            }
        }

        @Override
        public void notifyDirectiveReceive(final String directive) {
            // Holding the list lock keeps register and unregister from changing the list mid-loop;
            // each listener gets its own executor task.
            synchronized (mChannelListeners) {
                for (final YuGongWSSChannelListener channelListener : mChannelListeners) {
                    mExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            channelListener.onReceive(directive);
                        }
                    });
                }
            }
        }

        @Override
        public void notifyConnectStatus(final boolean isConnect) {
            LogUtils.i("channel connect status : " + isConnect);
            // Set before listeners are notified, so send already follows the new state when they
            // run.
            mConnectStatus = isConnect;
            synchronized (mChannelListeners) {
                for (final YuGongWSSChannelListener channelListener : mChannelListeners) {
                    mExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            channelListener.onConnectStatusChange(isConnect);
                        }
                    });
                }
            }
        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.i("onServiceConnected  service " + service);

            try {
                // If the binder is of another type the cast throws before assignment, leaving the
                // binder unset so send keeps dropping messages.
                mChannelServiceBinder = (YuGongWSSChannelService.ChannelServiceBinder) service;
                 mChannelServiceBinder.openChannel(mChannelHandler, wssChannelClient, mConfig.getWssUrl());
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears only the binder; mServiceBound stays set, so a later disconnect still
            // unbinds.
            mChannelServiceBinder = null;
        }
    };

    private void connect() {
        LogUtils.i("channel start connect");
        Intent intent = new Intent(mContext, YuGongWSSChannelService.class);
        // BIND_AUTO_CREATE creates the service if needed; a failed bind leaves mServiceBound
        // false, so disconnect will not try to unbind.
        if (mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)) {
            mServiceBound = true;
        }
    }

    /**
     * With no bind recorded this does nothing, so repeated calls from several paths unbind only
     * once.
     */
    private void disconnect() {
        LogUtils.i("channel disconnect");
        // Nulling first makes send() and later calls skip. A bind still waiting for
        // onServiceConnected is unbound here too.
        if (mServiceBound) {
            mServiceBound = false;
            mChannelServiceBinder = null;
            mContext.unbindService(mServiceConnection);
        }
    }

    private void registerScreenEventListener() {
        if (mScreenEventListener != null) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);


        mScreenEventListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.i("screen action : " + intent.getAction());
                // While the channel is wanted, screen-on forces a fresh bind by unbinding then
                // binding; screen-off is only logged.
                if (mChannelStatus) {
                    if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        disconnect();
                        connect();
                    }
                }
            }
        };
        mContext.registerReceiver(mScreenEventListener, filter);
    }

    private void unregisterScreenEventListener() {
        if (mScreenEventListener != null) {
            mContext.unregisterReceiver(mScreenEventListener);
            mScreenEventListener = null;
        }
    }

    private void registerNetworkListener() {
        if (mNetworkReceiver != null) {
            return;
        }
        // Each open makes a new receiver, but its callback list is the static one shared by all
        // instances.
        mNetworkReceiver = new NetworkReceiver();
        mNetworkReceiver.addNetworkCallback(mNetworkCallback);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetworkReceiver, filter);
    }

    private void unregisterNetworkListener() {
        if (mNetworkReceiver != null) {
            // Clears the static list, removing callbacks added through any other receiver instance
            // too.
            mNetworkReceiver.removeAllNetworkCallback();
            mContext.unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
    }

    private final NetworkCallback mNetworkCallback = new NetworkCallback() {
        @Override
        public void onStateCallback(boolean netState) {
            LogUtils.i(" channel network status: " + netState);
            // Network up binds and network down unbinds; both are ignored once close has cleared
            // mChannelStatus.
            if (mChannelStatus) {
                if (netState) {
                    connect();
                } else {
                    disconnect();
                }
            }
        }
    };

    /**
     * A listener is added only once, but every call still queues one status callback.
     */
    public void registerDirectiveListener(final YuGongWSSChannelListener channelListener) {
        synchronized (mChannelListeners) {
            if (!mChannelListeners.contains(channelListener)) {
                mChannelListeners.add(channelListener);
            }
        }
        // Sends the current connection state right away, so a new listener does not wait for the
        // next change.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                channelListener.onConnectStatusChange(mConnectStatus);
            }
        });
    }

    /**
     * Tasks already queued for this listener still run after removal.
     */
    public void unregisterDirectiveListener(YuGongWSSChannelListener channelListener) {
        synchronized (mChannelListeners) {
            mChannelListeners.remove(channelListener);
        }
    }

    /**
     * True only when the running process name equals the package name, ignoring case; an unknown
     * name gives false.
     */
    private boolean isAppProcess() {
        String processName = getCurProcessName();//获取当前进程名
        if (processName != null) {
            if (processName.equalsIgnoreCase(mContext.getPackageName())) {//判断是否为主进程
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the running processes for this process id and returns its name, or null if none
     * matches; errors on single entries are ignored.
     */
    private String getCurProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
