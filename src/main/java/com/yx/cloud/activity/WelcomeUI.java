/*
 * Shows the startup splash and then routes the user to the main tab screen or the login screen. If
 * another task root already exists and the app status is not -1, the activity finishes at once.
 * Otherwise it lays out full screen, applies the saved language and starts a five-second
 * countdown, and the skip text cancels it early. Both paths end in activityJump, which uses the
 * login state read in onCreate. The back key is swallowed, and the timer is cancelled on destroy.
 */
package com.yx.cloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.databinding.WelcomeuiActivityBinding;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

/**
 * 开机启动图
 */
public class WelcomeUI extends Activity {

    private static final String TAG = "WelcomeUI";
    private WelcomeuiActivityBinding binding;
    private boolean mIsFirstRun;
    private boolean isLogin;
    /**
     * 5000 ms. It is declared before timer, so the value is already set when the timer field's
     * initializer runs.
     */
    private long waitTime = 5 * 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, so a login change during the countdown does not change the target screen.
        isLogin = AppContext.getAccountService().isLogin();
        LogUtils.i("islogin: " + isLogin);
        // A second launch into an existing task closes immediately instead of showing the splash
        // again.
        if (!isTaskRoot() && AppStatusManager.getInstance().getAppStatus() != -1) {
            finish();
        } else {
            binding = WelcomeuiActivityBinding.inflate(getLayoutInflater());
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.setNavigationBarColor(Color.TRANSPARENT);
            setContentView(binding.getRoot());

            //设置语言
            LanguageUtils.getAndsetLanguage(this, "welcome");
            // Read from preferences but only logged when the timer finishes. It does not affect
            // routing.
            mIsFirstRun = SharedPrefsUtil.getValue(this, "isFirstRun", "isFirstRun", false);
            binding.tvTimingLeapfrog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    activityJump();
                }
            });
            timer.start();
        }
        // Runs on both branches, including the one that finished early.
        AppStatusManager.getInstance().setAppStatus(2);
    }

    private void activityJump() {
        Intent intent;
        if (isLogin){
             intent = new Intent(this, MainBottomTabActivity.class);
        }else {
             intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    /**
     * 定时器
     */
    CountDownTimer timer = new CountDownTimer(waitTime, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            Log.i(TAG, "WelcomeUI--isLogin--jjjjjjjjjjjjjjjj> " + mIsFirstRun);
            activityJump();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning without calling super keeps the activity from handling back, so the splash
            // cannot be dismissed with it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from starting the next screen after this activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
