/*
 * Shows a list of app languages, marks the one in use, and switches the app's locale once the user
 * confirms a different choice. onCreate builds the list from a fixed tag array, then reads the
 * stored tag into mLanguage. The row click listener compares the tapped tag against mLanguage and,
 * if they differ, opens switchLanguageDialog. The dialog's confirm button applies the locale,
 * stores the tag, and reopens the main tab screen. The tag is kept in shared preferences file
 * "language_file" under key "language", the same value onCreate reads back on the next visit.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.adapter.LanguageAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.SwitchlanguageActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

import java.util.Locale;

/**
 * 描    述：多语言的切换
 */

public class SwitchLanguageActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SwitchLanguageActivity";

    private SwitchlanguageActivityBinding binding;

    /**
     * Tag of the language in effect, taken from stored preferences or else from the system. Row
     * clicks compare against it, and it is filled in while onCreate runs, so it is set before any
     * row can be tapped.
     */
    String mLanguage;
    /**
     * Tags shown in the list, in display order. An adapter position indexes straight into this
     * array, so the adapter must be built from this same array.
     */
    private String[] language = null;

    @Override
    public void onCreate() {
        binding = SwitchlanguageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only Chinese and English are offered here. switchLanguageDialog can match more tags, but
        // a tag reaches it only through this array.
        language = new String[] {Constants.ZH, Constants.EN};
        LanguageAdapter adapter = new LanguageAdapter(SwitchLanguageActivity.this, language);
        binding.languageView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.languageView.setLayoutManager(manager);

        // Tapping the language already in use does nothing; any other row asks for confirmation
        // and passes that row's tag. For example, with mLanguage equal to Constants.ZH, tapping
        // position 1 opens the dialog for Constants.EN.
        adapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (!mLanguage.equals(language[position])) {
                    switchLanguageDialog(getString(R.string.MY_LanguageSwitch_Tip), language[position], position);
                }
            }
        });

        //获取本地存储的语言
        mLanguage = SharedPrefsUtil.getValue(this, "language_file", "language", "");
        // An empty stored value means no language was ever picked in the app, so the system
        // language decides which row is marked.
        if (mLanguage.equals("")) {
            mLanguage = LanguageUtils.getSystemLang(SwitchLanguageActivity.this);
        }
        //查看当前语言选中的位置
        for (int i = 0; i < language.length; i++) {
            if (mLanguage.equals(language[i])) {
                adapter.setCurrentPosition(i, true);
                adapter.notifyDataSetChanged();
            }
        }

        binding.ivSwitchLanguageReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        // The return arrow is the only view registered with this listener and goes back to the
        // previous screen.
        if (viewID == R.id.iv_switchLanguageReturn) {
            Intent_utils.backIntent(SwitchLanguageActivity.this);
        }
    }

    /**
     * 语言切换提示弹框
     */
    private void switchLanguageDialog(String title, final String tag, int position) {
        // Builds the confirmation dialog from the centered dialog layout with a transparent window
        // background. Here title is the tip text and tag is the language the user tapped.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.content_centered_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it, so the user must choose confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        TextView confirm = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        TextView cancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);
        TextView tittle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);

        tittle.setText(title);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when RomUtils.isFastClick reports a rapid repeat tap, so the
                // locale change and restart run once for a burst of clicks.
                if (RomUtils.isFastClick()) {
                    return;
                }

                // Each branch applies the locale for the tag and stores the tag itself, so the
                // stored value matches the Constants entries that onCreate compares against. Some
                // tags use a built-in Locale constant; others build a Locale from language and
                // country strings. A tag that matches no branch changes no locale and stores
                // nothing, but still goes through the flag and restart below.
                if (tag.equals(Constants.ZH)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.SIMPLIFIED_CHINESE);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.ZH);
                } else if (tag.equals(Constants.TW)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.TAIWAN);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.TW);
                } else if (tag.equals(Constants.EN)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.US);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.EN);
                } else if (tag.equals(Constants.DE)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.GERMAN);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.DE);
                } else if (tag.equals(Constants.RU)) {
                    Locale locale = new Locale("RU", "ru", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.RU);
                } else if (tag.equals(Constants.FR)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.FRENCH);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.FR);
                } else if (tag.equals(Constants.PT)) {
                    Locale locale = new Locale("PT", "pt", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.PT);
                } else if (tag.equals(Constants.JA)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.JAPANESE);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.JA);
                } else if (tag.equals(Constants.ES)) {
                    Locale locale = new Locale("ES", "es", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.ES);

                } else if (tag.equals(Constants.IT)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.ITALIAN);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.IT);
                } else if (tag.equals(Constants.PL)) {
                    Locale locale = new Locale("PL", "pl", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.PL);
                } else if (tag.equals(Constants.KO)) {
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, Locale.KOREAN);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.KO);
                } else if (tag.equals(Constants.HI)) {
                    Locale locale = new Locale("HI", "hi", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.HI);
                } else if (tag.equals(Constants.IN)) {
                    Locale locale = new Locale("IN", "in", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.IN);
                } else if (tag.equals(Constants.TH)) {
                    Locale locale = new Locale("TH", "th", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.TH);
                } else if (tag.equals(Constants.MS)) {
                    Locale locale = new Locale("MS", "ms", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.MS);
                } else if (tag.equals(Constants.VI)) {
                    Locale locale = new Locale("VI", "vi", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.VI);
                } else if (tag.equals(Constants.IW)) {
                    Locale locale = new Locale("IW", "iw", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.IW);
                } else if (tag.equals(Constants.AR)) {
                    Locale locale = new Locale("AR", "EG", "");
                    LanguageUtils.changeAppLanguage(SwitchLanguageActivity.this, locale);
                    SharedPrefsUtil.putValue(SwitchLanguageActivity.this, "language_file", "language", Constants.AR);
                }
                //记录语言切换
                AppContext.get().setRecreate(1);

                // The dialog is dismissed before finish so its window is not left attached to an
                // activity being torn down. After that, MainBottomTabActivity is opened through
                // Intent_utils.
                dialog.dismiss();
                //关闭activity并刷新页面
                finish();
                Intent_utils.enterIntent(SwitchLanguageActivity.this, MainBottomTabActivity.class);

            }
        });

        // Cancel only closes the dialog; the current language and the marked row stay as they
        // were.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
