/*
 * Shows an about screen with the app version and rows that dial a support number, open a web page,
 * open the agreement or privacy text, or check for an update. The update check fetches JSON over
 * HTTP, stores the result in appUpdateBean and a shared-preference flag, then posts an Event of
 * type 108. onMessageEvent receives that event on the main thread and either opens the update
 * dialog or shows a toast. The activity registers on EventBus in onCreate and unregisters in
 * onDestroy, and both dialogs share the single dialog field.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.iot.common.utils.Event;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.AppUpdateBean;
import com.yx.cloud.databinding.AboutusActivityBinding;
import com.yx.cloud.utils.AnimationtUtils;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.OkhttpUtil;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.utils.VersionUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for every row and dispatches on the clicked view's id.
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG ="AboutUsActivity" ;
    /**
     * Shared by the phone dialog and the update dialog; the phone dialog replaces it with a new
     * Dialog, while the update dialog reuses whatever instance is already there.
     */
    private Dialog dialog;
    /**
     * Created by detectNewVersions and filled with the server's version and download URL before
     * event 108 is sent, so the event handler reads it only after that.
     */
    AppUpdateBean appUpdateBean;
    private AboutusActivityBinding binding;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate() {
        binding = AboutusActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus rejects registering the same subscriber twice, so the check avoids a second
        // registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initWidget();
    }

    //初始化控件
    private void initWidget(){
        // Shows the version with a V prefix, so 1.2.0 is displayed as V1.2.0.
        binding.tvVersion.setText("V"+ VersionUtils.getClientVersion(this));
        // In power save mode no listener is attached, so this code never hides the animation view.
        if(!AnimationtUtils.isPowerSaveMode(this)){
            //动画结束后隐藏动画控件
            binding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE removes the finished animation from the layout so it no longer takes up
                    // space.
                    binding.lottieAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
        }
        binding.ivAboutUsReturn.setOnClickListener(this);
        binding.rlServiceTel.setOnClickListener(this);
        binding.rlAppUpdate.setOnClickListener(this);
        binding.rlAboutusWorking.setOnClickListener(this);
        binding.rlPrivacyPolicy.setOnClickListener(this);
        binding.rlServiceAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that RomUtils reports as too quick, so one burst of taps cannot open two
        // dialogs or activities.
        if (RomUtils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.iv_aboutUsReturn:
                Intent_utils.backIntent(this);
                break;
            case R.id.rl_serviceTel:
                // The number comes from the text of the contact row, trimmed of surrounding
                // spaces, and is appended to the tip text.
                String phoneNumber  = binding.tvAboutsContactWay.getText().toString().trim();
                //弹出dialog提示用户是否立即拨打客服电话
                contactWayHintDialog(getString(R.string.MY_ContactDetails_Tip)+phoneNumber);
                break;
            case R.id.rl_app_update:
                //检测新版本是否需要升级
                detectNewVersions();
                break;
            case R.id.rl_aboutusWorking:
                //获取应用跳转的网址
                String url  = binding.tvAboutusURL.getText().toString().trim();
                Log.d(TAG, "网页地址: " + url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://" +url);
                intent.setData(content_url);
                startActivity(intent);

                break;
            case R.id.rl_serviceAgreement:
                // Both agreement rows open the same activity and differ only in the Server_Privacy
                // extra: Server here and Privacy below.
                Intent_utils.enterIntentContext(AboutUsActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy","Server");
                break;
            case R.id.rl_privacyPolicy:
                Intent_utils.enterIntentContext(AboutUsActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy","Privacy");
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // 108 is the update-check result posted by detectNewVersions; other event types are
        // ignored here.
        switch (event.getType()) {
            case 108:
                // The flag written just before the event decides the branch; if it was never
                // written it defaults to false and the up-to-date toast is shown.
                boolean hasNewVersion = SharedPrefsUtil.getValue(AboutUsActivity.this, "notread","app_has_upper_version",false);
                if(hasNewVersion){
                    String dialogTitle1 = getString(R.string.MY_Version_New);
                    // Fills the {X} placeholder with the server version, so a tip of New version
                    // {X} with version 2.1.0 reads New version 2.1.0.
                    String dialogContentTip2 = getString(R.string.MY_Version_New_Tip).replace("{X}",appUpdateBean.getVersion());
                    String dialogBtnTextLeftHint2 = getString(R.string.U_NoUpdate);
                    String dialogBtnTextRightHint2 = getString(R.string.U_Update);
                    newAPPVersionsHintDialog(AboutUsActivity.this,dialogContentTip2 ,dialogTitle1,dialogBtnTextLeftHint2,dialogBtnTextRightHint2,appUpdateBean.getDownLoadUrl());
                }else{
                    //如果当前为最新版本
                    ToastUtil.show(AboutUsActivity.this, getString(R.string.MO_New_Current),Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 显示调用呼叫中心对话框
     */
    private void contactWayHintDialog(String telePhone) {
        // A fresh Dialog is built on each call and stored in the shared field, replacing any
        // earlier one.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.content_centered_dialog);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close it; only its buttons or back do.
        dialog.setCanceledOnTouchOutside(false);
        TextView btn_outLoginConfirm  = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        TextView btn_outLoginCancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);
        TextView tv_outDialogTitle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);

        tv_outDialogTitle.setText(telePhone);
        btn_outLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number again from the row rather than from the dialog title, which
                // also holds the tip text.
                String phoneNumber  = binding.tvAboutsContactWay.getText().toString().trim();
                // ACTION_DIAL opens the dialer with the number filled in, and the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        btn_outLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     *检测APP升级版本
     */
    private void detectNewVersions() {
        // Created once and reused, so later checks overwrite the same bean that the event handler
        // reads.
        if(appUpdateBean == null){
            appUpdateBean = new AppUpdateBean();
        }
        // The update URL can be overridden with the yx.app.update.url system property; otherwise
        // the default address is used.
        OkhttpUtil.get(System.getProperty("yx.app.update.url", "https://www.app-vendor.example/appvision/android"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("UpdateCheckTag", "error is " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept in json for both logging
                // and parsing.
                String json = response.body().string();
                Log.d(TAG, "json is " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("data")) {
                        // getString also returns a nested object as JSON text, so data is parsed
                        // again whether the server sends it as an object or as a string.
                        String data = jsonObject.getString("data");
                        Log.d(TAG, "data is " + json);
                        JSONObject jsonData = new JSONObject(data);

                        if(jsonData.has("version")){
                            String newVersions = jsonData.getString("version");
                            String currentVersion = AppUtil.getVersionName(AboutUsActivity.this);
                            // The result compares the server version with the installed version
                            // name, and only a value of 1 is treated as newer below.
                            int result = AppUtil.compareVersion(newVersions, currentVersion);
                            Log.d(TAG, "compare result is " + result);
                            appUpdateBean.setVersion(newVersions);
                            // downloadUrl is required once version is present; a missing key
                            // throws JSONException, which is caught below, and then no event is
                            // sent.
                            appUpdateBean.setDownLoadUrl(jsonData.getString("downloadUrl"));
                            // Only a compare result of exactly 1 counts as an available update.
                            // Any other value clears the flag; either way event 108 tells the screen.
                            if(result == 1){
                                // forceUpgrade is only logged, but if it is absent, getString
                                // throws JSONException and both the flag write and the event are
                                // skipped.
                                String forceUpgrade  = jsonData.getString("forceUpgrade");
                                Log.d(TAG,"forceUpgrade is "+forceUpgrade);
                                SharedPrefsUtil.putValue(AboutUsActivity.this,"notread","app_has_upper_version",true);
                                //发送事件通知视图刷新
                                Event.newBuilder().type(108).content(appUpdateBean).send();
                            }else{
                                SharedPrefsUtil.putValue(AboutUsActivity.this,"notread","app_has_upper_version",false);
                                Event.newBuilder().type(108).content(appUpdateBean).send();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Any malformed or missing field ends the check with only a stack trace, and
                    // the screen gets no event.
                    e.printStackTrace();
                }
            }
        });
    }
    // 检测到升级包对话框
    public void newAPPVersionsHintDialog(Context context, String dialogContentTip, String dialogTitle, String dialogBtnTextLeftHint, String dialogBtnTextRightHint, String downLoadUrl){
        // Reuses the shared dialog if one exists, such as an earlier phone dialog, and sets the
        // update layout on it.
        if (dialog == null) {
            dialog = new Dialog(context);
        }
        // If the dialog is already on screen nothing changes, so a repeated event cannot rebuild
        // it while it is shown.
        if(dialog.isShowing()) {
            return;
        }
        // The views are looked up after setContentView because findViewById searches the layout
        // that was just set.
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btn_outLoginConfirm  = dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btn_outLoginCancel = dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_outDialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_outLoginContent = dialog.findViewById(R.id.tv_content);
        tv_outDialogTitle.setText(dialogTitle);
        tv_outLoginContent.setText(dialogContentTip);
        btn_outLoginCancel.setText(dialogBtnTextLeftHint);
        btn_outLoginConfirm.setText(dialogBtnTextRightHint);
        btn_outLoginConfirm.setTextColor(getResources().getColor(R.color.button_color2));
        btn_outLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"helpServiceTelHintDialog ------");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Opens the download URL from the server in whatever app handles a VIEW intent for
                // it.
                Uri content_url = Uri.parse(downLoadUrl);
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        btn_outLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if(!dialog.isShowing()){
            dialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to the destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
