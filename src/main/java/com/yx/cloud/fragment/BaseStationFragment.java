/*
 * Drives one device page that shows and controls a docking base station's light, its air purifier
 * and the music playback of a linked host reached through AliGenieSdk. Current state arrives as
 * EventBus events and is copied into checkboxes, radio groups, the colour picker and the animated
 * purifier views, while user taps build BaseStationSettingParam requests and hand them to the
 * product service. A MainHandler owned by the fragment runs two self-rescheduling polling loops
 * for the music host and a four-message loop that keeps the purifier's intake and outflow
 * animations alternating. The two settings panels slide in and out by animating their top margin
 * under one shared isFolding flag. A one-time guide dialog is positioned on screen after the
 * layout has finished.
 */
package com.yx.cloud.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.BaseStation;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.BaseStationSettingParam;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.activity.MusicCateListActivity;
import com.yx.cloud.activity.MusicPlayingActivity;
import com.yx.cloud.base.LazyLoadFragment;
import com.yx.cloud.bean.RobotIconColorBean;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.DeviceStatus;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.DensityUtil;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPreferencesList;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.GradientBackgroundView;
import com.yx.cloud.view.HSVColorPickerView;

import java.lang.ref.SoftReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page fragment for the base-station device. onCreateView must run initView before initData,
 * because initData writes into the views that initView looks up.
 */
public class BaseStationFragment extends LazyLoadFragment implements View.OnClickListener {
    private static final String TAG = "BaseStationFragment";
    /**
     * Created in initView and shared by the animation loop and the polling loops. Methods that
     * post to it test for null first, so calls made before initView are ignored.
     */
    private Handler handler;//空气净化器动画
    private LottieAnimationView lav_aircleaner_in;
    private LottieAnimationView lav_aircleaner_in_2;
    private LottieAnimationView lav_aircleaner_out;
    private LottieAnimationView lav_aircleaner_out_2;

    /**
     * The four MSG_START_* codes form two ping-pong pairs handled in MainHandler: the IN pair
     * alternates the two intake animations and the OUT pair alternates the two outflow animations.
     */
    private static final int MSG_START_IN_1 = 401;
    private static final int MSG_START_IN_2 = 402;
    private static final int MSG_START_OUT_1 = 403;
    private static final int MSG_START_OUT_2 = 404;

    // 天猫精灵轮询消息
    private static final int MSG_GET_MUSIC_DETAIL = 1030;
    /**
     * MSG_GET_MUSIC_DETAIL reposts itself every 3000 ms and this code reposts itself every 10000
     * ms once startAliGenieRequest has posted the first of each.
     */
    private static final int MSG_GET_MUSIC_STATUS = 1032;

    // 基站设置
    private ConstraintLayout lightSettings;
    /**
     * Slides in over the page when its top margin shrinks and slides away when the margin grows
     * again; unfoldAnim and foldAnim change that margin.
     */
    private ConstraintLayout aircleanerSettings;
    private ImageView iv_closeLightSettings;
    private ImageView iv_closeAircleanerSettings;
    private CheckBox cbx_plasma;//室内消毒开关
    private RadioGroup rg_aircleaner;//空气净化器滤网设置
    private RadioGroup rg_lightType;//灯光设置 白色、彩色、彩虹
    private RadioButton rb_aircleaner1;//空气净化器点击事件
    private RadioButton rb_aircleaner2;
    private RadioButton rb_aircleaner3;
    private RadioButton rb_aircleaner4;
    private RadioButton rb_light_white;
    private RadioButton rb_light_colorful;
    private RadioButton rb_light_rainbow;
    private SeekBar sb_aircleanerLife;//空气净化滤 剩余寿命
    private TextView tv_aircleanerFilterType;//空气净化器 滤网标准类型
    private HSVColorPickerView hsvColorPickerView;//灯光颜色选择
    private GradientBackgroundView v_light_color_bg;

    private ConstraintLayout mainBottom;
    private ImageView mIvLightSettings;
    private ImageView mIvPurifySettings;
    private CheckBox mCbLightSwitch;
    private CheckBox mCbPurifySwitch;

    private ImageView iv_baseStationSwitchRobot_Icon;
    private ImageView iv_base_customerServiceIcon;
    private ImageView mIvMusicList;
    private ImageView mIvMusicListSettings;
    private ImageView mIvPreviousSong;
    private ImageView mIvNextSong;
    private ImageView ivPlayMusic;
    private TextView mTvPm;
    private ConstraintLayout cl_air_quality;
    private TextView mTvAirQuality;
    private ImageView bs_preview;

    private LinearLayout mLlPm25Color;

    /**
     * Created on the UI thread by setGuideInterface; the four guide layouts below are looked up
     * from it and their clicks go to the hosting activity.
     */
    public Dialog baseGuideDialog;
    //指引界面第一页
    public LinearLayout baseStationGuideLayout01;
    public LinearLayout baseStationGuideLayout02;
    public RelativeLayout baseStationGuideLayout03;
    public LinearLayout baseStationGuideLayout04;

    /**
     * Product configuration taken from the robot in initView; later read for the multi-style flag
     * and for the list of colour variants the popup offers.
     */
    private JSONObject productConfig;

    /**
     * Standard fragment factory: the bundle becomes the fragment's arguments, so the system can
     * restore it when it recreates the fragment.
     */
    public static BaseStationFragment newInstance(Bundle bundle) {
        BaseStationFragment fragment = new BaseStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.base_station_fragment;
    }

    private String deviceTag;

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    /**
     * Captured once in onCreateView from AppContext's current device; onMessageEvent compares
     * incoming events against this robot's device id.
     */
    private Robot robot;

    private MainActivity2 activity;

    private ImageView mIvBlueBg;
    private ImageView mIvGrayBg;
    private ImageView mIvWhiteBg;
    private ImageView mIvPinkBg;
    private PopupWindow popupWindow;
    private String tmallDeviceId;

    /**
     * Overwritten both by onPageSelect and by initData, which reads the pager's current item
     * directly.
     */
    private int currentItem;

    /**
     * Each time the pager brings this page forward, the whole data setup in initData runs again,
     * re-saving ids and re-applying base station state.
     */
    @Override
    public void onPageSelect(int position) {
        super.onPageSelect(position);
        LogUtils.i("BaseStation onPageSelect ");
        currentItem = position;
        initData();
    }

    /**
     * Polling messages are removed so the handler does not keep firing network requests after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAliGenieRequest();
    }

    /**
     * Leaving the page stops the purifier animation loop and the music polling. Polling only
     * starts again when an online event (1116) arrives, not from onPageSelect.
     */
    @Override
    public void onPageUnselect(int position) {
        super.onPageUnselect(position);
        LogUtils.i(" BaseStation onPageUnselect");
        switchAirCleanerAnim(false);
        stopAliGenieRequest();
    }

    /**
     * 设备连接状态
     */
    private int aliGenieStatus = 1;

