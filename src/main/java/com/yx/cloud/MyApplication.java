/*
 * Application subclass that, at process start, stores itself as a static Context, builds a YuGong
 * SDK config, hands it to AppContext, and then initializes ProductManager. It also registers
 * itself for activity lifecycle callbacks, and each callback only logs the activity's local class
 * name. MultiDex is installed in attachBaseContext, which the platform calls before onCreate.
 */
package com.yx.cloud;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.iot.common.utils.LogUtils;
import com.iot.sdk.yugong.YuGongSdk;
import com.iot.sdk.yugong.YuGongSdkConfig;
import com.iot.sweeper.AppContext;
import com.yx.cloud.product.ProductManager;
import com.yx.cloud.receiver.GlobalBroadcastReceiver;

import java.util.Locale;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {


    private static Context mContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context get(){
        return mContext;
    }

    public static GlobalBroadcastReceiver receiver;
    public static boolean recvActive = false;//程序是否在前台

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // The language is read once at startup, so a later locale change does not reach the SDK
        // config.
        String lang = Locale.getDefault().getLanguage();
        // The country code is hard-coded to 86 here, and BuildConfig.DEFAULT_COUNTRY_CODE is not
        // read.
        String mCountryCode = 86 +"";
        // 初始化监听器
        registerActivityLifecycleCallbacks(this);

        YuGongSdkConfig config = YuGongSdkConfig.newBuilder(this)
                .appId("YOUR_APP_ID")
                .appVersion(BuildConfig.VERSION_NAME)
                .clientId("yugong_app")
                .countryCode(mCountryCode)
                .language(lang)
                .type(YuGongSdk.class)
                .extra("adfa ")
                .build();
        // ProductManager.init runs only after AppContext has received this config.
        AppContext.init(config);

        ProductManager.init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes from secondary dex files load
        // during application setup.
        MultiDex.install(base);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        LogUtils.i("ActivityLifecycle: " + activity.getLocalClassName());
    }

}
