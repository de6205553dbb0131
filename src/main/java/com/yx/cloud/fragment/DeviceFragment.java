/*
 * Shows the signed-in user's robots in a list with pull-to-refresh, a long-press delete-selection
 * mode, and per-row clean and recharge commands. It also lists nearby Bluetooth devices that can
 * be set up. Results arrive as EventBus `Event`s handled on the main thread in `onMessageEvent`,
 * switched on a numeric type: 7 is the device list, 92 a Bluetooth hit, and 95, 99, 107 and 104
 * are the steps of a Tmall Genie account chain. When the fetched list holds an x5-max robot and a
 * Tmall user id is known, the list is shown only when that chain finishes or gives up; otherwise
 * it is shown at once. While resumed, `DeviceListHandler` polls every robot's state every 3
 * seconds, and `onPause` stops the polling and the scans.
 */
package com.yx.cloud.fragment;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithThirdUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessAuthenticateResponseBody;
import com.aliyun.aligeniessp_1_0.models.ListDeviceByUserIdResponseBody;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanParam;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.activity.AddEquipmentActivity;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.activity.MainBottomTabActivity;
import com.yx.cloud.activity.SelectWIFIActivity;
import com.yx.cloud.adapter.AddDevice_BluetoothListAdapter;
import com.yx.cloud.adapter.DeviceListDataAdapter;
import com.yx.cloud.bean.tmall.AuthorizedLogin;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.network.ble.BluetoothModel;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.SharedPreferencesList;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.BounceLayout;
import com.yx.cloud.view.DefaultHeader;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备列表
 */
public class DeviceFragment extends Fragment {
    private View view;

    private RecyclerView deviceListData_rv;  //设备列表

    /**
     * 设备操作 删除
     */
    private RelativeLayout rlDeviceTitle;//设备列表
    private RelativeLayout rlDeleteDeviceFinishTitle;//删除设备指编辑状态
    private ImageView ivDeleteDeviceFinishIcon;//删除设备完成按钮
    private TextView ivDeleteDeviceCount;//选中删除设备 数量

    /**
     * Replaced wholesale on each successful fetch (event 7), so the click handlers, which read
     * this field, index the newest list rather than the empty list passed to the adapter's
     * constructor.
     */
    public List<Robot> newDeviceList;//设备list
    /**
     * One flag per robot, parallel to newDeviceList. It is emptied on each fetch and refilled with
     * false in handleDeviceList, so its size matches the list only after that list has been shown.
     */
    public List<Boolean> selectList;
    /**
     * Kept in step by the adapter's check callback and written into the delete-mode title.
     */
    public int count = 0;//列表中选中的个数
    private DeviceListDataAdapter listDataAdapter;
    private ImageView ivBottomTabAddDeviceIcon;//右上角icon
    private RecyclerView mBluetoothDeviceList;//蓝牙设备list
    private BluetoothScanDeviceBean scanBean;
    /**
     * Nearby BLE devices offered for setup. It is emptied on every resume and pull-to-refresh, and
     * entries are deduplicated by address as they arrive.
     */
    private List<BluetoothScanDeviceBean> scanBleDeviceList = new ArrayList<>();
    private AddDevice_BluetoothListAdapter bleAdapter;
    /**
     * Scratch flag for the address check in event 92; it is reset before each check.
     */
    private boolean doesItExist = false;//是否已经存在

    /**
     * Runs the named Tmall requests used below: "auth_login", "authentication",
     * "aligenie_user_info" and "getUserDevice_list".
     */
    private AliHttpRequest_Runnable aLi_interface = new AliHttpRequest_Runnable();


    private String device_type;

    /**
     * Assigned in startScan; onPause and the add icon call stopScanBle on it.
     */
    private BluetoothModel model;
    private MainBottomTabActivity activity;
    private LottieAnimationView lottieAnimationView;
    private BounceLayout bl_device;
    private DeviceListHandler handler;
    private FrameLayout fl_device_container;

    private LoadProgressDialog loadProgressDialog;


    /**
     * Retry counters for the Tmall steps. Each is pre-incremented on failure, so a step is re-sent
     * after its first and second failures and abandoned on the third (the value reaches 3 and `<
     * 3` is false). They are fields, so the count carries across calls on this fragment.
     */
    private int authorized = 0;//授权
    private int authentication = 0;//鉴权
    private int AligenieUserInfo = 0;//获取精灵用户信息

