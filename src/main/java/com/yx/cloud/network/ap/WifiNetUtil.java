/*
 * Sends a JSON POST over HTTP, optionally routed through a given Network, and returns the response
 * body as a string; two static helpers check and toggle mobile data. sendPost opens and configures
 * the connection and writes the body, then readResponse reads it through inputStream2String and
 * releases everything via closeConnection. The connection, reader and output stream are instance
 * fields shared by these methods for the request in progress.
 */
package com.yx.cloud.network.ap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeoutException;

public class WifiNetUtil {
    private HttpURLConnection mConnection;
    private BufferedReader reader;
    private DataOutputStream dos;

    public WifiNetUtil() {
    }

    public String sendPost(String url, String data, Network network, int connectTimeout, int readTimeout) throws IOException, TimeoutException {
        URL mURL = new URL(url);
        this.mConnection = null;
        // With a Network given, the request is opened on that network; if that throws, the
        // exception is swallowed and the default route is used.
        if (network != null && Build.VERSION.SDK_INT >= 21) {
            try {
                this.mConnection = (HttpURLConnection) network.openConnection(mURL);
            } catch (Exception e) {
            }
        }
        if (this.mConnection == null) {
            this.mConnection = (HttpURLConnection) mURL.openConnection();
        }
        this.mConnection.setDoOutput(true);
        this.mConnection.setDoInput(true);
        this.mConnection.setUseCaches(false);
        this.mConnection.setRequestProperty("Content-Type", "application/json");
        // Both timeouts are in milliseconds, for example 5000 limits the connect to 5 seconds.
        this.mConnection.setConnectTimeout(connectTimeout);
        this.mConnection.setReadTimeout(readTimeout);
        this.mConnection.setRequestMethod("POST");
        try {
            this.mConnection.connect();
            this.dos = new DataOutputStream(this.mConnection.getOutputStream());
            // A null or empty data sends the POST with no body.
            if (!TextUtils.isEmpty(data)) {
                this.dos.write(data.getBytes("UTF-8"));
            }
            this.dos.flush();
        } catch (IOException e) {
            closeConnection();
            throw e;
        }
        return readResponse();
    }

    /**
     * Returns the body for status codes 200 through 210 inclusive, "error" for any other status,
     * and "" when reading throws; a 2xx reply with an empty body also gives "".
     */
    private String readResponse() throws IOException {
        String result;
        try {
            int resultCode = this.mConnection.getResponseCode();
            this.mConnection.getContentLength();
            if (200 > resultCode || resultCode > 210) {
                result = null;
            } else {
                result = inputStream2String(this.mConnection.getInputStream());
            }
            closeConnection();
            if (result == null) {
                result = "error";
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            closeConnection();
            return "";
        }
    }

    /**
     * Joins lines with their terminators removed, so a multi-line body comes back as one line;
     * bytes are decoded with the platform default charset.
     */
    private String inputStream2String(InputStream in) throws IOException {
        StringBuilder builder = new StringBuilder();
        this.reader = new BufferedReader(new InputStreamReader(in));
        while (true) {
            String temp = this.reader.readLine();
            if (temp == null) {
                return builder.toString();
            }
            builder.append(temp);
        }
    }

    /**
     * Closes the reader and output stream, then disconnects; an IOException while closing is
     * printed and skips the remaining close but not the disconnect.
     */
    private void closeConnection() {
        try {
            if (this.reader != null) {
                this.reader.close();
            }
            if (this.dos != null) {
                this.dos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        HttpURLConnection httpURLConnection = this.mConnection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    /**
     * True only when an active network exists, is available and has type 0, which is
     * ConnectivityManager.TYPE_MOBILE; "connectivity" is the CONNECTIVITY_SERVICE name.
     */
    public static boolean isMobileEnable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable() || networkInfo.getType() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Reaches the hidden ITelephony object through reflection on TelephonyManager's getITelephony
     * and calls its enableDataConnectivity or disableDataConnectivity method. Any exception, such
     * as a missing method or a refused call, returns false; true means only that the invocation
     * returned.
     */
    public static boolean setMobileDataEnabled(Context context, boolean enabled) {
        TelephonyManager telephonyService = (TelephonyManager) context.getSystemService("phone");
        try {
            Method getITelephonyMethod = telephonyService.getClass().getDeclaredMethod("getITelephony");
            getITelephonyMethod.setAccessible(true);
            Object ITelephonyStub = getITelephonyMethod.invoke(telephonyService);
            ITelephonyStub.getClass().getMethod((enabled ? "enable" : "disable") + "DataConnectivity").invoke(ITelephonyStub);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
