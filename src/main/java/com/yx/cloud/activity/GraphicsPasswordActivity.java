/*
 * Guards the current device's video password with a drawn pattern, in one of four modes taken from
 * the launching Intent's "tag" extra: set, close, modify or verify. onCreate binds the layout,
 * registers a LockView callback and hands the LockView its starting pattern (empty when setting,
 * the device's stored graphic password otherwise). Every LockView result goes through
 * changeViewStatus, which reads the mutable tag and step fields to pick hints, save or clear the
 * password through the product service, open LiveVideoActivity, or finish. Failed attempts and
 * step changes post message 1049 to GraphicPasswordHandler, which clears the LockView 500 ms
 * later.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.GraphicspasswordActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.LockView;

import java.lang.ref.SoftReference;

/**
 * Acts as its own click listener for the return icon and the forget-password text; the tag and
 * step fields are the only flow state carried between LockView callbacks.
 */
public class GraphicsPasswordActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GraphicsPasswordActivity";
    private GraphicspasswordActivityBinding binding;
    private Intent intent;
    /**
     * Current mode; it starts as the Intent extra, but modify mode rewrites it to "set" once the
     * old pattern matches, so later results follow the set flow.
     */
    private String tag;
    /**
     * Used only in set mode: 1 while the first pattern is drawn, 2 while it is confirmed. Nothing
     * resets it to 1, and modify never changes it, so a modify flow enters set mode at step 1.
     */
    private int step = 1;
    private Handler handler;
    private LockView lockview;
    private Dialog dialog;
    /**
     * Status codes passed from the LockView callbacks into changeViewStatus.
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;
    public static final int RESET = -2;

    @Override
    protected void onCreate() {
        binding = GraphicspasswordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intent = getIntent();
        // Expected values are set, close, modify and verify; any other value leaves the layout
        // defaults in place and gives the LockView no pattern.
        tag = intent.getStringExtra("tag");
        // Serves the delayed clear requests posted by changeViewStatus; it keeps only a soft
        // reference to this activity.
        handler = new GraphicPasswordHandler(this);
        lockview = (LockView) findViewById(R.id.lock_view);
        // Each callback passes the tag and step fields as they are when the result arrives, not
        // values captured here, so changes made in changeViewStatus take effect on the next
        // result.
        lockview.addCheckPasswordCallBack(new LockView.CheckPasswordCallBack() {
            @Override
            public void onFailure() {
                changeViewStatus(tag, step, FAILURE);
            }

            @Override
            public void onSuccess() {
                changeViewStatus(tag, step, SUCCESS);
            }

            @Override
            public void onReset() {
                changeViewStatus(tag, step, RESET);

            }
        });
        // The views are set up before initData hands the LockView its starting pattern through
        // setPass.
        initView(tag);
        initData(tag);
    }

    /**
     * Sets the title, hint texts and colours per mode; the forget-password text is made visible
     * only in close mode, so the dialog it opens is reachable only there.
     */
    private void initView(String tag) {
        if (tag.equals("set")) {
            binding.tvGraphicPasswordTitle.setText(getString(R.string.U_Set_Psw));
            binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
            binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des2));
            binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
            binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
            binding.tvGraphicForgetPasswordTips.setVisibility(View.INVISIBLE);
        } else if (tag.equals("close")) {
            binding.tvGraphicPasswordTitle.setText(getString(R.string.U_Colse_Psw));
            binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
            binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des1));
            binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
            binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
            binding.tvGraphicForgetPasswordTips.setVisibility(View.VISIBLE);
        } else if (tag.equals("modify")) {
            binding.tvGraphicPasswordTitle.setText(getString(R.string.U_Pw_Edit));
            binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
            binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des1));
            binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
            binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
            binding.tvGraphicForgetPasswordTips.setVisibility(View.INVISIBLE);
        } else if (tag.equals("verify")) {
            binding.tvGraphicPasswordTitle.setText(getString(R.string.U_Check_Psw));
            binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
            binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des1));
            binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
            binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
            binding.tvGraphicForgetPasswordTips.setVisibility(View.INVISIBLE);
        }
        // Both click targets route to onClick below.
        binding.ivGraphicPasswordReturn.setOnClickListener(this);
        binding.tvGraphicForgetPasswordTips.setOnClickListener(this);
    }

    /**
     * In set mode the LockView starts with an empty pattern; changeViewStatus later tests
     * getPass() against the empty string to choose between the first-step hints and the failure
     * hint.
     */
    private void initData(String tag) {
        if (tag.equals("set")) {
            lockview.setPass("");
        } else if (tag.equals("close") || tag.equals("modify") || tag.equals("verify")) {
            // Close, modify and verify all load the current device's stored graphic password from
            // AppContext.
            String oldPassword = AppContext.get().getCurrentDevice().getCameraSettings().getGraphicPassword();
            lockview.setPass(oldPassword);
        }
    }


    /**
     * The parameters shadow the fields of the same names, so changes to the flow must be written
     * through this.step and this.tag. Branches are chosen first by mode, then by status.
     */
    private void changeViewStatus(String tag, int step, int status) {
        if (tag.equals("set")) {
            if (status == SUCCESS) {
                // Example: the first pattern succeeds at step 1, step becomes 2 and the LockView
                // is cleared; the confirming success at step 2 saves getPass() as the video
                // password and closes the screen.
                if (step == 2) {
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder()
                            .setVideoPassword(lockview.getPass()).build());
                    finish();
                } else if (step == 1) {
                    // Writes the field, not the parameter, so the next LockView result arrives
                    // with step 2; the title then switches to the confirm hint.
                    this.step = 2;
                    binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip3));
                    //清除痕迹
                    handler.sendEmptyMessageDelayed(1049, 500);
                }
            } else if (status == FAILURE) {
                // An empty pattern means no first pattern is held yet, so the step-one hints are
                // restored. Otherwise the error text and colour are shown and the title hint is
                // hidden; both cases post the 500 ms clear.
                if (lockview.getPass().equals("")) {
                    binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                    binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des2));
                    //设置第一步时的提示
                    binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
                    binding.tvGraphicPasswordTipsTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des3));
                    binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.restrict_area_stroke));
                    //设置未能保存密码时的提示
                    binding.tvGraphicPasswordTipsTitle.setVisibility(View.INVISIBLE);
                }
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
                //清除痕迹
                handler.sendEmptyMessageDelayed(1049, 500);
            } else if (status == RESET) {
                // RESET only redraws the hints for the current step and posts no clear message.
                if (step == 2) {
                    //设置第二步时的提示
                    binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                    binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des2));
                    binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip3));
                    binding.tvGraphicPasswordTipsTitle.setVisibility(View.VISIBLE);
                    binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
                } else if (step == 1) {
                    //设置第一步时的提示
                    binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                    binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des2));
                    binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
                    binding.tvGraphicPasswordTipsTitle.setVisibility(View.VISIBLE);
                    binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
                }
            }
        } else if (tag.equals("close")) {
            if (status == SUCCESS) {
                // Two separate settings calls: live video is switched off first, then the video
                // password is cleared. A toast then confirms the change and the screen closes.
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder()
                        .setLiveVideoSwitch(false).build());
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder()
                        .setVideoPassword("").build());
                ToastUtil.show(this, getString(R.string.graphic_password_close_password_success), Toast.LENGTH_LONG);
                finish();
            } else if (status == FAILURE) {
                // A wrong pattern in close, modify or verify shows the error text in the error
                // colour, hides the title hint and posts the 500 ms clear.
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des3));
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.restrict_area_stroke));
                //设置失败的提示
                binding.tvGraphicPasswordTipsTitle.setVisibility(View.INVISIBLE);
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
                //清除痕迹
                handler.sendEmptyMessageDelayed(1049, 500);
            } else if (status == RESET) {
                //设置第一步时的提示
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des1));
                binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
                binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
                binding.tvGraphicPasswordTipsTitle.setVisibility(View.VISIBLE);
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
            }

        } else if (tag.equals("modify")) {
            // A matching old pattern turns this screen into set mode with the first-step hints,
            // reusing the set flow at the step the field already holds.
            if (status == SUCCESS) {
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des2));
                binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
                binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
                //跳转到设置页面
                this.tag = "set";
                // Emptying the pattern makes the next failure behave like a fresh set flow and
                // show the first-step hints instead of the error.
                lockview.setPass("");
                //清除痕迹
                handler.sendEmptyMessageDelayed(1049, 500);
            } else if (status == FAILURE) {
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des3));
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.restrict_area_stroke));
                //设置失败的提示
                binding.tvGraphicPasswordTipsTitle.setVisibility(View.INVISIBLE);
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
                //清除痕迹
                handler.sendEmptyMessageDelayed(1049, 500);
            } else if (status == RESET) {
                //设置第一步时的提示
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des1));
                binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
                binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
                binding.tvGraphicPasswordTipsTitle.setVisibility(View.VISIBLE);
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
            }

        } else if (tag.equals("verify")) {
            // A matching pattern opens LiveVideoActivity and finishes this screen so it is not
            // returned to.
            if (status == SUCCESS) {
                //跳转到新页面
                Intent_utils.enterIntent(GraphicsPasswordActivity.this, LiveVideoActivity.class);
                finish();
            } else if (status == FAILURE) {
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des3));
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.restrict_area_stroke));
                //设置失败的提示
                binding.tvGraphicPasswordTipsTitle.setVisibility(View.INVISIBLE);
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
                //清除痕迹
                handler.sendEmptyMessageDelayed(1049, 500);
            } else if (status == RESET) {
                //设置第一步时的提示
                binding.tvGraphicPasswordTips.setTextColor(getColor(R.color.textview_color1));
                binding.tvGraphicPasswordTips.setText(getString(R.string.U_9P_Psw_Des1));
                binding.tvGraphicPasswordTipsTitle.setTextColor(getColor(R.color.textview_color2));
                binding.tvGraphicPasswordTipsTitle.setText(getString(R.string.U_9P_Psw_Tip1));
                binding.tvGraphicPasswordTipsTitle.setVisibility(View.VISIBLE);
                binding.tvGraphicPasswordTips.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks for which RomUtils.isFastClick() returns true are ignored.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_graphic_password_Return) {
            finish();
        } else if (id == R.id.tv_graphic_forget_password_tips) {
            forgetPasswordDialog(GraphicsPasswordActivity.this, getString(R.string.U_9P_Psw_Forget_Tip), getString(R.string.L_Pw_Forget), getString(R.string.U_Cancel_Btn),
                    getString(R.string.U_Ok_Btn));
        }
    }


    /**
     * Builds one Dialog lazily and reuses it afterwards, returning early while it is showing, and
     * rebinds the layout, texts and button listeners on every call. Confirming clears the video
     * password, switches live video off, dismisses the dialog and closes the activity; cancelling
     * only dismisses.
     */
    public void forgetPasswordDialog(Context context, String content, String title, String btncancel, String btnconfirm) {
        if (dialog == null) {
            dialog = new Dialog(context);
        }
        // A second tap while the dialog is open changes nothing.
        if (dialog.isShowing()) {
            return;
        }
        // setContentView replaces the dialog's views on each call, so the listeners below are
        // attached to the fresh views.
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btn_confirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        btn_cancel.setText(btncancel);
        btn_confirm.setText(btnconfirm);
        btn_confirm.setTextColor(getResources().getColor(R.color.button_color2));
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button sends the same two settings as a successful close, but in the
                // opposite order.
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder()
                        .setVideoPassword("").build());
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder()
                        .setLiveVideoSwitch(false).build());
                dialog.dismiss();
                finish();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; it reaches the LockView through
     * the soft reference instead.
     */
    public static class GraphicPasswordHandler extends Handler {
        SoftReference<GraphicsPasswordActivity> graphicPasswordHandlerSoftReference;

        public GraphicPasswordHandler(GraphicsPasswordActivity graphicsPasswordActivity) {
            graphicPasswordHandlerSoftReference = new SoftReference<>(graphicsPasswordActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1049 is the only one handled: it calls resetData on the LockView and then
            // invalidates it so the cleared state is redrawn.
            if (msg.what == 1049) {
                graphicPasswordHandlerSoftReference.get().lockview.resetData();
                graphicPasswordHandlerSoftReference.get().lockview.invalidate();
            }
        }
    }
}
