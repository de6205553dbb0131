/*
 * Base for screens that pins portrait orientation, applies the status bar colour and language, and
 * tracks each open activity in AtyContainer from creation to destruction. If AppStatusManager
 * reports -1, the screen restarts at WelcomeUI instead of building itself. Otherwise the
 * no-argument onCreate hook runs, which subscribes to EventBus and registers one app-wide
 * receiver. EventBus events for device online state and factory reset become in-app broadcasts on
 * a single action, told apart by a "tag" extra.
 */
package com.yx.cloud.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.activity.WelcomeUI;
import com.yx.cloud.receiver.GlobalBroadcastReceiver;
import com.yx.cloud.utils.AtyContainer;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.StatusBarColorUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * Last online state that was broadcast. Because it starts at true, a first connected=true
     * event sends nothing, while a first false event sends one broadcast.
     */
    private boolean saveOnLineState = true;
    private boolean factory_reset;
    private boolean connected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtyContainer.getInstance().addActivity(this);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //状态栏设置
        StatusBarColorUtils.setStatusBarColor(this, R.color.white, "0");
        //语言切换
        LanguageUtils.getAndsetLanguage(this, "base");
        //app状态检测
        int appStatus = AppStatusManager.getInstance().getAppStatus();
        LogUtils.i("getAppStatus" + AppStatusManager.getInstance().getAppStatus());
        // Status -1 sends the user to WelcomeUI and finishes this screen. The hook below is
        // skipped, so this instance never subscribes to EventBus or registers the receiver.
        if (appStatus == -1) {
            startActivity(new Intent(this, WelcomeUI.class));
            finish();
        } else {
            // Subclasses that override this hook must call super, or EventBus registration and
            // receiver setup are lost.
            onCreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AtyContainer.getInstance().removeActivity(this);
        // The check is needed because the WelcomeUI redirect path never registered this instance.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    protected void onCreate() {
        // The guard stops a second call on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The receiver is held in a static field and registered on the application context. It is
        // therefore created once per process and outlives any single activity, and later
        // activities skip this block.
        if (MyApplication.receiver == null) {
            MyApplication.receiver = new GlobalBroadcastReceiver();
            // 注册接收器
            registerReceiver(MyApplication.receiver, "com.yx.cloud.device.state");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            /*在线状态改变*/
            case 100000:
                LogUtils.i("device event 1 : " + event.isResult());
                if (!event.isResult())//连接失败不能使用
                    return;
                Robot robot = AppContext.get().getCurrentDevice();
                // Unboxing needs a non-null Boolean content. The field is updated even when the
                // device checks below end the handling.
                connected = (boolean) event.getContent();
                LogUtils.i("device event 2 : " + MyApplication.recvActive);
                if (robot == null || !MyApplication.recvActive)//未激活不推送
                    return;
                LogUtils.i(saveOnLineState + " , " + connected+ "fffffff" + (saveOnLineState + "").equals(connected + ""));
                // Comparing the string forms gives the same result as comparing the booleans. With
                // the saved value true, a false event differs, so the saved value becomes false
                // and one broadcast is sent. A repeated false then sends nothing.
                if (!(saveOnLineState + "").equals(connected + "")) {
                    saveOnLineState = connected;
                    sendDeviceState(saveOnLineState);
                }
                break;
            /*恢复出厂设置*/
            case 100001:
                if (!event.isResult())//设置失败不能使用
                    return;
                Robot device = AppContext.get().getCurrentDevice();
                if (device == null || !MyApplication.recvActive)//未激活不推送
                    return;
                // Unlike the online state, reset results are not deduplicated, so each accepted
                // event broadcasts.
                factory_reset = (boolean) event.getContent();
                sendDeviceReset(factory_reset);
                break;
        }
    }

    //注册广播接收器
    private void registerReceiver(BroadcastReceiver receiver, String action) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        // Not exported, so only broadcasts from this app reach the receiver. The action matches
        // the one both senders use.
        ContextCompat.registerReceiver(getApplicationContext(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        LogUtils.i("注册 广播了。。。。。");
    }

    //发送广播
    private void sendDeviceState(boolean connected) {
        Intent intent = new Intent();
        //设置Action
        intent.setAction("com.yx.cloud.device.state");
        //设置发送的数据
        intent.setPackage(getPackageName());
        // Receivers tell the two broadcast kinds apart by this tag. The online kind carries its
        // value under "connected".
        intent.putExtra("tag", "online");
        intent.putExtra("connected", connected);
        //发送广播
        sendBroadcast(intent);
        LogUtils.i("发送 广播了。。。。。");
    }
    //发送广播 设备恢复出厂设置
    private void sendDeviceReset(boolean factory_reset) {
        Intent intent = new Intent();
        //设置Action
        intent.setAction("com.yx.cloud.device.state");
        //设置发送的数据
        intent.setPackage(getPackageName());
        intent.putExtra("tag", "factory_reset");
        // The reset value is stored under "sendDeviceReset", not "connected", so a receiver must
        // read the key that matches the tag.
        intent.putExtra("sendDeviceReset", factory_reset);
        //发送广播
        sendBroadcast(intent);
        LogUtils.i("重置 广播了 发送了");
    }
}
