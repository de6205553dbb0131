/*
 * Runs the screen that provisions a robot onto Wi-Fi, driven by the intent extra "network":
 * "bluetooth" sends the config over BLE, "qrCode" only waits, and any other value takes the
 * access-point path (TCP socket, or an HTTP post for "n5-full" devices). A main-thread Handler
 * moves a three-step progress display forward on messages whose arg1 is 1, 2 or 3. Worker threads
 * run the transport and a server poll, and the poll's device lists come back through EventBus.
 * When a device whose id equals the config's thing name appears, arg1 3 records success and opens
 * the success screen. Timeouts, cancel and onDestroy stop the work by clearing shared flags and
 * interrupting threads.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.jalrazo.async.DoneCallback;
import com.jalrazo.async.FailCallback;
import com.google.gson.Gson;
import com.iot.base.service.req.ConfigRecordSaveParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CreateDeviceParam;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.DeviceconnectActivityBinding;
import com.yx.cloud.network.ap.ApDataHandler;
import com.yx.cloud.network.ap.ApDataPacket;
import com.yx.cloud.network.ap.TcpServer;
import com.yx.cloud.network.ap.WifiNetUtil;
import com.yx.cloud.network.ble.BleException;
import com.yx.cloud.network.ble.BleProtocol;
import com.yx.cloud.network.ble.BluetoothModel;
import com.yx.cloud.network.ble.Cmd;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LocationUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.utils.WifiManager;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @Description 设备配网
 */
public class DeviceConnectActivity2 extends BaseActivity {
    private static final String TAG = "DeviceConnectActivity2";
    private DeviceconnectActivityBinding binding;
    private Animation animation;
    private boolean connectFlag;
    /**
     * Holds the result of rejoining the Wi-Fi network named in Constants after the payload is
     * delivered; it is only logged.
     */
    private boolean apConnectResult;
    /**
     * Read from shared preferences under "EZandAP" on the access-point path and only written to
     * the log.
     */
    private String value;
    /**
     * Created only on the access-point path in initData, so startConfig and socketConnected rely
     * on that branch having run.
     */
    private WifiManager xw;

    private String deviceName = "";
    private Handler handler;
    /**
     * Shared by every sender; each send builds a fresh Message and assigns it here before posting
     * it to handler.
     */
    private Message mes;
    private Thread apConfig;

    /**
     * Mode from the intent: "bluetooth", "qrCode", or anything else for the access-point path.
     */
    private String network;
    private Thread queryThread;
    private BluetoothScanDeviceBean bluetoothData;
    private BluetoothModel model;

    /**
     * Provisioning payload from the intent, serialized with Gson for BLE, TCP and HTTP. Its thing
     * name is the device id that onMessageEvent waits for.
     */
    private CreateDeviceParam config_bean;

    /**
     * Counts failed BLE connects. onDestroy sets it to -1, which matches neither branch in the
     * fail callback, so pending retries stop.
     */
    private int bleConnectFrequency = 0;
    private boolean isConnected;

    private String sendBleData = "";

    /**
     * Retry counter capped at 10, used by whichever branch of startConfig runs (HTTP post or TCP
     * socket).
     */
    private int socketConnectedfrequency = 0;
    private List<Robot> newDeviceList;
    private String bleAddress;

