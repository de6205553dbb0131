/*
 * Shared BLE gateway that scans, connects one device at a time, picks a protocol handler, and
 * writes commands packet by packet. connect starts a chain of GATT callbacks: connection state,
 * service discovery, descriptor write and MTU exchange. Only onDescriptorWrite or onMtuChanged
 * completes that chain, through onBleClientConnected. Every failure, timeout or cancel goes
 * through onBleClientDisconnect. mState gates connect, send and the write loop. send hands work to
 * one background thread, which blocks on a lock condition until the write callback for each packet
 * arrives.
 */
package com.yx.cloud.network.ble;

import static com.yx.cloud.network.ble.Constants.STATE_CONNECTED;
import static com.yx.cloud.network.ble.Constants.STATE_CONNECTING;
import static com.yx.cloud.network.ble.Constants.STATE_DISCONNECTED;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.jalrazo.async.DeferredObject;
import com.jalrazo.async.Promise;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.MyApplication;
import com.yx.cloud.network.DataPacket;
import com.yx.cloud.network.ble.yg.YGBleDataHandler;
import com.yx.cloud.network.ble.yx.YxBleDataHandler;
import com.yx.cloud.network.ble.yx.YxBleDataPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 蓝牙中介者单例
 */
public class BluetoothModel {
    /**
     * Permission set checked on API 31 and above, where scanning and connecting need their own
     * runtime permissions on top of the older ones.
     */
    private static final String[] requiredSPermissions = new String[] {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * Permission set checked below API 31.
     */
    private static final String[] requiredPermissions = new String[] {
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * runs that construction once even with concurrent callers.
     */
    private static class InstanceHolder {
        static BluetoothModel INSTANCE = new BluetoothModel(MyApplication.get());
    }

    public static BluetoothModel getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private Context context;
    private BluetoothAdapter mBluetoothAdapter;
    private LocationManager mLocationManager;
    private List<BleCallback> bleCallbackList;

    private BleDataHandler dataHandler;

    /**
     * Both system services are fetched once, and every later scan and connect uses this adapter.
     */
    private BluetoothModel(Context context) {
        this.context = context;
        this.bleCallbackList = new ArrayList<>();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }


    /**
     * Null is ignored; registering the same callback twice adds it twice, so it is notified twice.
     */
    public synchronized void registerBleCallback(BleCallback callback) {
        if (callback != null) {
            bleCallbackList.add(callback);
        }
    }


    /**
     * List.remove drops only the first matching entry, so a callback registered twice needs two
     * calls.
     */
    public synchronized void unregisterBleCallback(BleCallback callback) {
        if (callback != null) {
            bleCallbackList.remove(callback);
        }
    }

    /**
     * The notify methods hold the model's monitor while calling listeners, so each listener runs
     * with that lock held, and register or unregister calls from other threads wait until the loop
     * ends.
     */
    private synchronized void notifyDataReceived(Cmd cmd) {
        for (BleCallback callback : bleCallbackList) {
            callback.onDataReceived(cmd);
        }
    }

    private synchronized void notifyConnected() {
        for (BleCallback callback : bleCallbackList) {
            callback.onBleConnected();
        }
    }

    private synchronized void notifyDisconnected() {
        for (BleCallback callback : bleCallbackList) {
            callback.onBleDisconnected();
        }
    }

    private synchronized void notifyDataSend(Cmd cmd) {
        for (BleCallback callback : bleCallbackList) {
            callback.onDataSend(cmd);
        }
    }


    /**
     * Returns the permissions from the API-dependent set that are not yet granted, or null rather
     * than an empty array when all are granted. For example, below API 31 with only location
     * denied, it returns the two location permissions.
     */
    public String[] checkBluetoothPersmission(Context context) {
        List<String> deniedPermissonList = new ArrayList<>();
        String[] permissions = Build.VERSION.SDK_INT >= 31 ? requiredSPermissions : requiredPermissions;
        for (String permisson : permissions) {
            if (context.checkSelfPermission(permisson) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissonList.add(permisson);
            }
        }
        if (deniedPermissonList.size() != 0) {
            String[] ary = new String[deniedPermissonList.size()];
            ary = deniedPermissonList.toArray(ary);
            return ary;
        } else {
            return null;
        }
    }

    /**
     * Below API 31 this always returns true, so callers skip the check there.
     */
    private boolean checkAndroid_S_BLE_permision() {
        if (Build.VERSION.SDK_INT >= 31) {
            if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) &&
                    (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns without telling the caller when permissions are missing or the adapter is off. Each
     * call builds a fresh wrapper and keeps it in a field, because stopScanBle must pass that same
     * object to stop the scan. After two starts, only the latest wrapper can be stopped.
     */
    public void startScanBle(BLEScanCallback bleScanCallback) {


        if (!checkAndroid_S_BLE_permision()) {
            return;
        }


        if (mBluetoothAdapter.isEnabled()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                scanner = mBluetoothAdapter.getBluetoothLeScanner();
                mScanCallback = new ScanCallbackImp(bleScanCallback);
                scanner.startScan(mScanCallback);
            } else {
                mLeScanCallback = new LeScanCallbackImp(bleScanCallback);
                mBluetoothAdapter.startLeScan(mLeScanCallback);
            }
        }

    }


    /**
     * Relies on the wrappers that startScanBle stored; on API 21 and above it does nothing if no
     * scan was started, since scanner is still null.
     */
    public void stopScanBle() {


        if (!checkAndroid_S_BLE_permision()) {
            return;
        }
        if (mBluetoothAdapter.isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scanner != null) {
                    scanner.stopScan(mScanCallback);
                }
            } else {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }
        }
    }


    /**
     * Starts at 20, matching BLE_DEFAULT_MTU. onMtuChanged replaces it with the negotiated MTU
     * minus the 3-byte ATT write header.
     */
    protected volatile int mMtu = 20;
    /**
     * Copies of the chosen handler's GATT objects; write goes through mWriteCharacteristic.
     */
    private volatile BluetoothGattService mTransportService;
    private volatile BluetoothGattCharacteristic mWriteCharacteristic;
    private volatile BluetoothGattCharacteristic mNotifyCharacteristic;

    /**
     * Connect timeout in milliseconds, handed to the DelayTask created in connect.
     */
    private volatile long mTimeoutMills = 15000;

    private volatile BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;


    /**
     * Pending connect promise. It is set only by a connect call that passed every check, and
     * onBleClientConnected or onBleClientDisconnect settles it once and clears it.
     */
    private DeferredObject<Void, BleException> mConnectDeferred;
    /**
     * Internal listener that the GATT paths call; it forwards connect, disconnect and send events
     * to the registered callbacks.
     */
    private BleCallback modelBleCallback = new BleCallback() {
        @Override
        public void onBleConnected() {
            notifyConnected();
        }

        @Override
        public void onBleDisconnected() {
            notifyDisconnected();
        }

        @Override
        public void onDataReceived(Cmd cmd) {

        }

        @Override
        public void onDataSend(Cmd cmd) {
            notifyDataSend(cmd);
        }
    };

    /**
     * The lock and condition pair the write thread with the GATT write callback. writeDataSerially
     * waits on mWriteCondition, onWriteResult signals it, and mSendResult carries the outcome
     * across threads.
     */
    private volatile ReentrantLock mReentrantLock = new ReentrantLock();
    private volatile Condition mWriteCondition = mReentrantLock.newCondition();
    /**
     * Single thread, so queued sends run one after another in submission order and their packets
     * never interleave.
     */
    private Executor mWriteExecutor = Executors.newSingleThreadExecutor();
    private volatile boolean mSendResult = false;

    /**
     * Timeout task for the current connect attempt; whichever of onBleClientConnected or
     * onBleClientDisconnect runs first cancels and clears it.
     */
    private volatile DelayTask delayTask;

    /**
     * A call that passes every check replaces mConnectDeferred. Every rejection returns before any GATT work. The state
     * becomes CONNECTING before connectGatt, so a second call is refused. The promise settles in
     * onBleClientConnected, or in onBleClientDisconnect on failure or timeout.
     */
    public synchronized Promise<Void, BleException> connect(String address) {

        // The local deferred shadows the field. A rejected call returns it without touching the
        // field, so an attempt already in progress keeps its own promise.
        mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(address);

        DeferredObject<Void, BleException> mConnectDeferred = new DeferredObject<>();


        if (!checkAndroid_S_BLE_permision()) {
            mConnectDeferred.reject(new BleException("BLE permission miss"));
            return mConnectDeferred.promise();
        }

        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            mConnectDeferred.reject(new BleException("BLE disabled "));
            return mConnectDeferred.promise();
        }

        if (mState == STATE_CONNECTED) {
            mConnectDeferred.reject(new BleException("BLE channel is connected"));
            return mConnectDeferred.promise();
        }

        if (mState == STATE_CONNECTING) {
            mConnectDeferred.reject(new BleException("BLE channel is connected"));
            return mConnectDeferred.promise();
        }


        if (mBluetoothDevice == null) {
            mConnectDeferred.reject(new BleException("Can not connect to Server. Target device is null"));
            return mConnectDeferred.promise();
        }


        this.mConnectDeferred = mConnectDeferred;
        setState(STATE_CONNECTING);

        // The runnable re-checks mState under the model lock, so it does nothing if the attempt
        // has already connected or failed.
        delayTask = new DelayTask(new Runnable() {
            @Override
            public void run() {
                synchronized (BluetoothModel.this) {
                    if (mState == STATE_CONNECTING) {
                        onBleClientDisconnect(new BleException("BLE client connect timeout"));
                    }
                }
            }
        }, mTimeoutMills);

        // autoConnect is false, so this is a direct connection attempt; every GATT event for it
        // arrives on the BleGattCallback created here.
        mBluetoothGatt = mBluetoothDevice.connectGatt(context, false, new BleGattCallback());

        return mConnectDeferred.promise();
    }

