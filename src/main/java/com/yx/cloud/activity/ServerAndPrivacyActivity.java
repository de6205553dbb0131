/*
 * Shows either the service agreement or the privacy policy in an in-app WebView. The
 * "Server_Privacy" intent extra decides which: "Server" gives the agreement title and page, and
 * any other value or none gives the privacy policy. The language returned by LanguageUtils picks
 * the localized pair of pages, and unmatched languages fall back to the English pages.
 * setServerPrivacy then loads one of the two.
 */
package com.yx.cloud.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.ServerandprivacyActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RomUtils;

public class ServerAndPrivacyActivity extends BaseActivity {
    private static final String TAG = "ServerAndPrivacyActivity";
    private ServerandprivacyActivityBinding binding;
    /**
     * Language code set in onCreate; initData calls equals on it, so it must be non-null before
     * initData runs.
     */
    String mLanguage;
    String serverUrl;
    String privacyUrl;

    @Override
    public void onCreate() {
        binding = ServerandprivacyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initData because the page choice depends on the language.
        mLanguage = LanguageUtils.getAndsetLanguage(this,"政策");
        initData();
    }

    private void initData() {
        // A null or unrecognised extra falls through to the privacy policy, both for the title and
        // for the page.
        String intentExtra = getIntent().getStringExtra("Server_Privacy");

        if ("Server".equals(intentExtra)) {
            binding.tvServerAndPriacyTitle.setText(getString(R.string.MY_ServiceAgreement));
        } else {
            binding.tvServerAndPriacyTitle.setText(getString(R.string.MY_PrivacyPolicy));
        }
        binding.webview.setVerticalScrollBarEnabled(false);

        // Returning false lets the WebView load followed links itself instead of passing them to
        // an outside browser.
        binding.webview.setWebViewClient(new WebViewClient() {//网页控制在内部
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        // Each branch sets both URLs together so the pair always matches one language;
        // Constants.DE gives the German pair, and a code not listed gets the same pages as
        // Constants.EN.
        if (mLanguage.equals(Constants.ZH)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy.html";
        } else if (mLanguage.equals(Constants.EN)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_en.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_en.html";
        } else if (mLanguage.equals(Constants.DE)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_German.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_German.html";
        } else if (mLanguage.equals(Constants.ES)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Spanish.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Spanish.html";
        } else if (mLanguage.equals(Constants.FR)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_French.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_French.html";
        } else if (mLanguage.equals(Constants.IT)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Italian.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Italian.html";
        } else if (mLanguage.equals(Constants.JA)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Japanese.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Japanese.html";
        } else if (mLanguage.equals(Constants.PL)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Polish.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Polish.html";
        } else if (mLanguage.equals(Constants.PT)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Portuguese.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Portuguese.html";
        } else if (mLanguage.equals(Constants.RU)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Russian.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Russian.html";
        } else if (mLanguage.equals(Constants.KO)) {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_Korean.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_Korean.html";
        } else {
            serverUrl = "https://info.vendor.example/PolicyAgreement/home/UserAgreement_en.html";
            privacyUrl = "https://info.vendor.example/PolicyAgreement/home/PrivacyPolicy_en.html";
        }

        // Both URLs are computed, but only the one matching the extra is loaded.
        setServerPrivacy(intentExtra, serverUrl, privacyUrl);

        binding.ivServerAndPriacyReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps inside the RomUtils fast-click window are ignored.
                if(RomUtils.isFastClick()){
                    return;
                }
                Intent_utils.backIntent(ServerAndPrivacyActivity.this);

            }
        });
    }

    /**
     * Uses the same "Server" test as the title choice, so the heading and the loaded page always
     * agree.
     */
    private void setServerPrivacy(String whichTxt, String serverUrl, String privacyUrl) {
        if ("Server".equals(whichTxt)) {
            binding.webview.loadUrl(serverUrl);

        } else {
            binding.webview.loadUrl(privacyUrl);
        }
    }
}
