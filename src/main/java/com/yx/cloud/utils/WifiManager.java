/*
 * Wraps the platform Wi-Fi and connectivity services so the app can detect, join and leave
 * appliance access points, recognised by the SSID marks below, and can return to the home router.
 * startScan blocks for two seconds and caches the results in mWifiDevicesList, which the lookup
 * methods then search. createWifiInfo builds a connection, connect fills it for the security type,
 * and connectWcg reuses or adds a saved network and enables it; the connectAP methods repeat this
 * and poll until the current SSID matches. The router's saved configuration lives in the static
 * routeInfo: saveRouterInfo or switchToConnectAppliance set it, and switchToConnectRouter
 * re-enables it. For most appliance names the last 12 characters are lower-cased before matching
 * and upper-cased when the current SSID is reported.
 */
package com.yx.cloud.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.iot.common.utils.LogUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * instance() keeps one lazily created object in a static field. routeInfo is static too, so every
 * instance shares the saved router configuration, while the scan, configuration and WifiInfo
 * caches belong to each object.
 */
public class WifiManager {

    /**
     * isApplianceWifi tests every mark below with contains, so a mark found anywhere in an SSID,
     * quotes included, makes it an appliance network.
     */
    public static final String APPLIANCE_WIFI_HTTP_FIRST_MARK = "te-id=";
    //own
    public static final String APPLIANCE_WIFI_FIRST_MARK = "TE-M001-";
    public static final String APPLIANCE_WIFI_FIRST_MARK_DINCHEN = "DCT-";
    public static final String APPLIANCE_WIFI_FIRST_MARK_XLF = "XLF-D401-";
    //电烤箱
    public static final String APPLIANCE_WIFI_FIRST_MARK_OVEN = "CST-";
    public static final String APPLIANCE_WIFI_FIRST_MARK_OVEN_YIBAKER = "Yibaker_";
    // 电暖器
    public static final String APPLIANCE_WIFI_FIRST_MARK_FT = "FT-JACGD-";
    // 电热水器
    public static final String APPLIANCE_WIFI_FIRST_MARK_FT_WATERHEATER = "FTT-R010-";
    //oem
    public static final String APPLIANCE_WIFI_FIRST_MARK_HISENSE = "AIH-W401-";
    public static final String APPLIANCE_WIFI_FIRST_MARK_HISENSE_GUODIAN = "AIH-W417-";
    //空调
    public static final String APPLIANCE_WIFI_FIRST_MARK_HISENSE_JD = "AIH-W413-";
    //oem电冰箱
    public static final String APPLIANCE_WIFI_FIRST_MARK_HISENSE_OEM = "AEH-W4A1-";
    //空调
    public static final String APPLIANCE_WIFI_FIRST_MARK_HISENSE_KELON = "AIH-W411-";
    //空调
    public static final String APPLIANCE_WIFI_FIRST_MARK_KELON = "AIK-W411-";
    //空调
    public static final String APPLIANCE_WIFI_FIRST_MARK_KELON_JD = "AIK-W413-";
    public static final String APPLIANCE_WIFI_FIRST_MARK_PLANT_TE = "ZCT-";
    public static final String APPLIANCE_WIFI_FIRST_MARK_PLANT_JF = "ZZT-";
    //空气炸锅
    public static final String APPLIANCE_WIFI_FIRST_MARK_SMARTBOX = "CMD-W01-";
    public static final String APPLIANCE_WIFI_DILIVER_CHAR = "_";
    public static final int APPLIANCE_WIFI_SSID_SIZE = 20;
    public static final int APPLIANCE_WIFI_HISENS_SSID_SIZE = 21;

    private static final String TAG = "WifiManager";
    /*WIFI状态为已连接*/
    public static final int WIFI_CONNECTED = 1;
    /*WIFI状态为连接失败*/
    public static final int WIFI_CONNECT_FAILED = 2;
    /*WIFI状态为正在连接*/
    public static final int WIFI_CONNECTING = 3;

    /**
     * getSecurity yields only NONE, WEP, PSK or EAP. connect's switch handles NONE, WEP and PSK;
     * any other value, including ones connectAPWithType passes straight through, leaves key
     * management and keys unset before the config is added.
     */
    private static final int SECURITY_NONE = 0;
    private static final int SECURITY_WEP = 1;
    private static final int SECURITY_PSK = 2;
    private static final int SECURITY_EAP = 3;
    private static final int SECURITY_WPA = 4;

    private static final int TYPE_NO_PASSWD = 0x11;
    private static final int TYPE_WEP = 0x12;
    private static final int TYPE_WPA = 0x13;

