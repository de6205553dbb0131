/*
 * Full-screen WebView page that loads the URL passed in the intent extra url, with JavaScript and
 * DOM storage on, file access off, zoom enabled and caching disabled. The back icon returns
 * through Intent_utils.backIntent. A custom WebViewClient handles HTTP errors by reloading that
 * URL once when the main frame gets a 404.
 */
package com.yx.cloud.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.AiSericeActicityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

public class AISericeActicity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent in initData; MyWebViewClient reloads this field, not the local copy
     * used for the first load.
     */
    private String url;
    private AiSericeActicityBinding binding;
    @Override
    public void onCreate() {
        binding = AiSericeActicityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        WebSettings  webSettings = binding.aiSericeWebview.getSettings();
        // 设置是否开启本地DOM存储  (重要)
        webSettings.setDomStorageEnabled(true);

        // Local file access is disabled both for the WebView and for pages loaded from file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 设置 适应网页的屏幕
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);//缩放操作
        webSettings.setSupportZoom(true); //支持缩放
        // LOAD_NO_CACHE skips the cache and fetches resources from the network on each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.aiSericeWebview.setWebViewClient(new MyWebViewClient());
        // This local url shadows the field but holds the same intent extra.
        String url = getIntent().getStringExtra("url");
        binding.aiSericeWebview.loadUrl(url);
        binding.ivReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        if(v.getId() == R.id.iv_return){
            Intent_utils.backIntent(this);
        }

    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Set on the first reload, so a main frame that keeps returning 404 is reloaded only once
         * per client instance.
         */
        private boolean reloaded;

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // 这个方法在6.0才出现
            int statusCode = errorResponse.getStatusCode();
            // A 404 for the main frame reloads the main URL. Subresource 404s and other
            // status codes are ignored.
            switch (statusCode){
                case 404:

                    if (request.isForMainFrame() && !reloaded) {
                        reloaded = true;
                        binding.aiSericeWebview.loadUrl(url);
                    }
                    break;
            }
        }
    }
}
