/*
 * Shows a three-step help page before Wi-Fi setup. The title, step texts and step pictures are
 * chosen from the device_type intent extra. Only "u3-full" and "n5-full" get their own pictures;
 * any other value, including a missing extra, falls to the default set. Confirming opens
 * SelectWIFIActivity for the same device type and closes this page.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.view.View;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ExaminehelpActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

public class ExamineHelpActivity extends BaseActivity implements View.OnClickListener {

    private ExaminehelpActivityBinding binding;
    private String value;
    private String robotType;
    private String source;
    private String network;


    @Override
    public void onCreate() {
        value = SharedPrefsUtil.getValue(this, "EZandAP", "EZandAP", "EZ");
        binding = ExaminehelpActivityBinding.inflate(getLayoutInflater());
        // May be null when the caller passes no device_type. The comparisons below put the literal
        // first, so null simply reaches the final branch.
        robotType = getIntent().getStringExtra("device_type");
        source = getIntent().getStringExtra("source");
        network = getIntent().getStringExtra("network");

        setContentView(binding.getRoot());
        // "u3-full" shares the X3 title and step texts with the default branch. Only its three
        // pictures differ.
        if ("u3-full".equals(robotType)) {
            binding.tvHelpDescription.setText(getString(R.string.N_Help_Title));
            binding.tvHelpIllustrate1.setText(getString(R.string.N_Help_Step1_X3));
            binding.tvHelpIllustrate2.setText(getString(R.string.N_Help_Step2_X3));
            binding.tvHelpIllustrate3.setText(getString(R.string.N_Help_Step3_X3));
            binding.ivHelpPic1.setBackgroundResource(R.mipmap.examine_help1_icon_u3pro);
            binding.ivHelpPic2.setBackgroundResource(R.mipmap.examine_help2_icon_u3pro);
            binding.ivHelpPic3.setBackgroundResource(R.mipmap.examine_help3_icon_u3pro);
        } else if ("n5-full".equals(robotType)) {
            binding.tvHelpDescription.setText(getString(R.string.N_Help_Title_Q1));
            binding.tvHelpIllustrate1.setText(getString(R.string.N_Help_Step1_Q1));
            binding.tvHelpIllustrate2.setText(getString(R.string.N_Help_Step2_Q1));
            binding.tvHelpIllustrate3.setText(getString(R.string.N_Help_Step3_Q1));
            binding.ivHelpPic1.setBackgroundResource(R.mipmap.examine_help1_icon_q1);
            binding.ivHelpPic2.setBackgroundResource(R.mipmap.examine_help2_icon_q1);
            binding.ivHelpPic3.setBackgroundResource(R.mipmap.examine_help3_icon_q1);
        } else {
            binding.tvHelpDescription.setText(getString(R.string.N_Help_Title));
            binding.tvHelpIllustrate1.setText(getString(R.string.N_Help_Step1_X3));
            binding.tvHelpIllustrate2.setText(getString(R.string.N_Help_Step2_X3));
            binding.tvHelpIllustrate3.setText(getString(R.string.N_Help_Step3_X3));
            binding.ivHelpPic1.setBackgroundResource(R.mipmap.examine_help1_icon_x3);
            binding.ivHelpPic2.setBackgroundResource(R.mipmap.examine_help2_icon_x3);
            binding.ivHelpPic3.setBackgroundResource(R.mipmap.examine_help3_icon_x3);
        }

        binding.ivExamineHelpReturn.setOnClickListener(this);
        binding.btnExamineHelpConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_examineHelp_return) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.btn_examineHelpConfirm) {
            // The source and network extras are sent as the fixed values "other" and "wifi", and
            // only the device type is forwarded from this page's intent.
            Intent intent1 = new Intent(this, SelectWIFIActivity.class);
            intent1.putExtra("source", "other");
            intent1.putExtra("network", "wifi");
            intent1.putExtra("device_type", robotType);
            startActivity(intent1);
            // Finishing removes the help page from the back stack, so going back from Wi-Fi
            // selection does not return here.
            finish();
        }

    }
}
