/*
 * Activity for one connected robot: a ViewPager of lazy-loading fragments picked by product id, a
 * list of status and fault messages, a robot-icon colour popup, and a firmware-upgrade prompt. The
 * upgrade prompt works in two steps: confirming sets the static remindUpdate flag and requests the
 * package, and the type-199 event then forwards the download URL to the device and opens an
 * upgrade screen. MainHandler runs two self-rescheduling loops on the main thread, a map/state
 * poll every 3 s and a keep-alive heartbeat every 10 s. Both stop once no current device exists
 * and are cleared in onDestroy. dispatchTouchEvent watches every gesture to close the bottom panel
 * on a fast downward fling and to record horizontal swipe direction in Constants.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.resp.YuGongRespData;
import com.iot.sweeper.AppContext;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.adapter.MainAdapter;
import com.yx.cloud.adapter.MainMesListAdapte;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.base.LazyLoadFragment;
import com.yx.cloud.bean.MainMesListBean;
import com.yx.cloud.bean.RobotIconColorBean;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.ActivityMainBinding;
import com.yx.cloud.fragment.BaseStationFragment;
import com.yx.cloud.fragment.MainFragment;
import com.yx.cloud.fragment.MenuRightFragment;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPreferencesList;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.StatusBarColorUtils;
import com.yx.cloud.utils.ThreadUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.BottomSettingView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity2 extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * What value for MainHandler's heartbeat loop; sendAliveHeartBeat posts the same value as the
     * literal -1.
     */
    private final static int MSG_KEEP_ALIVE = -1;

    /**
     * Minimum downward travel for closing the bottom panel, compared against half the finger's
     * real travel, so the finger must move more than 700 px.
     */
    private static final int FLING_MIN_DISTANCE_TOUCH = 350;
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;

    /**
     * Set back to true whenever the pager starts being dragged; other classes may read it because
     * it is public.
     */
    public boolean isMianShow = true;
    private int currentItem;
    public MyApplication application;
    public ActivityMainBinding binding;

    private List<Fragment> mainfragmentList;
    private MainAdapter mainAdapter;

    private VelocityTracker mVelocityTracker;   //手指滑动速度从 VelocityTracker 对象获取。

    private float yVelocity;

    /**
     * Y of the last ACTION_DOWN; each ACTION_MOVE compares touchMoveY against it.
     */
    private float touchDownY = 0L;     //按下位置
    private float touchMoveY = 0L;     //移动位置

    private Handler myHandler;
    public AliHttpRequest_Runnable runnable;

    private FragmentManager fm;
    /**
     * Static, so it is shared by every instance of this activity. It is true only between
     * confirming the firmware dialog and the next handled type-199 event or onPause.
     */
    private static boolean remindUpdate;

    private boolean islockScreen = false;    //解锁


    /**
     * Holds the activity through a SoftReference; each message it handles selects the pager page
     * whose index is msg.what.
     */
    private MainFragmentHandler handler;
    public MainFragment mainFragment;
    BaseStationFragment bf;

    public Dialog dialog, firmware_dialog;

    public List<MainMesListBean> mMesListData;
    public MainMesListAdapte mesAdapte;

    private PopupWindow popupWindow;
    private JSONObject productConfig;

    /**
     * startX is recorded on ACTION_DOWN; a horizontal move counts as a swipe only once it goes
     * beyond criticalValue pixels.
     */
    private int startX;
    private int criticalValue = 50;

    /**
     * Order matters here: the binding must be inflated before initData, which wires its views and
     * builds the pager. myHandler must exist before the two messages start the poll loop (what 74)
     * and the heartbeat loop (MSG_KEEP_ALIVE) right away.
     */
    @Override
    public void onCreate() {
        Log.i(TAG, "---------------- bottomLayoutView     oncreate : " );
        StatusBarColorUtils.fullScreen(this);
        application = (MyApplication) getApplicationContext();

        handler = new MainFragmentHandler(MainActivity2.this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        runnable = new AliHttpRequest_Runnable();

        initData();
        myHandler = new MainHandler(this);
        myHandler.sendEmptyMessage(74);
        myHandler.sendEmptyMessage(MSG_KEEP_ALIVE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the check stops EventBus from
        // failing on a second register. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        application = (MyApplication) getApplicationContext();

        if (islockScreen) {
            islockScreen = false;
        }
        // Calls the account service on every start with a null argument; its effect depends on
        // that service.
        AppContext.getAccountService().hasNewNotification(null);
    }

    /**
     * Builds the pager listener, the message RecyclerView and the toolbar clicks, then builds the
     * fragment pages. mVelocityTracker is obtained first because dispatchTouchEvent feeds it from
     * the first touch.
     */
    private void initData() {
        mVelocityTracker = VelocityTracker.obtain();

        binding.mMainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setCurrentPage(i);
                setPageSelectStateChange(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 0 is ViewPager's idle state and 1 is dragging. While the finger drags
                // pages, the preferences and unfold controls of the bottom panel stop responding,
                // and they respond again once scrolling settles. State 2 (settling) is not
                // handled, so the controls stay as dragging left them until idle.
                switch (i) {
                    case 0:
                        // currentItem is updated only when scrolling has fully stopped, so during
                        // a drag it still holds the page the drag started on.
                        currentItem = binding.mMainViewPager.getCurrentItem();
                        mainFragment.bottomLayoutView.mTvPreferences.setClickable(true);
                        mainFragment.bottomLayoutView.mCbMainBottomUnfold.setClickable(true);
                        break;
                    case 1:
                        Log.i(TAG, currentItem + " : ---onPageScrollStateChanged----000000000000-----: " + i);
                        mainFragment.bottomLayoutView.mTvPreferences.setClickable(false);
                        mainFragment.bottomLayoutView.mCbMainBottomUnfold.setClickable(false);
                        isMianShow = true;
                        break;
                }
            }
        });

        mMesListData = new ArrayList<>();
        LinearLayoutManager mesmanager = new LinearLayoutManager(this);
        binding.mainMesList.setLayoutManager(mesmanager);         //给RecyclerView设置布局管理器
        mesAdapte = new MainMesListAdapte(this, mMesListData);
        binding.mainMesList.setAdapter(mesAdapte);

        // The close-icon listener is attached only when an item is clicked, and it removes by the
        // position captured at that moment. For example, tapping item 1 and then its close icon
        // removes index 1 of mMesListData and redraws the whole list.
        mesAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImageView ivMessageClose = view.findViewById(R.id.tv_messageClose);
                ivMessageClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastClick swallows repeated taps, so one double tap cannot remove two
                        // entries.
                        if (RomUtils.isFastClick()) {
                            return;
                        }
                        mMesListData.remove(position);
                        mesAdapte.notifyDataSetChanged();
                    }
                });

            }
        });

        binding.ivMainReturn.setOnClickListener(this);
        binding.ivRightMenu.setOnClickListener(this);
        binding.ivGreatManyIcon.setOnClickListener(this);

        // fm must be set before mainHandleDeviceList, because that method builds the adapter and
        // the fragment transaction from it.
        fm = getSupportFragmentManager();
        mainHandleDeviceList();
    }


    /**
     * Handles the toolbar buttons as well as taps on the two four-step guide overlays. Each tap on
     * guide layout N hides it and shows layout N+1, and a tap on layout 04 hides all four and
     * dismisses that guide's dialog. The base-station branches use bf, which is set only for the
     * "x5-max" product.
     */
    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_mainReturn) {
            // Clears the global receive flag before disconnecting, then goes back to the tab
            // activity, the same steps as the hardware back key in onKeyDown.
            MyApplication.recvActive = false;
            AppContext.get().disconnectDevice();
            Intent_utils.backIntent(this, MainBottomTabActivity.class);

        } else if (id == R.id.iv_rightMenu) {
            Intent_utils.enterIntent(this, MenuRightFragment.class);
        } else if (id == R.id.base_station_guide_layout01) {
            bf.baseStationGuideLayout01.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout02.setVisibility(View.VISIBLE);
            bf.baseStationGuideLayout03.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout04.setVisibility(View.INVISIBLE);
        } else if (id == R.id.base_station_guide_layout02) {
            bf.baseStationGuideLayout01.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout02.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout03.setVisibility(View.VISIBLE);
            bf.baseStationGuideLayout04.setVisibility(View.INVISIBLE);
        } else if (id == R.id.base_station_guide_layout03) {
            bf.baseStationGuideLayout01.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout02.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout03.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout04.setVisibility(View.VISIBLE);
        } else if (id == R.id.base_station_guide_layout04) {
            bf.baseStationGuideLayout01.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout02.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout03.setVisibility(View.INVISIBLE);
            bf.baseStationGuideLayout04.setVisibility(View.INVISIBLE);
            bf.baseGuideDialog.dismiss();
        } else if (id == R.id.main_guide_layout01) {
            mainFragment.mainGuideLayout01.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout02.setVisibility(View.VISIBLE);
            mainFragment.mainGuideLayout03.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout04.setVisibility(View.INVISIBLE);
        } else if (id == R.id.main_guide_layout02) {
            mainFragment.mainGuideLayout01.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout02.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout03.setVisibility(View.VISIBLE);
            mainFragment.mainGuideLayout04.setVisibility(View.INVISIBLE);

        } else if (id == R.id.main_guide_layout03) {
            mainFragment.mainGuideLayout01.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout02.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout03.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout04.setVisibility(View.VISIBLE);

        } else if (id == R.id.main_guide_layout04) {
            Log.d(TAG, "MianGuide***************************44444 : ");
            mainFragment.mainGuideLayout01.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout02.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout03.setVisibility(View.INVISIBLE);
            mainFragment.mainGuideLayout04.setVisibility(View.INVISIBLE);
            mainFragment.guideDialog.dismiss();
        }

    }

    /**
     * Static nested handler, so it holds no implicit reference to the activity, and the
     * SoftReference lets the activity be collected. Messages that arrive after collection are
     * ignored by the null check.
     */
    private static class MainFragmentHandler extends Handler {
        SoftReference<MainActivity2> softReference;

        public MainFragmentHandler(MainActivity2 mainActivity2) {
            softReference = new SoftReference<>(mainActivity2);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (softReference.get() != null) {
                softReference.get().binding.mMainViewPager.setCurrentItem(msg.what, false);    // 第二个参数  是否去执行滑动动画
                // ViewPager fires no onPageSelected when the requested page is already current, so
                // for page 0 the indicator and the fragment select callbacks are run by hand.
                if (msg.what == 0) {
                    softReference.get().setCurrentPage(msg.what);
                    softReference.get().setPageSelectStateChange(msg.what);
                }
            }

        }
    };

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 1010:

                if (AppContext.get().getCurrentDevice() != null) {
                    AppContext.get().getCurrentDevice().getMap().getSweeper().setIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.robot_low_power));
                    Log.d("setIcon", "set low power icon");
                }

                break;
            case 1011:

                if (AppContext.get().getCurrentDevice() != null) {

                    AppContext.get().getCurrentDevice().getMap().getSweeper().setIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.robot_inmap));
                    Log.d("setIcon", "set health power icon");
                }
                break;
            case 199:
                // A type-199 event only acts on success when remindUpdate was set by the upgrade
                // dialog's confirm button. The flag is cleared first, so a repeated 199 response
                // does not send the URL to the device twice.
                if (event.isResult()) {
                    productConfig = AppContext.getConfig();
                    LogUtils.i("获取固件包 数据 " + remindUpdate + " , " + productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmwareChannel));
                    if (remindUpdate) {
                        remindUpdate = false;
                        Robot robot = AppContext.get().getCurrentDevice();

                        List<YuGongRespData.FileListBean> file_list = ((YuGongRespData) event.getContent()).getFile_list();
                        // Only the first entry of file_list is used; the event content must be a
                        // YuGongRespData with a non-empty list.
                        String data_s3_url = file_list.get(0).getData_s3_url();

                        DataBag dataBag = new DataBag();
                        dataBag.setType(file_list.get(0).getData_name());
                        dataBag.setUrl(data_s3_url);
                        dataBag.setVersion(robot.getFirmwareUpdateInfo().getNewVersion());
                        dataBag.setFile_name(robot.getFirmwareUpdateInfo().getFileName());
                        // This second setType overwrites the data name set two lines above, so the
                        // bag sent to the device carries the firmware type from the robot's update
                        // info.
                        dataBag.setType(robot.getFirmwareUpdateInfo().getFirmwareType());
                        AppContext.getProductService().sendUpgradeUrlToDevice(dataBag);
                        // The canUpgradeFirmwareChannel flag in the product config decides which
                        // upgrade screen opens; both receive the same "type" extra.
                        if (productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmwareChannel)) {
                            Intent_utils.enterIntentContext(this, GyroFirmwareUpgradeActivity.class, "type", "show_update_newVersion");
                        } else {
                            Intent_utils.enterIntentContext(this, FirmwareUpgradeActivity.class, "type", "show_update_newVersion");
                        }
                    }
                } else {
                    LogUtils.i("获取固件包 数据  失败");
                }
                break;
        }
    }

    /**
     * Rebuilds the pager from scratch for the current device, which must be non-null because its
     * product id is read directly. Product "x5-max" gets two pages, base station at index 0 and
     * the main page at index 1, plus a two-point indicator. Every other product gets a single
     * MainFragment. The old fragments are removed from the FragmentManager before the new adapter
     * is set, so stale pages are not reused.
     */
    public void mainHandleDeviceList() {
        Robot currentDevice = AppContext.get().getCurrentDevice();

        // Must run while mainfragmentList still points to the old list, because the next line
        // replaces it.
        removeFragmentFromManager();
        mainfragmentList = new ArrayList<>();
        // The adapter is handed the same list that is filled below, which is why
        // notifyDataSetChanged at the end is enough to show the new pages.
        mainAdapter = new MainAdapter(fm, mainfragmentList);
        binding.mMainViewPager.setAdapter(mainAdapter);

        String produceId = currentDevice.getProductId();
        Bundle bundle = new Bundle();
        if ("x5-max".equals(produceId)) {
            bf = BaseStationFragment.newInstance(bundle);
            bf.setProductType(1);
            mainfragmentList.add(bf);
            mainFragment = MainFragment.newInstance(new Bundle());
            mainFragment.setProductType(0);
            mainfragmentList.add(mainFragment);
            binding.pointLayoutl.initViews(2, 30, 20);
            binding.pointLayoutl.changePosition(0);
        } else {
            mainFragment = MainFragment.newInstance(bundle);
            mainFragment.setProductType(0);
            mainfragmentList.add(mainFragment);
        }
        mainAdapter.notifyDataSetChanged();

    }

    /**
     * 从 FragmentManager 中移除之前添加的 fragment
     */
    private void removeFragmentFromManager() {
        // A null list means nothing was ever added, which is the case on the first call from
        // initData.
        if (mainfragmentList == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Walks from the end so removing an element does not shift the indices still to be
        // visited. The loop both empties the list and queues each fragment's removal.
        for (int i = mainfragmentList.size() - 1; i >= 0; i--) {
            Fragment fragment = mainfragmentList.get(i);
            mainfragmentList.remove(fragment);
            ft.remove(fragment);
            ft.detach(fragment);
        }
        // Commits synchronously, so the fragments are gone before the caller sets a new adapter,
        // and it tolerates an already-saved instance state instead of throwing.
        ft.commitNowAllowingStateLoss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back performs the same disconnect and return as the return button. The event is still
        // passed to super, so the default back handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyApplication.recvActive = false;
            //返回代码
            AppContext.get().disconnectDevice();
            Intent_utils.backIntent(this, MainBottomTabActivity.class);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Moves the page-indicator dot to currentItem; the indicator is initialised with points only
     * for the two-page layout.
     */
    private void setCurrentPage(int currentItem) {
        LogUtils.i(" currentItem: " + currentItem);
        binding.pointLayoutl.changePosition(currentItem);
    }

    /**
     * ViewPager 切换
     *
     * @param position
     */
    public void setPageSelectStateChange(int position) {
        // Every fragment in the list must be a LazyLoadFragment, or the cast fails. Fragments not
        // yet attached are skipped, and only a fragment that reports itself selected and is not
        // the new page gets onPageUnselect. For example, moving from page 0 to 1 unselects page 0
        // and then selects page 1.
        for (int i = 0; i < mainfragmentList.size(); i++) {      // 全部通知onPageUnselect
            LazyLoadFragment locateFragment = (LazyLoadFragment) mainfragmentList.get(i);
            if (locateFragment.isAdded()) {
                if (locateFragment.isPageSelected() && i != position) {
                    locateFragment.onPageUnselect(i);
                }
            }
        }
        // The newly selected page is told it was selected even if it already was, as long as it is
        // added.
        LazyLoadFragment locateFragment = (LazyLoadFragment) mainfragmentList.get(position);
        if (locateFragment.isAdded()) {
            locateFragment.onPageSelect(position);
        }
    }

    /**
     * 切换图标
     *
     */
    public void switchRobotIcon(ImageView robotIconControl) {

        // Builds and shows a popup of colour radio buttons anchored under the current
        // MainFragment's switch icon. The product config decides which colours are visible, the
        // device's saved colour is pre-checked, and a new choice updates both the icon and the
        // stored colour.
        productConfig = AppContext.getConfig();

        // 使用弹出窗口显示 RadioButton
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_switch_robot_icon_popup, null);
        RadioGroup rgIconColor = (RadioGroup) popupView.findViewById(R.id.rg_mianSwitchRobotIconColor);
        RadioButton rbMianSwitchRobotIconWhite = (RadioButton) popupView.findViewById(R.id.rb_mianSwitchRobotIcon_white);
        RadioButton rbMianSwitchRobotIconPink = (RadioButton) popupView.findViewById(R.id.rb_mianSwitchRobotIcon_pink);
        RadioButton rbMianSwitchRobotIconBlue = (RadioButton) popupView.findViewById(R.id.rb_mianSwitchRobotIcon_blue);
        RadioButton rbMianSwitchRobotIconGray = (RadioButton) popupView.findViewById(R.id.rb_mianSwitchRobotIcon_gray);
        RadioButton rbMianSwitchRobotIconPurple = (RadioButton) popupView.findViewById(R.id.rb_mianSwitchRobotIcon_purple);
        RadioButton rbMianSwitchRobotIconCreamWhite = (RadioButton) popupView.findViewById(R.id.rb_mianSwitchRobotIcon_CreamWhite);

        try {
            JSONArray robotIconColorSpecies = productConfig.getJSONArray(ProductConfigConstants.robotIconColorSpecies);
            LogUtils.i(robotIconColorSpecies.length() + ">>>>>>>>>> " + new Gson().toJson(robotIconColorSpecies));
            String toJson = new Gson().toJson(robotIconColorSpecies);
            // Each button's visibility comes from a substring test on the Gson text of the config
            // array. Any "1" character anywhere in that text shows the white button, "2" pink, and
            // so on up to "6" for cream white.
            setVisibility(rbMianSwitchRobotIconWhite, (toJson.contains("1")) ? true : false);
            setVisibility(rbMianSwitchRobotIconPink, (toJson.contains("2")) ? true : false);
            setVisibility(rbMianSwitchRobotIconBlue, (toJson.contains("3")) ? true : false);
            setVisibility(rbMianSwitchRobotIconGray, (toJson.contains("4")) ? true : false);
            setVisibility(rbMianSwitchRobotIconPurple, (toJson.contains("5")) ? true : false);
            setVisibility(rbMianSwitchRobotIconCreamWhite, (toJson.contains("6")) ? true : false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The saved colour is checked before the change listener is attached. Restoring the
        // selection therefore does not rewrite the icon or the stored colour.
        switchRobotTextColor(rbMianSwitchRobotIconWhite, rbMianSwitchRobotIconPink, rbMianSwitchRobotIconBlue, rbMianSwitchRobotIconGray);


        // 设置 RadioGroup 的选择事件
        rgIconColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts from the picture id stored in the config. Any checked id not matched
                // below keeps that picture and is stored as "white".
                int picRes = AppContext.getConfig().optInt(ProductConfigConstants.robot_Airview);
                String color = "white";
                switch (checkedId) {
                    case R.id.rb_mianSwitchRobotIcon_pink:
                        picRes = R.mipmap.main_x3_pink_icon;
                        color = "pink";
                        break;

                    case R.id.rb_mianSwitchRobotIcon_white:
                    // Cream white shares the white picture and the "white" colour string, and
                    // purple below shares blue's picture and stores "blue". When the popup is
                    // reopened, those two choices are restored as the white and blue buttons.
                    case R.id.rb_mianSwitchRobotIcon_CreamWhite:
                        // default white icon
                        picRes = R.mipmap.main_x3_white_icon;
                        // Products whose productGuide is "Q1" or "N5" use the N5 pictures for the
                        // white and blue/purple choices instead of the X3 ones.
                        if ("Q1".equals(productConfig.optString(ProductConfigConstants.productGuide)) || "N5".equals(productConfig.optString(ProductConfigConstants.productGuide))) {
                            picRes = R.mipmap.main_n5_white_icon;
                        }
                        break;

                    case R.id.rb_mianSwitchRobotIcon_blue:
                    case R.id.rb_mianSwitchRobotIcon_purple:
                        picRes = R.mipmap.main_x3_purple_icon;
                        if ("Q1".equals(productConfig.optString(ProductConfigConstants.productGuide)) || "N5".equals(productConfig.optString(ProductConfigConstants.productGuide))) {
                            picRes = R.mipmap.main_n5_icon;
                        }
                        color = "blue";
                        break;
                    case R.id.rb_mianSwitchRobotIcon_gray:
                        picRes = R.mipmap.main_x5_gray_icon;
                        color = "gray";
                        break;
                }
                robotIconControl.setImageResource(picRes);
                try {
                    // The chosen picture is written into the shared config object, so later reads
                    // of robot_Airview, including the start of this listener, see it.
                    AppContext.getConfig().put(ProductConfigConstants.robot_Airview, picRes);
                } catch (JSONException e) {
                    // A JSONException here is rethrown unchecked and crashes the UI thread, not
                    // ignored like the one above.
                    throw new RuntimeException(e);
                }
                SharedPreferencesList.switchRobotPicture(MainActivity2.this, "switch", color, AppContext.get().getDeviceList(), "2222");

            }
        });

        // 获取屏幕尺寸
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();

        // 设置弹出窗口的宽度和高度
        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 创建 PopupWindow 并设置其属性
        popupWindow =  new PopupWindow(popupView, popupWidth, popupHeight);
        // Focusable plus a background drawable lets taps outside and the back key dismiss the
        // popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        int currentItem = binding.mMainViewPager.getCurrentItem();
        // The page at the current index must be a MainFragment, because its ivSwitchRobotIcon is
        // the anchor.
        MainFragment mainFragment = (MainFragment) mainAdapter.getItem(currentItem);
        popupWindow.showAsDropDown(mainFragment.ivSwitchRobotIcon);
    }

    /**
     * Reads the stored icon-colour list from the "SP_ROBOT_ICON" preferences and checks the button
     * matching the current device's entry. A stored empty list checks gray. A matching entry with
     * a null colour also checks gray. With no matching device, or an unknown colour string,
     * nothing is checked.
     */
    private void switchRobotTextColor(RadioButton white, RadioButton pink, RadioButton blue, RadioButton gray) {
        SharedPreferences sharedPreferences = getSharedPreferences("SP_ROBOT_ICON", MODE_PRIVATE);
        String mapJson = sharedPreferences.getString("KEY_RobotIcon_LIST_DATA", "");
        if (mapJson != "") {
            List<RobotIconColorBean> robotIconColorBeanList = new Gson().fromJson(mapJson, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            if (robotIconColorBeanList.size() > 0) {
                // The current device must be non-null and every stored bean must have a non-null
                // device id, because equals is called on it.
                String deviceId = AppContext.get().getCurrentDevice().getDeviceId();
                for (int i = 0; i < robotIconColorBeanList.size(); i++) {
                    if (robotIconColorBeanList.get(i).getDeviceId().equals(deviceId)) {
                        String color = robotIconColorBeanList.get(i).getIsICutoverColor();
                        LogUtils.i(">>>>>>>>>> color : " + color);

                        if (color != null) {
                            switch (color) {
                                case "white":
                                    white.setChecked(true);
                                    break;
                                case "pink":
                                    pink.setChecked(true);
                                    break;
                                case "blue":
                                    blue.setChecked(true);
                                    break;
                                case "gray":
                                    gray.setChecked(true);
                                    break;
                            }
                        } else {
                            gray.setChecked(true);
                        }

                    }
                }
            } else {
                gray.setChecked(true);
            }

        }
    }

    /**
     * Every touch passes through here before any child sees it, and the event is always passed on
     * to super, so nothing is consumed. Velocity is computed in pixels per 2000 ms. The threshold
     * yVelocity / 2 > 1200 therefore means more than 1200 px per second.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //将 MotionEvent 加入到 VelocityTracker 实例中，
        //以便帮助我们计算速度
        mVelocityTracker.addMovement(ev);
        mVelocityTracker.computeCurrentVelocity(2000);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                startX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMoveY = ev.getY();
                // Closing is checked only while the bottom panel is unfolded. For example, a
                // finger that lands at y=300 and moves to y=1100 gives distance 400, which exceeds
                // 350. At a raw velocity of 3000 per 2 s (1500 px/s), the panel is closed with the
                // "555" source tag and the unfold box is unchecked.
                if (mainFragment.bottomLayoutView.mCbMainBottomUnfold.isChecked()) {
                    yVelocity = mVelocityTracker.getYVelocity();
                    yVelocity = Math.abs(yVelocity);
                    // Downward travel only: moving up gives a negative distance and can never
                    // close the panel here.
                    float distance = (touchMoveY - touchDownY) / 2;
                    if (distance > FLING_MIN_DISTANCE_TOUCH) {
                        if ((float) (yVelocity / 2.0) > 1200) {
                            setBottomUiState("close", true, "555");
                            mainFragment.bottomLayoutView.mCbMainBottomUnfold.setChecked(false);
                        }
                    }
                }
                // Moving left by more than 50 px records "right", and only once per gesture,
                // because isTouchRight stays false until ACTION_UP resets it. Moving right needs
                // more than 400 px (which also exceeds criticalValue) before "left" is recorded,
                // with no once-per-gesture guard.
                if (startX - ev.getX() > criticalValue) {
                    if (Constants.isTouchRight) {
                        Constants.isTouchRight = false;
                        Constants.left_right = "right";
                    }
                } else if ((ev.getX() - startX > criticalValue && ev.getX() - startX > 400)) {
                    Constants.left_right = "left";
                }
                break;
            case MotionEvent.ACTION_UP:
                // Resets both gesture flags at the end of every touch, so the next swipe can
                // record a direction again.
                Constants.isTouchLeft = true;
                Constants.isTouchRight = true;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }



    /**
     * set bottom ui state open/close 展开 收起
     *
     * @param state
     * @param source
     */
    public void setBottomUiState(String state, boolean isHaveBottom, String source) {
        // Does nothing until the main fragment's bottom view and its button layout exist. "open"
        // animates to a target height of display height / 1.14, for example 2280 / 1.14 = 2000 px.
        // Any other state string closes, with isHaveBottom and the source tag passed through to
        // the close animation.
        if (mainFragment.bottomLayoutView != null && mainFragment.bottomLayoutView.mMainButtonLayout != null) {
            if ("open".equals(state)) {
                int defaultDisplayHeight = getWindowManager().getDefaultDisplay().getHeight();
                BottomSettingView.animateOpen(binding.mMainViewPager, mainFragment.bottomLayoutView, mainFragment.bottomLayoutView.mMainButtonLayout, (int) (defaultDisplayHeight / 1.14), mainFragment.rlBottomLayoutViewBg,
                        mainFragment.bottomLayoutView.mCbMainBottomUnfold, this, binding.ivGreatManyIcon, binding.ivMainReturn, binding.ivRightMenu, source);
            } else {
                BottomSettingView.animateClose(binding.mMainViewPager, this, mainFragment.bottomLayoutView, mainFragment.bottomLayoutView.mMainButtonLayout, mainFragment.rlBottomLayoutViewBg,
                        isHaveBottom, mainFragment.bottomLayoutView.mCbMainBottomUnfold, binding.ivGreatManyIcon, binding.ivMainReturn, binding.ivRightMenu, source);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Request 1111 returns from map management. The not-read badge is recomputed, then the
            // bottom view's mode is cleared to "" before selectMode, so the mode is set again from
            // its reset state.
            case 1111:
                Log.i(TAG, "MainActivity 地图管理-返回------------------------------ ------");
                isShowMapRead(AppContext.get().getCurrentDevice());
                mainFragment.bottomLayoutView.mStateMode = "";
                mainFragment.bottomLayoutView.selectMode();
                break;

        }
    }

    public void isShowMapRead(Robot robot) {
        if (mainFragment.bottomLayoutView != null && mainFragment.bottomLayoutView.mIvMapManagerNotRead != null) {
            // Each flag defaults to true, so a key never written counts as not read and shows the
            // badge. The badge is hidden only when all four are stored as false.
            boolean mapSaveNotRead = SharedPrefsUtil.getValue(this, "notread", "map_save_not_read", true);
            boolean roomEditNotRead = SharedPrefsUtil.getValue(this, "notread", "room_edit_not_read", true);
            boolean customEditNotRead = SharedPrefsUtil.getValue(this, "notread", "custom_edit_not_read", true);
            boolean restrictEditNotRead = SharedPrefsUtil.getValue(this, "notread", "restrict_edit_not_read", true);
            if (mapSaveNotRead || roomEditNotRead || customEditNotRead || restrictEditNotRead) {
                mainFragment.bottomLayoutView.mIvMapManagerNotRead.setVisibility(View.VISIBLE);
            } else {
                mainFragment.bottomLayoutView.mIvMapManagerNotRead.setVisibility(View.INVISIBLE);
            }
        }
    }


    // 版本跟新提醒
    public void newVersionsHintDialog(Context context, String content, String title, String cancel, String confirm, String version, String updateDesc) {

        // One Dialog is kept and reused; a call while it is already showing returns at once, so
        // repeated update notices stack no windows.
        if (firmware_dialog == null) {
            firmware_dialog = new Dialog(context);
        }
        if (firmware_dialog.isShowing()) {
            return;
        }
        firmware_dialog.setContentView(R.layout.outlogin_dialog);
        firmware_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        firmware_dialog.setCanceledOnTouchOutside(false);
        TextView btn_outLoginConfirm = (TextView) firmware_dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btn_outLoginCancel = (TextView) firmware_dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_dialogTitle = (TextView) firmware_dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = (TextView) firmware_dialog.findViewById(R.id.tv_content);

        tv_dialogTitle.setText(title);
        tv_content.setText(content);
        btn_outLoginCancel.setText(cancel);
        btn_outLoginConfirm.setText(confirm);
        btn_outLoginConfirm.setTextColor(ContextCompat.getColor(this, R.color.button_color2));     // 升级按钮
        // The robot is captured when the dialog is built, so both buttons act on the device that
        // was current at that moment.
        Robot robot = AppContext.get().getCurrentDevice();
        btn_outLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                // The canUpgradeFirmware config flag gates the upgrade: without it the user gets
                // an error toast, the dialog stays open, and nothing is requested.
                if (!AppContext.getConfig().optBoolean(ProductConfigConstants.canUpgradeFirmware)){
                    ToastUtil.show(MainActivity2.this,getString(R.string.MO_T_Update_Err),0);
                    return;
                }
                // The flag is set before the package request, so the type-199 response reaching
                // onMessageEvent knows it was asked for and completes the upgrade. Both buttons
                // mark the update info as checked.
                remindUpdate = true;
                robot.getFirmwareUpdateInfo().setCheck(true);
                DataParam dataParam = new DataParam();
                dataParam.setData_type("upgrade_package");
                dataParam.setFile_name(robot.getFirmwareUpdateInfo().getFileName());
                AppContext.getProductService().getData(dataParam);

                firmware_dialog.dismiss();
            }
        });

        btn_outLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                robot.getFirmwareUpdateInfo().setCheck(true);
                firmware_dialog.dismiss();
            }
        });

        if (!firmware_dialog.isShowing()) {
            firmware_dialog.show();
        }
    }

    //    logout hint dialog
    public void logoutHintDialog(Context context, String title, String content, String confirm) {
        // The dialog is built and shown only on the first call, while the field is still null.
        // Later calls find it non-null and neither update its text nor show it again.
        if (dialog == null) {
            dialog = new Dialog(context);
            if (dialog.isShowing()) {
                return;
            }

            dialog.setContentView(R.layout.outlogin_dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            TextView btn_outLoginConfirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);
            TextView btn_outLoginCancel = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
            TextView tv_dialogTitle = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
            TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
            View main_view = dialog.findViewById(R.id.main_view);
            // The cancel button and the main_view element are hidden, so only one confirm button
            // remains on the shared layout.
            btn_outLoginCancel.setVisibility(View.GONE);
            main_view.setVisibility(View.GONE);
            tv_dialogTitle.setText(title);
            tv_content.setText(content);
            btn_outLoginConfirm.setText(confirm);
            btn_outLoginConfirm.setTextColor(ContextCompat.getColor(this, R.color.button_color2));
            btn_outLoginConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            btn_outLoginCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 异常提示 故障代码
     *
     * @param s
     */
    public void setFaultState(String s, int type, String error_code) {
        // Fault messages are entries of type 2 or 3 in mMesListData. The recovery text "恢复正常"
        // removes all of them, and any other text replaces them with one new entry of the given
        // type. Other entry types are kept in both cases. error_code is only logged.
        LogUtils.i(s + " :  ==4444:gggggb   vvvvvvvvvvvvvvvvvvvvvvvv : " + type + " , " + error_code);
        if (s.equals("恢复正常")) {
            // 重置 || 机器恢复正常后 故障信息 消失处理
            for (int i = mMesListData.size() - 1; i >= 0; i--) {
                if (mMesListData.get(i).getType() == 2 || mMesListData.get(i).getType() == 3) {
                    mMesListData.remove(i);
                }
            }
            messageListIsShow(mMesListData);
        } else {
            MainMesListBean bean = new MainMesListBean();
            bean.setType(type);
            bean.setContent(s);
            // 清除,重新添加，保留最新的一个异常提示
            if (mMesListData.size() > 0) {
                // Each pass appends the same bean, and the set step below folds the repeats into
                // the first copy. For example, [A(type 1), B(type 2)] goes to [A, new] when B is
                // removed and new is added, then to [A, new, new], and finally to [A, new].
                for (int i = mMesListData.size() - 1; i >= 0; i--) {
                    if (mMesListData.get(i).getType() == 2 || mMesListData.get(i).getType() == 3) {
                        mMesListData.remove(i);
                        mMesListData.add(bean);
                    } else {
                        mMesListData.add(bean);
                    }
                }
            } else {
                mMesListData.add(bean);
            }

            // A LinkedHashSet keeps first-insertion order and drops later equal elements, so the
            // list is rebuilt without the repeated references of the new bean.
            Set<MainMesListBean> objects = new LinkedHashSet<MainMesListBean>();
            objects.addAll(mMesListData);
            mMesListData.clear();
            mMesListData.addAll(objects);
            messageListIsShow(mMesListData);

        }
    }

    /**
     * Hides the RecyclerView when the list is empty and refreshes the adapter either way; callers
     * pass mMesListData, the list the adapter itself displays.
     */
    public void messageListIsShow(List<MainMesListBean> types) {
        if (types.size() > 0) {
            binding.mainMesList.setVisibility(View.VISIBLE);
        } else {
            binding.mainMesList.setVisibility(View.GONE);
        }

        mesAdapte.notifyDataSetChanged();
    }

    public void setVisibility(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the static flag here means a package response that arrives after leaving the
        // screen does not push an upgrade or open the upgrade activity.
        remindUpdate = false;
    }

    @Override
    protected void onDestroy() {
        // Stops background work tied to this screen: the runnable's thread entry, the EventBus
        // subscription, and both MainHandler loops. Removing all messages ends the 74 and -1
        // chains, since each iteration re-posts itself only from inside the handler.
        super.onDestroy();
        if (runnable != null) {
            ThreadUtils.getInstance().removeThread(runnable);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            LogUtils.i("onDestroy------------------------------ ------");
            EventBus.getDefault().unregister(this);
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * One step of the poll loop: it requests the map and the device state, then schedules the next
     * step in 3000 ms. Removing pending 74 messages first keeps only one scheduled at a time, even
     * though onCreate also posts one.
     */
    private void getDeviceStateAndMap() {
        Log.d("deviceState", "===== get deviceState ====");
        if (AppContext.get().getCurrentDevice() != null) {
            AppContext.getProductService().requestMap();
            AppContext.getProductService().getDeviceState();
            myHandler.removeMessages(74);
            myHandler.sendEmptyMessageDelayed(74, 3000);
        }
    }

    /**
     * The heartbeat is sent only when AppUtil.isRuning reports true, but the next attempt is
     * scheduled every 10 s in either case. The loop therefore keeps running in the background
     * until the handler drops it.
     */
    private void sendAliveHeartBeat() {
        if (AppUtil.isRuning(this)) {
            AppContext.getProductService().sendAliveHeartbeat();
        }
        myHandler.removeMessages(-1);
        myHandler.sendEmptyMessageDelayed(-1, 10 * 1000);
    }


    /**
     * Dispatches both loops through a SoftReference to the activity. Messages are acted on only
     * while a current device exists. A message handled with no device is dropped without being
     * re-posted, so that loop stops until something posts 74 or -1 again.
     */
    public static class MainHandler extends Handler {
        SoftReference<MainActivity2> mainActivity2SoftReference;

        public MainHandler(MainActivity2 mainActivity2) {
            mainActivity2SoftReference = new SoftReference<>(mainActivity2);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (AppContext.get().getCurrentDevice() != null) {
                if (msg.what == 74) {
                    if (mainActivity2SoftReference.get() != null) {
                        mainActivity2SoftReference.get().getDeviceStateAndMap();
                    }

                } else if (msg.what == MSG_KEEP_ALIVE) {
                    if (mainActivity2SoftReference.get() != null) {
                        mainActivity2SoftReference.get().sendAliveHeartBeat();
                    }
                }
            }
        }
    }
}
