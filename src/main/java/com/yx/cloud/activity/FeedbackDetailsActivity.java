/*
 * Shows one feedback conversation, identified by the "hdid" and "hdType" extras. It asks for the
 * conversation with option 10 each time the screen starts, and it fills a RecyclerView from type
 * 88 events. The button that continues a question opens FeedbackMessageActivity with the same id
 * and type. Because the request is in onStart, the conversation is fetched again whenever that
 * screen closes and this one becomes visible.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.iot.base.bean.account.UserFeedBack;
import com.iot.base.service.req.FeedBackParam;
import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.adapter.FeedBackDetailsAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.FeedbackdetailsActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackDetailsActivity extends BaseActivity implements View.OnClickListener {

    private final static String TAG = "FeedbackDetailsActivity";
    private FeedbackdetailsActivityBinding binding;
    private FeedBackDetailsAdapter adapter;
    /**
     * Read once from the intent in initData and reused for both the fetch and the follow-up
     * screen.
     */
    private String feedbackId;
    private int feedbackType;
    private List<UserFeedBack> result;
    /**
     * The adapter's backing list, changed in place so the adapter keeps seeing the same object.
     */
    private List<UserFeedBack> mDetailsDateList;


    @Override
    public void onCreate() {
        binding = FeedbackdetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered for the whole lifetime, until onDestroy, so a type 88 reply is handled even
        // if it arrives while another screen covers this one.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        mDetailsDateList = new ArrayList<>();
        feedbackId = getIntent().getStringExtra("hdid");
        // Falls back to type 1 when the caller sends no "hdType".
        feedbackType = getIntent().getIntExtra("hdType", 1);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvFeedBackDetails.setLayoutManager(manager);
        adapter = new FeedBackDetailsAdapter(this, mDetailsDateList);
        binding.rvFeedBackDetails.setAdapter(adapter);

        binding.ivFeedbackDetailReturn.setOnClickListener(this);
        binding.ivFeedBackContinueQuestion.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The feedback id may be null if the caller passed no "hdid"; it is sent as given.
        FeedBackParam param = FeedBackParam.newBuilder().option(10).feedbackId(feedbackId).type(feedbackType).build();
        AppContext.getAccountService().getFeedback(param);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_feedbackDetailReturn:
                Intent_utils.backIntent(this);
                break;
            case R.id.iv_FeedBack_ContinueQuestion:
                Intent intent = new Intent(this, FeedbackMessageActivity.class);
                intent.putExtra("hdType", feedbackType);
                intent.putExtra("hdid", feedbackId);
                    Log.i(TAG, " aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 3 : " + feedbackType);
                startActivity(intent);
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 88:
                if (event.isResult()) {
                    result = (List<UserFeedBack>) event.getContent();
                    // The old entries are cleared only when the reply has items. For example,
                    // three shown messages followed by an empty reply still show three, while a
                    // reply of four shows exactly four.
                    if (result.size() > 0) {
                        mDetailsDateList.clear();
                    }
                    mDetailsDateList.addAll(result);
                    Log.i(TAG, "查询反馈会话列表2222 : " + new Gson().toJson(result));
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the existing messages stay on screen, and the event content is
                    // shown as a toast.
                    ToastUtil.show(this, "" + event.getContent(), 0);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
