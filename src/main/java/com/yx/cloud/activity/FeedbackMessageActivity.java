/*
 * Collects a feedback text and submits it to the account service, either as a new entry or as an
 * update to the entry whose id came in the intent. initData reads the intent extras. It also wires
 * a text watcher that enables the submit button only while the trimmed text is non-empty, and
 * registers the click handlers. onClick passes the trimmed text to setContent. The result arrives
 * later as an EventBus event of type 89, handled on the main thread, which hides the loading
 * animation and then either closes the page or shows the returned message. The subscriber is
 * registered in onCreate and removed in onDestroy.
 */
package com.yx.cloud.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.iot.base.service.req.FeedBackParam;
import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.FeedbackmessageActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户反馈的消息页面
 */
public class FeedbackMessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Id of an existing feedback from the "hdid" extra; when null or empty, setContent takes the
     * add path instead of the update path.
     */
    private String feedbackId;

    /**
     * Feedback category from the "hdType" extra, 1 when the extra is absent; sent unchanged in
     * both add and update requests.
     */
    private int feedbackType;

    private FeedbackmessageActivityBinding binding;
    private static final String TAG = "FeedbackMessageActivity";

    @Override
    public void onCreate() {
        binding = FeedbackmessageActivityBinding.inflate(getLayoutInflater());
        View view= binding.getRoot();
        setContentView(view);

        // The isRegistered check keeps a second onCreate from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        initData();

    }

    private void initData() {
        feedbackId = getIntent().getStringExtra("hdid");
        feedbackType = getIntent().getIntExtra("hdType", 1);
        Log.i(TAG," aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 4 : "+ feedbackType);

        // Starts disabled because the watcher only reacts to later edits, so an untouched field
        // must not be submittable.
        binding.btnFeedbackSubmit.setEnabled(false);

        binding.etFeedBackContent.requestFocus();
        // Places the cursor at the length of the trimmed text; for an empty field that is position
        // 0.
        binding.etFeedBackContent.setSelection(binding.etFeedBackContent.getText().toString().trim().length());

        binding.etFeedBackContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged------------" + binding.etFeedBackContent.length());
                // The counter shows the raw length including spaces, while the button state
                // follows the trimmed text: "  " shows 2 but keeps the button disabled.
                binding.tvContentNumber.setText(binding.etFeedBackContent.length() + "");
                if (!"".equals(s.toString().trim())) {
                    binding.btnFeedbackSubmit.setEnabled(true);
                    binding.btnFeedbackSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.checked_btn_background));
                } else {
                    binding.btnFeedbackSubmit.setEnabled(false);
                    binding.btnFeedbackSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_btn_background));
                }
            }
        });

        binding.ivFeedbackReturn.setOnClickListener(this);
        binding.btnFeedbackSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A tap that RomUtils.isFastClick reports as a rapid repeat is ignored, so no request is
        // sent for it.
        if (RomUtils.isFastClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_feedbackReturn) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.btn_feedbackSubmit) {
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            String feedBackContent = binding.etFeedBackContent.getText().toString().trim();
            // Whitespace-only content trims to length 0 and is rejected with a hint toast instead
            // of being sent.
            if (feedBackContent.length() == 0) {
                ToastUtil.show(FeedbackMessageActivity.this,getString(R.string.MY_Feedback_Hint),1);
                return;
            }
            Log.d(TAG, "feedBackContent.length------------" + binding.etFeedBackContent.length());
            setContent(feedBackContent);
        }

    }

    /**
     * 新增或更新反馈
     */
    private void setContent(String content) {

        // Both branches call addFeedback and differ only in the builder: option 1 with no id
        // creates a record, option 2 with feedbackId updates that record.
        if (TextUtils.isEmpty(feedbackId)) {
            //新增
            FeedBackParam param = FeedBackParam.newBuilder().option(1).type(feedbackType).content(content).build();
            AppContext.getAccountService().addFeedback(param);
        } else {
            //更新反馈
            FeedBackParam param = FeedBackParam.newBuilder().option(2).feedbackId(feedbackId).type(feedbackType).content(content).build();
            AppContext.getAccountService().addFeedback(param);
        }

    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only type 89 is handled here. On success the page finishes; on failure the event content
        // is shown as text, where +"" turns a null content into the text "null".
        if (event.getType() == 89){
            binding.lottieAnimationView.setVisibility(View.GONE);
            if (event.isResult()) {
                Log.i(TAG,"反馈添加成功 ");
                ToastUtil.show(FeedbackMessageActivity.this,getString(R.string.MY_T_Feedback_Ok),0);
                finish();
            }else {
                ToastUtil.show(FeedbackMessageActivity.this,event.getContent()+"",0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);  //解除EventBus
        }
    }

}
