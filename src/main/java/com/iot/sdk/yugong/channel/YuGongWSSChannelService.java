/*
 * Bound service that holds one OkHttp websocket for the channel. The binder's openChannel stores
 * the owner's handler, client and URL and connects; socket callbacks report state and messages
 * back through that handler. A failed connect retries inside the service with a doubling delay
 * while bound and online, a closed socket asks the owner to rebind, and onUnbind drops pending
 * retries and cancels the socket.
 */
package com.iot.sdk.yugong.channel;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.iot.common.utils.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class YuGongWSSChannelService extends Service {
    /**
     * True from onBind until onUnbind; retry and reconnect decisions check it.
     */
    private volatile boolean mBind = false;
    /**
     * Set by openChannel and used without a null check by onUnbind and the socket callbacks, so
     * openChannel must run before any of them.
     */
    private YuGongChannelHandler mChannelListener;

    private static final int CHANNEL_CHECK_ALIVE_DURATION = 1000 * 60 * 10;
    /**
     * Backoff bounds: 2000 ms doubles on each failure to 4000, 8000 and so on up to 256000, then
     * 512000 is clamped to 300000.
     */
    private static final int CHANNEL_MAX_RESTART_DURATION = 1000 * 60 * 5;
    private static final int CHANNEL_MIN_RESTART_DURATION = 1000 * 2;
    /**
     * Interval at which heartBeatRunnable reposts itself.
     */
    private static final int CHANNEL_PING_DURATION = 1000 * 2;
    private int mReconnectDuration = CHANNEL_MIN_RESTART_DURATION;
    private Handler mHandler;
    private WebSocket mWSSocket;
    private OkHttpClient mOkHttpClient;
    private Gson gson = new Gson();
    private String mUrl;


    @Override
    public void onCreate() {
        super.onCreate();
        // Main-looper handler, so delayed retries and the heartbeat run on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("Connection service onBind");
        mBind = true;
        // Each call returns a new binder; every binder works on this one service's state.
        return new ChannelServiceBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.i("Connection service onUnbind");
        // Reports disconnected first, removes pending retries and clears mBind so callbacks still
        // in flight do not retry, then cancels the socket.
        mChannelListener.notifyConnectStatus(false);
        mHandler.removeCallbacksAndMessages(null);
        mBind = false;
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills a started service, it restarts it and redelivers the last intent.
        return Service.START_REDELIVER_INTENT;
    }

    private void disconnect() {
        if (mWSSocket != null ) {
            mWSSocket.cancel();
            mWSSocket = null;
        }
    }

    private void connect() {
        Request request = new Request.Builder().url(mUrl).get().build();
        // The socket is stored at once, before it opens, and stored again in onOpen.
        mWSSocket = mOkHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtils.i("wss closed");
                mChannelListener.notifyConnectStatus(false);
                // Rebind only if still bound and the network flag is up; either way the owner
                // unbinds, and the field is cleared last.
                if(mBind && NetworkReceiver.getNetState()){
                    mChannelListener.innerCloseService(true);
                }else{
                    mChannelListener.innerCloseService(false);
                }
                mWSSocket = null;
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtils.i("wss closing");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtils.i("wss connect fail");
                // The delay grows on every failure, even when no retry follows.
                setReconnectDuration();

                if(mBind && NetworkReceiver.getNetState()){
                    // Retries without rebinding; mBind is checked again when the delay fires,
                    // since an unbind may come first.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mBind) {
                                connect();
                            }
                        }
                    }, mReconnectDuration);
                }else{
                    // Not bound or offline: the owner unbinds without rebinding and the network
                    // callback binds again once the network returns.
                    mChannelListener.innerCloseService(false);
                }
                mWSSocket = null;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtils.i("wss messge:" + text);
                mChannelListener.notifyDirectiveReceive(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                LogUtils.i("wss messge:" + bytes);
                // Binary frames are decoded as UTF-8 and delivered like text.
                mChannelListener.notifyDirectiveReceive(bytes.utf8());
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                LogUtils.i("wss connect success" + response);
                mWSSocket = webSocket;
                // A successful open resets the backoff to 2000 ms.
                mReconnectDuration = CHANNEL_MIN_RESTART_DURATION;
                mChannelListener.notifyConnectStatus(true);
            }
        });
    }

    private void setReconnectDuration() {
        // Example: from 256000 the next value is 512000, which the check below clamps to 300000.
        mReconnectDuration = mReconnectDuration * 2;
        if (mReconnectDuration >= CHANNEL_MAX_RESTART_DURATION) {
            mReconnectDuration = CHANNEL_MAX_RESTART_DURATION;
        }
        LogUtils.i("setReconnectDuration : " + mReconnectDuration);
    }

    /**
     * Once posted, calls sendHeartBeat and reposts itself every CHANNEL_PING_DURATION until
     * onUnbind clears the handler's callbacks.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            sendHeartBeat();
            mHandler.postDelayed(heartBeatRunnable, CHANNEL_PING_DURATION);
        }
    };

    public void sendHeartBeat() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    class ChannelServiceBinder extends Binder {

        /**
         * Rejects a null handler before storing anything, so a failed call leaves the previous
         * handler, client and URL in place.
         */
        void openChannel(YuGongChannelHandler channelHandler, OkHttpClient okHttpClient, String url) {
            if (channelHandler == null) {
                throw new IllegalArgumentException("handler should not be null");
            }
            mChannelListener = channelHandler;
            mOkHttpClient = okHttpClient;
            mUrl = url;
            connect();
        }

        void sendCmd(String cmd) {
            LogUtils.i("cmd ："+ cmd + " mWSSocket " + mWSSocket);
            // Reads the field once so the null check and send use the same socket even if a
            // callback clears the field; send returns false when OkHttp does not enqueue the
            // message, which is only logged.
            WebSocket socket = mWSSocket;
            if (socket == null) {
                return;
            }

            boolean result = socket.send(cmd);
            LogUtils.i("cmd ："+ cmd + " result " + result);
        }
    }

}