    private int tmallDeviceList = 0;//获取天猫设备列表
    /**
     * Tmall account devices from event 104; their deviceOpenId values are copied into AppContext's
     * tmall_deviceId.
     */
    private List<ListDeviceByUserIdResponseBody.ListDeviceByUserIdResponseBodyResult> tmall_result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.device_fragment_item, null);
        activity = (MainBottomTabActivity) getActivity();
        handler = new DeviceListHandler(this);
        // The guard avoids a duplicate registration, because onCreateView can run again on the
        // same fragment while onDestroy, which unregisters, runs once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initData();
        return view;
    }

    /**
     * Set during event 7 when any robot's productId is x5-max. Events 95 and 99 read it to decide
     * whether the Tmall chain should show the list.
     */
    private boolean isX5Device = false;

    private void initView(View view) {
        LogUtils.i(" 设备列表 fragment-----------initView");

        deviceListData_rv = (RecyclerView) view.findViewById(R.id.deviceListData);
        rlDeleteDeviceFinishTitle = (RelativeLayout) view.findViewById(R.id.rl_deleteDeviceFinish_title);
        rlDeviceTitle = (RelativeLayout) view.findViewById(R.id.rl_device_title);
        ivDeleteDeviceFinishIcon = view.findViewById(R.id.iv_deleteDeviceFinishIcon);
        ivDeleteDeviceCount = view.findViewById(R.id.iv_deleteDeviceCount);
        ivBottomTabAddDeviceIcon = (ImageView) view.findViewById(R.id.iv_bottom_tab_add_device_icon);
        lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottieAnimationView);
        mBluetoothDeviceList = (RecyclerView) view.findViewById(R.id.bluetoothDeviceList);
        bl_device = view.findViewById(R.id.bl_device);
        fl_device_container = view.findViewById(R.id.fl_device_container);


        // The bounce header goes into fl_device_container, and startRefresh below runs when a pull
        // triggers a refresh.
        bl_device.setBounceHandler(new NormalBounceHandler(), deviceListData_rv);
        bl_device.setEventForwardingHelper((v, dx, dy, scrollFinished) -> {
            return true;
        });
        bl_device.setHeaderView(new DefaultHeader(getActivity()), fl_device_container);
        bl_device.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // The refreshed robot list arrives as event 7, whose handler calls
                // setRefreshCompleted to end the pull state.
                scanBleDeviceList.clear();//清空蓝牙列表
                if (bleAdapter != null) bleAdapter.notifyDataSetChanged();//适配器刷新
                //请求设备列表更新 。 x5  来判断--
                AppContext.getAccountService().getDeviceList();
            }

            @Override
            public void startLoadingMore() {

            }
        });

    }

    private void initData() {
        newDeviceList = new ArrayList<>();
        selectList = new ArrayList<>();

        //设备列表 适配器
        listDataAdapter = new DeviceListDataAdapter(getActivity(), newDeviceList);
        deviceListData_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceListData_rv.setAdapter(listDataAdapter);
        //设备列表 删除设备状态里的 全选勾选
        listDataAdapter.setChecked(new DeviceListDataAdapter.onChecked() {
            @Override
            public void CheckedChanged(int position, boolean isChecked, CompoundButton buttonView) {

                //true 点击中   false 未点击
                if (isChecked) {
                    count++;
                } else {
                    count--;
                }
                LogUtils.i(position + " 设备列表 选中状态-----------" + isChecked + "  " + count+" size "+selectList.size());
                // Writes at the adapter position, so selectList must already have been sized by
                // handleDeviceList for the current list.
                selectList.set(position, isChecked);
                // The title string's {X} placeholder is replaced by the count; for example, after
                // two boxes are checked, {X} becomes "2".
                ivDeleteDeviceCount.setText(getString(R.string.H_Delete_title).replace("{X}",""+count));
            }

        });
        //设备列表  点击事件
        listDataAdapter.setOnItemClickListener(new DeviceListDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.i("设备列表 点击-----------" + bl_device.currentRefreshing);
                // A tap does nothing for a null entry, shows the offline dialog for an offline
                // robot, and is ignored while a refresh runs or delete mode is on.
                Robot robot = newDeviceList.get(position);
                if (robot != null) {
                    if (robot.isOnline()) {
                        if (!bl_device.currentRefreshing && !listDataAdapter.isShowSelect()) {//没在刷新  和未长按状态没点击 可以点击其他
                            // For x5-max robots the picture switch gets a one-element list holding
                            // the Tmall device id, or the plain device id when the Tmall id is
                            // null or empty.
                            if("x5-max".equals(robot.getProductId())) {
                                String tmalDeviceId = robot.getTmalDeviceId();
                                List<String> list = new ArrayList<>();
                                if (tmalDeviceId != null && !tmalDeviceId.equals("")) {
                                    list.add(tmalDeviceId);
                                } else {
                                    list.add(robot.getDeviceId());
                                }
                                SharedPreferencesList.switchRobotPictureX5(activity, "add", "white", list, "连接设备");
                            }

                            // Connects first, then sends the phone's time zone to the now-current
                            // device, then opens the control screen.
                            AppContext.get().connectDevice(newDeviceList.get(position));
                            //发送当前 本地的时区给 设备
                            AppContext.getProductService().sendTimeZoneToDevice();
                            // While recvActive is true, event 100002 no longer triggers a list
                            // refresh.
                            MyApplication.recvActive=true;
                            Intent_utils.enterIntent(activity, MainActivity2.class);

                            //停止蓝牙扫描
                            if (model != null) {
                                // Nearby scanning and local discovery are stopped once a robot is
                                // opened. The null check covers a tap before startScan has run.
                                model.stopScanBle();
                            }
                            LocalDeviceMgr.getInstance().stopDiscovery();
                        }
                    } else {
                        //显示离线提示
                        activity.deviceOffLineHintDialog();
                    }
                }

            }

            @Override
            public void onLongClick(View view, int position) {
                LogUtils.i("设备列表 长按------------" + bl_device.currentRefreshing);
                //正在刷新 或 长按状态到时候 不再需要长按
                if (!bl_device.currentRefreshing&&!listDataAdapter.isShowSelect()) {
                    rlDeviceTitle.setVisibility(View.GONE);
                    rlDeleteDeviceFinishTitle.setVisibility(View.VISIBLE);
                    activity.rg.setVisibility(View.GONE);
                    activity.mBottomTabRlDelete.setVisibility(View.VISIBLE);
                    ivDeleteDeviceCount.setText(getString(R.string.H_Delete_title).replace("{X}", "" + count));
                    listDataAdapter.showSelect(true);

                }
            }


            @Override
            public void setRechargeCommClick(int position) {
                LogUtils.i("设备列表 回充------------");
                Robot robot = newDeviceList.get(position);
                // Worked cases: state 3 only toasts "charging"; state 1 with mode 8 pauses
                // recharge; state 2 with mode 8 resumes it; anything else, such as state 2 with
                // mode 1 (a paused sweep), starts a new recharge.
                int workState = robot.getRobotStatus().getWorkState();
                int workMode = robot.getRobotStatus().getWorkMode();
                //充电中 就 toast 提示 充电中
                if (workState == 3) {
                    ToastUtil.showShort(getActivity(), R.string.H_State_Charging);
                } else {
                    if (workState == 1 && workMode == 8) {//workState 1 工作中 workMode  8回充中
                        robot.pauseRecharge();
                    } else if (workState == 2 && workMode == 8) {//workState 2 已暂停
                        robot.continueRecharge();
                    } else {
                        robot.startRecharge();
                    }
                }

                // Redraws the rows from the same list right after the command is issued.
                listDataAdapter.updateData(newDeviceList);
            }

            @Override
            public void setCleanCommClick(int position) {
                LogUtils.i("设备列表 清扫------------");
                Robot robot = newDeviceList.get(position);
                int workState = robot.getRobotStatus().getWorkState();
                int workMode = robot.getRobotStatus().getWorkMode();
                // workMode != 8 不是在回充点
                if (workState == 1 && workMode != 8) { //1 工作中  2 已暂停
                    robot.pauseSweep();
                } else if (workState == 2 && workMode != 8) {
                    robot.continueSweep(null);
                } else {
                    CleanParam param = new CleanParam();
                    param.setType(1);  //1全局 2自定义房间 3区域
                    robot.startSweep(param);
                }
                listDataAdapter.updateData(newDeviceList);

            }

        });

        //设备列表 删除状态下 完成点击事件
        ivDeleteDeviceFinishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlDeviceTitle.setVisibility(View.VISIBLE);
                rlDeleteDeviceFinishTitle.setVisibility(View.GONE);
                activity.rg.setVisibility(View.VISIBLE);
                activity.mBottomTabRlDelete.setVisibility(View.GONE);
                // Every flag is cleared so the next delete session starts with nothing checked.
                for (int i=0,l=selectList.size();i<l;i++){
                    selectList.set(i,false);
                }
                listDataAdapter.showSelect(false);
            }
        });

        //右上角+加设备
        ivBottomTabAddDeviceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on model having been set by startScan, which onResume runs.
                model.stopScanBle();
                Intent_utils.enterIntent(getActivity(), AddEquipmentActivity.class);
            }
        });


        //添加设备适配器--蓝牙扫描列表
        bleAdapter = new AddDevice_BluetoothListAdapter(activity, scanBleDeviceList);
        mBluetoothDeviceList.setLayoutManager(new LinearLayoutManager(activity));
        mBluetoothDeviceList.setAdapter(bleAdapter);
        bleAdapter.setOnItemClickListener(new AddDevice_BluetoothListAdapter.OnItemClickListener() {//条目点击事件
            @Override
            public void onItemClick(View view, int position) {
                // Records the bluetooth series in shared preferences before setup starts.
                SharedPrefsUtil.putValue(activity, "ROBOT_SERIES", "robot_series", "bluetooth");
                BluetoothScanDeviceBean bean = scanBleDeviceList.get(position);
                String source = bean.getSource();
                String name = bean.getName();
                // The network device type is derived from the advertised name and passed on to the
                // Wi-Fi setup screen.
                String deviceType = ProductConfigConstants.getNetworkDeviceType(name);
                // Only "yugong" beans open setup; scanDataPackage gives every bean that source.
                if ("yugong".equals(source)) { //yugong ble
                    //跳转到配网页面
                    Intent intent = new Intent(activity, SelectWIFIActivity.class);
                    intent.putExtra("network", "bluetooth");
                    intent.putExtra("source", "other");
                    intent.putExtra("bluetoothData", bean);
                    intent.putExtra("device_type", deviceType);
                    startActivity(intent);
                }
            }
        });

        // The dialog is dismissed when event 7 arrives, whether or not the fetch succeeded.
        loadProgressDialog= new LoadProgressDialog(activity);
        loadProgressDialog.show();
        // Any current device connection is dropped before the first list fetch, so this screen
        // starts with no robot connected.
        AppContext.get().disconnectDevice();
        AppContext.getAccountService().getDeviceList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Scanning restarts on every resume, so stale entries are dropped first.
        scanBleDeviceList.clear();//清空蓝牙列表
        if (bleAdapter != null) bleAdapter.notifyDataSetChanged();//适配器刷新
        // The "init" source never leads on to the Tmall device fetch, because events 99 and 107
        // fetch devices only for the "device_list" source.
        checkTmallAccountIsValid("init");
        startScan();
        // Starts the status poll now; requestDeviceListStatus then re-posts it every 3 seconds.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(" 设备列表 fragment-----------onPause");
        // Removing both message types stops the poll and any pending Tmall retry while the
        // fragment is not visible.
        handler.removeMessages(1);
        handler.removeMessages(2);

        model.stopScanBle();
        LocalDeviceMgr.getInstance().stopDiscovery();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    private void startScan() {
        LogUtils.i(" 设备列表 fragment-----------start Scan");
        // Starts the Tmall Bluetooth scan alongside the app's own BLE scan below.
        AliGenieSdk.tmallBluetoothScan(activity);//开启天猫蓝牙扫描
        model = BluetoothModel.getInstance();
        model.startScanBle(new BluetoothModel.BLEScanCallback() {
            @Override
            public void onDeviceFind(BluetoothDevice device) {
                String name = device.getName();

                //设备名包含 INXNI 或 ROBOT-yx
                if (name != null && (name.contains("INXNI") || name.contains("ROBOT-yx"))) {
                    //不显示 X5MAX 的蓝牙
                    if (name.contains("X5Max")) {
                        // Names containing X5Max are skipped even when they also contain INXNI or
                        // ROBOT-yx.
                        return;
                    }
                    LogUtils.i("--------------------------------扫描到了: " + name +
                            " ," + device.getAddress());

                    // The device is sent on as a type-92 event; onMessageEvent turns it into a
                    // list entry.
                    Event.newBuilder()
                            .type(92)
                            .content(device)
                            .send();
                }
            }
        });
    }

    /**
     * Runs on the main thread, so every case may touch views. Unknown types fall through the
     * switch unhandled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

        switch (event.getType()) {

            //删除设备
            case 22:
                // A successful delete simply refetches the list, which then arrives as event 7.
                if (event.isResult()) {
                    AppContext.getAccountService().getDeviceList();
                } else {
                    ToastUtil.showShort(getActivity(), R.string.U_T_Delete_No);
                }
                break;

            //获取设备列表
            case 7:
                bl_device.setRefreshCompleted();//停止刷新
                //关闭 loading 弹窗
                if (loadProgressDialog != null && loadProgressDialog.isShowing())
                    loadProgressDialog.dismiss();

                // Both lists are emptied before the field is pointed at the new content;
                // selectList is refilled only when handleDeviceList runs.
                if (event.isResult()) {
                    newDeviceList.clear();
                    selectList.clear();
                    newDeviceList = (List<Robot>) event.getContent();
                    // Gson cannot walk a robot (its executor reaches threads), so the list is logged by size.
                    LogUtils.i(newDeviceList.size() + " : 获取设备列表");
                    isX5Device = false;

                    //设备获取完毕 如果没有设备 就显示 绘图
                    if(newDeviceList.size() == 0){
                        deviceListData_rv.setVisibility(View.GONE);
                        lottieAnimationView.setVisibility(View.VISIBLE);
                    }else{
                        for (int i = 0,l= newDeviceList.size();i < l; i++) {
                            String productId = newDeviceList.get(i).getProductId();
                            LogUtils.i("获取设备列表 productId : " + productId);
                            // Scans the whole list; a single x5-max robot is enough to send the
                            // display through the Tmall chain.
                            if (productId.equals("x5-max")) {
                                isX5Device = true;
                            }
                        }

                        //如果是x5 并且已经登录了天猫账号的才去做后续天猫操作
                        if (isX5Device&&!"".equals(INXNIConstant.USER_ID)){
                            LogUtils.i(" 开始获取天猫设备 ");
                            //先校验token 是不是过期
                            checkTmallAccountIsValid("device_list");
                        }else {
                            //如果不是x5 ---直接显示设备列表
                            handleDeviceList(newDeviceList,"没有x5机器");
                        }
                    }
                } else {
                    //获取设备列表失败
                    deviceListData_rv.setVisibility(View.GONE);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }

                break;

            //获取设备状态监听
            case 1004:
                // Status updates change the robots in place, so a redraw is enough.
                listDataAdapter.notifyDataSetChanged();

                break;

            case 92://蓝牙扫描
                BluetoothDevice b = (BluetoothDevice) event.getContent();
                LogUtils.i(b.getName() + " ," + b.getAddress() + " yugong Bluetooth scan  :::::::::::::::::::::::::: " + new Gson().toJson(b));
                doesItExist = false;
                // Duplicate check by MAC address: a device already seen at the same address is not
                // added again and the adapter is not redrawn.
                if (scanBleDeviceList.size() > 0) {
                    for (int i = 0; i < scanBleDeviceList.size(); i++) {//避免重复扫描到设备
                        if (b.getAddress().equals(scanBleDeviceList.get(i).getAddress())) {
                            doesItExist = true;
                        }
                    }

                }
                if (!doesItExist) {
                    scanDataPackage("yugong", b, null);
                    bleAdapter.notifyDataSetChanged();
                }

                break;

            /**
             * 天猫 授权登录结果返回
             */
            case 95: {
                // Result of "auth_login". Success either stores the session id (code 5140001) or
                // saves the new token and its expiry and goes on to "authentication" with the same
                // auth source.
                if (event.isResult()) {
                    AuthLoginWithThirdUserInfoResponseBody bodyResponse = (AuthLoginWithThirdUserInfoResponseBody) event.getContent();
                    Integer code = bodyResponse.code;
                    LogUtils.i("授权登录 结果返回 " + " :" + code);


                    // In this branch no authentication follows, so for an x5 list the chain ends
                    // here and the robots are shown.
                    if (code == 5140001) {  //用户未绑定天猫精灵用户
                        INXNIConstant.SESSION_ID = bodyResponse.getDataObj().getSessionId();


                        /**
                         * 如果有x5 机器 直接显示设备列表
                         */
                        if(isX5Device&&!"".equals(INXNIConstant.USER_ID)){
                            handleDeviceList(newDeviceList,"666666");
                        }

                    } else {

                        String authSource = (String) event.getExtra();//鉴权 来源
                        //每次授权登录后更新 ACCESS_TOKEN
                        INXNIConstant.ACCESS_TOKEN = bodyResponse.getResult().getLoginStateAccessToken();
                        // The token and its expiry time are persisted here for the next
                        // checkTmallAccountIsValid call to read back.
                        SharedPrefsUtil.putValue(activity, "TMALL_ACCESS_TOKEN", "tmall_access_token", INXNIConstant.ACCESS_TOKEN);

                        //鉴权token 过期时间
                        Long expiredTimeLong = bodyResponse.getResult().getExpiredTimeLong();
                        SharedPrefsUtil.putValue(activity, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", expiredTimeLong);

                        //用新的 token 鉴权
                        AuthorizedLogin authorizedLogin = new AuthorizedLogin();
                        authorizedLogin.setAccessToken(INXNIConstant.ACCESS_TOKEN);
                        authorizedLogin.setAuthSource(authSource);
                        aLi_interface.initialization("authentication", authorizedLogin);
                    }


                } else {
                    // A retried login carries no auth source. After the third failure the list is
                    // shown only for an x5 list that is not empty.
                    if (++authorized < 3) {
                        AuthorizedLogin authorizedLogin = new AuthorizedLogin();
                        authorizedLogin.setSceneCode(INXNIConstant.SCENE_CODE);
                        authorizedLogin.setThirdUserType(INXNIConstant.THIRUSER_TYPE);
                        authorizedLogin.setThirdUserIdentifier(INXNIConstant.USER_ID);
                        aLi_interface.initialization("auth_login", authorizedLogin);
                    } else if (isX5Device && newDeviceList.size() > 0) {
                        //授权登录失败 直接显示设备列表
                        handleDeviceList(newDeviceList,"33333");
                    }
                }
                break;
            }

            /*
             * 鉴权结果返回
             */
            case 99: {
                // The list's own checks carry their auth source; an authentication without one is
                // the bind screen's, which goes on to the user info itself.
                if (event.getExtra() == null) break;
                // Success needs both code 200 and message "OK". The returned open id, encoding
                // fields and scene code are kept in INXNIConstant for later requests.
                if (event.isResult()) {
                    EcologyOpennessAuthenticateResponseBody body = (EcologyOpennessAuthenticateResponseBody) event.getContent();
                    LogUtils.i("  鉴权AccessToken是否有效 结果返回  :" + body.getCode() + " " + body.getMessage());
                    Integer code = body.getCode();
                    String message = body.getMessage();
                    String authSource = (String) event.getExtra();//鉴权 来源
                    if (200 == code && "OK".equals(message)) {
                        /**
                         * 获取登录用户云端标识
                         */
                        EcologyOpennessAuthenticateResponseBody.EcologyOpennessAuthenticateResponseBodyResult result = body.getResult();
                        INXNIConstant.USER_OPEN_ID = result.getUserOpenId();
                        INXNIConstant.ENCODETYPE = result.getEncodeType();
                        INXNIConstant.ENCODEKEY = result.getEncodeKey();
                        INXNIConstant.SCENE_CODE = result.getSceneCode();
                        SharedPrefsUtil.putValue(activity, "TMALL_USER_OPEN_ID", "tmall_user_open_id", INXNIConstant.USER_OPEN_ID);

                        String tmall_aligenie_user_info = SharedPrefsUtil.getValue(activity, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "");
                        LogUtils.i(authSource + " : 获取天猫用户信息 " + tmall_aligenie_user_info);
                        //天猫用户昵称和头像
                        if (tmall_aligenie_user_info.equals("")) { //没有用户信息就去 查一次， 不用每次都查。
                            AuthorizedLogin authorizedLogin = new AuthorizedLogin();
                            authorizedLogin.setAccessToken(INXNIConstant.ACCESS_TOKEN);
                            authorizedLogin.setAuthSource(authSource);
                            aLi_interface.initialization("aligenie_user_info", authorizedLogin, activity);
                        } else if (authSource.equals("device_list")) {
                            //如果用户信息已经有了 ，直接查设备
                            aLi_interface.initialization("getUserDevice_list", null);
                        }
                    } else {
                        // Retries keep the auth source. After the third failure, a non-empty list
                        // is shown and the stored token is blanked.
                        if (++authentication < 3) {
                            AuthorizedLogin authorizedLogin = new AuthorizedLogin();
                            authorizedLogin.setAccessToken(INXNIConstant.ACCESS_TOKEN);
                            authorizedLogin.setAuthSource(authSource);
                            aLi_interface.initialization("authentication", authorizedLogin);
                        }else {
                            //如果鉴权失败/ 直接显示设备列表
                            if (newDeviceList.size() > 0) {
                                LogUtils.i("鉴权失败");
                                handleDeviceList(newDeviceList,"99999");
                            }

                            /**----
                             * 鉴权失败 ，删除 保存的天猫的 access_token / 这时候 设备列表重新获取的时候 就又会走授权登录了
                             */
                            SharedPrefsUtil.putValue(activity, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
                        }

                    }
                }
                break;
            }

            // Result of "aligenie_user_info". The nickname is cached in shared preferences and
            // INXNIConstant, and the chain continues to the device fetch only for "device_list".
            case 107: {
                if (event.isResult()) {
                    String userInfo = (String) event.getContent();
                    SharedPrefsUtil.putValue(activity, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", userInfo);
                    INXNIConstant.TMALL_USER_NICK_NAME = userInfo;
                    LogUtils.i(" 获取三方绑定的精灵账号信息 结果返回  :" + userInfo);
                    String authSource = (String) event.getExtra();//鉴权 来源
                    //查询设备列表
                    if ("device_list".equals(authSource)) {
                        aLi_interface.initialization("getUserDevice_list", null);
                    }
                } else {
                    // The retry is sent with no auth source, so a later success there does not go
                    // on to the device fetch.
                    if (++AligenieUserInfo < 3) {
                        aLi_interface.initialization("aligenie_user_info", null);
                    }
                }
                break;
            }

            // Result of "getUserDevice_list", the last step. Success or a third failure both show
            // a non-empty robot list.
            case 104: {
                if (event.isResult()) {
                    tmall_result = (List<ListDeviceByUserIdResponseBody.ListDeviceByUserIdResponseBodyResult>) event.getContent();
                    LogUtils.i("天猫账号下的设备 列表 ： " + new Gson().toJson(tmall_result));


                    //保存天猫设备 id
                    AppContext.get().tmall_deviceId.clear();
                    if (tmall_result.size() > 0) {
                        for (int i = 0; i < tmall_result.size(); i++) {
                            AppContext.get().tmall_deviceId.add(tmall_result.get(i).deviceOpenId);
                        }
                    }

                    //设备列表不为空时显示
                    if (newDeviceList.size() > 0) {
                        handleDeviceList(newDeviceList,"8888");
                    }

                } else {
                    if (++tmallDeviceList < 3) {
                        aLi_interface.initialization("getUserDevice_list", null);
                    } else {
                        //天猫设备没获取到
                        if (newDeviceList.size() > 0) {
                            handleDeviceList(newDeviceList,"2222");
                        }
                    }
                }
                break;
            }


            // Refetches the list only while no robot has been opened from this screen.
            case 100002:
                if(event.isResult()){
                    if(!MyApplication.recvActive){
                        try {
                            // The subscriber runs in main mode, so this 500 ms sleep blocks the UI
                            // thread before the refetch.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        LogUtils.i("机器按键重置了bbbb ："+"广播了"+(boolean)event.getContent());
                        AppContext.getAccountService().getDeviceList();
                    }

                }
                break;
        }

    }

    /**
     * 请求各设备状态，3 秒后再次请求
     */
    public void requestDeviceListStatus() {
        // Asks each robot for its state; the updates come back as event 1004, which redraws the
        // list.
        for (int i = 0; i < newDeviceList.size(); i++) {
            newDeviceList.get(i).getDeviceState();

        }
           // Self-rescheduling: each message 1 posts another after 3000 ms, until onPause removes
           // it.
           handler.sendEmptyMessageDelayed(1, 3000);
    }


    /**
     * 扫描得到的设备进行封装
     *
     * @param flag   扫描设备的来源
     * @param device yugong
     * @param info   tuya
     */
    private void scanDataPackage(String flag, BluetoothDevice device, DeviceInfo info) {
        // Always builds a new bean with source "yugong" from the device's address and name.
        scanBean = new BluetoothScanDeviceBean();
        scanBean.setSource("yugong");
        scanBean.setAddress(device.getAddress());
        scanBean.setName(device.getName());
        scanBleDeviceList.add(scanBean);
    }

    /**
     *  检测 天猫账号 是否过期，走不同的步骤
     * @param autoSource 来源
     */
    public void checkTmallAccountIsValid(String autoSource) {
        // USER_ID empty means no Tmall login yet. The check is then retried after 1.5 s through
        // message 2, under the handler's own source label.
        if (!"".equals(INXNIConstant.USER_ID)) {
            //获取本地 access_token
            String tmall_access_token = SharedPrefsUtil.getValue(activity, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
            INXNIConstant.ACCESS_TOKEN = tmall_access_token;
            // Only whether a token exists is logged, never the token itself.
            LogUtils.i(autoSource + " : ggggggg mAccessToken aa : " + ("".equals(tmall_access_token) ? "empty" : "***"));

            //获取 天猫用户id
            String tmall_user_open_id = SharedPrefsUtil.getValue(activity, "TMALL_USER_OPEN_ID", "tmall_user_open_id", "");
            INXNIConstant.USER_OPEN_ID = tmall_user_open_id;

            // Defaults to 0 when no expiry was ever saved, which makes the difference negative and
            // forces a fresh login.
            long authentication_time = SharedPrefsUtil.getValue(activity, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", 0L);
            LogUtils.i(authentication_time + " ： 上次存储的 天猫用户id : " + INXNIConstant.USER_OPEN_ID);

            //毫秒时间差
            long diffTime = authentication_time - System.currentTimeMillis();
            LogUtils.i("毫秒时间戳 : " + diffTime);
            /**
             * 判断 accessToken 剩余有效期是否小于 12 小时
             */
            if (diffTime < 12 * 60 * 60 * 1000) {//时间小于12小时 就 授权登录一次，获取最新的 access_token(鉴权保证有效才能用)
                // The stored token is blanked before logging in again; event 95 writes the new one
                // on success.
                SharedPrefsUtil.putValue(activity, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");//删除 如果原来是正常的access_token
                //授权登录
                LogUtils.i("授权登录 INXNIConstant.USER_ID :" + INXNIConstant.USER_ID);
                AuthorizedLogin authorizedLogin = new AuthorizedLogin();
                authorizedLogin.setSceneCode(INXNIConstant.SCENE_CODE);
                authorizedLogin.setThirdUserType(INXNIConstant.THIRUSER_TYPE);
                authorizedLogin.setThirdUserIdentifier(INXNIConstant.USER_ID);
                authorizedLogin.setAuthSource(autoSource);
                // The auth source travels with the request so that events 95, 99 and 107 can tell
                // the list fetch apart from the resume check.
                aLi_interface.initialization("auth_login", authorizedLogin);

            } else {
                //没有过期 直接鉴权
                INXNIConstant.ACCESS_TOKEN = tmall_access_token;
                AuthorizedLogin authorizedLogin = new AuthorizedLogin();
                authorizedLogin.setAccessToken(INXNIConstant.ACCESS_TOKEN);
                authorizedLogin.setAuthSource(autoSource);
                // A token with at least 12 h left is only checked. Event 99 handles the result and
                // retries a failed check.
                aLi_interface.initialization("authentication", authorizedLogin);
            }

        } else {//还没有用户id 1.5 秒后重试
            LogUtils.i("INXNIConstant.USER_ID is null");
            // Message 2 is handled by DeviceListHandler, which calls back into this method.
            handler.sendEmptyMessageDelayed(2, 1500);
        }
    }


    /**
     * 保存设备列表到全局并显示
     */
    private void handleDeviceList(List<Robot> newDeviceList,String from) {
        // "from" only tags the log with the path that led here.
        LogUtils.i("handleDeviceList > "+from);

        //存到全局 供 后面用
        AppContext.get().setDeviceList(newDeviceList);
        // Adds one false flag per robot, giving selectList the size the check callback indexes
        // into.
        for (int i = 0; i < newDeviceList.size(); i++) {
            selectList.add(false);
        }

        lottieAnimationView.setVisibility(View.GONE);
        deviceListData_rv.setVisibility(View.VISIBLE);
        // Picture switching uses the global list just stored, not the parameter.
        SharedPreferencesList.switchRobotPicture(activity, "add", "white", AppContext.get().getDeviceList(), "11111");
        listDataAdapter.updateData(newDeviceList);
        LogUtils.i("切换机器人图片 : " + AppContext.get().getDeviceList().size());

    }


    /**
     * Static, and holds the fragment through a SoftReference, so queued messages do not keep the
     * fragment strongly reachable. Messages are dropped once the reference is cleared.
     */
    private static class DeviceListHandler extends Handler {
        public static final int MSG_REQUEST_DEVICE_STATUS = 1;
        public static final int MSG_REQUEST_TMALL_AUTH = 2;
        SoftReference<DeviceFragment> mFragRef;

        public DeviceListHandler(DeviceFragment f) {
            mFragRef = new SoftReference<>(f);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A cleared reference means the fragment was collected; the message is then ignored.
            DeviceFragment f = mFragRef.get();
            if (f != null) {
                if (msg.what == MSG_REQUEST_DEVICE_STATUS) {
                    f.requestDeviceListStatus();
                } else if(msg.what == MSG_REQUEST_TMALL_AUTH){
                    // Retries the Tmall check under its own source label, which never leads on to
                    // the device fetch.
                    f.checkTmallAccountIsValid("重复获取");
                }
            }
        }
    }


}
