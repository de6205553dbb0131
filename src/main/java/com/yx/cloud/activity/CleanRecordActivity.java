/*
 * Lists the current device's cleaning records in a pull-to-refresh list and, when the product
 * config turns on a header, shows lifetime totals above it. Requests go out through
 * AppContext.getProductService, and their results come back as EventBus events on the main thread:
 * type 29 carries a page of records, and type 1008 signals that the robot's statistics were
 * refreshed. The activity registers in onCreate, before the first requests, and unregisters in
 * onDestroy. A loading dialog covers the first load until a type-29 event arrives or the dialog's
 * animation ends, which is treated as a network timeout.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.CleanStatistics;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.GetCleanRecordParam;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.Interface.EventForwardingHelper;
import com.yx.cloud.R;
import com.yx.cloud.adapter.CleanRecordAdapter;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.StatusBarColorUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.BounceLayout;
import com.yx.cloud.view.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CleanRecordActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "CleanRecordActivity";

    ImageView ivCleanRecordReturn;
    BounceLayout bl;
    ListView cleanRecordListview;
    TextView tvTotalTime;
    TextView tvTotalArea;
    TextView tvTotalDegree;
    CleanRecordAdapter cleanRecordAdapter;
    LinearLayout llCleanRecordTitle;

    RelativeLayout rlNoMessage;
    FrameLayout flRoot;

    /**
     * Backing list for the adapter. A refresh replaces it with the list carried in the event, and
     * a load-more appends the event's records to it.
     */
    List<CleanRecord> cleanRecords;

    private JSONObject productConfig;

    private Robot robot;

    /**
     * Records asked for per request. offset counts the records already shown, so it is the start
     * position of the next page.
     */
    private static final int PAGE_SIZE = 10;
    private int offset = 0;
    /**
     * Set by the two request methods and read when the type-29 result arrives, to decide whether
     * to append or replace.
     */
    private boolean isLoadMore = false;
    private LoadProgressDialog loadProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarColorUtils.fullScreen(this);

        // Registered before the requests at the end of onCreate, so their result events find a
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        robot = AppContext.get().getCurrentDevice();
        productConfig = AppContext.getConfig();
        // The cleanRecordHead flag, false by default, picks the layout with or without the
        // statistics header. The same flag later decides whether the header is filled and whether
        // the title gets padding.
        boolean showHead = productConfig.optBoolean(ProductConfigConstants.cleanRecordHead, false);
        if (!showHead) {
            setContentView(R.layout.cleanrecord_activity_no_head);
        } else {
            setContentView(R.layout.cleanrecord_activity);
        }

        initView();
        initData();
        initEvent();
        boolean cleanRecordHead = productConfig.optBoolean(ProductConfigConstants.cleanRecordHead);
        // With the header layout, the title row gets a top margin equal to the status bar height,
        // which keeps it below the status bar after fullScreen.
        if (cleanRecordHead) {
            int statusBarHeight = StatusBarColorUtils.getStatusBarHeight(this);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llCleanRecordTitle.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            llCleanRecordTitle.setLayoutParams(layoutParams);
        }
        // The dialog is shown before the first page and the statistics are requested. Only the
        // type-29 handler or the end of its animation closes it.
        showLoadingDialog();
        refreshCleanRecord();
        getCleanRecordStatistics();
    }

    private void initView() {
        ivCleanRecordReturn = (ImageView) findViewById(R.id.iv_cleanRecordReturn);
        bl = (BounceLayout) findViewById(R.id.bl);
        tvTotalTime = (TextView) findViewById(R.id.tv_totalTime);
        tvTotalArea = (TextView) findViewById(R.id.tv_totalArea);
        tvTotalDegree = (TextView) findViewById(R.id.tv_totalDegree);
        cleanRecordListview = (ListView) findViewById(R.id.cleanRecord_listview);
        rlNoMessage = (RelativeLayout) findViewById(R.id.rl_noMessage);
        llCleanRecordTitle = (LinearLayout) findViewById(R.id.ll_cleanRecordTitle);
        flRoot = (FrameLayout) findViewById(R.id.fl_root);
    }

    private void initData() {
        bl.setBounceHandler(new NormalBounceHandler(), cleanRecordListview);
        bl.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float x, float y, float preX, float preY) {
                return true;
            }
        });
        bl.setHeaderView(new DefaultHeader(CleanRecordActivity.this), flRoot);
        boolean cleanRecordHead = productConfig.optBoolean(ProductConfigConstants.cleanRecordHead);
        if (!cleanRecordHead) {
            StatusBarColorUtils.setStatusBarFontColor(this, R.color.white, "0");
        } else {
            // Fills the header from statistics the robot object already holds. The type-1008
            // handler repeats this once fresh statistics arrive.
            CleanStatistics cleanStatistics = robot.getCleanStatistics();
            Log.i(TAG, " : deviceId --hhhhhhhhhhhh--------------------- " + cleanStatistics.getHistoryTime());
            // Dividing the history time by 3600 gives hours; for example, 7200 shows as 2.
            tvTotalTime.setText(cleanStatistics.getHistoryTime() / 3600 + "");//历史清扫时间转换 (改成转换小时)
            tvTotalArea.setText(cleanStatistics.getHistoryArea() + "");//历史累计面积
            tvTotalDegree.setText(cleanStatistics.getCleanCount() + "");//历史清扫次数
        }
        cleanRecords = new ArrayList<>();
        cleanRecordAdapter = new CleanRecordAdapter(this, cleanRecords);
        cleanRecordListview.setAdapter(cleanRecordAdapter);
        cleanRecordListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //有地图才能点击触发
                boolean hasMap = productConfig.optBoolean(ProductConfigConstants.hasMap);
                if (!hasMap) {
                    return;
                }
                // The tapped record is serialized with Gson and stored under
                // cleanRecordData/recordData in shared preferences rather than put in the intent.
                // The detail screen is opened after the write.
                CleanRecord cleanRecord = cleanRecords.get(position);
                Gson gson = new Gson();
                String cleanRecordJson = gson.toJson(cleanRecord);//将Bean类转换成Json字符串
                SharedPrefsUtil.putValue(CleanRecordActivity.this, "cleanRecordData", "recordData", cleanRecordJson);
                Intent_utils.enterIntent(CleanRecordActivity.this,CleanRecordDetailActivity.class);
                Log.d("CleanRecordActivity", "get record success");
            }
        });
        ivCleanRecordReturn.setOnClickListener(this);
    }

    private void showLoadingDialog() {
        // Dismisses a dialog that is still showing before creating a new one, so repeated calls
        // leave only one on screen.
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        loadProgressDialog = new LoadProgressDialog(this, 6);
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end of the dialog's animation counts as a timeout: the dialog closes and a
                // network-timeout toast is shown.
                loadProgressDialog.dismiss();
                ToastUtil.showShort(CleanRecordActivity.this, R.string.U_T_NetworkTimeout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        loadProgressDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_cleanRecordReturn: {
                Intent_utils.backIntent(CleanRecordActivity.this);
                break;
            }
        }
    }

    private void initEvent() {
        bl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Pulling down restarts paging from offset 0 and replaces the list when the result
                // arrives.
                refreshCleanRecord();
            }

            @Override
            public void startLoadingMore() {
            }
        });

    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Marks the request as a load-more so the type-29 result is appended, then asks for
        // PAGE_SIZE records starting at offset. After a first page of 10, offset is 10 and the
        // next page starts at the eleventh record.
        isLoadMore = true;
        LogUtils.i("上拉 加载 offset ：" + offset);
        GetCleanRecordParam param = new GetCleanRecordParam();
        param.setOffset(offset);
        param.setLimit(PAGE_SIZE);
        param.setDeviceID(robot.getDeviceId());
        AppContext.getProductService().getCleanRecord(param);
    }

    /**
     * 重新请求统计数据
     */
    private void getCleanRecordStatistics() {
        // Sends no device id. Its result arrives as a type-1008 event.
        AppContext.getProductService().getCleanRecordStatistics();
    }

    /**
     * 请求清扫记录
     */
    private void refreshCleanRecord() {
        // Resetting both fields makes the next type-29 result replace the list instead of
        // appending to it.
        isLoadMore = false;
        offset = 0;
        GetCleanRecordParam param = new GetCleanRecordParam();
        param.setOffset(offset);
        param.setLimit(PAGE_SIZE);
        param.setDeviceID(robot.getDeviceId());
        AppContext.getProductService().getCleanRecord(param);
    }

    /**
     * EventBus订阅方法
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        //接收到事件后，执行这段代码
        int eventType = event.getType();
        switch (eventType) {
            case 29:
                // The dialog and the refresh indicator are cleared for both success and failure.
                hideLoadingDialog();
                bl.setRefreshCompleted();
                if (event.isResult()) {
                    List<CleanRecord> cleanRecords = (List<CleanRecord>) event.getContent();
                    LogUtils.i("e  vvvvvvvv cleanRecords.size : " + cleanRecords.size());
                    if (isLoadMore) {
                        this.cleanRecords.addAll(cleanRecords);
                    } else {
                        // The old list is cleared before the field is pointed at the event's list,
                        // so the earlier list object is left empty.
                        if (this.cleanRecords != null) {
                            this.cleanRecords.clear();
                        }
                        this.cleanRecords = cleanRecords;
                    }
                    // The offset follows the total shown. For example, 10 records shown plus a
                    // 4-record page gives an offset of 14.
                    offset = this.cleanRecords.size();
                    //若请求结果为0个，则表示已无更多数据
                    if (this.cleanRecords.size() == 0) {
                        hideListView();//显示无记录界面
                    } else {
                        showListView();
                        // This batch-empty check can only be true on a load-more. On a refresh the
                        // field is the batch itself, so an empty batch has already taken the
                        // no-records branch above. A load-more that returns nothing while rows are
                        // shown gives the no-more-records toast.
                        if (cleanRecords.size() == 0) {
                            ToastUtil.show(this,getResources().getString(R.string.U_NoMoreRecords),Toast.LENGTH_SHORT);
                        }
                    }
                    cleanRecordAdapter.update(this.cleanRecords);

                } else {
                    // A failed request shows the no-records view and hides any rows already
                    // listed.
                    hideListView();//显示无记录界面
                }
                break;
            case 1008:
                if (event.isResult()) {
                    // Reads the statistics from the robot object rather than from the event, and
                    // only when the event reports success.
                    CleanStatistics cleanStatistics = robot.getCleanStatistics();
                    tvTotalTime.setText(cleanStatistics.getHistoryTime() / 3600 + "");//历史清扫时间转换 (改成转换小时)
                    tvTotalArea.setText(cleanStatistics.getHistoryArea() + "");//历史累计面积
                    tvTotalDegree.setText(cleanStatistics.getCleanCount() + "");//历史清扫次数
                }
                break;
        }
    }

    private void hideLoadingDialog() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    /**
     * 显示listview
     */
    private void showListView() {
        rlNoMessage.setVisibility(View.GONE);
        cleanRecordListview.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏listview，显示无记录
     */
    private void hideListView() {
        rlNoMessage.setVisibility(View.VISIBLE);
        cleanRecordListview.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so events stop reaching this screen once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
