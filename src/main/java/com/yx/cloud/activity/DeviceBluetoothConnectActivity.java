/*
 * Runs the Bluetooth network-provisioning screen for a robot. It fetches an auth code, runs
 * AliGenie sound-box provisioning through AddDeviceBiz, and reads the robot's Bluetooth and Wi-Fi
 * details back from a network request. It then connects over BLE to send the Wi-Fi configuration
 * and polls the account's device list until the new robot appears. Each stage's outcome arrives as
 * an EventBus Event handled in onMessageEvent or as a Message posted to handler, which also moves
 * the progress counter and step icons. Retry counters, the shared INXNIConstant.ROTATION flag and
 * mQueryThing decide when loops end. Success leads to ConnectSuccessActivity and failure to
 * ConnectionFailActivity.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrazo.async.DoneCallback;
import com.jalrazo.async.FailCallback;
import com.aliyun.aligeniessp_1_0.Client;
import com.aliyun.aligeniessp_1_0.models.CheckAuthCodeBindForExtRequest;
import com.aliyun.aligeniessp_1_0.models.CheckAuthCodeBindForExtResponse;
import com.aliyun.aligeniessp_1_0.models.CheckAuthCodeBindForExtResponseBody;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.LinkType;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.ISoundBoxProvisionRequestService;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthCodeRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthResultRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.response.GetAuthResultResponse;
import com.aliyun.tea.TeaException;
import com.aliyun.teautil.Common;
import com.google.gson.Gson;
import com.iot.base.service.req.ConfigRecordSaveParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CreateDeviceParam;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.DeviceBluetoothConnectActivityBinding;
import com.yx.cloud.network.ble.BleException;
import com.yx.cloud.network.ble.BleProtocol;
import com.yx.cloud.network.ble.BluetoothModel;
import com.yx.cloud.network.ble.Cmd;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LocationUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.StringUtils;
import com.yx.cloud.utils.ThreadUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceBluetoothConnectActivity extends BaseActivity {
    private static final String TAG = DeviceBluetoothConnectActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; the polling thread in tmallBluetoothNetwork
     * rebuilds it on each 1.5 s pass before calling checkAuthCodeBindForExt.
     */
    private static Client client;

    private DeviceBluetoothConnectActivityBinding binding;
    /**
     * Loaded in initData and shared by both step icons: step one spins first, and handler case 1
     * clears it there before starting the same animation on step two.
     */
    private Animation animation;
    /**配网方式*/
    private String network;
    /**扫描到的蓝牙设备*/
    private BluetoothScanDeviceBean bluetoothData;
    /**配网传递给机器人的配置信息*/
    private CreateDeviceParam config_bean;
    /**
     * Last list delivered with a successful type 7 Event; it is scanned for the robot whose device
     * ID equals config_bean's thing name.
     */
    private List<Robot> newDeviceList;
    private Message mes;
    private Thread thread;
    /**
     * Runs queryRun once the BLE config has been sent; onDestroy interrupts it to cut a 5 s sleep
     * short.
     */
    private Thread queryThread;



    /**轮询请求*/
    private AliHttpRequest_Runnable runnable;
    /**轮训获取ROBOT的信息的次数*/
    private int getRobotInfo = 0;
    /**获取AUTHCODE的次数*/
    private int getAuthCode = 0;
    /**获取到的TMALL的ID*/
    private String mTmallDeviceid = "";
    /**配网进度计时器*/
    private Timer timer = null;//初始化计时器
    /**
     * startTime replaces task on every call, while stopTime only cancels the Timer; Timer.cancel
     * drops the scheduled task too, and nulling timer turns a second stopTime into a no-op.
     */
    private TimerTask task = null;//计时器任务
    /**配网时间进度*/
    private int networkProgress = 0;

    /**
     * Built while the activity is constructed, so it uses the main thread's Looper; the Timer
     * thread, the polling thread and SDK callbacks post here to touch views. arg1 picks the case:
     * 1 after sound-box provisioning succeeds, 2 when the robot shows up in the device list, 20
     * for each timer tick with the count in arg2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Forces the counter to 19 whether or not the timer had reached it, then restarts the
            // timer so it counts 20 to 29 while the robot information is fetched.
            if (msg.arg1 == 1) {//天猫蓝牙配网成功
                stopTime();
                networkProgress = 19;
                binding.tvConnectProgress.setText(networkProgress + "");
                binding.connectLoadingStepOne.clearAnimation();
                binding.connectLoadingStepOne.setImageResource(R.mipmap.succeed_icon);
                binding.connectLoadingStepTwo.startAnimation(animation);
                binding.tvStepTwo.setTextColor(getResources().getColor(R.color.textview_color1));

                Log.i(TAG, Constants.wifi_Name + " :----bbbbbb-aaaa---> : ");
                startTime();
                /**获取扫地机信息*/
                if(runnable == null)
                    runnable = new AliHttpRequest_Runnable();
                // Asks for the robot information using the device ID stored by the polling thread;
                // case 103 in onMessageEvent handles the outcome and retries on failure.
                runnable.initialization("getRobot_Information", mTmallDeviceid);
            } else if (msg.arg1 == 2) {//扫地机绑定成功
                // The BLE link has done its job once the cloud lists the robot, so it is closed
                // before binding.
                if (model!=null)
                    model.disconnect();
                // The matching Robot that case 7 of onMessageEvent found in the device list.
                Robot bluetothRobot = (Robot) msg.obj;

                String address = LocationUtils.getInstance().convertAddress(DeviceBluetoothConnectActivity.this); //获取地址

                // Uploads a success record with the robot's MAC, product ID and device ID plus the
                // address resolved by LocationUtils.
                ConfigRecordSaveParam param = new ConfigRecordSaveParam();
                param.setAddress(address);
                param.setMac(bluetothRobot.getFirmwareInfo().getMac());
                param.setReason("BLE success");
                param.setResult("success");
                param.setSub_type(bluetothRobot.getProductId());
                param.setThing_name(bluetothRobot.getDeviceId());
                AppContext.getAccountService().configRecordSave(param);

                String nickName = bluetothRobot.getName();
                // These globals mark that the robot came from provisioning and reset the list
                // selection; the device ID is also written to preferences.
                Constants.click_location = "network";
                Constants.ITEM_POSITION = -1;
                Constants.deviceVariety_id = bluetothRobot.getDeviceId(); // 机器型号
                LogUtils.i(bluetothRobot.getDeviceId() + " :----bbbbbb-nnnnnnnn---> : " + Constants.deviceVariety_id);
                SharedPrefsUtil.putValue(DeviceBluetoothConnectActivity.this, "", "deviceId", bluetothRobot.getDeviceId());
                SharedPrefsUtil.putValue(DeviceBluetoothConnectActivity.this,
                        "LAST_SELECTION_ROBOT_TYPE", "last_selection_robot_type", 1);
                //把设备绑定到App端
                AppContext.get().connectDevice(bluetothRobot);
                //更改配网图标的状态
                binding.connectLoadingStepTwo.clearAnimation();
                binding.connectLoadingStepTwo.setImageResource(R.mipmap.succeed_icon);
                try {//停一会儿是为了动画的显示
                       Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtils.i(" :----bbbbbb-mmmmmmmmmmmmm---150 33333333333333 > : " + mTmallDeviceid);
                //绑定成功后，把天猫设备的ID下发给机器人MCU端
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setTmallDeviceId(mTmallDeviceid).build());
                SharedPrefsUtil.putValue(DeviceBluetoothConnectActivity.this, "TMALL_DEVICE_ID",
                        "tamll_device_id", mTmallDeviceid);
                // Only the robot's name is passed on; finish takes this screen off the back stack.
                Intent_utils.enterIntentContext(DeviceBluetoothConnectActivity.this,
                        ConnectSuccessActivity.class,
                        "deviceName", nickName);
                finish();
            } else if (msg.arg1 == 20) {
                // arg2 is the count at the moment the timer thread posted, which can lag
                // networkProgress by the time this runs on the main thread.
                int netprogress = msg.arg2;
                binding.tvConnectProgress.setText(netprogress + "");
                // This tests the value carried in msg.arg2. The timer halts once progress sits on a
                // stage mark (19, 29, 34 or 99), and the next startTime() counts on from that
                // mark. For example, from 19 it counts 20…29 and halts after about 2 s at 200 ms
                // per tick.
                if (netprogress == 19 || netprogress == 29 || netprogress == 34 || netprogress == 99) {
                    stopTime();
                }
            }
        }
    };
    /**
     * Counts failed connect attempts in connectBLE. Example: the 10th failure makes it 10 and
     * provisioning is abandoned; onDestroy sets it to -1, so a failure arriving later increments
     * it to 0, which matches neither branch and ends the reconnect chain.
     */
    private int bleConnectFrequency = 0; //蓝牙连接失败次数，达到10次后不再重连，每次间隔1500毫秒


    @Override
    public void onCreate() {
        // EventBus is registered before initData because initData can already fire the first
        // request whose result comes back as an Event.
        binding = DeviceBluetoothConnectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        networkProgress = 0;
        startTime();
        getRobotInfo = 0;
        getAuthCode = 0;
        // Re-arms the shared flag that keeps the auth-result polling thread looping; it is cleared
        // on a successful bind, on a provisioning error and by the exit dialog's confirm button.
        INXNIConstant.ROTATION = true;
        // Only the value "bluetooth" starts a request in initData; with any other value this
        // screen only animates the first step.
        network = getIntent().getStringExtra("network");
        config_bean = (CreateDeviceParam) getIntent().getSerializableExtra("config_bean");
        animation = AnimationUtils.loadAnimation(this, R.anim.ceconnect_wifi_step);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        binding.connectLoadingStepOne.startAnimation(animation);
        binding.tvStepOne.setTextColor(getResources().getColor(R.color.textview_color1));

        if ("bluetooth".equals(network)) { // 蓝牙配网
            // Kept for later stages: tmallBluetoothNetwork reads its MAC, and case 103 fills in
            // the robot's addresses, UUID and product ID.
            bluetoothData = (BluetoothScanDeviceBean) getIntent().getSerializableExtra("bluetoothData");
            if(runnable == null) {
                runnable = new AliHttpRequest_Runnable();
            }
            // Case 102 in onMessageEvent re-issues this same call when it fails.
            runnable.initialization("getAuthCode" ,null);
        }
        binding.ivDeviceConnectReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick())
                    return;
                outConnectDialog(getString(R.string.N_Connect_Exit), "");
            }
        });
    }

    /**
     * Runs on the main thread and routes results by Event type: 7 for the device list, 102 for the
     * auth code, 103 for the robot information; other types fall through the switch untouched.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event messageEvent) {
        switch (messageEvent.getType()) {
            case 7://获取扫地机列表的结果
                if (messageEvent.isResult()) {
                    // Unchecked cast; the content of a successful type 7 Event is used as a list
                    // of Robot.
                    newDeviceList = (List<Robot>) messageEvent.getContent();
                    // An empty list ends this event without clearing mQueryThing, so queryRun's
                    // next poll tries again.
                    if (newDeviceList.size() <= 0)
                        return;
                    for (int i = 0; i < newDeviceList.size(); i++) {
                        // Matches on config_bean's thing name, the same object sent to the robot
                        // in connectBLE; config_bean must be non-null here.
                        if (newDeviceList.get(i).getDeviceId().equals(config_bean.getThingname())) {
                            // Ends queryRun's loop at its next check; a poll already sleeping
                            // still makes one more device-list request first.
                            mQueryThing = false;
                            handler.removeCallbacks(null);
                            mes = new Message();
                            mes.arg1 = 2;
                            mes.obj = newDeviceList.get(i);
                            handler.sendMessage(mes);
                        }
                    }
                }
                break;
            case 102://Wi-Fi蓝牙配网，获取AuthCode
                if (messageEvent.isResult()) {
                    /**成功后不再请求AuthCode，开始天猫蓝牙配网**/
                    getAuthCode = 5;
                    tmallBluetoothNetwork(bluetoothData);
                } else {
                    // Pre-increment counts this failure first. Example: from 0, failures one to
                    // five each retry and the sixth calls netWorkError, so at most six requests
                    // are made.
                    if (++getAuthCode > 5) {
                        netWorkError((String) messageEvent.getContent(), "获取ActhCode失败");
                    } else {
                        runnable.initialization("getAuthCode", null);
                    }
                }
                break;
            case 103:
                if (messageEvent.isResult()) {
                    // This stage moves the counter to 29 and restarts it, so it counts on to 34
                    // while the reply is parsed.
                    stopTime();
                    networkProgress = 29;
                    binding.tvConnectProgress.setText(networkProgress + "");
                    startTime();
                    // 201 is past the retry cap, so a later failure for this request makes ++ give
                    // 202 and opens ConnectionFailActivity instead of retrying.
                    getRobotInfo = 201; // 不在循环蓝牙配网结果
                    /**天猫蓝牙配网，获取到机器人返回的信息
                     * 获取到MAC地址、UUID和产品ID，连接机器人蓝牙，下发配网信息**/
                    String strResult = (String) messageEvent.getContent();
                    //解析结果
                    try {
                        // getString throws JSONException when any of the four keys is missing; the
                        // catch only prints it, so the flow stops here with the counter halting at
                        // 34.
                        JSONObject jsonObj = new JSONObject(strResult);
                        String bluetoothMac = jsonObj.getString("BluetoothMac");
                        String ty_pid = jsonObj.getString("ty_pid");
                        String ty_uuid = jsonObj.getString("ty_uuid");
                        String wifiMac = jsonObj.getString("WifiMac");
                        // A Bluetooth MAC that fails macCheck also ends the flow with nothing
                        // shown, the counter again stopping at 34.
                        boolean b = StringUtils.macCheck(bluetoothMac);
                        Log.d(TAG, "network======mac地址校验 macCheck ： " + b);
                        if (b) {
                            // Restarting from 34 lets the counter run to 99, about 13 s at 200 ms
                            // per tick (65 ticks), while BLE connects and the device list is
                            // polled.
                            stopTime();
                            networkProgress = 34;
                            binding.tvConnectProgress.setText(networkProgress + "");
                            // Wi-Fi credentials come from the Constants globals; the robot's Wi-Fi
                            // MAC goes into mac and its Bluetooth MAC into address.
                            bluetoothData.setWifiSSID(Constants.wifi_Name);
                            bluetoothData.setWifiPassWord(Constants.wifi_Pass);
                            bluetoothData.setMac(wifiMac);
                            bluetoothData.setAddress(bluetoothMac);
                            bluetoothData.setUuid(ty_uuid);
                            bluetoothData.setProductId(ty_pid);
                            bluetoothData.setDeviceType(301);
                            startTime();
                            Log.d(TAG, "network======开始涂鸦配网 :" + bluetoothMac + "," + ty_pid + "," + ty_uuid + "," + wifiMac);
                            // connectBLE reads bleAddress rather than bluetoothData, so it must be
                            // set before the call.
                            bleAddress = bluetoothData.getAddress(); // 蓝牙MAC地址
                            connectBLE();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(TAG, "network======配网失败========= 扫地机信息获取失败 ： " + (String) messageEvent.getContent());
                    // Retries until the counter passes 200. Example: from 0, failures 1 to 200
                    // each retry and the 201st opens ConnectionFailActivity; onDestroy sets 200,
                    // so one late failure goes straight there.
                    if (++getRobotInfo > 200) {
                        Intent_utils.enterIntentContext(this, ConnectionFailActivity.class, "device_type", config_bean.getDevice_type());
                        finish();
                    } else {
                        Log.d(TAG, "network======配网失败========= 扫地机信息获取失败 后再取一次： ");
                        runnable.initialization("getRobot_Information", null);
                    }
                }
                break;
        }
    }

    /**
     * 天猫蓝牙配网
     **/
    private void tmallBluetoothNetwork(BluetoothScanDeviceBean bean) {

        //注册授权码和绑定结果的请求服务
        ISoundBoxProvisionRequestService.registerRequestService(new ISoundBoxProvisionRequestService() {

            // Fields of the service object registered here; each polling pass reassigns them, so
            // they hold only the latest request and response.
            CheckAuthCodeBindForExtRequest.CheckAuthCodeBindForExtRequestUserInfo userInfo;
            CheckAuthCodeBindForExtRequest checkAuthCodeBindForExtRequest;
            CheckAuthCodeBindForExtResponse response;
            private int retryCnt = 0;

            // The provisioning SDK asks for the auth code through this method, and it answers at
            // once with the code stored in INXNIConstant.ALI_GENIE_AUTH_CODE.
            @Override
            public void getAuthCode(GetAuthCodeRequest request, IRequestCallback<String> callback) {
                //授权码由外部传入，在 pollingActivateBindings 之前执行
                Log.i(TAG, INXNIConstant.ALI_GENIE_AUTH_CODE + " : tmallBluetoothNetwork=======> getAuthCode : " + request);
                callback.onSuccess(INXNIConstant.ALI_GENIE_AUTH_CODE);
            }

            // Each call starts a new polling thread; the SDK hears back through callback only when
            // a bind check succeeds.
            @Override//轮训步骤
            public void getAuthResult(GetAuthResultRequest request, final IRequestCallback<GetAuthResultResponse> callback) {
                Log.i(TAG, "tmallBluetoothNetwork=======> getAuthResult ");
                pollingActivateBindings(callback);
            }

            //           轮询步骤
            private void pollingActivateBindings(final IRequestCallback<GetAuthResultResponse> iRequestCallback) {
                Log.i(TAG, "tmallBluetoothNetwork=======> ppppppppppppppppppppppppppp : " + INXNIConstant.USER_OPEN_ID);
                // The loop runs off the main thread and keeps going until ROTATION is false, which
                // happens on success below, on a provisioning error or when the user confirms
                // exit.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        while (INXNIConstant.ROTATION) {
                            try {
                                // Waits 1.5 s before every check, the first included, so checks
                                // come at most once per 1.5 s plus the request time.
                                Thread.sleep(1500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            try {
                                // A failure to build the client is only printed; the call below
                                // then uses whatever client holds, and any exception it throws is
                                // caught at the end of the pass.
                                client = AliGenieSdk.createClient(
                                        INXNIConstant.ALI_GENIE_ACCESS_KEY_ID,
                                        INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //封装对象
                            userInfo = new CheckAuthCodeBindForExtRequest.CheckAuthCodeBindForExtRequestUserInfo()
                                    .setEncodeType(INXNIConstant.ENCODETYPE)
                                    .setEncodeKey(INXNIConstant.ENCODEKEY)
                                    .setIdType("OPEN_ID")
                                    .setId(INXNIConstant.USER_OPEN_ID);

                            //授权码轮询
                            checkAuthCodeBindForExtRequest = new CheckAuthCodeBindForExtRequest()
                                    .setAuthCode(INXNIConstant.ALI_GENIE_AUTH_CODE)
                                    .setEncodeType(INXNIConstant.ENCODETYPE)
                                    .setEncodeKey(INXNIConstant.ENCODEKEY)
                                    .setUserInfo(userInfo);

                            try {
                                // A bind counts only when code is 200 and message is exactly
                                // "success"; a null code fails on unboxing, lands in the generic
                                // catch, and the loop tries again.
                                response = client.checkAuthCodeBindForExt(checkAuthCodeBindForExtRequest);
                                Integer code = response.getBody().code;
                                String message = response.getBody().message;
                                Log.i(TAG, "tmallBluetoothNetwork=======> 结果轮训 aa : "+code+" : "+message);
                                if (code == 200 && "success".equals(message)) {
                                    // Clearing ROTATION ends this loop after the current pass, so
                                    // this thread calls onSuccess at most once.
                                    INXNIConstant.ROTATION = false;
                                    // If reading the result throws after this, DEVICE_ID stays
                                    // empty and, with ROTATION already false, the loop ends
                                    // without answering the SDK.
                                    INXNIConstant.DEVICE_ID = "";
                                    CheckAuthCodeBindForExtResponseBody.CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo deviceOpenInfo = response.getBody().result.getDeviceOpenInfo();
                                    INXNIConstant.DEVICE_ID = deviceOpenInfo.id;
                                    // Written from this background thread and read later on the
                                    // main thread in handler cases 1 and 2.
                                    mTmallDeviceid = deviceOpenInfo.id;
                                    Log.i(TAG, "tmallBluetoothNetwork=======> 结果轮训 成功 deviceOpenInfo.id : " + deviceOpenInfo.id);
                                    Log.i(TAG, "tmallBluetoothNetwork=======> 结果轮训 成功 NXNIConstant.DEVICE_ID : " + INXNIConstant.DEVICE_ID);
                                    // The response carries the cloud device ID and the MAC passed
                                    // into tmallBluetoothNetwork, with fixed product and sub-model
                                    // values of 32.
                                    GetAuthResultResponse build = GetAuthResultResponse.builder()
                                            .deviceId(deviceOpenInfo.id)//天猫设备id
                                            .deviceName("soundbox")//唯一标识
                                            .mac(bean.getMac())//mac地址
                                            .deviceProductId(32)//品类值
                                            .deviceSubModelId(32)//型号值
                                            .deviceType(deviceOpenInfo.getIdType())//设备类型
                                            .build();
                                    iRequestCallback.onSuccess(build);
                                }
                            } catch (TeaException e) {
                                // Tea errors are logged only when both code and message are
                                // present; either way the loop goes on to the next pass.
                                if (!Common.empty(e.code) && !Common.empty(e.message)) {
                                    Log.i(TAG, "tmallBluetoothNetwork=======1111 结果轮训 失败 : "+e.code+" : "+e.message);
                                }
                            } catch (Exception e) {
                                // Other exceptions are wrapped in a TeaException so the same
                                // code-and-message check can be applied before logging.
                                TeaException error = new TeaException(e.getMessage(), e);
                                if (!Common.empty(error.code) && !Common.empty(error.message)) {
                                    Log.i(TAG, "tmallBluetoothNetwork=======2222 结果轮训 失败 : "+error.code+" : "+error.message);
                                }
                            }
                        }
                    }
                }).start();
            }
        });
        // Only mac comes from the scanned device; the remaining fields are fixed values.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = "YOUR_PRODUCT_KEY";
        deviceInfo.deviceName = "";
        deviceInfo.linkType = LinkType.ALI_GENIE_SOUND_BOX.getName();
        deviceInfo.deviceId = "";
        deviceInfo.genieProvisionModel = 7;
        deviceInfo.userId = "-1";
        deviceInfo.mac = bean.getMac();

        //1.配置设备信息[必选]
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        AddDeviceBiz.getInstance().setProvisionTimeOut(60);
        // startAddDevice reports through this listener; only onProvisionPrepare and
        // onProvisionedResult act, and the other callbacks just log.
        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            //2.预配网检测[必选]
            @Override
            public void onPreCheck(boolean result, DCErrorCode errorCode) {
                Log.i(TAG, result + " : tmallBluetoothNetwork=======> onPreCheck : " + errorCode);
            }

            //3.配网准备工作[必选]
            @Override
            public void onProvisionPrepare(int provisionType) {
                // Only provision type 1 hands over the Wi-Fi name and password held in Constants;
                // other types are just logged.
                if (provisionType == 1) {
                    AddDeviceBiz.getInstance().toggleProvision(Constants.wifi_Name, Constants.wifi_Pass, 100);
                }
                Log.i(TAG, Constants.wifi_Name + " : tmallBluetoothNetwork=======> onProvisionPrepare : " + provisionType);
            }

            //4.配网中[必选]
            @Override
            public void onProvisioning() {
                Log.i(TAG, " : tmallBluetoothNetwork=======> onProvisioning ：配⽹中");
            }

            //5.配网结果解析[必选]
            @Override
            public void onProvisionStatus(ProvisionStatus status) {
                Log.i(TAG, " : tmallBluetoothNetwork=======> onProvisionStatus  " + status.code() + " : " + status.message());
            }

            //6.配网结果回调[必选]
            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
                Log.i(TAG, " : tmallBluetoothNetwork=======> onProvisionedResult  b: " + isSuccess);
                Log.i(TAG, " : tmallBluetoothNetwork=======> onProvisionedResult deviceInfo: " + new Gson().toJson(deviceInfo));
                Log.i(TAG, " : tmallBluetoothNetwork=======> onProvisionedResult errorCode: " + error);
                // Success is judged by a null error rather than isSuccess; handler case 1 then
                // moves on to the robot information on the main thread.
                if (error == null) {
                    Message mes = new Message();
                    mes.arg1 = 1;
                    handler.sendMessage(mes);
                } else {
                    // On error the polling thread is stopped through ROTATION before leaving for
                    // ConnectionFailActivity.
                    INXNIConstant.ROTATION = false;
                    Intent_utils.enterIntentContext(DeviceBluetoothConnectActivity.this, ConnectionFailActivity.class, "device_type", config_bean.getDevice_type());
                    finish();
                }
            }
        });
    }

    /* 连接蓝牙模块 */
    private String bleAddress;
    /**
     * Obtained lazily from BluetoothModel.getInstance; the success handler, netWorkError, the exit
     * dialog and onDestroy each disconnect it when it is non-null.
     */
    private BluetoothModel model;

    /**
     * Connects to bleAddress and, once connected, sends config_bean as JSON in a netconfig
     * command, then starts queryRun to watch for the robot in the cloud. Each failure waits 1.5 s
     * and calls this method again, until the tenth failure ends in netWorkError, so at most ten
     * attempts are made.
     */
    private void connectBLE() {
        LogUtils.i("配网 连接 设备 address " + bleAddress);
        if(model == null)
            model = BluetoothModel.getInstance();
        model.connect(bleAddress).done(new DoneCallback<Void>() {
            @Override
            public void onDone(Void aVoid) {
                LogUtils.i("配网 连接 onDone");
                //连接上就弹出提示
                ToastUtil.show(DeviceBluetoothConnectActivity.this, getString(R.string.N_Connect_Ok), Toast.LENGTH_SHORT);
                Gson gson = new Gson();
                // The whole config_bean is serialised with Gson, so every field it holds goes to
                // the robot.
                String result = gson.toJson(config_bean);
                LogUtils.ls("配网 连接 下发给机器的数据 ：" + result);
                Cmd cmd = BleProtocol.netconfig(result);
                model.send(cmd);
                // A new thread per successful connect; mPollingFrequency is not reset in this
                // class, so a later run carries on from the earlier count.
                queryThread = new Thread(queryRun);
                queryThread.start();
            }
        }).fail(new FailCallback<BleException>() {
            @Override
            public void onFail(BleException e) {
                LogUtils.i("配网 连接 onFail");

                bleConnectFrequency++;
                // Equality ends retries exactly at the tenth failure; clearing mQueryThing first
                // stops any queryRun loop from an earlier connection.
                if (bleConnectFrequency == 10) {
                    mQueryThing = false;
                    ToastUtil.show(DeviceBluetoothConnectActivity.this, getString(R.string.N_Connect_No), Toast.LENGTH_SHORT);
                    netWorkError("蓝牙连接失败", "愚公配网");
                } else if (bleConnectFrequency > 0) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e1) {
                        e.printStackTrace();
                    }
                    connectBLE();
                }
            }
        });
    }

    /**
     * 退出配网弹窗
     *
     * @param title
     * @param content
     */
    private void outConnectDialog(String title, String content) {
        // Builds a modal dialog that touches outside cannot dismiss; confirm stops the polling
        // loop, the provisioning SDK, the counter and the BLE link, and cancel only closes the
        // dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView outLoginConfirm = dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView outLoginCancel = dialog.findViewById(R.id.btn_outLoginCancel);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        dialogTitle.setText(title);
        tvContent.setText(content);

        outLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                // ROTATION ends the auth-result loop, stopAddDevice halts the SDK flow and
                // stopTime freezes the counter, all before this screen is left.
                INXNIConstant.ROTATION = false;
                AddDeviceBiz.getInstance().stopAddDevice();
                stopTime();
                ToastUtil.show(DeviceBluetoothConnectActivity.this, "取消配网", Toast.LENGTH_SHORT);
                Log.i(TAG, " :----bbbbbb- 取消配网---> : ");
                if ("bluetooth".equals(network)) {
                    bluetoothData.getUuid();
                    if (model!=null)
                        model.disconnect();
                }
                dialog.dismiss();
                // Unregistering keeps late Events off this screen while it is left; onDestroy
                // checks registration first, so it does not unregister twice.
                if (EventBus.getDefault().isRegistered(DeviceBluetoothConnectActivity.this)) {
                    EventBus.getDefault().unregister(DeviceBluetoothConnectActivity.this);
                }
                Intent_utils.backIntent(DeviceBluetoothConnectActivity.this);
            }
        });

        outLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /* 配网失败*/
    private void netWorkError(String content, String source) {
        // runOnUiThread is needed because queryRun calls this from a background thread, and the
        // views below may only change on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model!=null)
                    model.disconnect();
                binding.connectLoadingStepOne.clearAnimation();
                binding.connectLoadingStepOne.setImageResource(R.mipmap.nonsupport_icon);
                binding.connectLoadingStepTwo.clearAnimation();
                binding.connectLoadingStepTwo.setImageResource(R.mipmap.nonsupport_icon);
                binding.lottieAnimationView.clearAnimation();
                ToastUtil.show(DeviceBluetoothConnectActivity.this, content, Toast.LENGTH_SHORT);
                String address = LocationUtils.getInstance().convertAddress(DeviceBluetoothConnectActivity.this); //获取地址

                // The failure record uses config_bean's thing name and device type with an empty
                // MAC, and puts "BLE " before the reason.
                ConfigRecordSaveParam param = new ConfigRecordSaveParam();
                param.setAddress(address);
                param.setMac("");
                param.setThing_name(config_bean.getThingname());
                param.setReason("BLE " + content);
                param.setResult("fail");
                param.setSub_type(config_bean.getDevice_type());
                AppContext.getAccountService().configRecordSave(param);

                //把错误原因提示
                try {//停一会儿是为了显示错误提示
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "netWorkError==错误来源============= " + content + " , " + source);
                // Every failure reported here ends the same way: the device type goes to
                // ConnectionFailActivity and this screen finishes.
                Intent_utils.enterIntentContext(DeviceBluetoothConnectActivity.this, ConnectionFailActivity.class, "device_type", config_bean.getDevice_type());
                finish();
            }
        });
    }
    /**配网时间*/
    private void startTime() {
        // Each call makes a new Timer whose task runs at once and then every 200 ms, raising
        // networkProgress by one and posting it as arg1 20. Example: from 0 the first tick shows
        // 1, and 19 is reached after about 3.6 s. Each caller stops the previous Timer first,
        // because starting another would leave two counting.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                networkProgress++;
                Message mes = new Message();
                mes.arg1 = 20;
                mes.arg2 = networkProgress;
                handler.sendMessage(mes);
            }
        };
        timer.schedule(task, 0, 200);
    }

    private void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    /**
     * 轮询设备列表的次数上限，超过后停止轮询
     */

    private final static long TIME_OUT = 40;
    /**
     * Counts device-list polls; with TIME_OUT 40 and a 5 s sleep each, polling gives up after
     * about 200 s.
     */
    private int mPollingFrequency = 0;
    /**
     * Loop flag for queryRun; it starts true and is cleared on a match in case 7, on timeout, on
     * the tenth BLE failure and in onDestroy.
     */
    private boolean mQueryThing = true;
    /**
     * Each pass sleeps 5 s and then asks for the device list, which case 7 of onMessageEvent
     * searches for the new robot.
     */
    private Runnable queryRun = new Runnable() {
        @Override
        public void run() {

            while (mQueryThing) {
                if (mPollingFrequency < TIME_OUT) {
                    mPollingFrequency++;
                    try {
                        Thread.sleep(5000);
                        LogUtils.i("配网 开启轮询----------");
                        AppContext.getAccountService().getDeviceList();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Clearing the flag first makes netWorkError the last thing this thread does.
                    mQueryThing = false;
                    netWorkError(getString(R.string.N_Connect_No), "愚公配网超时");

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy===============");
        // Releases what the stages may have started: counter, BLE link, Event subscription, query
        // thread and the pending request runnable.
        stopTime();
        if (model!=null)
            model.disconnect();
        // -1 means a late BLE failure becomes 0 and neither reconnects nor errors; 200 means a
        // late robot-info failure becomes 201 and opens ConnectionFailActivity instead of
        // retrying.
        bleConnectFrequency = -1;
        getRobotInfo = 200;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // mQueryThing is cleared before the interrupt so the woken thread exits instead of polling
        // again.
        mQueryThing = false;
        if (null != queryThread) {
            queryThread.interrupt();
        }
        if(runnable != null)
            ThreadUtils.getInstance().removeThread(runnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the exit dialog, so pressing it goes through the
        // dialog's teardown instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "onKeyDown ===============");
            outConnectDialog(getString(R.string.N_Connect_Exit), "");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
