/*
 * Shows the title and body of one help topic, chosen by the string extra "hdType" that
 * HelpFeedbackMessageActivity's rows send. The eight "rl_app" keys map to app help string
 * resources and the eight "rl_equipment" keys to device help resources of the same number.
 * initData runs once from onCreate, after the binding is inflated and set as content, because it
 * writes into the bound views. A missing or unknown key matches no branch, so both text views keep
 * whatever text the layout gives them. The return button goes back, and over-quick taps are
 * ignored.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.HelpmessageActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

public class HelpMessageActivity extends BaseActivity {

    private static final String TAG = "HelpMessageActivity";
    private HelpmessageActivityBinding binding;

    @Override
    public void onCreate() {
        binding = HelpmessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent or was stored as another type, such
        // as an int.
        String hdType = intent.getStringExtra("hdType");

        Log.d(TAG, "HelpMessageActivity : " + hdType);
        // With the constant on the left, a null hdType fails every comparison instead of throwing,
        // and falls through all branches.
        if ("rl_app1".equals(hdType)) {

            // textView01 takes the title and textView02 the body; for example, "rl_app3" selects
            // MY_Help_App_Titlt3 and MY_Help_App_Tip3.
            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt1));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip1));

        } else if ("rl_app2".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt2));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip2));

        } else if ("rl_app3".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt3));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip3));

        } else if ("rl_app4".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt4));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip4));

        } else if ("rl_app5".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt5));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip5));

        } else if ("rl_app6".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt6));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip6));

        } else if ("rl_app7".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt7));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip7));

        } else if ("rl_app8".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_App_Titlt8));
            binding.textView02.setText(getString(R.string.MY_Help_App_Tip8));

        } else if ("rl_equipment1".equals(hdType)) {

            // Device keys follow the same numbering but read the MY_Help_Device resources.
            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt1));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip1));

        } else if ("rl_equipment2".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt2));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip2));

        } else if ("rl_equipment3".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt3));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip3));

        } else if ("rl_equipment4".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt4));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip4));

        } else if ("rl_equipment5".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt5));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip5));

        } else if ("rl_equipment6".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt6));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip6));

        } else if ("rl_equipment7".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt7));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip7));

        } else if ("rl_equipment8".equals(hdType)) {

            binding.textView01.setText(getString(R.string.MY_Help_Device_Titlt8));
            binding.textView02.setText(getString(R.string.MY_Help_Device_Tip8));

        }

        // Attached after the text branches, so the return button works whichever topic, or none,
        // was matched.
        binding.ivHelpMessReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick())
                    return;

                Intent_utils.backIntent(HelpMessageActivity.this);
            }
        });

    }
}