    /**
     * Resolves in every state except DISCONNECTED. While CONNECTING it cancels through
     * onBleClientDisconnect, which rejects the pending connect promise and closes the GATT. While
     * CONNECTED the state drops to DISCONNECTED before the GATT disconnect. The later state-change
     * callback therefore reaches onBleClientDisconnect with the state already DISCONNECTED, and
     * listeners get no onBleDisconnected on this path.
     */
    public synchronized Promise<Void, BleException> disconnect() {
        DeferredObject disconnectDeferred = new DeferredObject<>();

        if (mState == STATE_DISCONNECTED) {
            disconnectDeferred.reject(new BleException("BLE channel is not connected"));
            return disconnectDeferred.promise();
        }

        if (mState == STATE_CONNECTING) {
            onBleClientDisconnect(new BleException("BLE client connect canceled"));
            disconnectDeferred.resolve(null);
            return disconnectDeferred.promise();
        }

        // Changing the state first makes a running writeDataSerially stop at its next state check.
        setState(STATE_DISCONNECTED);
        mBluetoothGatt.disconnect();

        disconnectDeferred.resolve(null);
        return disconnectDeferred.promise();
    }

    /**
     * The state and null checks run on the caller's thread under the model lock, but packaging and
     * writing run later on mWriteExecutor. The link can drop after this returns, in which case the
     * write loop reports failure. The promise resolves, and onDataSend fires, only after every
     * packet is confirmed.
     */
    public synchronized Promise<Void, BleException> send(Cmd cmd) {
        DeferredObject deferredSend = new DeferredObject<>();
        LogUtils.i("Channel write state: " + mState);
        if (mState != STATE_CONNECTED) {
            deferredSend.reject(new BleException("BLE not connect"));
            return deferredSend.promise();
        }

        if (cmd == null || cmd.getContent() == null) {
            deferredSend.reject(new BleException("BLE empty Data"));
            return deferredSend.promise();
        }


        mWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("bleWrite");
                LogUtils.i("writeResult111  start ");
                // Each handler's packets (YG or Yx) are written by the packData they share.
                List list = dataHandler.packageData(cmd);
                // Blocks this executor thread until every packet is confirmed or the link leaves
                // CONNECTED.
                boolean writeResult = writeDataSerially(list);
                LogUtils.i("writeResult111  finish " + writeResult);
                if (writeResult) {
                    deferredSend.resolve(null);
                    modelBleCallback.onDataSend(cmd);
                } else {
                    deferredSend.reject(new BleException("Write data fail"));
                }
            }
        });
        return deferredSend.promise();
    }


    /**
     * WRITE_TYPE_DEFAULT asks for a write with response, which makes onCharacteristicWrite fire
     * and release the wait in writeDataSerially. A false return means the stack did not start the
     * write, so no callback follows.
     */
    protected boolean write(byte[] data) {
        mWriteCharacteristic.setValue(data);
        mWriteCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean ok = mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
        LogUtils.i("write data size :" + data.length + " result :" + ok);
        return ok;
    }

    /**
     * Sends packets in list order with one outstanding write at a time. A refused write or a
     * failed callback retries the same index. The loop advances only when mSendResult is true, and
     * returns false only once mState leaves CONNECTED. Example: with three packets where the
     * second callback fails, the writes go 1, 2, 2, 3 and then it returns true. An empty list
     * returns true at once.
     */
    protected boolean writeDataSerially(List<? extends DataPacket> dataPackets) {
        mSendResult = false;
        // a packet is retried until its write is confirmed
        for (int index = 0; index < dataPackets.size(); ) {
            if (mState != STATE_CONNECTED) {
                return false;
            }
            // The lock is taken before the write and held until await releases it, so
            // onWriteResult cannot signal in the gap between write and await and lose the wakeup.
            mReentrantLock.lock();
            boolean writeResult = write(dataPackets.get(index).packData);
            if (!writeResult) {
                mReentrantLock.unlock();
                continue;
            }

            LogUtils.i("writeDataSerially  wait start");
            try {
                mWriteCondition.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the interrupt flag keeps the interrupt visible to the thread; whether
                // the packet advances still depends on mSendResult.
                Thread.currentThread().interrupt();
            }
            mReentrantLock.unlock();
            LogUtils.i("writeDataSerially  wait end");
            if (!mSendResult) {
                continue;
            }
            index++;
        }
        return true;
    }


    /**
     * Called from the GATT write callback, and with false from onBleClientDisconnect. The false
     * call wakes a writer blocked in await; it loops, sees the state is no longer CONNECTED, and
     * returns false.
     */
    protected void onWriteResult(boolean ok) {
        LogUtils.i("onWriteResult : " + ok);
        mSendResult = ok;
        mReentrantLock.lock();
        mWriteCondition.signal();
        mReentrantLock.unlock();
    }


    /**
     * Common exit for timeout, cancel, failed connection, missing service, and descriptor or MTU
     * failure. The pending promise is rejected first. Listeners hear onBleDisconnected only if the
     * link had been CONNECTED. The writer is woken only after the state is DISCONNECTED, so its
     * retry loop exits instead of resending.
     */
    private synchronized void onBleClientDisconnect(BleException e) {
        if (delayTask != null) {
            delayTask.cancel();
            delayTask = null;
        }

        if (mConnectDeferred != null) {
            mConnectDeferred.reject(e);
            mConnectDeferred = null;
        }


        if (mState == STATE_CONNECTED) {
            LogUtils.i("onBleClientDisconnect fireChannelInactive");
            modelBleCallback.onBleDisconnected();
        }

        setState(STATE_DISCONNECTED);

        onWriteResult(false);

        // Closing releases this GATT client; a later connect gets a new one from connectGatt.
        mBluetoothGatt.close();
    }


    /**
     * Reached only from onDescriptorWrite when the MTU request cannot start, or from a successful
     * onMtuChanged. It resolves the pending connect and then marks the link CONNECTED, so send is
     * refused until this point.
     */
    private synchronized void onBleClientConnected() {
        if (delayTask != null) {
            delayTask.cancel();
            delayTask = null;
        }

        if (mConnectDeferred != null) {
            mConnectDeferred.resolve(null);
            mConnectDeferred = null;
        }

        setState(STATE_CONNECTED);
        LogUtils.i("onBleClientConnected fireChannelActive");
        modelBleCallback.onBleConnected();

    }


    public interface BleCallback {
        void onBleConnected();

        void onBleDisconnected();

        void onDataReceived(Cmd cmd);

        void onDataSend(Cmd cmd);
    }

    public static interface BLEScanCallback {

        void onDeviceFind(BluetoothDevice device);

    }

    private LeScanCallbackImp mLeScanCallback;
    private ScanCallbackImp mScanCallback;
    private BluetoothLeScanner scanner;


    private class LeScanCallbackImp implements BluetoothAdapter.LeScanCallback {
        private BLEScanCallback callback;

        public LeScanCallbackImp(BLEScanCallback l) {
            callback = l;
        }


        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi,
                             final byte[] scanRecord) {

            // No filtering is applied here; each reported device goes straight to the callback.
            LogUtils.i("  " + device.toString());
            if (callback != null) {
                callback.onDeviceFind(device);
            }
        }


    }

    class ScanCallbackImp extends ScanCallback {
        private BLEScanCallback callback;

        public ScanCallbackImp(BLEScanCallback l) {
            callback = l;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (callback != null) {
                callback.onDeviceFind(result.getDevice());
            }
        }

        /**
         * Batched results are not forwarded; only onScanResult reaches the BLEScanCallback.
         */
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtils.i("onScanFailed  " + errorCode);
        }
    }

    /**
     * GATT callbacks arrive on a binder thread. These methods synchronize on this inner object,
     * not on BluetoothModel; the model's lock is taken only by the model methods they call.
     */
    private class BleGattCallback extends BluetoothGattCallback {
        /**
         * Any newState other than CONNECTED, including transitional ones, is treated as a loss and
         * passed to onBleClientDisconnect with the status code. On connect, discoverServices on
         * the stored mBluetoothGatt leads to onServicesDiscovered.
         */
        @Override
        public synchronized void onConnectionStateChange(BluetoothGatt gatt, int status,
                                                         int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.i("onConnectionStateChange : operation result: " + status + " connect status: "
                    + newState);

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 连接成功，进行服务搜索
                mBluetoothGatt.discoverServices();
            } else {
                onBleClientDisconnect(new BleException("BLE client connect fail, code : " + status));
            }
        }

        /**
         * Handlers are tried in a fixed order, YG before Yx, each as a new instance, so a GATT
         * that matches both gets YG. A non-success status or no match ends the attempt. The chosen
         * handler's characteristics are copied here, and the connect is finished later by the
         * descriptor-write and MTU steps.
         */
        @Override
        public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            LogUtils.i("onServicesDiscovered state : " + status);

            boolean foundtransportService = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {

                YGBleDataHandler ygBleDataHandler = new YGBleDataHandler();
                YxBleDataHandler yxBleDataHandler = new YxBleDataHandler();

                if (ygBleDataHandler.validateService(gatt)) {
                    dataHandler = ygBleDataHandler;
                    mTransportService = dataHandler.mTransportService;
                    mWriteCharacteristic = dataHandler.mWriteCharacteristic;
                    mNotifyCharacteristic = dataHandler.mNotifyCharacteristic;
                    foundtransportService = true;
                } else if (yxBleDataHandler.validateService(gatt)) {
                    dataHandler = yxBleDataHandler;
                    mTransportService = dataHandler.mTransportService;
                    mWriteCharacteristic = dataHandler.mWriteCharacteristic;
                    mNotifyCharacteristic = dataHandler.mNotifyCharacteristic;
                    foundtransportService = true;
                }

            }

            if (!foundtransportService) {
                LogUtils.i("Can not found transport service : close channel ");
                onBleClientDisconnect(new BleException("Can not found transport service"));
            }


        }

        /**
         * Incoming chunks are reassembled across notifications. receivedCmd persists between
         * calls, and each chunk goes to the handler's unPackageData. When that reports a full
         * command, the Cmd is passed on and reset to null, so the next chunk starts a new Cmd.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils.i("onCharacteristicChanged " + new String(characteristic.getValue()));

            byte[] data = characteristic.getValue();
            if (receivedCmd == null) {
                receivedCmd = new Cmd();
            }
            if (dataHandler.unPackageData(receivedCmd, data)) {
                modelBleCallback.onDataReceived(receivedCmd);
                receivedCmd = null;
            }
        }

        /**
         * Any status other than GATT_SUCCESS wakes the writer with false, so writeDataSerially
         * resends that packet.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.i("onCharacteristicWrite  result : " + status);

            onWriteResult(status == BluetoothGatt.GATT_SUCCESS);
        }

        /**
         * Only a successful descriptor write moves on. If requestMtu(180) cannot start, the
         * connection completes at once and mMtu keeps its default of 20; otherwise onMtuChanged
         * finishes it.
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            LogUtils.i("onDescriptorWrite :  result : " + status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // mtu
                if (!mBluetoothGatt.requestMtu(180)) {
                    onBleClientConnected();
                }
            } else {
                onBleClientDisconnect(new BleException("Connect fail : cannot set Descriptor"));
            }

        }

        /**
         * Example: a granted MTU of 180 gives mMtu 177 and YxBleDataPacket.REAL_SIZE 174.
         * REAL_SIZE is assigned through the class, so it is one static value shared by all Yx
         * packets.
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            LogUtils.i("onMtuChanged: mtc : " + mtu + " result : " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mMtu = mtu - 3;

                YxBleDataPacket.REAL_SIZE = mtu - 6;
                onBleClientConnected();
            } else {
                onBleClientDisconnect(new BleException("Request mtu fail"));
            }

        }
    }


    /**
     * Holds one of the Constants states 0, 1 or 2; volatile so the write thread and the timeout
     * see changes made under the model lock.
     */
    private volatile int mState = STATE_DISCONNECTED;
    /**
     * Partly reassembled incoming command; it is null between complete commands.
     */
    private volatile Cmd receivedCmd;

    /**
     * Not synchronized itself, but every caller here holds the model's monitor.
     */
    private void  setState(int state){
        LogUtils.i("set state: " + state);
        mState = state;
    }

}
