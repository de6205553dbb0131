/*
 * Shows the product guide menu and opens RobotArchitectureActicity for the chosen entry. It passes
 * along the current language and a "tag" string from "1" to "5" that identifies the entry. The
 * voice assistant row is hidden unless the product config enables it, and the back icon leaves the
 * screen.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.view.View;

import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ProductguideActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RomUtils;

public class ProductGuideActivity extends BaseActivity implements View.OnClickListener {

    private ProductguideActivityBinding binding;
    private String mLanguage;
    private Intent menuStyleImage;

    @Override
    public void onCreate() {
        binding = ProductguideActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
    }

    private void initData() {
        binding.ivProductGuideReturn.setOnClickListener(this);
        binding.llMenuStyleImage.setOnClickListener(this);
        binding.llUseMethod.setOnClickListener(this);

        binding.llEveryMaintain.setOnClickListener(this);
        binding.llTroubleRemoval.setOnClickListener(this);
        binding.llVoiceAssistant.setOnClickListener(this);
        // optBoolean yields false when the key is absent, so the row shows only when the config
        // sets it to true.
        if (!AppContext.getConfig().optBoolean(ProductConfigConstants.voiceAssistant)) {
            binding.llVoiceAssistant.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so mLanguage is already set before any click reads it.
        mLanguage = LanguageUtils.getAndsetLanguage(ProductGuideActivity.this, "产品指南");
        LogUtils.i(" ：" + " vvvvvvvvvvvvvvvvv " + mLanguage);
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick())
            return;
        // A new Intent is built on each click, so a "tag" from an earlier tap never carries over.
        // It is also built for the back icon, where it goes unused.
        menuStyleImage = new Intent(this, RobotArchitectureActicity.class);
        menuStyleImage.putExtra("language", mLanguage);
        int id = view.getId();
        if (id == R.id.iv_productGuideReturn) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.ll_menuStyleImage) {
            menuStyleImage.putExtra("tag", "1");
            startActivity(menuStyleImage);
        } else if (id == R.id.ll_useMethod) {
            menuStyleImage.putExtra("tag", "2");
            startActivity(menuStyleImage);
        } else if (id == R.id.ll_everyMaintain) {
            menuStyleImage.putExtra("tag", "3");
            startActivity(menuStyleImage);
        } else if (id == R.id.ll_troubleRemoval) {
            menuStyleImage.putExtra("tag", "4");
            startActivity(menuStyleImage);
        } else if (id == R.id.ll_voiceAssistant) {
            menuStyleImage.putExtra("tag", "5");
            startActivity(menuStyleImage);
        }
    }
}