    /**
     * Null when the context gives no Wi-Fi service. Most public methods test it first, but some,
     * such as getWifiSSID and isAPWifiOpened, call it without a check.
     */
    private android.net.wifi.WifiManager mWifiManager = null;
    /**
     * Only startScan fills this, so it is null before the first scan; lookUpScan reads it without
     * scanning, so a scan must have run first.
     */
    private List<ScanResult> mWifiDevicesList;
    /**
     * Filled by getConfiguration; connectConfiguration indexes into it, so getConfiguration must
     * be called first.
     */
    private List<WifiConfiguration> mWifiConfigurationList; //已保存的wifi网络
    /**
     * Refreshed together with the scan results on every startScan.
     */
    private List<WifiConfiguration> mWifiConfiguration; //已保存的wifi网络
    private Context mContext;
    private ConnectivityManager connectivityManager = null;
    /**
     * Created empty in the constructor and handed out as is by getWifiList.
     */
    private HashMap<String, List<ScanResult>> mApplianceScanResult = null;
    /**
     * Holds the last WifiInfo fetched; most getters overwrite it on each call, so it only mirrors
     * the latest query.
     */
    private WifiInfo mWifiInfo = null;
    /**
     * Null until creatWifiLock succeeds; acquireWifiLock and releaseWifiLock dereference it
     * without a check.
     */
    private android.net.wifi.WifiManager.WifiLock mWifiLock = null;
    private int connectType = -1;
    private static WifiManager Appliancewifimanager;
    /**
     * Saved router configuration, with its SSID still quoted; getroutessid and
     * switchToConnectRouter read it.
     */
    private static WifiConfiguration routeInfo;

    /**
     * Both system services are fetched once and kept for the object's lifetime; the context is
     * kept for later ConnectivityManager lookups.
     */
    public WifiManager(Context context) {
        mContext = context;
        mWifiManager = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        mApplianceScanResult = new HashMap<String, List<ScanResult>>();
    }

    /**
     * Not synchronized. The context from the first call is the one kept, and later contexts are
     * ignored once the object exists.
     */
    public static WifiManager instance(Context context) {
        if (Appliancewifimanager == null) {
            Appliancewifimanager = new WifiManager(context);
        }
        return Appliancewifimanager;
    }

    /**
     * 打开wifi
     */
    public void openWifi() {
        // Requests enabling only when the radio is off. The switch happens asynchronously, which
        // is why the connectAP methods poll isWifiEnable after calling this.
        if (mWifiManager != null && !mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public boolean isWifiEnable() {
        if (mWifiManager != null) {
            return mWifiManager.isWifiEnabled();
        }
        return false;
    }

    /**
     * 关闭wifi
     */
    public void closeWifi() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(false);
        }
    }

    /**
     * 判断wifi网络是否存在
     */
    public ScanResult isApplianceWifiOpened(String ssid) {
        ScanResult result = null;
        if (mWifiManager != null) {
            if (isWifiEnable()) {
                startScan();
                // The test is containment, not equality, so a name that is only part of a longer
                // visible SSID also matches.
                for (ScanResult mWifiDevices : mWifiDevicesList) {
                    if (mWifiDevices.SSID.contains(convertSSIDToLowerCase(ssid))) {
                        result = mWifiDevices;
                        return result;
                    }
                }

            } else {
                Log.e(TAG, "wifi disabled");
                return result;
            }
        }
        return result;
    }

    private WifiConfiguration isWifiConfigExsits(String SSID) {
        if (mWifiManager != null) {
            List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
            if (existingConfigs == null) {
                return null;
            }
            for (WifiConfiguration existingConfig : existingConfigs) {
                // Saved configurations hold the SSID wrapped in double quotes, so the converted
                // name is quoted before this exact, case-sensitive comparison.
                if (existingConfig.SSID.equals("\"" + convertSSIDToLowerCase(SSID) + "\"")) {
                    return existingConfig;
                }
            }
        }
        return null;
    }

