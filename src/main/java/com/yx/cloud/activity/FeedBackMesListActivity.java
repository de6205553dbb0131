/*
 * Lists the signed-in user's feedback conversations. Each time the screen resumes it registers on
 * EventBus and requests type-11 feedback for the account id; pulling the bounce layout down or up
 * sends the same request. A type 87 event carries the reply, hides the loading animation, ends the
 * refresh, and either refills the adapter's list or shows the empty view and a toast. Tapping an
 * item opens FeedbackDetailsActivity with the item's id and type as the "hdid" and "hdType"
 * extras. Registration lasts only from onResume to onPause, so replies are handled only while this
 * screen is in the foreground.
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
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.Interface.EventForwardingHelper;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.adapter.FeedBackMesListAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.FeedbackmeslsitActivityBinding;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackMesListActivity extends BaseActivity implements View.OnClickListener {

    private final static String TAG = "FeedBackMesLsitActivity";
    private FeedBackMesListAdapter adapter;
    private FeedbackmeslsitActivityBinding binding;
    /**
     * The list object from the most recent successful reply. Item clicks index into it by adapter
     * position.
     */
    private List<UserFeedBack> feedbackTalkBeans;
    /**
     * The adapter's backing list. It is created once and changed in place, so the adapter always
     * sees the same object.
     */
    private List<UserFeedBack> mFeedbackTalkBeans;


    @Override
    public void onCreate() {
        binding = FeedbackmeslsitActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        // Stays visible until the first type 87 event arrives, whether that reply succeeds or
        // fails.
        binding.lottieAnimationView.setVisibility(View.VISIBLE);
        binding.bl.setBounceHandler(new NormalBounceHandler(), binding.feedbackListView);
        binding.bl.setEventForwardingHelper(new EventForwardingHelper() {//设置弹性滑动局部不拦截
            @Override
            public boolean notForwarding(float x, float y, float downX, float downY) {
                // Returns true for every touch position, whatever the coordinates.
                return true;
            }
        });
        binding.bl.setHeaderView(new DefaultHeader(this), binding.flRoot);
        mFeedbackTalkBeans = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.feedbackListView.setLayoutManager(manager);
        adapter = new FeedBackMesListAdapter(this, mFeedbackTalkBeans);
        binding.feedbackListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childLayoutPosition) {
                Intent intent = new Intent(FeedBackMesListActivity.this, FeedbackDetailsActivity.class);
                // Positions match because the adapter's list is filled from feedbackTalkBeans each
                // time. For example, tapping the third row reads index 2 of the last reply.
                intent.putExtra("hdid", feedbackTalkBeans.get(childLayoutPosition).getId());
                intent.putExtra("hdType", feedbackTalkBeans.get(childLayoutPosition).getType());
                startActivity(intent);
            }
        });
        binding.bl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Refresh and load-more build the identical request, so pulling up fetches the
                // whole list again rather than a next page, and the reply replaces the contents.
                FeedBackParam param = FeedBackParam.newBuilder().type(11).userId(AppContext.get().getAccount().getId()).build();
                AppContext.getAccountService().getFeedback(param);
            }

            @Override
            public void startLoadingMore() {
                FeedBackParam param = FeedBackParam.newBuilder().type(11).userId(AppContext.get().getAccount().getId()).build();
                AppContext.getAccountService().getFeedback(param);
            }
        });

        binding.ivFeedBackMesLsitReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_feedBackMesLsitReturn:
                Intent_utils.backIntent(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 87:
                binding.lottieAnimationView.setVisibility(View.GONE);
                // Ends the pull-to-refresh header on success and on failure alike.
                binding.bl.setRefreshCompleted();
                if (event.isResult()) {
                    feedbackTalkBeans = (List<UserFeedBack>) event.getContent();
                    Log.i(TAG, "查询反馈会话列表 : " + new Gson().toJson(feedbackTalkBeans));
                    if (feedbackTalkBeans.size() > 0) {
                        binding.feedbackListView.setVisibility(View.VISIBLE);
                        binding.rlNoFeedBackMsg.setVisibility(View.GONE);
                    } else {
                        binding.feedbackListView.setVisibility(View.GONE);
                        binding.rlNoFeedBackMsg.setVisibility(View.VISIBLE);
                    }
                    // The list is cleared and refilled in place instead of being replaced, because
                    // the adapter keeps a reference to mFeedbackTalkBeans.
                    mFeedbackTalkBeans.clear();
                    mFeedbackTalkBeans.addAll(feedbackTalkBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.feedbackListView.setVisibility(View.GONE);
                    binding.rlNoFeedBackMsg.setVisibility(View.VISIBLE);
                    // On failure the event content is shown as text, and the list is hidden behind
                    // the empty view.
                    ToastUtil.show(this, "" + event.getContent(), 0);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means a reply that arrives while another
        // screen is on top is dropped. The request right after this line therefore reloads the
        // list on every return.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        FeedBackParam param = FeedBackParam.newBuilder().type(11).userId(AppContext.get().getAccount().getId()).build();
        AppContext.getAccountService().getFeedback(param);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
