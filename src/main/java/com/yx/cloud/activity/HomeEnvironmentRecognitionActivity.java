/*
 * Lets the user switch the robot's home environment recognition setting, gated by a stored privacy
 * consent and by the AI avoidance setting. onCreate registers with EventBus, reads the current
 * device's CameraSettings and paints the switch from it. After that, the switch is repainted only
 * when an event of type 113 arrives, not right after a tap. A tap first checks the
 * "homePolicyState" preference: without consent a privacy dialog appears, whose agree button
 * stores consent and turns the feature on. With consent, the tap toggles the setting through the
 * product service when AI avoidance is on, and only shows a hint when it is off. onDestroy removes
 * the EventBus registration.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CameraSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.HomeEnvironmentRecognitionActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeEnvironmentRecognitionActivity extends BaseActivity implements View.OnClickListener {

    private HomeEnvironmentRecognitionActivityBinding binding;

    /**
     * Fetched once in initData; later reads use these references and do not query AppContext
     * again.
     */
    private Robot robot;
    private CameraSettings cameraSettings;
    /**
     * Kept as a field so the link span built in setStringClick can dismiss it; each call to
     * aIAvoidanceHintDialog replaces it.
     */
    Dialog aIAvoidanceDialog;


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = HomeEnvironmentRecognitionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // EventBus rejects a second registration of the same subscriber, so the check avoids that
        // exception if onCreate runs again on this instance.
        if (!EventBus.getDefault().isRegistered(HomeEnvironmentRecognitionActivity.this)) {
            EventBus.getDefault().register(HomeEnvironmentRecognitionActivity.this);
        }

        initData();
    }

    private void initData() {

        // Requires a current device that has camera settings; both calls dereference the result
        // directly.
        robot = AppContext.get().getCurrentDevice();
        cameraSettings = robot.getCameraSettings();

        if (cameraSettings.isHomeEnvironmentRecognitionSwitch()) {
            binding.buttonHomeEnvironment.setBackgroundResource(R.mipmap.switch_track_on);
        } else {
            binding.buttonHomeEnvironment.setBackgroundResource(R.mipmap.switch_track_off);
        }

        binding.ivCameraEnviromentReturn.setOnClickListener(this);
        binding.rlHomePolicy.setOnClickListener(this);
        binding.buttonHomeEnvironment.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (RomUtils.isFastClick())
            return;

        int id = v.getId();
        if (id == R.id.iv_cameraEnviromentReturn) {
            Intent_utils.backIntent(HomeEnvironmentRecognitionActivity.this);

        } else if (id == R.id.rl_homePolicy) {

            Intent_utils.enterIntentContext(HomeEnvironmentRecognitionActivity.this, VideoPolicyActivity.class, "Policy", "home");

        } else if (id == R.id.button_Home_Environment) {

            // Reads preference file "homePolicyState", key "home_Polic", defaulting to false, so a
            // first-time user always sees the privacy dialog.
            boolean homePolicyState = SharedPrefsUtil.getValue(HomeEnvironmentRecognitionActivity.this, "homePolicyState", "home_Polic", false);

            if (!homePolicyState) {

                // The tag "home_policy" is not "ai", so the dialog's agree button takes the branch
                // that stores consent and enables recognition.
                homeEnvironmentHintDialog(getString(R.string.MV_Video_Env_Privacy_title), getString(R.string.Home_Environment_Policy_hint), "home_policy");

            } else {

                // Recognition can only be toggled while AI avoidance is on; otherwise the tap just
                // explains why.
                if (cameraSettings.isAiAvoidanceSwitch()) {

                    if (cameraSettings.isHomeEnvironmentRecognitionSwitch()) {

                        // Showing the hint and sending the off request both happen on this one
                        // tap; the dialog's buttons only close it. The tag is not "home_policy",
                        // so its text gets no link.
                        aIAvoidanceHintDialog(getString(R.string.Home_Environment_Recognition_Enabled), getString(R.string.to_turn_on_hint), "homeSwitch_close");


                        AppContext.getProductService().setDeviceCleanSettings(
                                CleanSettingParam.newBuilder()
                                        .setHomeEnvironmentRecognitionSwitch(false)
                                        .build()
                        );

                    } else {

                        // Only sends the request; the switch image changes when the type-113 event
                        // triggers a repaint.
                        AppContext.getProductService().setDeviceCleanSettings(
                                CleanSettingParam.newBuilder()
                                        .setHomeEnvironmentRecognitionSwitch(true)
                                        .build()
                        );

                    }

                } else {

                    // Only informs the user; no setting is sent.
                    aIAvoidanceHintDialog(getString(R.string.Home_Environment_Recognition_Enabled), getString(R.string.to_turn_on_hint), "ai_switch");

                }

            }

        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

        // Only type 113 repaints the switch, reading the cameraSettings reference captured in
        // initData; other event types are ignored.
        if (event.getType() == 113) {

            if (cameraSettings.isHomeEnvironmentRecognitionSwitch()) {
                binding.buttonHomeEnvironment.setBackgroundResource(R.mipmap.switch_track_on);
            } else {
                binding.buttonHomeEnvironment.setBackgroundResource(R.mipmap.switch_track_off);
            }

        }


    }

    /**
     * Home environment privacy hint dialog 温馨提示弹出框
     */
    private void homeEnvironmentHintDialog(String title, String content, String tag) {

        //创建dialog
        Dialog dialog = new Dialog(HomeEnvironmentRecognitionActivity.this);
        // Uses the disclaimer layout, whose views are looked up by id below.
        dialog.setContentView(R.layout.disclaimer_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With both cancel options off, back and outside taps do nothing, so the dialog closes
        // only through agree, reject or the policy link.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView btn_agree = dialog.findViewById(R.id.btn_agree);
        TextView btn_reject = dialog.findViewById(R.id.btn_reject);
        TextView tv_disclaimerServer = dialog.findViewById(R.id.tv_disclaimerServer);
        TextView tv_disclaimerPrivacy = dialog.findViewById(R.id.tv_disclaimerPrivacy);

        // Only the privacy link is shown; the server disclaimer link is hidden.
        tv_disclaimerServer.setVisibility(View.GONE);

        tv_title.setText(title);
        tv_content.setText(content);

        tv_disclaimerPrivacy.setText("《" + getString(R.string.MV_Video_Env_Privacy_title) + "》");
        tv_disclaimerPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (RomUtils.isFastClick())
                    return;

                // Opening the policy page closes the dialog without storing consent, so the next
                // switch tap shows the dialog again.
                Intent_utils.enterIntentContext(HomeEnvironmentRecognitionActivity.this, VideoPolicyActivity.class, "Policy", "home");
                dialog.dismiss();
            }
        });


        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (RomUtils.isFastClick())
                    return;

                // Any tag other than "ai" records consent and enables recognition.
                if ("ai".equals(tag)) {

                    AppContext.getProductService().setDeviceCleanSettings(
                            CleanSettingParam.newBuilder()
                                    .setAirCleanerSwitch(true)
                                    .build()
                    );

                } else {

                    // Written to the same file and key that onClick reads, so later switch taps
                    // skip this dialog.
                    SharedPrefsUtil.putValue(HomeEnvironmentRecognitionActivity.this, "homePolicyState", "home_Polic", true);

                    AppContext.getProductService().setDeviceCleanSettings(
                            CleanSettingParam.newBuilder()
                                    .setHomeEnvironmentRecognitionSwitch(true)
                                    .build()
                    );
                }

                dialog.dismiss();
            }
        });

        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (RomUtils.isFastClick())
                    return;

                // Rejecting stores nothing, so consent is still missing next time.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void aIAvoidanceHintDialog(String title, String content, String tag) {
        //创建dialog
        aIAvoidanceDialog = new Dialog(HomeEnvironmentRecognitionActivity.this);
        // Both buttons only dismiss, so this dialog informs and never changes a setting; only the
        // "home_policy" tag turns part of the content into a link.
        aIAvoidanceDialog.setContentView(R.layout.outlogin_dialog);
        aIAvoidanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Only outside touches are blocked; the back key can still close this dialog.
        aIAvoidanceDialog.setCanceledOnTouchOutside(false);

        TextView btn_outLoginConfirm = aIAvoidanceDialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btn_outLoginCancel = aIAvoidanceDialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_dialogTitle = aIAvoidanceDialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = aIAvoidanceDialog.findViewById(R.id.tv_content);

        tv_dialogTitle.setText(title);
        tv_content.setText(content);

        if ("home_policy".equals(tag)) {
            setStringClick(tv_content);
        }


        btn_outLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aIAvoidanceDialog.dismiss();
            }
        });

        btn_outLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aIAvoidanceDialog.dismiss();
            }
        });

        aIAvoidanceDialog.show();
    }

    /**
     * Makes the text from 《 up to 》 a blue link to the policy page.
     */
    private void setStringClick(TextView textView) {
        // The text is trimmed before indexing, so the positions found refer to the trimmed string,
        // which is also what is set back.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String str = textView.getText().toString().trim();
        spannable.append(str);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent_utils.enterIntentContext(HomeEnvironmentRecognitionActivity.this, VideoPolicyActivity.class, "Policy", "home");
                // After the policy page is launched, the field's current dialog is closed.
                aIAvoidanceDialog.dismiss();
            }
        };

        // The loop keeps the last 《 and the last 》. For "Read 《Policy》 now", posBegin is 5 and
        // posEnd is 12, and the end-exclusive span covers "《Policy" but not the closing mark.
        // Without either mark both stay 0 and the span is empty. setSpan needs the end at or after
        // the start, so 》 must come after 《.
        int posBegin = 0;
        int posEnd = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ("《".equals(String.valueOf(c))) {
                posBegin = i;
            } else if ("》".equals(String.valueOf(c))) {
                posEnd = i;
            }
        }
        LogUtils.i("uuuuuuuuu : " + posBegin + " : " + posEnd);
        spannable.setSpan(clickableSpan, posBegin, posEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        // The color span goes on the same builder, and the text is set again below so that the
        // displayed text carries both spans.
        spannable.setSpan(foregroundColorSpan, posBegin, posEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        textView.setText(spannable);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so that no events reach this activity after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(HomeEnvironmentRecognitionActivity.this)) {
            EventBus.getDefault().unregister(HomeEnvironmentRecognitionActivity.this);
        }

    }
}
