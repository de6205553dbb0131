/*
 * Shows one of two privacy agreements and lets the user agree to it or revoke it, keeping the
 * choice in shared preferences. The "Policy" intent extra picks the texts and the storage: "home"
 * uses file homePolicyState with key home_Polic, and "video" uses file VodeoPolicyState with key
 * Vodeo_Polic. initData styles the button from the stored flag. onClick either agrees at once or
 * opens revocationHintDialog, whose confirm button stores the revocation.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.VideopolicyActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

/**
 * Description:    视频隐私协议
 */
public class VideoPolicyActivity extends BaseActivity implements View.OnClickListener {

    private VideopolicyActivityBinding binding;

    /**
     * Either "home" or "video". For any other value no policy text is set and no choice is ever
     * stored.
     */
    private String policy;
    /**
     * Stored agreement flag, read with a default of false, so a first visit shows the agree
     * button.
     */
    private boolean valuePolicy;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = VideopolicyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
    }

    private void initData() {
        policy = getIntent().getStringExtra("Policy");
        if ("home".equals(policy)) {
            binding.tvPolicyTitle.setText(getString(R.string.MV_Video_Env_Privacy_title));
            binding.tvPolicyTitle2.setText(getString(R.string.MV_Video_Env_Privacy_title));
            binding.tvPolicyContent.setText(getString(R.string.MV_Video_Env_Privacy));
            valuePolicy = SharedPrefsUtil.getValue(this, "homePolicyState", "home_Polic", false);
        } else if ("video".equals(policy)) {
            binding.tvPolicyTitle.setText(getString(R.string.MV_Video_Privacy_title));
            binding.tvPolicyTitle2.setText(getString(R.string.MV_Video_Privacy_title));
            binding.tvPolicyContent.setText(getString(R.string.MV_Video_LivePhoto_Privacy));
            valuePolicy = SharedPrefsUtil.getValue(this, "VodeoPolicyState", "Vodeo_Polic", false);
        }

        //设置隐私啊协议状态
        if (valuePolicy) {
            // When agreed, the button offers revoking, with secondary text color and background.
            // Otherwise it offers agreeing, with white text on the primary background.
            binding.btnVideoPolicyState.setText(getString(R.string.U_Unagree_Title));
            binding.btnVideoPolicyState.setTextColor(getResources().getColor(R.color.textview_color1));
            binding.btnVideoPolicyState.setBackgroundResource(R.drawable.checked_btn_background2);
        } else {
            binding.btnVideoPolicyState.setText(getString(R.string.L_Privacy_Btn_Agree));
            binding.btnVideoPolicyState.setTextColor(getResources().getColor(R.color.white));
            binding.btnVideoPolicyState.setBackgroundResource(R.drawable.checked_btn_background);
        }

        binding.ivVideoPolicyReturn.setOnClickListener(this);
        binding.btnVideoPolicyState.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        // The button's current label is the state that gets checked. A label equal to the revoke
        // string means the policy is agreed; one equal to the agree string means it is not.
        int view = v.getId();
        if (view == R.id.iv_videoPolicyReturn) {
            Intent_utils.backIntent(this);

        }else if (view == R.id.btn_videoPolicyState) {
            //点击撤销协议
            if (binding.btnVideoPolicyState.getText().toString().trim().equals(getString(R.string.U_Unagree_Title))) {
                // Revoking needs confirmation, so nothing changes until the dialog's confirm
                // button is pressed.
                revocationHintDialog(getString(R.string.U_Unagree_Title), getString(R.string.U_Unagree_Tip));

            } else if (binding.btnVideoPolicyState.getText().toString().trim().equals(getString(R.string.L_Privacy_Btn_Agree))) {
                //修改协议状态
                binding.btnVideoPolicyState.setText(getString(R.string.U_Unagree_Title));
                // Agreeing takes effect at once with no dialog: the button switches to the revoke
                // style and true is stored under the file and key for this policy.
                binding.btnVideoPolicyState.setTextColor(getResources().getColor(R.color.textview_color1));
                binding.btnVideoPolicyState.setBackgroundResource(R.drawable.checked_btn_background2);

                if ("home".equals(policy)) {
                    SharedPrefsUtil.putValue(this, "homePolicyState", "home_Polic", true);//记录协议状态
                } else if ("video".equals(policy)) {
                    SharedPrefsUtil.putValue(this, "VodeoPolicyState", "Vodeo_Polic", true);//记录协议状态
                }

            }
        }

    }


    private void revocationHintDialog(String title, String content) {

        // Built from the logout dialog layout, filled with the given title and content. Touches
        // outside do not close it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_exitTitle = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
        TextView tvDialogContent = (TextView) dialog.findViewById(R.id.tv_content);


        tv_exitTitle.setText(title);
        tvDialogContent.setText(content);


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改协议状态
                binding.btnVideoPolicyState.setText(VideoPolicyActivity.this.getString(R.string.L_Privacy_Btn_Agree));
                // Confirming resets the button to the agree style and stores false under the same
                // file and key that initData reads, so the next visit also shows the policy as not
                // agreed.
                binding.btnVideoPolicyState.setTextColor(VideoPolicyActivity.this.getResources().getColor(R.color.white));
                binding.btnVideoPolicyState.setBackgroundResource(R.drawable.checked_btn_background);
                if ("home".equals(policy)) {
                    SharedPrefsUtil.putValue(VideoPolicyActivity.this, "homePolicyState", "home_Polic", false);//记录协议状态
                } else if ("video".equals(policy)) {
                    SharedPrefsUtil.putValue(VideoPolicyActivity.this, "VodeoPolicyState", "Vodeo_Polic", false);//记录协议状态
                }
                //弹框消失
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves both the stored flag and the button label unchanged.
                dialog.dismiss();

            }
        });
        dialog.show();
    }

}
