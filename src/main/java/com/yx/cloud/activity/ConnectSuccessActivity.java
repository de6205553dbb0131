/*
 * Runs a three-page guide after a new robot has joined the network, and the last page lets the
 * user name the robot. A single button's label holds the current step: each tap compares the label
 * with a string resource to decide whether to move the pager forward or to send the rename. The
 * page-change listener resets the label and the dots when the page changes, so both paths stay in
 * step. The rename goes through the product service, and its outcome arrives later as an EventBus
 * event. That event closes the progress dialog and opens the main tab screen, whether or not
 * naming succeeded.
 */
package com.yx.cloud.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.iot.base.service.req.RenameDeviceParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 连接新机成功 加载
 */
public class ConnectSuccessActivity extends BaseActivity {

    private Button mBtnConnectSuccessNextStep;// 下一步
    private NoSlidingViewPager mViewPager;// 滑动
    private ImageView point1, point2, point3;// 滑动点
    /**
     * Pages in pager order. The adapter indexes this list directly, so the list's order decides
     * which layout each position shows.
     */
    private List<View> mList = new ArrayList<>();// 滑动
    private ImageView mIvNewNameIcon;// 初始命名 图标
    private EditText mEtRobotName;// 输入机器 名称
    private View view1, view2, view3;
    private Robot robot;
    private static final String TAG = "ConnectSuccessActivity";
    /**
     * Read once in onCreate before initView and initData, because both take drawable and string
     * resource ids from it.
     */
    private JSONObject productConfig;
    private LoadProgressDialog loadProgressDialog;

    // 连接配网成功，进去
    @Override
    public void onCreate() {
        setContentView(R.layout.connectsuccess_activity);
        // Registered here and unregistered in onDestroy, so the rename outcome reaches
        // onMessageEvent only while this screen exists.
        EventBus.getDefault().register(this);
        productConfig = AppContext.getConfig();
        initView();
        initData();
    }

    private void initView() {
        mBtnConnectSuccessNextStep = (Button) findViewById(R.id.btn_connectSuccessNextStep);// 下一步操作
        point1 = (ImageView) findViewById(R.id.iv_point1);
        point2 = (ImageView) findViewById(R.id.iv_point2);
        point3 = (ImageView) findViewById(R.id.iv_point3);
        // Lights the first dot to match pager position 0 before any page is shown.
        setPointImg(true, false, false, false);
        mViewPager = (NoSlidingViewPager) findViewById(R.id.mViewPager);
        view1 = View.inflate(ConnectSuccessActivity.this, R.layout.connectsuccess_item_one, null);
        view2 = View.inflate(ConnectSuccessActivity.this, R.layout.connectsuccess_item_two, null);
        ImageView connectSuccess_home_icon = (ImageView) view2.findViewById(R.id.connectSuccess_home_icon);
        // The product config stores resource ids as ints, so the home image can change per product
        // without any layout change.
        connectSuccess_home_icon.setImageResource(productConfig.optInt(ProductConfigConstants.robot_home_env_2));
        view3 = View.inflate(ConnectSuccessActivity.this, R.layout.connectsuccess_item_three, null);

        mEtRobotName = (EditText) view1.findViewById(R.id.et_setInitialRobotName);// 输入机器名称
        mIvNewNameIcon = (ImageView) view1.findViewById(R.id.iv_newNameIcon);
        mIvNewNameIcon.setImageResource(productConfig.optInt(ProductConfigConstants.robot_Virtual));
        // The pages are added in reverse. Position 0 shows the item_three layout and position 2
        // shows item_one, which holds the name field, so naming is the final step.
        mList.add(view3);
        mList.add(view2);
        mList.add(view1);
        mViewPager.setAdapter(new GuideAdapter());
    }

    private void initData() {
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
        }
        // The config holds the default name as a string of a resource id, which is parsed to an
        // int before getString. A missing or non-numeric value makes parseInt throw.
        LogUtils.i(" ---------------- 默认 名称 " + getString(Integer.parseInt(productConfig.optString(ProductConfigConstants.default_robotName))));
        mEtRobotName.setText(getString(Integer.parseInt(productConfig.optString(ProductConfigConstants.default_robotName))));

        mBtnConnectSuccessNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 点击 下一步按钮
                // Drops rapid repeat taps, so one burst cannot skip a step or send the rename
                // twice.
                if (RomUtils.isFastClick()) {// 快速点击
                    return;
                }
                String buttonText = mBtnConnectSuccessNextStep.getText().toString();
                if (getString(R.string.N_Connect_Next).equals(buttonText)) {
                    mViewPager.setCurrentItem(1);
                    setPointImg(false, true, false, false);
                    mBtnConnectSuccessNextStep.setText(getString(R.string.U_IKnow_Btn));
                } else if (getString(R.string.U_IKnow_Btn).equals(buttonText)) {
                    mViewPager.setCurrentItem(2);
                    setPointImg(false, false, true, false);
                    mBtnConnectSuccessNextStep.setText(getString(R.string.N_Connect_Ok_Step2_Btn));
                } else if (getString(R.string.N_Connect_Ok_Step2_Btn).equals(buttonText)) { // 连接机器成功进入主界面
                    AppContext.get().setRecreate(2);
                    // Stays visible until onMessageEvent dismisses it when the rename outcome
                    // arrives.
                    loadProgressDialog.show();
                    String trim = mEtRobotName.getText().toString().trim();
                    // An empty or all-blank entry is replaced by a fixed fallback name, so the
                    // request never carries an empty name.
                    if (trim.equals("")) {
                        trim = "花花";
                    }
                    RenameDeviceParam param = new RenameDeviceParam();
                    param.setName(trim);
                    // No result is read here. Success or failure is handled in onMessageEvent.
                    AppContext.getProductService().renameDevice(param);
                }
            }
        });
        //页面滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for both swipes and setCurrentItem calls, keeping the label in line with
                // the page so the label checks in the click handler stay valid.
                Log.d(TAG, "---------------- " + position);
                if (position == 0) {
                    mBtnConnectSuccessNextStep.setText(getString(R.string.N_Connect_Next));
                    setPointImg(true, false, false, false);
                } else if (position == 1) {
                    mBtnConnectSuccessNextStep.setText(getString(R.string.U_IKnow_Btn));
                    setPointImg(false, true, false, false);
                } else if (position == 2) {
                    mBtnConnectSuccessNextStep.setText(getString(R.string.N_Connect_Ok_Step2_Btn));
                    setPointImg(false, false, true, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only this event type is handled; any other event is ignored.
        if (event.getType() == 0x78) {
            boolean result = event.isResult();
            LogUtils.i("初始机器名称 结果 ： " + result);
            if (loadProgressDialog != null) loadProgressDialog.dismiss();
            // A failed rename only shows a toast; the user still goes on to the main screen below.
            if (!result) {
                ToastUtil.show(this, getString(R.string.N_Naming_Failure), Toast.LENGTH_SHORT);
            }
            //进入主页界面
            Intent_utils.backIntent(this, MainBottomTabActivity.class);
        }
    }

    //页面适配器
    class GuideAdapter extends PagerAdapter {

        @Override//获取页面数量
        public int getCount() {
            // Always three pages, the size of mList.
            return mList.size();
        }

        @Override//添加页面
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(mList.get(position));
            // The page view itself is returned as the key object, which isViewFromObject then
            // matches by identity.
            return mList.get(position);
        }

        @Override//移除页面
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(mList.get(position));
        }

        @Override//判断页面与对象是否对应
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * 滑动点
     */
    private void setPointImg(boolean one, boolean two, boolean three, boolean four) {
        if (one) {
            point1.setBackgroundResource(R.drawable.switch_track_on);
        } else {
            point1.setBackgroundResource(R.drawable.switch_track_off);
        }
        if (two) {
            point2.setBackgroundResource(R.drawable.switch_track_on);
        } else {
            point2.setBackgroundResource(R.drawable.switch_track_off);
        }
        if (three) {
            point3.setBackgroundResource(R.drawable.switch_track_on);
        } else {
            point3.setBackgroundResource(R.drawable.switch_track_off);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
