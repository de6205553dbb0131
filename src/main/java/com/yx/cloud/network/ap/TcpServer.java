/*
 * Manages one static TCP client connection to the robot's hotspot for AP provisioning. startClient
 * closes an earlier connected socket, creates a new one, tries for up to 1500 ms to bind it to a
 * Wi-Fi network through setBindSocket, then connects with a 3000 ms timeout and keeps the socket's
 * streams in static fields. writeMsg sends prebuilt frames over that output stream, so it needs a
 * successful startClient first, and closeConnection releases the streams and socket and clears the
 * fields. All of this state is static and shared by every caller.
 */
package com.yx.cloud.network.ap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.iot.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TcpServer {
    // The robot's hotspot address; the system properties "yx.robot.tcp.host" and
    // "yx.robot.tcp.port" can point it elsewhere.
    public static String HOST = System.getProperty("yx.robot.tcp.host", "192.168.137.1");
    public static int PORT = Integer.getInteger("yx.robot.tcp.port", 58725);
    private static Context mContext;

    // 声明输入输出对象，因为还是要用socket的，所以这个也要声明
    private static InputStream mInStream;
    private static OutputStream mOutStream;
    private static Socket mSocket;

    TcpServer(Context context) {
        mContext = context;
    }

    /**
     * Returns true only when the connection is established; an exception during bind or connect is
     * logged and gives false, leaving mSocket set to the new, unconnected socket.
     */
    public static boolean startClient(Context context, String host, int port) {
        LogUtils.i("AP  配网 startClient ：" + host + " , " + port);
        // An earlier socket is closed only if it reports being connected; close errors are printed
        // and ignored.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mSocket = new Socket();

        setBindSocket(context);
        try {
            // setBindSocket has bound mSocket to Wi-Fi if a Wi-Fi network appeared within 1500 ms;
            // otherwise it connects unbound, as before.
            mSocket.bind(null);
            LogUtils.i("AP 配网 host : " + host + " , port : " + port);
            // Blocks the calling thread for up to 3 seconds while connecting.
            mSocket.connect(new InetSocketAddress(host, port), 3000);

            if (mSocket != null && mSocket.isConnected()) {
                LogUtils.i("AP 配网 startClient 连接成功");
                mInStream = mSocket.getInputStream();
                mOutStream = mSocket.getOutputStream();
                return true;
            }
            LogUtils.i("AP 配网 startClient 连接失败");
            return false;
        } catch (Exception e) {
            LogUtils.i("AP 配网 Exception " + e.toString());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registers a callback for Wi-Fi networks, with the internet capability removed from the
     * request so a hotspot without internet access still matches, and blocks the caller until a
     * bind succeeds or 1500 ms pass.
     */
    private static void setBindSocket(Context context) {
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest request = builder.build();
        // The callback binds the socket created for this call; it is unregistered before returning.
        final Socket socket = mSocket;
        final CountDownLatch bound = new CountDownLatch(1);
        // open, bound and the lock on open together let the callback bind at most once and never
        // after the waiting caller has moved on.
        final AtomicBoolean open = new AtomicBoolean(true);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                synchronized (open) {
                    if (!open.get() || bound.getCount() == 0) {
                        return;
                    }
                    try {
                        // Binds the socket of this call when the network appears. Failure is only
                        // logged.
                        network.bindSocket(socket);
                        // Only a successful bind releases the waiting caller early; a failed bind
                        // leaves it waiting for another network or the timeout.
                        bound.countDown();
                        LogUtils.i("AP 配网  bind network " + network.toString());
                    } catch (IOException e) {
                        LogUtils.i("AP 配网  bind network 异常");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLost(Network network) {
                try {
                    // The callback unregisters itself on loss; the later unregister in
                    // setBindSocket can then throw IllegalArgumentException, which is caught
                    // there.
                    connectionManager.unregisterNetworkCallback(this);
                } catch (SecurityException exception) {
                    LogUtils.i("AP 配网  Failed to unregister network callback");
                }
            }
        };
        connectionManager.registerNetworkCallback(request, callback);
        try {
            bound.await(1500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller, then checks for a completed bind as on
            // timeout.
            Thread.currentThread().interrupt();
        }
        boolean ok;
        synchronized (open) {
            // Closing the window under the callback's lock means ok reflects every bind that can
            // happen for this socket.
            open.set(false);
            ok = bound.getCount() == 0;
        }
        try {
            connectionManager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException | SecurityException exception) {
            LogUtils.i("AP 配网  Failed to unregister network callback");
        }
        if (!ok) {
            LogUtils.i("AP 配网  bind network timeout");
        }
    }

    /**
     * Writes and flushes each frame in list order, pausing 500 ms after each, so three frames take
     * about 1.5 s; mOutStream is null until startClient succeeds, and an IOException stops the
     * remaining frames.
     */
    public static void writeMsg(List<ApDataPacket> list) throws IOException, InterruptedException {
        for (int i = 0; i < list.size(); i++) {
            LogUtils.ls("AP 配网 writeMsg 发送数据 ：" + list.get(i).packData.length);
            mOutStream.write(list.get(i).packData);
            mOutStream.flush();
            Thread.sleep(500);
        }
    }

    /**
     * Closes output, input and socket in that order; an IOException stops the sequence, leaving
     * the later fields set.
     */
    public static void closeConnection() {
        try {
            if (mOutStream != null) {
                mOutStream.close();
                mOutStream = null;
            }

            if (mInStream != null) {
                mInStream.close();
                mInStream = null;
            }
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
