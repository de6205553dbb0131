/*
 * Shows either an app help list or a device help list, chosen by the "help" string extra, and
 * sends each tap to a feedback form or to a help detail screen. The extra is shown as the title.
 * "APP" selects the app list and sets hdType to 1; any other value selects the device list and
 * sets it to 0. The issue button passes hdType as an int extra named "hdType" to
 * FeedbackMessageActivity. Each row passes its own row name as a string under that same key to
 * HelpMessageActivity, which picks its texts by that string.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.view.View;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.HelpfeedbackmessageActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

public class HelpFeedbackMessageActivity extends BaseActivity implements View.OnClickListener {

    private HelpfeedbackmessageActivityBinding binding;

    /**
     * Raw "help" extra, read once in initData and used both for the title and for choosing which
     * list is shown.
     */
    private String extra;
    /**
     * 1 when the app list is shown, 0 for the device list; set before any listener is attached, so
     * the issue button always sends the value matching the visible list.
     */
    private int hdType;

    @Override
    public void onCreate() {
        binding = HelpfeedbackmessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        extra = intent.getStringExtra("help");

        // The empty-string prefix makes setText receive the text "null" when the extra is absent,
        // but the equals call below is made directly on the extra, so callers are expected to
        // supply "help".
        binding.tvHelpTitle.setText("" + extra);


        // Exact, case-sensitive match: "app" or "App" falls to the device branch.
        if (extra.equals("APP")) {

            hdType = 1;
            binding.llApphelp.setVisibility(View.VISIBLE);
            binding.llEquipmenthelp.setVisibility(View.GONE);
        } else {
            hdType = 0;
            binding.llApphelp.setVisibility(View.GONE);
            binding.llEquipmenthelp.setVisibility(View.VISIBLE);
        }


        // All sixteen rows get this listener even though one list is GONE; a GONE view receives no
        // taps, so only rows of the visible list reach onClick.
        binding.ivFeedbackReturn.setOnClickListener(this);
        binding.btnFeedbackIssue.setOnClickListener(this);

        binding.rlApp1.setOnClickListener(this);
        binding.rlApp2.setOnClickListener(this);
        binding.rlApp3.setOnClickListener(this);
        binding.rlApp4.setOnClickListener(this);
        binding.rlApp5.setOnClickListener(this);
        binding.rlApp6.setOnClickListener(this);
        binding.rlApp7.setOnClickListener(this);
        binding.rlApp8.setOnClickListener(this);

        binding.rlEquipment1.setOnClickListener(this);
        binding.rlEquipment2.setOnClickListener(this);
        binding.rlEquipment3.setOnClickListener(this);
        binding.rlEquipment4.setOnClickListener(this);
        binding.rlEquipment5.setOnClickListener(this);
        binding.rlEquipment6.setOnClickListener(this);
        binding.rlEquipment7.setOnClickListener(this);
        binding.rlEquipment8.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Taps that RomUtils.isFastClick reports as too quick are dropped before any navigation,
        // so a double tap does not open two screens.
        if (RomUtils.isFastClick())
            return;

        int id = v.getId();

        if (id == R.id.iv_feedbackReturn) {
            Intent_utils.backIntent(this);

        } else if (id == R.id.btn_feedbackIssue) {
            // Sends hdType as an int, unlike the row branches below, which send a string under the
            // same key.
            Intent intent = new Intent(HelpFeedbackMessageActivity.this, FeedbackMessageActivity.class);
            intent.putExtra("hdType", hdType);
            startActivity(intent);
        } else if (id == R.id.rl_app1) {
            // The string is the row's id name; HelpMessageActivity compares against these exact
            // strings, so renaming one side without the other leaves the detail screen without its
            // texts.
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app1");
        } else if (id == R.id.rl_app2) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app2");
        } else if (id == R.id.rl_app3) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app3");
        } else if (id == R.id.rl_app4) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app4");
        } else if (id == R.id.rl_app5) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app5");
        } else if (id == R.id.rl_app6) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app6");
        } else if (id == R.id.rl_app7) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app7");
        } else if (id == R.id.rl_app8) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_app8");
        } else if (id == R.id.rl_equipment1) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment1");
        } else if (id == R.id.rl_equipment2) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment2");
        } else if (id == R.id.rl_equipment3) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment3");
        } else if (id == R.id.rl_equipment4) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment4");
        } else if (id == R.id.rl_equipment5) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment5");
        } else if (id == R.id.rl_equipment6) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment6");
        } else if (id == R.id.rl_equipment7) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment7");
        } else if (id == R.id.rl_equipment8) {
            Intent_utils.enterIntentContext(HelpFeedbackMessageActivity.this, HelpMessageActivity.class, "hdType", "rl_equipment8");
        }
    }
}