    /**
     * Body of the apConfig thread, so the blocking network calls and sleeps stay off the main
     * thread.
     */
    private Runnable startConfig = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("N5 startConfig ：" + config_bean.getDevice_type());
            if (config_bean.getDevice_type().equals("n5-full")) {
                isConnected = gyroConnected();
                LogUtils.i("N5 isConnected ：" + isConnected);
                // Up to 10 extra posts 2 s apart after the first, about 20 s in all; if none
                // succeeds, the error screen opens and the phone does not rejoin Wi-Fi.
                while (!isConnected) {
                    if (socketConnectedfrequency < 10) {
                        socketConnectedfrequency++;
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                            Thread.currentThread().interrupt();
                            return;
                        }
                        isConnected = gyroConnected();

                        LogUtils.i("N5 startConfig 发送次数" + socketConnectedfrequency);
                    } else {
                        netWorkError(getString(R.string.N_Connect_No));
                        return;
                    }
                }
                // The robot has accepted the config, so the phone leaves the robot's hotspot and
                // rejoins the home network. Success is then detected only by polling.
                apConnectResult = xw.connectAPWithScanResult(Constants.wifi_Name, Constants.wifi_Pass);
                Log.i(TAG, Constants.wifi_Name + " : N5--配网--b1b1b1b1b1b1b1b1b1---->" + apConnectResult);
            } else {
                // Every other device type delivers the payload over a TCP socket instead.
                socketConnected();
            }
        }
    };
    /**
     * Body of queryThread. It asks the server for the device list; the answer arrives later
     * through onMessageEvent, not as a return value here.
     */
    private Runnable queryRun = new Runnable() {
        @Override
        public void run() {
            while (mQueryThing) {
                // 40 polls at 5 s each gives about 200 s before the attempt is reported as a
                // network timeout.
                if (mPollingFrequency < 40) {  //Frequency 调用服务器 次数
                    mPollingFrequency++;
                    try {
                        Thread.sleep(5 * 1000);           //轮询频率
                        LogUtils.i("配网 开启轮询----------");
                        AppContext.getAccountService().getDeviceList();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // The loop keeps running after an interrupt. It ends only when mQueryThing
                        // is false, which is why onDestroy clears that flag before interrupting.
                        queryThread.interrupt();
                    }
                } else {
                    mQueryThing = false;
                    netWorkError(getString(R.string.N_Connect_No));
                    //网络超时
                }
            }
        }
    };

    /**
     * Keeps queryRun looping; cleared on success, timeout, BLE give-up, cancel and destroy.
     */
    private boolean mQueryThing = true;
    private TimeEZMode ez_mode;
    /**
     * Only the QR-code path creates this timer; it advances the display to step three after 5 s.
     */
    private TimeBluetoothMode1 bluetooth_mode1;
    private String qrConfigToken;
    private int mPollingFrequency = 0;

    @Override
    public void onCreate() {
        binding = DeviceconnectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration comes before initData so device-list events from a poll started there are
        // not missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    /**
     * Countdown whose ticks do nothing; when it finishes it posts arg1 2 to mark step two done.
     */
    public class TimeEZMode extends CountDownTimer {
        public TimeEZMode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mes = new Message();
            mes.arg1 = 2;
            handler.sendMessage(mes);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Same behavior as TimeEZMode; on finish it posts arg1 2 to move to step three.
     */
    public class TimeBluetoothMode1 extends CountDownTimer {
        public TimeBluetoothMode1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mes = new Message();
            mes.arg1 = 2;
            handler.sendMessage(mes);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private void initData() {
        // All three arg1 stages run here on the main thread, so view updates are safe; the work is
        // handed to threads or callbacks.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Stage 1: step one is done and step two starts animating; what follows depends on
                // the mode.
                if (msg.arg1 == 1) {
                    binding.connectLoadingStepOne.clearAnimation();
                    binding.connectLoadingStepOne.setImageResource(R.mipmap.succeed_icon);
                    binding.connectLoadingStepTwo.startAnimation(animation);
                    binding.tvStepTwo.setTextColor(getResources().getColor(R.color.textview_color1));

                    if ("bluetooth".equals(network)) {
                        LogUtils.i(" :----其他机型蓝牙xxxxxxxxxx-配网模式 : ");
                        bleAddress = bluetoothData.getAddress();
                        connectBLE();
                    } else if ("qrCode".equals(network)) {
                        // The robot reads the QR code itself; the app waits for it in the list.
                        queryThread = new Thread(queryRun);
                        queryThread.start();
                    } else {
                        LogUtils.i(" :----xxxxxxxxxx-AP : " + value);
                        mes = new Message();
                        mes.arg1 = 2;
                        handler.sendMessage(mes);
                    }
                } else if (msg.arg1 == 2) {
                    binding.connectLoadingStepTwo.clearAnimation();
                    binding.connectLoadingStepTwo.setImageResource(R.mipmap.succeed_icon);
                    binding.tvStepThree.setTextColor(getResources().getColor(R.color.textview_color1));
                    binding.connectLoadingStepThree.startAnimation(animation);

                    // Only the value "wifi" starts the transport here. BLE already sent its data
                    // before posting stage 2, and QR mode has nothing to send.
                    if ("wifi".equals(network)) {
                        startConfig();
                    }
                } else if (msg.arg1 == 3) {
                    // The BLE link is no longer needed once the server lists the device.
                    if ("bluetooth".equals(network)) {
                        if (model != null) {
                            model.disconnect();
                        }
                    }

                    binding.connectLoadingStepTwo.clearAnimation();
                    binding.connectLoadingStepTwo.setImageResource(R.mipmap.succeed_icon);
                    binding.connectLoadingStepThree.clearAnimation();
                    binding.connectLoadingStepThree.setImageResource(R.mipmap.succeed_icon);
                    Robot obj = (Robot) msg.obj;

                    // Logs a success record on the server with the robot's MAC, product id and
                    // device id.
                    String address = LocationUtils.getInstance().convertAddress(DeviceConnectActivity2.this);
                    ConfigRecordSaveParam param = new ConfigRecordSaveParam();
                    param.setAddress(address);
                    param.setMac(obj.getFirmwareInfo().getMac());
                    param.setReason("AP success");
                    param.setResult("success");
                    param.setSub_type(obj.getProductId());
                    param.setThing_name(obj.getDeviceId());
                    AppContext.getAccountService().configRecordSave(param);

                    if (obj != null) {
                        // Stops polling so no further stage-3 messages follow.
                        mQueryThing = false;
                        AppContext.get().connectDevice(obj);
                        deviceName = obj.getName();
                        try {
                            // Runs on the main thread, so the UI pauses for one second after
                            // connectDevice before the success screen opens.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Intent_utils.enterIntentContext(DeviceConnectActivity2.this,
                                ConnectSuccessActivity.class, "deviceName", deviceName);
                        finish();
                    } else {
                        ToastUtil.show(DeviceConnectActivity2.this, "返回 obj为 NULL", 1);
                    }
                }
            }
        };
        network = getIntent().getStringExtra("network");
        // Read before any branch because every later step uses it.
        config_bean = (CreateDeviceParam) getIntent().getSerializableExtra("config_bean");
        LogUtils.i("------------------wwwww--------------Device_type: " + config_bean.getDevice_type());
        animation = AnimationUtils.loadAnimation(this, R.anim.ceconnect_wifi_step);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // Step one starts animating right away; each stage clears the previous animation and
        // starts the next one.
        binding.connectLoadingStepOne.startAnimation(animation);
        binding.tvStepOne.setTextColor(getResources().getColor(R.color.textview_color1));


        binding.ivDeviceConnectReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so only one dialog opens.
                if (RomUtils.isFastClick()) {
                    return;
                }
                outConnectDialog(getString(R.string.N_Connect_Exit), "");
            }
        });

        if ("bluetooth".equals(network)) {
            bluetoothData = (BluetoothScanDeviceBean) getIntent().getSerializableExtra("bluetoothData");

            // Only a source of "yugong" starts the flow; any other source posts no message and the
            // screen stays at step one.
            if ("yugong".equals(bluetoothData.getSource())) {
                mes = new Message();
                mes.arg1 = 1;
                handler.sendMessage(mes);
            }
        } else if ("qrCode".equals(network)) {
            qrConfigToken = getIntent().getStringExtra("qrConfigToken");
            mes = new Message();
            mes.arg1 = 1;
            handler.sendMessage(mes);

            bluetooth_mode1 = new TimeBluetoothMode1(5 * 1000, 1000);
            bluetooth_mode1.start();

            //AP 配网
        } else {
            // Default mode (access point): loads the stored value, creates the Wi-Fi helper, then
            // posts stage 1, which goes on to stage 2.
            value = SharedPrefsUtil.getValue(DeviceConnectActivity2.this,
                    "EZandAP", "EZandAP", "");
            xw = new WifiManager(DeviceConnectActivity2.this);
            mes = new Message();
            mes.arg1 = 1;
            handler.sendMessage(mes);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        // Only type-7 events with a true result are read; their content is taken to be the device
        // list.
        if (event.getType() == 7) {
            if (event.isResult()) {
                newDeviceList = (List<Robot>) event.getContent();

                if (newDeviceList.size() > 0) {
                    for (int i = 0; i < newDeviceList.size(); i++) {
                        // Compares each listed device id with the thing name sent to the robot.
                        // Every match posts its own stage-3 message.
                        if (newDeviceList.get(i).getDeviceId().equals(config_bean.getThingname())) {
                            mQueryThing = false;
                            handler.removeCallbacks(null);
                            mes = new Message();
                            mes.arg1 = 3;
                            mes.obj = newDeviceList.get(i);
                            handler.sendMessage(mes);
                        }
                    }
                }
            }
        }
    }


    /**
     * 连接设备
     */
    private void connectBLE() {
        // Each call makes one connect attempt; a failure retries by calling this method again from
        // the fail callback.
        LogUtils.i("配网 连接 设备 address " + bleAddress);

        if (model == null)
            model = BluetoothModel.getInstance();
        // On success, stage 2 is posted first, then the JSON payload is wrapped by
        // BleProtocol.netconfig and sent, then polling starts.
        model.connect(bleAddress).done(new DoneCallback<Void>() {
            @Override
            public void onDone(Void result) {
                LogUtils.i("配网 连接 onDone");
                mes = new Message();
                mes.arg1 = 2;
                handler.sendMessage(mes);

                Gson gson = new Gson();
                sendBleData = gson.toJson(config_bean);
                LogUtils.ls("配网 连接 下发给机器的数据 ：" + sendBleData);
                Cmd cmd = BleProtocol.netconfig(sendBleData);
                model.send(cmd);

                // The device should now join Wi-Fi by itself, so confirmation comes only from the
                // server list.
                queryThread = new Thread(queryRun);
                queryThread.start();
            }
        }).fail(new FailCallback<BleException>() {
            @Override
            public void onFail(BleException result) {
                LogUtils.i("配网 连接 onFail");
                // First attempt fails at count 0 and goes to 1. Attempt 11 fails at count 10,
                // stops polling and shows the error, so there are 11 attempts in all.
                if (bleConnectFrequency == 10){
                    mQueryThing = false;
                    ToastUtil.show(DeviceConnectActivity2.this, getString(R.string.N_Connect_No),0);
                    netWorkError(getString(R.string.N_Connect_No));
                }else if (bleConnectFrequency >= 0) {
                    bleConnectFrequency++;
                    try {
                        // Waits 1.5 s between attempts on the callback's thread.
                        Thread.sleep(1500);
                    } catch (InterruptedException ex) {
                        result.printStackTrace();
                    }
                    connectBLE();
                }
            }
        });
    }

    private void startConfig() {
        // Polling and the delivery thread start together, so the poll's 200 s timeout includes the
        // delivery retries.
        LogUtils.i("AP 配网 startConfig ：");
        queryThread = new Thread(queryRun);
        queryThread.start();
        apConfig = new Thread(startConfig);
        apConfig.start();
    }

    /**
     * Posts the JSON config over HTTP with 3000-ms limits; any exception, including a bad or
     * missing response, counts as failure.
     */
    private boolean gyroConnected() {
        try {
            WifiNetUtil wifiNetUtil = new WifiNetUtil();
            Gson gson = new Gson();
            String json = gson.toJson(config_bean);
            // The system property "yx.robot.ap.url" can point the post elsewhere.
            String re = wifiNetUtil.sendPost(System.getProperty("yx.robot.ap.url", "http://192.168.99.1/"), json, null, 3000, 3000);
            // Building a JSONObject from a null or non-JSON response throws, and the catch below
            // turns that into false.
            JSONObject jsonObject = new JSONObject(re);
            // optInt gives 0 when result_code is absent, so a response without it counts as
            // success; only negative codes fail.
            int result_code = jsonObject.optInt("result_code");
            LogUtils.i("N5 数据发送结果：" + re);
            // Half-second pause after each post; the caller adds its own 2 s between retries.
            Thread.sleep(500);
            if (result_code > -1) {
                return true;
            } else {
                return false;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void socketConnected() {
        // Opens a TCP client to the robot; true means the socket connected.
        isConnected = TcpServer.startClient(this, TcpServer.HOST, TcpServer.PORT);
        LogUtils.i("AP 配网 socket 连接状态 ：" + isConnected);
        if (isConnected) {
            Gson gson = new Gson();
            String json = gson.toJson(config_bean);
            LogUtils.i("AP 配网 数据下发 ：" + json);
            // The JSON is wrapped by BleProtocol.netconfig, then split into packets by
            // ApDataHandler before writing.
            List<ApDataPacket> msg = ApDataHandler.packageData(BleProtocol.netconfig(json));
            try {
                TcpServer.writeMsg(msg);
                LogUtils.i("AP 配网 socket 发送完毕 ：");
                // The socket is closed right after the write; the robot is expected to apply the
                // config without a reply.
                TcpServer.closeConnection();

                //断开连接的wifi
                xw.disconnectWifi();
                Log.i(TAG, " :--配网--断开当前连接设备热点---->");
                // The phone drops the robot's hotspot, then rejoins the named network so the
                // server can be polled.
                apConnectResult = xw.connectAPWithScanResult(Constants.wifi_Name, Constants.wifi_Pass);
                Log.i(TAG, Constants.wifi_Name + " :--配网--b1b1b1b1b1b1b1b1b1---->" + apConnectResult);
            } catch (IOException e) {
                Log.i(TAG, " :--配网--异常 111---->");
                e.printStackTrace();
            } catch (InterruptedException e) {
                Log.i(TAG, " :--配网--异常 2222---->");
                e.printStackTrace();
                apConfig.interrupt();
            }
        } else {
            LogUtils.i("AP 配网 socket 失败次数 ：" + socketConnectedfrequency);
            // Retries recurse, every 3 s, at most 10 times on top of the first try, so the call
            // stack grows with each failure.
            if (socketConnectedfrequency < 10) {
                socketConnectedfrequency++;
                try {
                    Thread.sleep(3000);
                    socketConnected();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    apConfig.interrupt();
                }
            } else {
                // Out of retries: only a toast is shown; polling keeps running until it times out.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, " socket 通道 连接失败");
                        ToastUtil.show(DeviceConnectActivity2.this, getString(R.string.N_Connect_No), 0);
                    }
                });
            }
        }
    }

    //dialog弹窗,退出配网
    private void outConnectDialog(String titleStr, String messageStr) {
        // Confirm and cancel dialog for leaving mid-provisioning; taps outside do not close it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView title = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
        TextView messageText = (TextView) dialog.findViewById(R.id.tv_content);
        title.setText(titleStr);
        messageText.setText(messageStr);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                // Clearing the flag ends queryRun after its current sleep.
                mQueryThing =false;

                // Tears down the transport for the current mode; QR mode has nothing to close.
                if ("bluetooth".equals(network)) {
                    if(model != null){
                        model.disconnect();
                    }
                } else if ("qrCode".equals(network)) {

                } else {
                    //断开socket连接
                    TcpServer.closeConnection();
                    if (apConfig != null) {
                        apConfig.interrupt();
                    }
                }
                Log.i(TAG, " :----bbbbbb- 取消配网---> : ");

                dialog.dismiss();
                // Leaves the screen; onDestroy then repeats the cleanup and interrupts the
                // threads.
                Intent_utils.backIntent(DeviceConnectActivity2.this);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //配网异常回调方法
    private void netWorkError(String src) {
        // Called from worker threads and callbacks, so all view work is moved onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.connectLoadingStepOne.clearAnimation();
                binding.connectLoadingStepOne.setImageResource(R.mipmap.nonsupport_icon);
                binding.connectLoadingStepTwo.clearAnimation();
                binding.connectLoadingStepTwo.setImageResource(R.mipmap.nonsupport_icon);
                binding.connectLoadingStepThree.clearAnimation();
                binding.connectLoadingStepThree.setImageResource(R.mipmap.nonsupport_icon);
                binding.lottieAnimationView.clearAnimation();

                ToastUtil.show(DeviceConnectActivity2.this, src, 0);

                String address = LocationUtils.getInstance().convertAddress(DeviceConnectActivity2.this);
                ConfigRecordSaveParam param = new ConfigRecordSaveParam();
                param.setAddress(address);
                // No device was confirmed, so the failure record has an empty MAC and uses the
                // config's thing name and type.
                param.setMac("");
                param.setThing_name(config_bean.getThingname());
                param.setReason("AP " + src);
                param.setResult("fail");
                param.setSub_type(config_bean.getDevice_type());
                AppContext.getAccountService().configRecordSave(param);

                // Closes the BLE link in Bluetooth mode; every other mode closes the TCP socket.
                if ("bluetooth".equals(network)) {
                    if(model != null){
                        model.disconnect();
                    }
                } else{
                    TcpServer.closeConnection();
                }

                // Short 200-ms pause on the UI thread before the failure screen opens.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Passes the device type on to the failure screen.
                Intent_utils.enterIntentContext(DeviceConnectActivity2.this, ConnectionFailActivity.class, "device_type", config_bean.getDevice_type());
                finish();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("onDestroy===============");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // -1 disables the BLE retry chain in connectBLE's fail callback.
        bleConnectFrequency = -1;
        // Stops queryRun; set before the interrupt below, because an interrupt alone does not end
        // that loop.
        mQueryThing = false;
        if ("bluetooth".equals(network)) {
            if (model != null) {
                model.disconnect();
                LogUtils.i("onDestroy===============disconnect");
            }
        } else if ("wifi".equals(network)) {
            TcpServer.closeConnection();

        }

        // An interrupt wakes sleeping retry loops; startConfig's handlers return or restore the
        // interrupt status.
        if (apConfig != null) {
            apConfig.interrupt();
        }
        if (queryThread != null) {
            queryThread.interrupt();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system Back key asks for confirmation instead of closing the screen, and the key
        // event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            outConnectDialog(getString(R.string.N_Connect_Exit), "");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