    /**
     * The parent inflates the layout from setContentView; the robot must be fetched before
     * initView because initView reads its config.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        robot = AppContext.get().getCurrentDevice();
        initView();
        initData();
        return view;
    }

    /**
     * Looks up every view and wires the listeners. The MainHandler is created here, so the
     * animation and polling methods do nothing before this runs.
     */
    private void initView() {
        Log.d(TAG,  " : BaseStationFragment======initView========= : ");

        handler = new MainHandler(this);
        activity = (MainActivity2) getActivity();
        mainBottom = findViewById(R.id.main_bottom);
        bs_preview = findViewById(R.id.bs_preview);
        initAircleanerView();
        initLightView();
        iv_baseStationSwitchRobot_Icon = findViewById(R.id.iv_baseStationSwitchRobot_Icon);
        iv_base_customerServiceIcon = findViewById(R.id.iv_base_customerServiceIcon);
        mIvMusicList = findViewById(R.id.iv_musicList);
        mIvMusicListSettings = findViewById(R.id.iv_musicListSettings);
        mIvPreviousSong = findViewById(R.id.iv_previous_song);
        mIvNextSong = findViewById(R.id.iv_next_song);
        ivPlayMusic = findViewById(R.id.iv_play_music);
        mTvPm = findViewById(R.id.tv_pm);
        cl_air_quality = findViewById(R.id.cl_air_quality);
        mTvAirQuality = findViewById(R.id.tv_airQuality);

        mLlPm25Color = findViewById(R.id.ll_pm25_color);
        v_light_color_bg = findViewById(R.id.v_light_color_bg);

        // The multi-style flag from the product config decides whether the icon that opens the
        // colour popup is visible at all.
        productConfig = robot.getConfig();
        DisplayUtil.show(iv_baseStationSwitchRobot_Icon, productConfig.optBoolean(ProductConfigConstants.x5BaseStationHasMultiStyle));

        // Tapping the area below the panels tries to slide both panels away. Because foldAnim
        // ignores calls while isFolding is set, only the first call's animation may actually run.
        mainBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                foldAnim(lightSettings, 300);
                foldAnim(aircleanerSettings, 300);
            }
        });

        mIvMusicList.setOnClickListener(this);
        mIvMusicListSettings.setOnClickListener(this);
        mIvPreviousSong.setOnClickListener(this);
        mIvNextSong.setOnClickListener(this);
        iv_baseStationSwitchRobot_Icon.setOnClickListener(this);
        iv_base_customerServiceIcon.setOnClickListener(this);
    }

    /**
     * Re-runs on every page selection. It records the current device in shared preferences, hides
     * activity-level widgets that do not apply on this page, then paints the preview and
     * base-station state and schedules the guide.
     */
    private void initData() {
        LogUtils.i("=============== initData");
        tmallDeviceId = robot.getTmalDeviceId();
        // The host device id is also written into a static field, so other code reading
        // INXNIConstant.DEVICE_ID sees the device of the last page that ran initData.
        INXNIConstant.DEVICE_ID = tmallDeviceId;
        SharedPrefsUtil.putValue(activity, "", "deviceId", robot.getDeviceId());
        SharedPrefsUtil.putValue(activity, "USER_DEVICE_ID", "user_device_id", tmallDeviceId);
        // Records that the last selected robot type was 1; the log line that follows reads it back
        // with a default of 0.
        SharedPrefsUtil.putValue(activity, "LAST_SELECTION_ROBOT_TYPE", "last_selection_robot_type", 1);
        LogUtils.i(SharedPrefsUtil.getValue(activity, "LAST_SELECTION_ROBOT_TYPE", "last_selection_robot_type", 0) + " : =======天猫精灵设备ID ========" + " tmallDeviceId : " + tmallDeviceId);
        ((View) activity.binding.ivRightMenu.getParent()).setVisibility(View.INVISIBLE);
        //预览页消息列表隐藏
        activity.isMianShow = false;
        // The activity's message list is cleared and hidden while this page is shown.
        activity.mMesListData.clear();
        activity.binding.mainMesList.setVisibility(View.GONE);

        //隐藏进度条
        if (Constants.UpdateLayout != null) {
            Constants.UpdateLayout.setVisibility(View.GONE);
        }
        // Syncs the field with the pager in case initData runs from onCreateView rather than
        // onPageSelect.
        currentItem = activity.binding.mMainViewPager.getCurrentItem();

        getRobotAirview(robot);//获取机器头像

        mLlPm25Color.setVisibility(View.VISIBLE);

        // Uses the base station snapshot held by the robot captured at creation; later changes
        // arrive through onMessageEvent.
        setBaseStationInfo(robot.getBaseStation());

        // Music controls start out enabled; only a 1027 event carrying 0 marks the host as offline
        // and blocks them.
        aliGenieStatus = 1;
        ivPlayMusic.setOnClickListener(this);
        setGuideInterface();
    }

    /**
     * 灯光设置相关
     */
    private void initLightView() {
        // The light checkbox, settings icon and the three light-type buttons all route to this
        // fragment's onClick.
        mCbLightSwitch = findViewById(R.id.cb_lightSwitch);
        mCbLightSwitch.setOnClickListener(this);
        mIvLightSettings = findViewById(R.id.iv_lightSettings);
        mIvLightSettings.setOnClickListener(this);
        lightSettings = findViewById(R.id.layout_x5_basestation_light);
        // An empty listener still makes the panel clickable, so taps inside it are consumed by the
        // panel and do not fall through to mainBottom, which would fold it.
        lightSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rg_lightType = findViewById(R.id.rg_x5_bs_light_type);
        rb_light_white = findViewById(R.id.rb_x5_bs_light_white);
        rb_light_colorful = findViewById(R.id.rb_x5_bs_light_colorful);
        rb_light_rainbow = findViewById(R.id.rb_x5_bs_light_rainbow);
        rb_light_white.setOnClickListener(this);
        rb_light_colorful.setOnClickListener(this);
        rb_light_rainbow.setOnClickListener(this);

        iv_closeLightSettings = findViewById(R.id.iv_close_light_setting);
        iv_closeLightSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                foldAnim(lightSettings, 300);
            }
        });
        hsvColorPickerView = findViewById(R.id.hsv_color_picker);
        // While the user drags on the picker, the picker reports true here and the view pager
        // stops swiping, so a drag changes colour instead of switching pages.
        hsvColorPickerView.setEventListener(new HSVColorPickerView.TouchEventListener() {
            @Override
            public void onEventHandle(boolean noScroll) {
                activity.binding.mMainViewPager.setNoScroll(noScroll);
            }
        });

        // Called both for user touches and for programmatic changes. The preview background always
        // follows, but a setting is sent only when touch is true, so setBSLight's calls into the
        // picker do not echo back to the device.
        hsvColorPickerView.setOnLightSelectedListener(new HSVColorPickerView.LightChangeListener() {
            @Override
            public void onLightChange(float[] hsv, boolean touch) {
                BaseStation baseStation = AppContext.get().getCurrentDevice().getBaseStation();
                if (hsvColorPickerView.getMode() == 1) {//颜色
                    v_light_color_bg.setColor(hsv, 1);
                    if (touch) {
                        BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                                .light(mCbLightSwitch.isChecked(), 1, Color.HSVToColor(hsv), baseStation.getBrightness())
                                .build();
                        AppContext.getProductService().setBaseStationSetting(param);
                    }
                } else if (hsvColorPickerView.getMode() == 0) {//白色
                    // In white mode only the value channel matters; hsv[2] of 0.45 is sent as
                    // brightness 45, and the stored colour is sent unchanged.
                    float brightness = hsv[2];
                    v_light_color_bg.setColor(hsv, 0);
                    if (touch) {
                        BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                                .light(mCbLightSwitch.isChecked(), 0, baseStation.getLightColor(), (int) (brightness * 100))
                                .build();
                        AppContext.getProductService().setBaseStationSetting(param);
                    }
                }

            }
        });
    }

    /**
     * 空气净化相关
     */
    private void initAircleanerView() {
        sb_aircleanerLife = findViewById(R.id.sb_x5_bs_airfilter_life);
        // The filter life bar only displays the remaining life reported by the device and cannot
        // be dragged.
        sb_aircleanerLife.setEnabled(false);
        cbx_plasma = findViewById(R.id.cbx_x5_bs_aircleaner_plasma_switcher);
        // CheckBox toggles itself before this listener runs, so isChecked already holds the new
        // plasma state that is sent.
        cbx_plasma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                        .plasmaSwitch(cbx_plasma.isChecked())
                        .build();
                AppContext.getProductService().setBaseStationSetting(param);
            }
        });
        rg_aircleaner = findViewById(R.id.rg_x5_bs_aircleaner);
        rb_aircleaner1 = findViewById(R.id.rb_x5_bs_aircleaner_1);
        rb_aircleaner1.setOnClickListener(this);
        rb_aircleaner2 = findViewById(R.id.rb_x5_bs_aircleaner_2);
        rb_aircleaner2.setOnClickListener(this);
        rb_aircleaner3 = findViewById(R.id.rb_x5_bs_aircleaner_3);
        rb_aircleaner3.setOnClickListener(this);
        rb_aircleaner4 = findViewById(R.id.rb_x5_bs_aircleaner_4);
        rb_aircleaner4.setOnClickListener(this);
        iv_closeAircleanerSettings = findViewById(R.id.iv_close_aircleaner_setting);
        iv_closeAircleanerSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                foldAnim(aircleanerSettings, 300);
            }
        });

        // Same empty listener as the light panel: it keeps taps on the open panel from reaching
        // mainBottom.
        aircleanerSettings = findViewById(R.id.layout_x5_basestation_aircleaner);
        aircleanerSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_aircleanerFilterType = findViewById(R.id.rb_x5_bs_aircleaner_type);
        // Asks for confirmation and then sends a filter reset for the filter type the current base
        // station reports, read at confirm time rather than when the dialog opened. Both callbacks
        // return true.
        tv_aircleanerFilterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                CommonConfirmDialog2.newBuilder()
                        .context(getContext())
                        .message(getString(R.string.H_Ap_Filter_Reset))
                        .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                            @Override
                            public boolean onConfirm() {
                                BaseStation baseStation = AppContext.get().getCurrentDevice().getBaseStation();
                                BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                                        .setResetFilter(baseStation.getAirFilterType())
                                        .build();
                                AppContext.getProductService().setBaseStationSetting(param);
                                return true;
                            }

                            @Override
                            public boolean onCancel() {
                                return true;
                            }
                        }).build().show();
            }
        });
        mCbPurifySwitch = findViewById(R.id.cb_purifySwitch);
        mCbPurifySwitch.setOnClickListener(this);
        mIvPurifySettings = findViewById(R.id.iv_purifySettings);
        mIvPurifySettings.setOnClickListener(this);

        lav_aircleaner_in = findViewById(R.id.lav_x5_air_in);
        lav_aircleaner_in_2 = findViewById(R.id.lav_x5_air_in_2);
        lav_aircleaner_out = findViewById(R.id.lav_x5_air_out);
        lav_aircleaner_out_2 = findViewById(R.id.lav_x5_air_out_2);
    }

    /**
     * Maps the reported quality level to a label and a coloured background: 0 excellent, 1 medium,
     * 2 poor. Any other value leaves the previous label and colour in place.
     */
    private void setAirQuality(int airQuality) {
        if (airQuality == 0) {
            mTvAirQuality.setText(activity.getResources().getString(R.string.H_Excellent));
            mLlPm25Color.setBackground(activity.getResources().getDrawable(R.mipmap.shape_pm_rectangle_excellent));
        } else if (airQuality == 1) {
            mTvAirQuality.setText(activity.getResources().getString(R.string.H_Medium));
            mLlPm25Color.setBackground(activity.getResources().getDrawable(R.mipmap.shape_pm_rectangle_middle));
        } else if (airQuality == 2) {
            mTvAirQuality.setText(getString(R.string.H_Poor));
            mLlPm25Color.setBackground(activity.getResources().getDrawable(R.mipmap.shape_pm_rectangle_difference));
        }
    }

    /**
     * Central click handler for the icons, checkboxes and radio buttons registered in initView,
     * initLightView and initAircleanerView. A fast repeated tap is dropped before any branch runs.
     */
    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Read fresh from AppContext on every click, so the online check and the values sent
        // reflect the latest snapshot, not the robot captured at creation.
        BaseStation baseStation = AppContext.get().getCurrentDevice().getBaseStation();
        if (id == R.id.iv_lightSettings) {
            if (baseStation.isBaseStationIsOnLine()) {
                unfoldAnim(lightSettings, 300);
                // Opening the light panel while the light is off switches it on in white mode with
                // the stored brightness and a fixed colour value, and moves the picker to match.
                if (!baseStation.isLightSwitch()) {
                    // Brightness is clamped to at least 1, so a stored 0 becomes 1, the picker
                    // gets 0.01 and the light is never switched on at zero brightness.
                    int brightness = baseStation.getBrightness() < 1 ? 1 : baseStation.getBrightness();
                    rg_lightType.check(R.id.rb_x5_bs_light_white);
                    hsvColorPickerView.setBrightness(brightness / 100f);
                    hsvColorPickerView.setColor(baseStation.getLightColor());
                    BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                            .light(true, 0, 0xFF5520DF, brightness)
                            .build();
                    AppContext.getProductService().setBaseStationSetting(param);
                }
            } else {
                showBaseStationOfflineDialog();
            }
        } else if (id == R.id.iv_purifySettings) {
            if (baseStation.isBaseStationIsOnLine()) {
                unfoldAnim(aircleanerSettings, 300);
            } else {
                showBaseStationOfflineDialog();
            }
        } else if (id == R.id.iv_musicList) {
            // Every music control checks the host status set by the 1027 event; 0 shows the
            // offline dialog and does nothing else.
            if (aliGenieStatus == 0) {//主机离线
                aliGenieOfflineTipDialog(getString(R.string.H_Host_Offline), getString(R.string.H_Host_Offline_Tip));
                return;
            }
            Intent_utils.enterIntentFromBottom(getActivity(), MusicCateListActivity.class);
        } else if (id == R.id.iv_musicListSettings) {
            if (aliGenieStatus == 0) {//主机离线
                aliGenieOfflineTipDialog(getString(R.string.H_Host_Offline), getString(R.string.H_Host_Offline_Tip));
                return;
            }
            Intent_utils.enterIntentFromBottom(getActivity(), MusicPlayingActivity.class);
        } else if (id == R.id.iv_previous_song) {
            if (aliGenieStatus == 0) {//主机离线
                aliGenieOfflineTipDialog(getString(R.string.H_Host_Offline), getString(R.string.H_Host_Offline_Tip));
                return;
            }
            // The SDK calls for previous, next, play and pause run on a fresh thread each time,
            // keeping them off the UI thread; their results come back as 1018, 1033 or 1022
            // events.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    previousAndNextControl("PREVIOUS");
                }
            }).start();

        } else if (id == R.id.iv_next_song) {
            if (aliGenieStatus == 0) {//主机离线
                aliGenieOfflineTipDialog(getString(R.string.H_Host_Offline), getString(R.string.H_Host_Offline_Tip));
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    previousAndNextControl("NEXT");
                }
            }).start();
        } else if (id == R.id.iv_play_music) {
            if (aliGenieStatus == 0) {//主机离线
                aliGenieOfflineTipDialog(getString(R.string.H_Host_Offline), getString(R.string.H_Host_Offline_Tip));
                return;
            }
            // Uses the status cached by the 1028 event. If no detail has arrived yet it is null
            // and the tap does nothing; a status of "play" sends Pause, anything else sends Play.
            DeviceStatus currentStatus = AliGenieSdk.get().getCurrentMusic();
            if (currentStatus != null) {
                if (currentStatus.getMusicInfo().getMusicPlayStatus().equals("play")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            playAndPause("Pause");
                            Log.d("music", "====================play");
                        }
                    }).start();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            playAndPause("Play");
                            Log.d("music", "====================play");
                        }
                    }).start();

                }
            }
        } else if (id == R.id.cb_lightSwitch) {
            if (baseStation.isBaseStationIsOnLine()) {
                BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                        .light(mCbLightSwitch.isChecked(), baseStation.getLightType(), baseStation.getLightColor(), baseStation.getBrightness())
                        .build();
                AppContext.getProductService().setBaseStationSetting(param);
            } else {
                showBaseStationOfflineDialog();
            }
            // After sending the new state the checkbox is flipped back to its previous value, so
            // the box keeps showing the old state until a 1114 event from the device calls
            // setBSLight and sets it from the reported value.
            mCbLightSwitch.setChecked(!mCbLightSwitch.isChecked());
        } else if (id == R.id.cb_purifySwitch) {
            if (baseStation.isBaseStationIsOnLine()) {
                BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                        .airCleanerSwitch(mCbPurifySwitch.isChecked())
                        .build();
                AppContext.getProductService().setBaseStationSetting(param);
            } else {
                showBaseStationOfflineDialog();
            }
            // Same revert as the light switch; the purifier box is set from the device's value
            // when a 1115 event reaches setBSAirCleaner.
            mCbPurifySwitch.setChecked(!mCbPurifySwitch.isChecked());
        } else if (id == R.id.rb_x5_bs_aircleaner_1 ||
                id == R.id.rb_x5_bs_aircleaner_2 ||
                id == R.id.rb_x5_bs_aircleaner_3 ||
                id == R.id.rb_x5_bs_aircleaner_4) {
            // The radio group has already moved to the tapped button, so the mode read back is the
            // new one, for example button 3 gives mode 3.
            int type = getCheckedAirCleaner();
            BaseStationSettingParam param = BaseStationSettingParam.newBuilder().airCleaner(type).build();
            AppContext.getProductService().setBaseStationSetting(param);

        } else if (id == R.id.rb_x5_bs_light_white ||
                id == R.id.rb_x5_bs_light_colorful ||
                id == R.id.rb_x5_bs_light_rainbow) {
            int lightType = getCheckedLightType();
            hsvColorPickerView.setMode(lightType);
            v_light_color_bg.setColor(lightType);
            // Choosing the colourful type resets the local snapshot's colour to the fixed value
            // before sending. Picking any type also turns the light on, since the request always
            // passes true.
            if (lightType == 1) {
                baseStation.setLightColor(0xFF5520DF);
            }
            BaseStationSettingParam param = BaseStationSettingParam.newBuilder()
                    .light(true, lightType, baseStation.getLightColor(), baseStation.getBrightness())
                    .build();
            AppContext.getProductService().setBaseStationSetting(param);
        } else if (id == R.id.iv_baseStationSwitchRobot_Icon) {
            switchRobotIcon();
        } else if (id == R.id.iv_base_customerServiceIcon) {
            // Customer service opens a shop link only when the given package is installed;
            // otherwise a long toast explains what has to be installed.
            if (AppUtil.isPkgInstalled(activity, "com.tencent.mm")) {
                Intent_utils.gotoShop(activity, "http://shop.example/service");//微信客服链接
            } else {
                Toast.makeText(activity, getString(R.string.install_WeChat), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Receives "PREVIOUS" or "NEXT" from onClick and is always called on a worker thread.
     */
    private void previousAndNextControl(String nextOrPrevious) {
        AliGenieSdk.get().previousAndNext(nextOrPrevious);
    }

    //播放与暂停
    private void playAndPause(String playOrPause) {
        // Receives "Play" or "Pause"; it is called only from worker threads started in onClick.
        AliGenieSdk.get().playAndPause(playOrPause);
    }

    /**
     * eventbus接收相关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {


        // Events for a different device are dropped. The check compares the robot captured at
        // creation with AppContext's current device, so once the user switches device this page
        // ignores all events.
        Robot curRobot = AppContext.get().getCurrentDevice();
        if (null == curRobot || !robot.getDeviceId().equals(curRobot.getDeviceId())) {
            return;
        }

        // Event types follow the existing comments: 1114 light, 1115 purifier, 1116 host link,
        // 1028 playback detail, 1018/1033/1022 control results, 1027 AliGenie link state. Type
        // 1004 is only logged.
        if (event.getType() == 1004) {//机器状态
            LogUtils.i(" : BaseStationFragment======MSG_ROBOT_STATE MSG_ROBOT_STATE MSG_ROBOT_STATE========= : ");
        } else if (event.getType() == 1114) {//基站灯光
            BaseStation baseStation = (BaseStation) event.getContent();
            setBSLight(baseStation);
        } else if (event.getType() == 1115) {//基站空气净化
            BaseStation baseStation = (BaseStation) event.getContent();
            setBSAirCleaner(baseStation);
        } else if (event.getType() == 1116) {//主机连线状态

            // The online flag of the 1116 payload starts or stops both music polling loops.
            // startAliGenieRequest clears pending polls first, so repeated online events do not
            // stack extra loops.
            BaseStation baseStation = (BaseStation) event.getContent();
            if (baseStation.isBaseStationIsOnLine()) {
                startAliGenieRequest();

            } else {
                stopAliGenieRequest();
            }
        } else if (event.getType() == 1028) {//设备状态详情
            // On success the detail is cached in AliGenieSdk for the play button and the icon
            // shows pause while playing, play otherwise. On failure the content is a string and is
            // only logged.
            if (event.isResult()) {
                DeviceStatus currentMusic = (DeviceStatus) event.getContent();
                AliGenieSdk.get().setCurrentMusic(currentMusic);
                if (currentMusic.getMusicInfo().getMusicPlayStatus().equals("play")) {//暂停播放
                    ivPlayMusic.setImageResource(R.mipmap.pause_music_icon);
                } else {
                    ivPlayMusic.setImageResource(R.mipmap.play_music_icon);
                }
            } else {
                Log.i(TAG, "设备状态详情" + (String) event.getContent());
            }
        } else if (event.getType() == 1018 || event.getType() == 1033 || event.getType() == 1022) {//播放控制结果
            // On failure the content is a message string shown as a short toast.
            if (!event.isResult()) {
                String content = (String) event.getContent();
                ToastUtil.show(getActivity(), content, Toast.LENGTH_SHORT);
            } else {
                if (event.getType() == 1022) {
                    String extra = (String) event.getExtra();
                    MusicInfo content = (MusicInfo) event.getContent();
                    // A successful previous/next with no music returned means the list end was
                    // reached; the extra decides which edge: "NEXT" shows the last-track toast,
                    // anything else the first-track toast.
                    if (content == null) {
                        if (extra.equals("NEXT")) {
                            //下一首  滑到最后一首提示
                            ToastUtil.show(getActivity(), getString(R.string.M_T_Last), Toast.LENGTH_SHORT);
                        } else {
                            //上一首  滑到最前一首提示
                            ToastUtil.show(getActivity(), getString(R.string.M_T_First), Toast.LENGTH_SHORT);
                        }
                    }
                }

            }
        } else if (event.getType() == 1027) {//天猫精灵连接状态
            if (event.isResult()) {
                // Only successful 1027 events update the status; failed ones leave the last known
                // value, starting at 1 from initData.
                aliGenieStatus = (Integer) event.getContent();
            }
        }
    }

    /**
     * 主机离线DiaLog
     */
    private void aliGenieOfflineTipDialog(String title, String message) {
        // Reuses the logout dialog layout with the cancel button and the main_view area hidden,
        // leaving one acknowledge button that dismisses it. Taps outside do not close it.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false); //设置点击外部不被关闭
        TextView confirmTv = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);//点击确定按钮的控件
        TextView cancelTv = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        View mainView = dialog.findViewById(R.id.main_view);
        dialogTitle.setText(title);
        tv_content.setText(message);
        confirmTv.setText(getString(R.string.U_IKnow_Btn));
        confirmTv.setTextColor(activity.getColor(R.color.text_color_blue));
        cancelTv.setVisibility(View.GONE);
        mainView.setVisibility(View.GONE);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Applies a purifier snapshot from a 1115 event or from setBaseStationInfo to the plasma box,
     * quality label, PM2.5 text, switch, filter label, life bar and mode buttons.
     */
    private void setBSAirCleaner(BaseStation baseStation) {
        // 室内消毒UI
        cbx_plasma.setChecked(baseStation.isPlasmaSwitch());
        //空气质量
        setAirQuality(baseStation.getAirQuality());
        //PM25值
        mTvPm.setText("" + baseStation.getPm25());
        //空气净化器开关
        if (mCbPurifySwitch.isChecked()) {
            mTvPm.setVisibility(View.VISIBLE);
            cl_air_quality.setVisibility(View.VISIBLE);
        } else {
            mTvPm.setVisibility(View.GONE);
            cl_air_quality.setVisibility(View.GONE);
        }
        if (mCbPurifySwitch.isChecked() != baseStation.getAirCleanerSwitch())
            switchAirCleanerAnim(baseStation.getAirCleanerSwitch());
        // The animation is switched only when the displayed state differs from the reported one,
        // so repeated identical reports do not restart the loop; the checkbox is then synced to
        // the report.
        mCbPurifySwitch.setChecked(baseStation.getAirCleanerSwitch());
        // Filter type 1 shows the formaldehyde label and its own life value; every other type
        // shows the standard label and the general life value.
        if (baseStation.getAirFilterType() == 1) {//滤网类型 甲醛
            tv_aircleanerFilterType.setText(R.string.H_Ap_Filter_CH2O);
            sb_aircleanerLife.setProgress(baseStation.getHchoAirCleanerLife());
        } else {
            tv_aircleanerFilterType.setText(R.string.H_Ap_Filter_Standard);
            sb_aircleanerLife.setProgress(baseStation.getAirCleanerLife());
        }
        // Clearing first and then checking makes the group show exactly the reported mode;
        // getAirCleanerButtonId maps unknown modes to button 2.
        rg_aircleaner.clearCheck();
        rg_aircleaner.check(getAirCleanerButtonId(baseStation.getAirCleaner()));
    }

    /**
     * Paints light and purifier state together when the page is set up.
     */
    private void setBaseStationInfo(BaseStation baseStation) {
        setBSLight(baseStation);
        setBSAirCleaner(baseStation);
        // Called even though setBSAirCleaner may already have switched the animation, because that
        // call is skipped when the checkbox already matched; this makes the loop state always
        // follow the reported switch.
        switchAirCleanerAnim(baseStation.getAirCleanerSwitch());
    }

    /**
     * Applies a light snapshot to the colour preview, switch, picker and type buttons. The picker
     * is updated programmatically, so its listener sees touch=false and sends nothing back.
     */
    private void setBSLight(BaseStation baseStation) {
        int lightType = baseStation.getLightType();
        float brightness = baseStation.getBrightness() / 100f;
        // White mode builds its own HSV of hue 0 and saturation 1 with the brightness as value,
        // e.g. 80 becomes {0, 1, 0.8}; other types convert the stored colour with
        // Color.colorToHSV.
        if (lightType == 0) {
            v_light_color_bg.setColor(new float[]{0, 1, brightness}, lightType);
        } else {
            float[] hsv = new float[3];
            Color.colorToHSV(baseStation.getLightColor(), hsv);
            v_light_color_bg.setColor(hsv, lightType);
        }
        mCbLightSwitch.setChecked(baseStation.isLightSwitch());
        v_light_color_bg.setVisibility(baseStation.isLightSwitch() ? View.VISIBLE : View.INVISIBLE);
        hsvColorPickerView.setBrightness(brightness);
        hsvColorPickerView.setColor(baseStation.getLightColor());
        hsvColorPickerView.setMode(baseStation.getLightType());
        // With the light off the type group is left with nothing checked; a type is selected only
        // when the switch is on.
        rg_lightType.clearCheck();
        if (mCbLightSwitch.isChecked()) {//勾选了灯光设置
            rg_lightType.check(getLightTypeButtonId(baseStation.getLightType()));
        }
    }

    /**
     * Reverse of getLightTypeButtonId: colourful is 1, rainbow is 2, and white or no selection
     * both give 0.
     */
    private int getCheckedLightType() {
        int checkedRadioButtonId = rg_lightType.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_x5_bs_light_colorful) {
            return 1;
        }
        if (checkedRadioButtonId == R.id.rb_x5_bs_light_rainbow) {
            return 2;
        }
        return 0;
    }

    /**
     * Reverse of getAirCleanerButtonId: buttons 1, 3 and 4 give their own number, while button 2
     * or no selection give 2.
     */
    private int getCheckedAirCleaner() {
        int checkedRadioButtonId = rg_aircleaner.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_x5_bs_aircleaner_1) {
            return 1;
        }
        if (checkedRadioButtonId == R.id.rb_x5_bs_aircleaner_3) {
            return 3;
        }
        if (checkedRadioButtonId == R.id.rb_x5_bs_aircleaner_4) {
            return 4;
        }
        return 2;
    }

    /**
     * Maps a reported purifier mode to its radio button; 1, 3 and 4 have their own buttons and
     * every other value, including 0, selects button 2.
     */
    private int getAirCleanerButtonId(int checkType) {
        int id = R.id.rb_x5_bs_aircleaner_2;
        if (checkType == 1) {
            id = R.id.rb_x5_bs_aircleaner_1;
        } else if (checkType == 3) {
            id = R.id.rb_x5_bs_aircleaner_3;
        } else if (checkType == 4) {
            id = R.id.rb_x5_bs_aircleaner_4;
        }
        return id;
    }

    /**
     * Maps a light type to its radio button; 1 is colourful, 2 is rainbow, and any other value
     * falls back to white.
     */
    private int getLightTypeButtonId(int checkType) {
        int id = R.id.rb_x5_bs_light_white;
        if (checkType == 1) {
            id = R.id.rb_x5_bs_light_colorful;
        } else if (checkType == 2) {
            id = R.id.rb_x5_bs_light_rainbow;
        }
        return id;
    }

    /**
     * Clears all pending animation messages first, so turning on twice never runs two interleaved
     * loops and turning off cannot be undone by a message still in the queue.
     */
    private void switchAirCleanerAnim(boolean isOn) {
        LogUtils.i("switchAirCleanerAnim  : " + isOn);
        // A null handler means initView has not run; the removal is then skipped, and turning on
        // returns without posting.
        if (null != handler) {
            handler.removeMessages(MSG_START_IN_1);
            handler.removeMessages(MSG_START_IN_2);
            handler.removeMessages(MSG_START_OUT_1);
            handler.removeMessages(MSG_START_OUT_2);
        }
        // The intake loop starts immediately and the outflow loop 3000 ms later, so the two pairs
        // run out of phase.
        if (isOn) {
            LogUtils.i(" msg start anim");
            if (null == handler) return;
            handler.sendEmptyMessage(MSG_START_IN_1);
            handler.sendEmptyMessageDelayed(MSG_START_OUT_1, 3000);
        } else {
            LogUtils.i(" msg clear anim");
            // Turning off rewinds all four animations to frame 0 and cancels them, leaving the
            // first view's null check as the only guard that the views exist.
            if (null != lav_aircleaner_in) {
                lav_aircleaner_in.setProgress(0);
                lav_aircleaner_in_2.setProgress(0);
                lav_aircleaner_out.setProgress(0);
                lav_aircleaner_out_2.setProgress(0);

                lav_aircleaner_in.cancelAnimation();
                lav_aircleaner_in_2.cancelAnimation();
                lav_aircleaner_out.cancelAnimation();
                lav_aircleaner_out_2.cancelAnimation();
            }
        }
    }

    /**
     * Static nested handler that holds its fragment only through a SoftReference; when get()
     * returns null the message is dropped instead of touching a collected fragment.
     */
    public static class MainHandler extends Handler {
        /**
         * Read anew for every message; every branch calls get() again rather than keeping a strong
         * copy.
         */
        SoftReference<BaseStationFragment> baseStationFragmentSoftReference;

        public MainHandler(BaseStationFragment mainFragment2SoftReference) {
            this.baseStationFragmentSoftReference = new SoftReference<>(mainFragment2SoftReference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.i("msg " + msg.what);
            // Once the fragment is no longer reachable, a message is ignored and not reposted,
            // which ends every loop that depended on it.
            if (null == baseStationFragmentSoftReference.get()) {
                return;
            }
            if (msg.what == MSG_GET_MUSIC_DETAIL) {

                baseStationFragmentSoftReference.get().getDeviceStatusDetail();

            } else if (msg.what == MSG_GET_MUSIC_STATUS) {

                baseStationFragmentSoftReference.get().getDeviceStatusInfo();

            } else if (msg.what == MSG_START_IN_1) {
                // Clearing both IN codes before replaying keeps exactly one intake message pending
                // at any time.
                removeMessages(MSG_START_IN_2);
                removeMessages(MSG_START_IN_1);
                baseStationFragmentSoftReference.get().lav_aircleaner_in.playAnimation();
                // IN_1 schedules IN_2 after 2000 ms and IN_2 schedules IN_1 after 2000 ms, so the
                // two intake animations alternate every two seconds until
                // switchAirCleanerAnim(false) removes them.
                sendEmptyMessageDelayed(MSG_START_IN_2, 2000);
            } else if (msg.what == MSG_START_IN_2) {
                removeMessages(MSG_START_IN_1);
                removeMessages(MSG_START_IN_2);
                baseStationFragmentSoftReference.get().lav_aircleaner_in_2.playAnimation();
                sendEmptyMessageDelayed(MSG_START_IN_1, 2000);
            } else if (msg.what == MSG_START_OUT_1) {
                // The outflow pair mirrors the intake pair but with a 2500 ms step.
                removeMessages(MSG_START_OUT_1);
                removeMessages(MSG_START_OUT_2);
                baseStationFragmentSoftReference.get().lav_aircleaner_out.playAnimation();
                // Example timeline after turning on: intake plays at 0, 2000 and 4000 ms, outflow
                // at 3000, 5500 and 8000 ms.
                sendEmptyMessageDelayed(MSG_START_OUT_2, 2500);
            } else if (msg.what == MSG_START_OUT_2) {
                removeMessages(MSG_START_OUT_1);
                removeMessages(MSG_START_OUT_2);
                baseStationFragmentSoftReference.get().lav_aircleaner_out_2.playAnimation();
                sendEmptyMessageDelayed(MSG_START_OUT_1, 2500);
            }
        }
    }

    /**
     * 开启天猫精灵状态轮询
     */
    private void startAliGenieRequest() {
        // Removing before posting keeps one message per polling loop; both loops then fire
        // immediately and reschedule themselves.
        if (null != handler) {
            handler.removeMessages(MSG_GET_MUSIC_DETAIL);
            handler.removeMessages(MSG_GET_MUSIC_STATUS);
            handler.sendEmptyMessage(MSG_GET_MUSIC_DETAIL);
            handler.sendEmptyMessage(MSG_GET_MUSIC_STATUS);
        }
    }

    /**
     * 停止天猫精灵状态轮询
     */
    private void stopAliGenieRequest() {
        // Removing the two pending codes ends both loops, because each loop only continues when
        // its handler message runs.
        if (null != handler) {
            handler.removeMessages(MSG_GET_MUSIC_DETAIL);
            handler.removeMessages(MSG_GET_MUSIC_STATUS);
        }
    }

    /**
     * 获取主机设备开关状态
     */
    private void getDeviceStatusInfo() {
        // The SDK call runs on a worker thread and reports back through EventBus, while
        // rescheduling happens at once on the calling thread without waiting for the result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("music", "==getDeviceStatusInfo==**");

                AliGenieSdk.get().getDeviceStatusInfo();
            }
        }).start();
        // Without a handler the request still goes out once but no next poll is scheduled.
        if (null == handler) return;
        handler.removeMessages(MSG_GET_MUSIC_STATUS);
        // The status poll repeats every 10000 ms.
        handler.sendEmptyMessageDelayed(MSG_GET_MUSIC_STATUS, 10000);
    }

    /**
     * 获取主机详情
     */
    private void getDeviceStatusDetail() {
        // Fetches playback detail, which arrives as a 1028 event and drives the play/pause icon.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("music", "==getDeviceStatusDetail==**");
                AliGenieSdk.get().getDeviceStatusDetail();
            }
        }).start();
        if (null == handler) return;
        handler.removeMessages(MSG_GET_MUSIC_DETAIL);
        // Detail is polled more often, every 3000 ms, so the play icon follows the host closely.
        handler.sendEmptyMessageDelayed(MSG_GET_MUSIC_DETAIL, 3000);
    }

    /**
     * 获取机器颜色
     *
     * @param robot
     */
    private void getRobotAirview(Robot robot) {
        // Picks the preview image from the colour saved for this host in the X5_SP_ROBOT_ICON
        // preferences, stored as a JSON list of RobotIconColorBean parsed with Gson.
        String mRobotIconColorData = "";//机器头像数据
        SharedPreferences robotIconColorDataSP = MyApplication.get().getSharedPreferences("X5_SP_ROBOT_ICON", Context.MODE_PRIVATE);//机器颜色sp
        mRobotIconColorData = robotIconColorDataSP.getString("X5_KEY_RobotIcon_LIST_DATA", "");//机器头像数据
        // With no stored list the preview keeps whatever image the layout already has.
        if (mRobotIconColorData != "") {
            Gson gson = new Gson();
            List<RobotIconColorBean> aRorbotColor = gson.fromJson(mRobotIconColorData, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            if (aRorbotColor != null) {
                String robotDeviceId = robot.getTmalDeviceId();//获取当前选择的集中盖板机型Id
                // A null or empty host id shows the gray icon. Otherwise the first entry matching
                // the id decides, and the loop stops there.
                if (robotDeviceId != null && !robotDeviceId.equals("")) {

                    for (int i = 0; i < aRorbotColor.size(); i++) {
                        if (aRorbotColor.get(i).getDeviceId().equals(robotDeviceId)) {

                            String iCutoverColor = aRorbotColor.get(i).getIsICutoverColor();
                            if (iCutoverColor != null) {
                                // Only "white" selects the white picture here; gray, blue, pink
                                // and any other stored colour all show the gray base station icon.
                                // A matching entry with a null colour leaves the image unchanged.
                                if ("gray".equals(iCutoverColor)) {//灰色（设置）
                                    bs_preview.setImageResource(R.mipmap.main_x5_base_station_gray_icon);
                                } else if ("white".equals(iCutoverColor)) {//白色（设置）
                                    bs_preview.setImageResource(R.mipmap.robot_icon_pic_x5_white);
                                } else if ("blue".equals(iCutoverColor)) {//蓝色（设置）
                                    bs_preview.setImageResource(R.mipmap.main_x5_base_station_gray_icon);
                                } else if ("pink".equals(iCutoverColor)) {//粉色（设置）
                                    bs_preview.setImageResource(R.mipmap.main_x5_base_station_gray_icon);
                                } else {//默认情况
                                    bs_preview.setImageResource(R.mipmap.main_x5_base_station_gray_icon);
                                }
                            }
                            break;
                        }
                    }
                } else {//默认情况
                    // Reached when the robot has no host id.
                    bs_preview.setImageResource(R.mipmap.main_x5_base_station_gray_icon);
                }
            }
        }
    }

    /**
     * Builds and shows a popup of colour variants below the switch icon. Each tap updates the
     * preview image, highlights the chosen variant and saves the choice for the current host id.
     */
    private void switchRobotIcon() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.base_station_switch_robot_icon_popup, null);

        //灰色
        RelativeLayout grayLayout = (RelativeLayout) contentView.findViewById(R.id.rl_baseStationSwitchRobotIconGrayLayout);
        RelativeLayout pinkLayout = (RelativeLayout) contentView.findViewById(R.id.rl_baseStationSwitchRobotIconPinkLayout);
        RelativeLayout blueLayout = (RelativeLayout) contentView.findViewById(R.id.rl_baseStationSwitchRobotIconBlueLayout);
        RelativeLayout whiteLayout = (RelativeLayout) contentView.findViewById(R.id.rl_baseStationSwitchRobotIconWhiteLayout);


        RadioButton rb_gray = (RadioButton) contentView.findViewById(R.id.rb_baseStationSwitchRobotIcon_gray);

        //粉色
        RadioButton rb_pink = (RadioButton) contentView.findViewById(R.id.rb_baseStationSwitchRobotIcon_pink);

        //蓝色
        RadioButton rb_blue = (RadioButton) contentView.findViewById(R.id.rb_baseStationSwitchRobotIcon_blue);

        //白色
        RadioButton rb_white = (RadioButton) contentView.findViewById(R.id.rb_baseStationSwitchRobotIcon_white);
        mIvGrayBg = contentView.findViewById(R.id.iv_gray_bg);
        mIvWhiteBg = contentView.findViewById(R.id.iv_white_bg);
        mIvBlueBg = contentView.findViewById(R.id.iv_blue_bg);
        mIvPinkBg = contentView.findViewById(R.id.iv_pink_bg);
        try {
            // The configured colour list is serialised back to a string, and each variant layout
            // is shown when that string contains the variant's localized name. A missing key
            // throws JSONException, which is printed and leaves the layouts as inflated.
            JSONArray jsonArray = productConfig.getJSONArray(ProductConfigConstants.robotIconColorSpecies);
            LogUtils.i(jsonArray.length() + ">>>>>>>>>> " + new Gson().toJson(jsonArray));
            String json = new Gson().toJson(jsonArray);
            // Visibility of each variant is set through a helper on the hosting activity that
            // takes the view and a boolean.
            activity.setVisibility(whiteLayout, json.contains(getString(R.string.H_RobotColor_1)));
            activity.setVisibility(pinkLayout, json.contains(getString(R.string.H_RobotColor_2)));
            activity.setVisibility(blueLayout, json.contains(getString(R.string.H_RobotColor_3)));
            activity.setVisibility(grayLayout, json.contains(getString(R.string.H_RobotColor_4)));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Highlights the variant already saved for this host before the user picks one.
        switchRobotTextColor(mIvGrayBg, mIvWhiteBg, mIvBlueBg, mIvPinkBg);

        //灰色
        rb_gray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                // Each colour listener shows its own highlight and hides the other three, so
                // exactly one highlight is visible after any tap.
                mIvGrayBg.setVisibility(View.VISIBLE);
                mIvWhiteBg.setVisibility(View.INVISIBLE);
                mIvBlueBg.setVisibility(View.INVISIBLE);
                mIvPinkBg.setVisibility(View.INVISIBLE);

                bs_preview.setImageResource(R.mipmap.main_x5_base_station_gray_icon);
                // Persists the choice under the host id, which is the data getRobotAirview and
                // switchRobotTextColor read back later.
                SharedPreferencesList.switchRobotPictureX5(activity, "switch", "gray", null, tmallDeviceId);
            }
        });

        //白色
        rb_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                mIvGrayBg.setVisibility(View.INVISIBLE);
                mIvWhiteBg.setVisibility(View.VISIBLE);
                mIvBlueBg.setVisibility(View.INVISIBLE);
                mIvPinkBg.setVisibility(View.INVISIBLE);

                bs_preview.setImageResource(R.mipmap.robot_icon_pic_x5_white);
                SharedPreferencesList.switchRobotPictureX5(activity, "switch", "white", null, tmallDeviceId);
            }
        });

        //蓝色
        rb_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                mIvGrayBg.setVisibility(View.INVISIBLE);
                mIvWhiteBg.setVisibility(View.INVISIBLE);
                mIvBlueBg.setVisibility(View.VISIBLE);
                mIvPinkBg.setVisibility(View.INVISIBLE);

                // Blue and pink both switch the preview to the red base station icon, unlike
                // getRobotAirview, which shows gray for those stored colours.
                bs_preview.setImageResource(R.mipmap.main_x5_base_station_red_icon);
                SharedPreferencesList.switchRobotPictureX5(activity, "switch", "blue", null, tmallDeviceId);
            }
        });

        //粉色
        rb_pink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                mIvGrayBg.setVisibility(View.INVISIBLE);
                mIvWhiteBg.setVisibility(View.INVISIBLE);
                mIvBlueBg.setVisibility(View.INVISIBLE);
                mIvPinkBg.setVisibility(View.VISIBLE);

                bs_preview.setImageResource(R.mipmap.main_x5_base_station_red_icon);
                SharedPreferencesList.switchRobotPictureX5(activity, "switch", "pink", null, tmallDeviceId);
            }
        });

        // Full width, height wrapping its content, anchored below the switch icon.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // An empty ColorDrawable background is set alongside outside-touchable and focusable, so a
        // tap outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(iv_baseStationSwitchRobot_Icon);
    }

    //判断机器颜色拿出设置的颜色
    private void switchRobotTextColor(ImageView mIvGrayBg, ImageView mIvWhiteBg, ImageView mIvBlueBg, ImageView mIvPinkBg) {
        // Shows exactly one of the four highlights according to the colour stored for this host,
        // falling back to gray for a null or unknown colour.
        SharedPreferences xind = activity.getSharedPreferences("X5_SP_ROBOT_ICON", Context.MODE_PRIVATE);//机器颜色sp

        String mRobotIconColorData = xind.getString("X5_KEY_RobotIcon_LIST_DATA", "");//机器头像数据
        if (mRobotIconColorData != "") {
            Gson gson = new Gson();
            List<RobotIconColorBean> aRorbotColor = gson.fromJson(mRobotIconColorData, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            // An empty stored list highlights gray. A non-empty list with no entry for this host
            // changes nothing, leaving the highlights as inflated.
            if (aRorbotColor.size() > 0) {
                String robotDeviceId = robot.getTmalDeviceId();//获取当前选择的集中盖板机型Id
                for (int i = 0; i < aRorbotColor.size(); i++) {
                    // Unlike the first-match break in getRobotAirview, this loop visits every
                    // entry, so with duplicate ids the last match wins.
                    if (aRorbotColor.get(i).getDeviceId().equals(robotDeviceId)) {
                        String iCutoverColor = aRorbotColor.get(i).getIsICutoverColor();
                        LogUtils.i("设置颜色 ： " + iCutoverColor);
                        if (iCutoverColor != null) {
                            if ("gray".equals(iCutoverColor)) {//灰色（设置）
                                mIvGrayBg.setVisibility(View.VISIBLE);
                                mIvWhiteBg.setVisibility(View.INVISIBLE);
                                mIvBlueBg.setVisibility(View.INVISIBLE);
                                mIvPinkBg.setVisibility(View.INVISIBLE);
                            } else if ("white".equals(iCutoverColor)) {//白色（设置）
                                mIvGrayBg.setVisibility(View.INVISIBLE);
                                mIvWhiteBg.setVisibility(View.VISIBLE);
                                mIvBlueBg.setVisibility(View.INVISIBLE);
                                mIvPinkBg.setVisibility(View.INVISIBLE);
                            } else if ("blue".equals(iCutoverColor)) {//蓝色（设置）
                                mIvGrayBg.setVisibility(View.INVISIBLE);
                                mIvWhiteBg.setVisibility(View.INVISIBLE);
                                mIvBlueBg.setVisibility(View.VISIBLE);
                                mIvPinkBg.setVisibility(View.INVISIBLE);
                            } else if ("pink".equals(iCutoverColor)) {//粉色（设置）
                                mIvGrayBg.setVisibility(View.INVISIBLE);
                                mIvWhiteBg.setVisibility(View.INVISIBLE);
                                mIvBlueBg.setVisibility(View.INVISIBLE);
                                mIvPinkBg.setVisibility(View.VISIBLE);
                            } else {//默认情况
                                mIvGrayBg.setVisibility(View.VISIBLE);
                                mIvWhiteBg.setVisibility(View.INVISIBLE);
                                mIvBlueBg.setVisibility(View.INVISIBLE);
                                mIvPinkBg.setVisibility(View.INVISIBLE);
                            }
                        } else {//默认情况
                            mIvGrayBg.setVisibility(View.VISIBLE);
                            mIvWhiteBg.setVisibility(View.INVISIBLE);
                            mIvBlueBg.setVisibility(View.INVISIBLE);
                            mIvPinkBg.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {//无颜色数据
                // Gray is also the highlight when the stored list is empty.
                mIvWhiteBg.setVisibility(View.INVISIBLE);
                mIvGrayBg.setVisibility(View.VISIBLE);
                mIvBlueBg.setVisibility(View.INVISIBLE);
                mIvPinkBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Slides a panel in by animating its top margin from the light preview's current height down
     * to 28 dp over time milliseconds.
     */
    public void unfoldAnim(View view, int time) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Requests made while any panel animation is running are dropped, because the flag is
        // shared by both panels and by fold and unfold.
        if (isFolding) {
            return;
        }
        int dp2px = DensityUtil.dip2px(getContext(), 28);
        // The start point is v_light_color_bg's height for both panels, so fold and unfold move
        // between the same two margins.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(v_light_color_bg.getHeight(), dp2px);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Set when the animator starts and cleared on end or cancel, so a cancelled
                // animation cannot leave the panels locked.
                isFolding = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isFolding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isFolding = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Shared between unfoldAnim and foldAnim; true only between an animator's start and its end or
     * cancel.
     */
    private boolean isFolding = false;

    /**
     * Slides a panel away by animating its top margin from 28 dp up to the light preview's height.
     */
    public void foldAnim(View view, int time) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        LogUtils.i(" view : " + view.getHeight() + " isFolding: " + isFolding + " light_color_bg height: " + v_light_color_bg.getHeight());
        int dp2px = DensityUtil.dip2px(getContext(), 28);
        // A margin already above 28 dp means the panel is folded or on its way, so the call
        // returns; together with the flag this ignores repeated taps.
        if (isFolding || layoutParams.topMargin > dp2px) {
            return;
        }
        // Both ends are read when the call is made; if the preview's height changes during the 300
        // ms the panel still lands on the old value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(dp2px, v_light_color_bg.getHeight());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isFolding = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isFolding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isFolding = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(time);
        valueAnimator.start();
    }

    //基站离线
    private void showBaseStationOfflineDialog() {
        // Same single-button dialog as aliGenieOfflineTipDialog, fixed to the no-response texts,
        // shown when a base-station control is used while the station reports offline.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false); //设置点击外部不被关闭
        TextView confirmTv = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);//点击确定按钮的控件
        TextView cancelTv = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        View mainView = dialog.findViewById(R.id.main_view);
        dialogTitle.setText(R.string.H_Host_NoResponse);
        tv_content.setText(R.string.H_Host_NoResponse_Tip);
        confirmTv.setText(getString(R.string.U_IKnow_Btn));
        confirmTv.setTextColor(getContext().getColor(R.color.text_color_blue));
        cancelTv.setVisibility(View.GONE);
        mainView.setVisibility(View.GONE);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the base station guide once per install: the flag is read here and is written true on
     * the UI thread just before the dialog appears.
     */
    private void setGuideInterface() {
        // Read on the calling thread and captured by the worker, so a guide already shown makes
        // the thread finish at once.
        boolean value = SharedPrefsUtil.getValue(activity, "isBaseStationGuide", "isBaseStationGuide", false);
        // The worker only waits for layout; all dialog work is posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!value) {
                    int[] location_base = new int[2];
                    // 等待控件完成布局后再取坐标
                    while (true) {
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        iv_baseStationSwitchRobot_Icon.getLocationOnScreen(location_base);
                        LogUtils.i(" : BaseStationFragment======= ======== location : " + location_base[0] + " , " + location_base[1]);//获取控件的左上角坐标
                        // Polls every 300 ms until the switch icon has a non-zero top on screen,
                        // i.e. until it has been laid out; there is no upper bound on the wait.
                        if (location_base[1] != 0) {
                            break;
                        }
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("指引界面 ------" + value);
                            // The flag is saved before the dialog is built, so the guide is not
                            // offered again even if the dialog is closed early.
                            SharedPrefsUtil.putValue(activity, "isBaseStationGuide", "isBaseStationGuide", true);

                            baseGuideDialog = new Dialog(activity);
                            baseGuideDialog.setContentView(R.layout.base_station_guide_dialog);
                            baseGuideDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            baseGuideDialog.setCanceledOnTouchOutside(false); //设置点击外部不被关闭
                            baseGuideDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            baseStationGuideLayout01 = baseGuideDialog.findViewById(R.id.base_station_guide_layout01);
                            baseStationGuideLayout02 = baseGuideDialog.findViewById(R.id.base_station_guide_layout02);
                            baseStationGuideLayout03 = baseGuideDialog.findViewById(R.id.base_station_guide_layout03);
                            baseStationGuideLayout04 = baseGuideDialog.findViewById(R.id.base_station_guide_layout04);

                            int statusBarHeight = getStatusBarHeight(activity);
                            // The dialog fills the screen below the status bar, so subtracting the
                            // bar height lines the first guide page up with the icon; e.g. icon
                            // top 300 px with a 75 px bar puts it at 225.
                            baseStationGuideLayout01.setY(location_base[1] - statusBarHeight);
                            baseStationGuideLayout01.setVisibility(View.VISIBLE);

                            // The guide pages report clicks to the activity, which moves between
                            // them; this fragment keeps only the references.
                            baseStationGuideLayout01.setOnClickListener(activity);
                            baseStationGuideLayout02.setOnClickListener(activity);
                            baseStationGuideLayout03.setOnClickListener(activity);
                            baseStationGuideLayout04.setOnClickListener(activity);
                            baseGuideDialog.show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimension named status_bar_height through the android package.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        // When the resource is not found, 150 px is used as the height.
        return 150;
    }

}
