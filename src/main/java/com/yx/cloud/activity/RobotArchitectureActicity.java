/*
 * Shows one product guide page in a WebView, chosen by the tag extra from "1" to "5", and sets a
 * matching title. Each page address joins the product guide folder from AppContext's config with a
 * page name. The Simplified Chinese label loads the unsuffixed page, and any other language loads
 * the page with an upper-case language suffix, forced to TW for the TW language. A custom
 * WebViewClient reloads the chosen address once after a 404.
 */
package com.yx.cloud.activity;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.RobotarchitectureActicityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RomUtils;

/**
 * 产品指南页面
 */
public class RobotArchitectureActicity extends BaseActivity implements View.OnClickListener {

    private RobotarchitectureActicityBinding binding;
    private String tag;
    private String language;
    private String strProductType;
    /**
     * Both addresses for the current tag are kept in fields so MyWebViewClient can reload the same
     * one; they stay empty when tag is outside "1" to "5".
     */
    String Chinese_url = "";
    String Other_url = "";

    @Override
    public void onCreate() {
        binding = RobotarchitectureActicityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        // Product folder name used in every guide address.
        strProductType = AppContext.getConfig().optString(ProductConfigConstants.productGuide);

        tag = getIntent().getStringExtra("tag");
        language = getIntent().getStringExtra("language");
        String strLanguage = LanguageUtils.getProductSuffix(this).toUpperCase();
        // The language extra must be present, since equals is called on it. Constants.TW overrides
        // the suffix derived from the product locale.
        if (language.equals(Constants.TW)) {
            strLanguage = "TW";
        }
        binding.webview.setVerticalScrollBarEnabled(false);
        // This client is replaced by MyWebViewClient before any page loads.
        binding.webview.setWebViewClient(new WebViewClient() {
            /** 返回false，链接在当前WebView中加载*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        //根据不同情况加载不同界面
        if (tag.equals("1")) {
            binding.tvTitle.setText(getString(R.string.U_RobotStructure));
            // For example, tag "1" with suffix EN gives RobotStructure.html and
            // RobotStructure_EN.html under the product folder.
            Chinese_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "RobotStructure.html";
            Other_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "RobotStructure_" + strLanguage + ".html";
        } else if (tag.equals("2")) {
            binding.tvTitle.setText(getString(R.string.U_UsageMethod));
            Chinese_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "UsageMethod.html";
            Other_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "UsageMethod_" + strLanguage + ".html";
        } else if (tag.equals("3")) {
            binding.tvTitle.setText(getString(R.string.U_DailyMaintenance));
            Chinese_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "RoutineMaintenance.html";
            Other_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "RoutineMaintenance_" + strLanguage + ".html";
        } else if (tag.equals("4")) {
            binding.tvTitle.setText(getString(R.string.U_Troubleshooting));
            Chinese_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "Troubleshooting.html";
            Other_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "Troubleshooting_" + strLanguage + ".html";
        } else if (tag.equals("5")) {
            binding.tvTitle.setText(getString(R.string.U_VoiceAssistant));
            Chinese_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "ThirdPartyVoice.html";
            Other_url = "http://guide.example/ProductGuide/" + strProductType + "/" + "ThirdPartyVoice_" + strLanguage + ".html";
        }
        binding.webview.setWebViewClient(new MyWebViewClient());
        // Only the exact label 简体中文 selects the unsuffixed page; every other language value uses
        // the suffixed one.
        binding.webview.loadUrl("简体中文".equals(language) ? Chinese_url : Other_url);
        binding.ivReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_return:
                Intent_utils.backIntent(this);
                break;
        }
    }

    //页面返回404时重新加载
    public class MyWebViewClient extends WebViewClient {
        /**
         * Set on the first 404, so this client reloads at most once and a page that stays missing
         * cannot cause a reload loop.
         */
        private boolean reloaded;

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This callback fires for sub-resources as well as the page itself, so a 404 on any
            // resource reloads the whole selected URL, but only once.
            if (errorResponse.getStatusCode() == 404 && !reloaded) {
                reloaded = true;
                // Reloads the same address picked in initData, using the unchanged language value.
                binding.webview.loadUrl("简体中文".equals(language) ? Chinese_url : Other_url);
            }
        }
    }
}