    /**
     * Reads the detailed state of the Wi-Fi network. CONNECTING and OBTAINING_IPADDR give
     * WIFI_CONNECTING, CONNECTED gives WIFI_CONNECTED, and every other state, such as
     * AUTHENTICATING or DISCONNECTED, gives WIFI_CONNECT_FAILED. It does not check whether the
     * radio is enabled.
     */
    public int isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        Log.v(TAG, "isConnectedOrConnecting = " + wifiInfo.isConnectedOrConnecting());
        if (wifiInfo.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR
                || wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTING) {
            return WIFI_CONNECTING;
        } else if (wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            return WIFI_CONNECTED;
        } else {
            return WIFI_CONNECT_FAILED;
        }
    }

    /**
     * Disabling the network first keeps the platform from rejoining it right after the disconnect.
     */
    public void disconnectWifi(int netId) {
        if (mWifiManager != null) {
            mWifiManager.disableNetwork(netId);
            mWifiManager.disconnect();
        }
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    public static boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing while Wi-Fi is off, because getConnectedWifiInfo then returns null.
     */
    public void disconnectWifi() {
        WifiInfo info = this.getConnectedWifiInfo();
        if (info != null) {
            mWifiManager.disableNetwork(info.getNetworkId());
            mWifiManager.disconnect();
        }
    }

    /**
     * Example: the quoted SSID "\"TE-M001-x\"" contains the first mark and yields true. A null
     * SSID yields false instead of throwing.
     */
    public static boolean isApplianceWifi(String ssid) {
        if (ssid == null) {
            return false;
        }
        if (ssid.contains(APPLIANCE_WIFI_FIRST_MARK) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_HISENSE) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_KELON) || ssid.contains( APPLIANCE_WIFI_FIRST_MARK_KELON_JD )|| ssid.contains(APPLIANCE_WIFI_FIRST_MARK_HISENSE_JD) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_HISENSE_GUODIAN) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_HISENSE_OEM ) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_HISENSE_KELON) || ssid.contains(APPLIANCE_WIFI_HTTP_FIRST_MARK)
                || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_SMARTBOX) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_FT) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_FT_WATERHEATER)|| ssid.contains(APPLIANCE_WIFI_FIRST_MARK_XLF)
                || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_OVEN) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_OVEN_YIBAKER)|| ssid.contains(APPLIANCE_WIFI_FIRST_MARK_PLANT_TE) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_PLANT_JF) || ssid.contains(APPLIANCE_WIFI_FIRST_MARK_DINCHEN)) {
            return true;
        }
        return false;
    }

    /**
     * Router connections are left alone; only a current SSID that carries an appliance mark is
     * disabled and disconnected.
     */
    public void disconnectCurrentApplianceWifi() {
        WifiInfo info = this.getConnectedWifiInfo();
        if (info != null && isApplianceWifi(info.getSSID())) {
            disconnectWifi(info.getNetworkId());
        }
    }

    /**
     * Returns one of the platform's WIFI_STATE constants, or WIFI_STATE_UNKNOWN when there is no
     * service.
     */
    public int checkState() {
        if (mWifiManager != null) {
            return mWifiManager.getWifiState();
        } else {
            return android.net.wifi.WifiManager.WIFI_STATE_UNKNOWN;
        }
    }

    /**
     * creatWifiLock must have run first, otherwise mWifiLock is null.
     */
    public void acquireWifiLock() {
        mWifiLock.acquire();
    }

    public void releaseWifiLock() {
        // 判断时候锁定
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    public void creatWifiLock() {
        if (mWifiManager != null) {
            // Each call replaces the stored lock with a new one that carries the same tag.
            mWifiLock = mWifiManager.createWifiLock("LiveHome");
        }
    }

    /**
     * Refreshes the cache that connectConfiguration indexes. Without a service it returns the
     * previous cache, which may be null.
     */
    public List<WifiConfiguration> getConfiguration() {
        if (mWifiManager != null) {
            mWifiConfigurationList = mWifiManager.getConfiguredNetworks();
        }
        return mWifiConfigurationList;
    }

    public void connectConfiguration(int index) {
        // Example: with three saved networks, index 3 returns silently and index 2 enables the
        // third. enableNetwork with true also disables the other saved networks.
        if (index >= mWifiConfigurationList.size()) {
            return;
        }
        mWifiManager.enableNetwork(mWifiConfigurationList.get(index).networkId, true);
    }

    public HashMap<String, List<ScanResult>> getWifiList() {
        return mApplianceScanResult;
    }

    /**
     * 得到连接的wifi
     *
     * @return
     */
    public WifiInfo getConnectedWifiInfo() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            mWifiInfo = mWifiManager.getConnectionInfo();
            return mWifiInfo;
        } else {
            return null;
        }
    }

    /**
     * Prefers the WifiInfo name and falls back to the active network's extra info when that name
     * is empty or the unknown placeholder. When both fail or Wi-Fi is off it returns an empty
     * string, never null.
     */
    public String getConnectedSSID() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            String ssid = getWifiSSID();
            String extraInfo = null;
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                extraInfo = networkInfo.getExtraInfo();
            }
            LogUtils.i(extraInfo);
            LogUtils.i(ssid);
            if (!isEmptySSID(ssid)) {
                return ssid;
            } else if (!isEmptySSID(extraInfo)) {
                return extraInfo;
            }

        }
        return "";
    }

    /**
     * When the connection info has no usable name, this falls back to the saved configuration with
     * the same network id, whose SSID is quoted. If none matches, the original empty or
     * placeholder value is returned. It needs mWifiManager and a non-null list of saved networks.
     */
    public String getWifiSSID() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        String ssid = mWifiInfo.getSSID();
        LogUtils.i(ssid);
        if (!isEmptySSID(ssid)) {
            return ssid;
        }
        int netId = mWifiInfo.getNetworkId();
        List<WifiConfiguration> conns = mWifiManager.getConfiguredNetworks();
        for (WifiConfiguration conn : conns) {
            if (conn.networkId == netId) {
                ssid = conn.SSID;
                break;
            }
        }
        return ssid;
    }

    /**
     * "<unknown ssid>" is the text the platform reports when the name of the current network is
     * not available.
     */
    private boolean isEmptySSID(String ssid) {
        return TextUtils.isEmpty(ssid) || "<unknown ssid>".equals(ssid);
    }

    /**
     * wifi 扫描接口
     */
    public void startScan() {
        if (mWifiManager != null) {
            Log.e("WifiManager", "mWifiManager a :");
            mWifiManager.startScan();
            sleep(2000);
            mWifiDevicesList = mWifiManager.getScanResults();
            Log.e("WifiManager", "mWifiDevicesList  :" + mWifiDevicesList.size());
            mWifiConfiguration = mWifiManager.getConfiguredNetworks();
        } else {
            Log.e("WifiManager", "mWifiManager  :" + mWifiManager);
        }
    }

    public List<ScanResult> getDeviceList() {
        startScan();
        return mWifiDevicesList;
    }

    /**
     * wifi 扫描到的AP网络接口
     */
    public List<ScanResult> getApplianceApList() {
        startScan();
        if (mWifiDevicesList == null || mWifiDevicesList.size() <= 0) {
            return null;
        }
        List<ScanResult> results = new ArrayList<>();
        for (ScanResult mWifiDevices : mWifiDevicesList) {
            if (isApplianceWifi(mWifiDevices.SSID)) {
                results.add(mWifiDevices);
            }
        }
        return results;
    }

    /**
     * Gives -1 while Wi-Fi is off, the same value the platform uses for no network.
     */
    public int getNetworkId() {
        mWifiInfo = getConnectedWifiInfo();
        return mWifiInfo == null ? -1 : mWifiInfo.getNetworkId();
    }

    /**
     * 获取已保存WiFi ID
     *
     * @param ssid
     * @return
     */
    public int getNetworkId(String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            WifiConfiguration info = getWifiConfig(ssid);
            if (info != null) {
                return info.networkId;
            }
        }
        return -1;
    }

    /**
     * Formats the cached list as lines numbered from "Index_1:" without scanning, so startScan
     * must have run.
     */
    public StringBuilder lookUpScan() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mWifiDevicesList.size(); i++) {
            sb.append("Index_" + new Integer(i + 1).toString() + ":");
            sb.append(mWifiDevicesList.get(i).toString());
            sb.append("\n");
        }
        return sb;

    }

    /**
     * 根据WiFi SSID得到已保存WiFi配置
     *
     * @param SSID
     * @return null when empty
     */
    public WifiConfiguration getWifiConfig(String SSID) {
        if (mWifiManager != null) {
            List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
            if (existingConfigs != null && existingConfigs.size() > 0) {
                for (WifiConfiguration existingConfig : existingConfigs) {
                    if (existingConfig.SSID.equals("\"" + convertSSIDToLowerCase(SSID) + "\"")) {
                        return existingConfig;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the text "NULL", not null, while Wi-Fi is off.
     */
    public String getWifiInfo() {
        mWifiInfo = getConnectedWifiInfo();
        return mWifiInfo == null ? "NULL" : mWifiInfo.toString();
    }


    /**
     * True only when the mobile network reports connected; missing mobile network info gives
     * false.
     */
    public boolean isMobileNetworkAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * A network that is still connecting counts as not connected here.
     */
    public boolean isNetworkWifiConnected() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            int wifiState = isWifiConnected();
            if (wifiState == WIFI_CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the radio, then the CONNECTED state, then the appliance marks on the current SSID;
     * the first step that fails makes it return false.
     */
    public boolean isApplianceWifiConnected() {
        boolean isApWifiConnceted = false;
        if (mWifiManager != null && isNetworkWifiConnected()) {
            Log.d(TAG, "isNetworkWifiConnected = true");
            mWifiInfo = getConnectedWifiInfo();
            if (mWifiInfo == null) {
                Log.d(TAG, "mWifiInfo = null");
                return isApWifiConnceted;
            }
            Log.d(TAG, "getSSID = " + mWifiInfo.getSSID());
            if (WifiManager.isApplianceWifi(mWifiInfo.getSSID())) {
                Log.d(TAG, "isApplianceWifi = true");
                isApWifiConnceted = true;
            } else {
                Log.d(TAG, "isApplianceWifi = false");
            }
        }
        return isApWifiConnceted;
    }

    /*
     *  获取当前联网状态
     *  外网可用，或能连接路由器，但与设备不关联
     *  设备能上网，连接路由器
     */
    public boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        if (mWifiManager != null) {
            if (isMobileNetworkAvailable()) {
                isAvailable = true;
                return isAvailable;
            }
            if (!isNetworkWifiConnected()) {
                return isAvailable;
            }
            if (isApplianceWifiConnected()) {
                return isAvailable;
            }
            isAvailable = true;
        }
        return isAvailable;
    }


    //判断设备是否有信号
    public ScanResult getScanResult(String SSID) {
        ScanResult mScanResult = null;
        if (SSID == null) {
            return mScanResult;
        }
        if (mWifiManager != null) {
            Log.i(TAG, "===================== = " + SSID);
            startScan();
            Log.i(TAG, "mWifiDevicesList.size() =  " + mWifiDevicesList.size());
            for (ScanResult mWifiDevices : mWifiDevicesList) {
                Log.i(TAG, "ssid = " + mWifiDevices.SSID);
                if (SSID.equalsIgnoreCase(mWifiDevices.SSID)) {
                    return mWifiDevices;
                }
            }
        }
        return mScanResult;
    }

    /**
     * Unlike isNetworkWifiConnected, this does not check whether the radio is enabled.
     */
    public boolean isWifiNetworkAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Gives 0 while Wi-Fi is off. Otherwise it returns the platform's int address, whose lowest
     * byte is the first octet.
     */
    public int getConnectedWifiIp() {
        mWifiInfo = getConnectedWifiInfo();
        return mWifiInfo == null ? 0 : mWifiInfo.getIpAddress();
    }

    /**
     * Strips one pair of surrounding double quotes, so "\"Home\"" becomes "Home" and "Home" is
     * returned unchanged. An empty or null name gives null.
     */
    public String filterConnectedWifiSSID(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        int len = ssid.length();
        String str = String.valueOf(ssid.charAt(0));
        if (str.equals("\"") && String.valueOf(ssid.charAt(len - 1)).equals("\"")) {
            ssid = ssid.substring(1, len - 1);
        }
        return ssid;
    }

    /**
     * Strips the quotes and upper-cases the serial, so "\"TE-M001-a1b2c3d4e5f6\"" becomes
     * "TE-M001-A1B2C3D4E5F6"; router names pass through unchanged. Callers that compare the result
     * with a scan or saved name either ignore case or convert it back to lower case.
     */
    public String getCurrentWifiSSID() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            mWifiInfo = getConnectedWifiInfo();
            if (mWifiInfo == null) {
                return null;
            }
            return convertSSIDToUpperCase(filterConnectedWifiSSID(mWifiInfo.getSSID()));
        }
        return null;
    }


    /**
     * Works like getConnectedWifiInfo, but the local variable shadows the field, so mWifiInfo is
     * not updated.
     */
    public WifiInfo getCurrentWifiInfo() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
            if (mWifiInfo == null) {
                return null;
            }
            return mWifiInfo;
        }
        return null;
    }

    public String getMacAddress() {
        mWifiInfo = getConnectedWifiInfo();
        return mWifiInfo == null ? null : mWifiInfo.getMacAddress();
    }

    public String getBSSID() {
        mWifiInfo = getConnectedWifiInfo();
        return mWifiInfo == null ? null : mWifiInfo.getBSSID();
    }

    public String getSSID() {
        return getCurrentWifiSSID();
    }

    /**
     * Formatter turns the low-byte-first DHCP gateway int into dotted text. Without a service the
     * result is null.
     */
    public String getGatewayAddress() {
        String gateway = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (mWifiManager != null) {
                gateway = Formatter.formatIpAddress(mWifiManager.getDhcpInfo().gateway);
                Log.d(TAG, "Get gateway Ip : " + gateway);
                return gateway;
            }
        }
        return gateway;
    }

    public String getBroadcastAddress() {

        if (mWifiManager != null) {
            DhcpInfo dhcp = mWifiManager.getDhcpInfo();
            if (dhcp == null) {
                Log.e(TAG, "Could not get broadcast address");
                return null;
            }
            int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
            byte[] quads = new byte[4];
            // Bytes are taken from the low end first, matching that storage order, so the example
            // yields 192, 168, 1, 255, which is 192.168.1.255.
            for (int k = 0; k < 4; k++)
                quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
            try {
                // getByAddress with exactly four bytes builds the address without a name lookup.
                return InetAddress.getByAddress(quads).getHostAddress();
            } catch (UnknownHostException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * The order of the tests sets precedence over the capabilities text: "[WPA2-PSK-CCMP][ESS]"
     * gives PSK, "[WPA2-EAP-CCMP][ESS]" gives EAP, and "[ESS]" gives NONE.
     */
    private int getSecurity(ScanResult scanResult) {
        if (scanResult.capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (scanResult.capabilities.contains("PSK")) {
            return SECURITY_PSK;
        } else if (scanResult.capabilities.contains("EAP")) {
            return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }

    private String convertSSIDToLowerCase(String SSID) {
        if (TextUtils.isEmpty(SSID)) {
            return null;
        }
        // Three kinds of name are returned unchanged: names starting with the smart-box mark (in
        // any case), names starting with either oven mark, and non-appliance names. Every other
        // appliance name must be at least 12 characters long and gets its last 12 characters
        // lower-cased.
        if (!SSID.toUpperCase().startsWith("CMD-W01-") && !SSID.startsWith("CST-") && !SSID.startsWith("Yibaker_") && isApplianceWifi(SSID)) {
            String SN = SSID.substring(SSID.length() - 12);
            return toLowerCase(SSID, SN);
        }
        return SSID;
    }

    private String convertSSIDToUpperCase(String SSID) {
        if (TextUtils.isEmpty(SSID)) {
            return null;
        }
        // Applies the same exclusions as convertSSIDToLowerCase, but upper-cases the last 12
        // characters instead.
        if (!SSID.toUpperCase().startsWith("CMD-W01-") && !SSID.startsWith("CST-") && !SSID.startsWith("Yibaker_") && isApplianceWifi(SSID)) {
            String SN = SSID.substring(SSID.length() - 12);
            return toUpperCase(SSID, SN);
        }
        return SSID;
    }

    private String toLowerCase(String src, String target) {

        // replaceAll treats the target as a regular expression and gives backslashes and dollar
        // signs in the replacement a special meaning. It replaces every occurrence, so a serial
        // that also appears earlier in the name changes there too.
        return src.replaceAll(target, target.toLowerCase());
    }

    private String toUpperCase(String src, String target) {
        return src.replaceAll(target, target.toUpperCase());
    }


    /**
     * String concatenation turns a null argument into the four letters null between quotes.
     */
    private String convertToQuotedString(String string) {
        return "\"" + string + "\"";
    }

    /**
     * password must be non-null, since both key branches read its length. An empty password leaves
     * the key fields unset.
     */
    private void connect(WifiConfiguration config, String SSID, int type, String password) {
        Log.e(TAG, "connect    !");
        // The SSID is stored quoted, with its serial lower-cased, which is the form isExsits later
        // compares against saved configurations.
        config.SSID = convertToQuotedString(convertSSIDToLowerCase(SSID));
        // Marking the network hidden makes the platform probe for it by name, so it can be joined
        // even when it is not broadcasting.
        config.hiddenSSID = true;
        Log.e(TAG, "SSID    :" + config.SSID);
        switch (type) {
            case SECURITY_NONE:
                Log.e(TAG, "SECURITY_NONE    !");
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case SECURITY_WEP:
                Log.e(TAG, "SECURITY_WEP    !");
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);

                if (password.length() != 0) {
                    int length = password.length();
                    // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                    if ((length == 10 || length == 26 || length == 58)
                            && password.matches("[0-9A-Fa-f]*")) {
                        // Example: "0123456789" is 10 hex digits and is stored as a raw key, while
                        // "secret" is quoted and treated as ASCII.
                        config.wepKeys[0] = password;
                    } else {
                        config.wepKeys[0] = '"' + password + '"';
                    }
                }
                break;
            case SECURITY_PSK:
                Log.e(TAG, "SECURITY_PSK    !");
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                if (password.length() != 0) {
                    // Exactly 64 hex digits are taken as a raw pre-shared key; any other text is
                    // quoted and used as a passphrase.
                    if (password.matches("[0-9A-Fa-f]{64}")) {
                        config.preSharedKey = password;
                    } else {
                        config.preSharedKey = '"' + password + '"';
                    }
                }
                break;
            default:
                break;
        }
        connectWcg(config);
    }

    /**
     * Clearing every BitSet means the only bits set are the ones connect's security branch adds.
     */
    private WifiConfiguration createWifiInfo() {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        return config;
    }

    /**
     * Expects an SSID that is already quoted, since it compares config.SSID values exactly.
     */
    private WifiConfiguration isExsits(String SSID) {
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals(SSID)) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * Reuses or adds the saved network, then enables it with the other networks disabled. Without
     * a service it only logs.
     */
    private void connectWcg(WifiConfiguration config) {
        Log.e(TAG, "connectWcg   !");
        if (mWifiManager != null) {
            Log.e(TAG, "begin to add network");
            int netId = -1;
            // Above API 22 a saved network with the same quoted SSID is reused by its id, so the
            // keys just placed in config are not applied to it; only an unknown SSID is added.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {  //android 6.0
                WifiConfiguration info = isExsits(config.SSID);
                if (info != null) {
                    netId = info.networkId;
                    Log.e(TAG, "wcgID  :" + netId);
                }
                if (netId == -1) {
                    // addNetwork returns -1 on failure, which skips the enable step below.
                    netId = mWifiManager.addNetwork(config);
                    Log.e(TAG, "end to add network 1111 wcg :" + netId);
                }
            } else {
                Log.e(TAG, "else   :" + config.SSID);
                removeNetworkConfig(filterConnectedWifiSSID(config.SSID));
                netId = mWifiManager.addNetwork(config);
            }
            Log.e(TAG, "end to add network");

            if (netId != -1) {
                Log.e(TAG, "begin to enable network");
                if (!mWifiManager.enableNetwork(netId, true)) {
                    Log.e(TAG, "enable network failed");
                }
                Log.e(TAG, "end to enable network");
            } else {
                Log.e(TAG, "add network failed");
            }

        } else {
            Log.e(TAG, "mWifiManager null   !");
        }
    }

    /**
     * config.SSID is quoted, so it is unquoted for both lookups. The saved id is enabled directly
     * only when the name also appears in a fresh two-second scan; otherwise the whole config goes
     * through connectWcg.
     */
    public void enableNetwork(WifiConfiguration config) {
        int netId = getNetworkId(filterConnectedWifiSSID(config.SSID));
        if (netId != -1 && getScanResult(filterConnectedWifiSSID(config.SSID)) != null) {
            mWifiManager.enableNetwork(netId, true);
        } else {
            connectWcg(config);
        }

    }

    /**
     * The security type comes from the scan result's capabilities; password must be non-null.
     */
    public synchronized void connectWifi(ScanResult scanResult, String password) {
        if (scanResult != null) {
            WifiConfiguration config = createWifiInfo();
            connect(config, scanResult.SSID, getSecurity(scanResult), password);
        }
    }

    /**
     * A network that is already saved is re-enabled without using the password. When it is also
     * the current connection, it is disabled first so that enabling it forces a new association.
     * getConnectionInfo must not return null here.
     */
    public synchronized void connectRouter(ScanResult scanResult, String password) {
        if (scanResult != null) {
            int netId = getNetworkId(scanResult.SSID);  //PCs,无线连路由器已存Wi-Fi信息 -1
            if (netId != -1) {
                if (mWifiManager.getConnectionInfo().getSSID().equals("\"" + scanResult.SSID + "\"")) {
                    mWifiManager.disableNetwork(netId);
                }
                mWifiManager.enableNetwork(netId, true);
            } else {
                WifiConfiguration config = createWifiInfo();
                connect(config, scanResult.SSID, getSecurity(scanResult), password);
            }
        }
    }

    public synchronized void connectApplianceAP(ScanResult scanResult) {

    }

    /**
     * A null password becomes an empty string, so connect leaves the key fields unset instead of
     * failing.
     */
    public synchronized void connectApplianceAP(ScanResult scanResult, String password) {
        if (scanResult != null) {
            if (password == null) {
                password = "";
            }
            WifiConfiguration config = createWifiInfo();
            connect(config, scanResult.SSID, getSecurity(scanResult), password);
        }
    }

    /**
     * networkType is passed straight to connect and should be one of the SECURITY values. Returns
     * true only once the current SSID equals ssid, ignoring case.
     */
    public synchronized boolean connectAPWithType(String ssid, String password, int networkType) {
        boolean isWifiConnect = false;
        // Null input is logged, a null password is replaced by an empty string, and execution
        // continues.
        if (ssid == null || password == null) {
            Log.e(TAG, "ssid or password is invalid!");
        }
        if (password == null) {
            password = "";
        }
        int attemptsLeft = 5;
        // attemptsLeft starts at 5, so the loop waits at most four times, about 8 seconds, and
        // calls openWifi after each wait. An interruption here is only printed.
        while (!isWifiEnable()) {
            if (--attemptsLeft <= 0) {
                break;
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            openWifi();
        }
        if (!isWifiEnable()) {
            Log.e(TAG, "open wifi failed");
            return isWifiConnect;
        }

        // Allows up to 10 connect attempts with a 7 second wait after each, so a failing call
        // takes about 70 seconds. An interruption during a wait restores the interrupt flag and
        // returns the current result.
        attemptsLeft = 10;
        WifiConfiguration config = null;
        while (true) {
            config = createWifiInfo();
            connect(config, ssid, networkType, password);
            try {
                Thread.sleep(7000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return isWifiConnect;
            }
            isWifiConnect = isNetworkWifiConnected();
            if (isWifiConnect) {
                String cSSID = getCurrentWifiSSID();
                // getCurrentWifiSSID upper-cases appliance serials, so this comparison ignores
                // case. Being connected to a different network counts as a failed attempt.
                if (cSSID != null && filterConnectedWifiSSID(cSSID).equalsIgnoreCase(ssid)) {
                    return true;
                } else {
                    isWifiConnect = false;
                }
            }
            Log.v(TAG, "wifi connect status = " + isWifiConnect);
            if (--attemptsLeft <= 0) {
                break;
            }
        }
        return isWifiConnect;
    }

    /**
     * Unlike connectAPWithType, the network must first appear in a fresh scan, and the scan's
     * capabilities choose the security type. Returns false when the network is not visible.
     */
    public synchronized boolean connectAPWithScanResult(String ssid, String password) {
        Log.e(TAG, "connectAPWithScanResult    !");
        boolean isWifiConnect = false;
        if (ssid == null || password == null) {
            Log.e(TAG, "connectAPWithScanResult ssid or password is invalid!");
        }
        if (password == null) {
            password = "";
        }
        int attemptsLeft = 10;
        // attemptsLeft starts at 10, so openWifi is called up to nine times with half a second
        // between calls, about 4.5 seconds in all.
        while (!isWifiEnable()) {
            if (--attemptsLeft <= 0) {
                break;
            }
            openWifi();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (!isWifiEnable()) {
            Log.e(TAG, "connectAPWithScanResult open wifi failed");
            return isWifiConnect;
        }
        ScanResult mScanResult = getScanResult(ssid);
        Log.e(TAG, "connectAPWithScanResult ssid  :" + ssid);
        if (mScanResult != null) {
            Log.e(TAG, "connectAPWithScanResult mScanResult    !");
            WifiConfiguration config = null;
            // Five attempts with a 7 second wait each, about 35 seconds before giving up.
            attemptsLeft = 5;
            while (true) {
                config = createWifiInfo();
                connect(config, ssid, getSecurity(mScanResult), password);
                try {
                    Thread.sleep(7000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return isWifiConnect;
                }
                isWifiConnect = isNetworkWifiConnected();
                if (isWifiConnect) {
                    String cSSID = getCurrentWifiSSID();
                    if (cSSID != null && filterConnectedWifiSSID(cSSID).equalsIgnoreCase(ssid)) {
                        return true;
                    } else {
                        isWifiConnect = false;
                    }
                }
                Log.v(TAG, "connectAPWithScanResult wifi connect status = " + isWifiConnect);
                if (--attemptsLeft <= 0) {
                    break;
                }
            }
        } else {
            Log.e(TAG, "connectAPWithScanResult mScanResult    null !");
        }
        return isWifiConnect;
    }

    /**
     * Returns the scan entry for ssid only while the device is connected to it, matching the
     * converted name exactly and case-sensitively; otherwise it returns null. openWifi is only
     * requested here, not awaited.
     */
    public ScanResult isWifiConfigOpened(String ssid) {
        ScanResult result = null;
        if (!isWifiEnable()) {
            openWifi();
        }
        if (mWifiManager != null) {
            startScan();
            for (ScanResult mWifiDevices : mWifiDevicesList) {
                // The first scan entry equal to the converted name ends the search. It is returned
                // only if it also equals the name from getCurrentWifiSSID with its serial
                // lower-cased; otherwise the result is null.
                if (mWifiDevices.SSID.equals(convertSSIDToLowerCase(ssid)) && isNetworkWifiConnected()) {
                    if (mWifiDevices.SSID.equals(convertSSIDToLowerCase(getCurrentWifiSSID()))) {
                        result = mWifiDevices;
                    }
                    return result;
                }
            }
        }
        Log.e(TAG, "connectAPWithScanResult No scan to this " + ssid + " config!");
        return null;
    }

    /**
     * Reads the results immediately after requesting a scan, without startScan's wait, so they may
     * come from an earlier scan. It also calls the service without a null check.
     */
    public ScanResult isAPWifiOpened(String ssid) {
        if (!isWifiEnable()) {
            openWifi();
        }

        mWifiManager.startScan();
        List<ScanResult> list = mWifiManager.getScanResults();
        for (ScanResult sr : list) {
            if (sr.SSID.equals(convertSSIDToLowerCase(ssid))) {  //网关型设备4004配网
                return sr;
            }
        }
        Log.e(TAG, "No scan to this " + ssid + " ap or 4004!");
        return null;
    }

    public ScanResult isApplianceWifiAvailable(String ssid) {
        return null;
    }


    /**
     * The checks run in order: false when Wi-Fi is off, true when already joined to ssid, false
     * when joined to another appliance AP. Otherwise the router is remembered and the method polls
     * until updateTimeout milliseconds have passed.
     */
    public boolean switchToConnectAppliance(String ssid, int updateTimeout) {
        if (!isWifiEnable()) {
            Log.e(TAG, "switch_Route:wifi is close!!!");
            return false;
        }

        if (isWifiConfigOpened(ssid) != null) {
            Log.d(TAG, "switch_Route:wifi is Appliance!!!");
            return true;
        }
        if (isApplianceWifiConnected()) {
            Log.e(TAG, "switch_Route:wifi is other Appliance!!!");
            return false;
        }
        if (mWifiManager != null) {
            // Set only when empty, so a router saved earlier, by this method or by saveRouterInfo,
            // is kept rather than replaced by the current network.
            if (routeInfo == null)
                routeInfo = getWifiConfig(getCurrentWifiSSID());

            long lastTimeout = System.currentTimeMillis();
            ScanResult result;
            // Elapsed time is checked only at the top of each pass, and a pass costs about 9
            // seconds: two 2 second scans and a 5 second sleep. With updateTimeout 20000, passes
            // start at about 0, 9 and 18 seconds, so the call can run until about 27 seconds.
            while (System.currentTimeMillis() - lastTimeout < updateTimeout) {
                result = getScanResult(ssid);
                if (result != null) {
                    connectApplianceAP(result);
                }
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isWifiConfigOpened(ssid) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always overwrites routeInfo. It returns true even when no saved configuration matches the
     * current SSID, in which case routeInfo is left null.
     */
    public boolean saveRouterInfo() {
        if (!isWifiEnable()) {
            Log.e(TAG, "switch_Route:wifi is close!!!");
            return false;
        }
        if (isApplianceWifiConnected()) {
            Log.e(TAG, "switch_Route:wifi is other Appliance!!!");
            return false;
        }
        if (mWifiManager != null) {
            routeInfo = getWifiConfig(getCurrentWifiSSID());
            return true;
        }
        return false;
    }

    /**
     * Returns false at once when no router has been saved. Each pass calls enableNetwork (one 2
     * second scan), sleeps 1 second and checks with isWifiConfigOpened (another scan), about 5
     * seconds in all. The timeout is checked only between passes.
     */
    public synchronized boolean switchToConnectRouter(int updateTimeout) {
        if (!isWifiEnable()) {
            Log.e(TAG, "switch_Route:wifi is close!!!");
            return false;
        }
        if (routeInfo == null) {
            Log.e(TAG, "switch_Route:route not save!!!");
            return false;
        }
        if (mWifiManager != null) {
            long lastTimeout = System.currentTimeMillis();
            while (System.currentTimeMillis() - lastTimeout < updateTimeout) {
                enableNetwork(routeInfo);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isWifiConfigOpened(filterConnectedWifiSSID(routeInfo.SSID)) != null) {
                    return true;
                }
            }
            Log.e(TAG, "switch_Route:connect timeout!!!");
        }
        return false;
    }

    /**
     * The saved router's name without quotes, or null before any router has been saved.
     */
    public String getroutessid() {
        if (routeInfo != null)
            return filterConnectedWifiSSID(routeInfo.SSID);
        return null;
    }


    /*
    * nullStr 为空 移除当前连接
    * */
    public void removeNetworkConfig(String nullStr) {
        if (mWifiManager != null) {
            WifiInfo connectedWifiInfo = null;
            if (nullStr.equals("")) {
                connectedWifiInfo = this.getConnectedWifiInfo();
            }
            if (connectedWifiInfo == null) {
                return;
            }
            Log.i(TAG, " :--配网--断开当前连接设备热点-222 --->" + connectedWifiInfo.getSSID());
            WifiConfiguration existingConfigs = isWifiConfigExsits(filterConnectedWifiSSID(connectedWifiInfo.getSSID()));
            if (existingConfigs != null) {
                mWifiManager.removeNetwork(existingConfigs.networkId);
            }
        }
    }

    /**
     * An interruption ends the wait early and is only printed; the thread's interrupt status is
     * not set again.
     */
    private void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
