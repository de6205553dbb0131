/*
 * Unlinks the stored Tmall user as a step in a Bluetooth device setup flow, then moves on to
 * account binding or Wi-Fi selection. onCreate registers with EventBus and creates an
 * AliHttpRequest_Runnable. The unbind button starts an "unbind_user" request through it, and
 * onMessageEvent handles events of type 106 to finish the step. Success clears the stored Tmall
 * values and opens BindTaobaoAccountActivity; failure retries a limited number of times. Device
 * data received in the intent is passed on to whichever screen comes next.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.iot.common.utils.Event;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.TmallUnbinduserActivityBinding;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ThreadUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TmallUnbindUserActivity extends BaseActivity implements View.OnClickListener {

    private TmallUnbinduserActivityBinding binding;
    private String network;
    private String source;
    private String nickname;
    /**
     * Count of failed unbind results. It is never reset, so it limits retries across the whole
     * life of this activity, not per button press.
     */
    private int unbindFrequency = 0;
    private BluetoothScanDeviceBean deviceBean;
    private String deviceType;
    /**
     * Runs the unbind request; it is removed from ThreadUtils in onDestroy.
     */
    private AliHttpRequest_Runnable runnable;

    private MyApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (MyApplication) getApplicationContext();
        binding = TmallUnbinduserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (runnable == null) {
            runnable = new AliHttpRequest_Runnable();
        }

        initData();
    }

    private void initData() {
        network = getIntent().getStringExtra("network");
        deviceType = getIntent().getStringExtra("device_type");

        // The device bean, source and nickname are read only when network is "bluetooth". For any
        // other value they stay null, and the nickname label is given null.
        if ("bluetooth".equals(network)) {
            deviceBean = (BluetoothScanDeviceBean) getIntent().getSerializableExtra("bluetoothData");
            source = getIntent().getStringExtra("source");
            nickname = getIntent().getStringExtra("nickname");
        }

        binding.tvBindUser.setText(nickname);
        binding.ivALiunBindReturn.setOnClickListener(this);
        binding.btnUnbindUser.setOnClickListener(this);
        binding.btnUnbindNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps so a single press cannot start two requests or two screen
        // changes.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_ALiunBind_return) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.btn_unbindUser) {
            // The loading animation stays visible until onMessageEvent hides it, either on success
            // or after the last failed retry.
            binding.tmallUnbindAccountLottie.playAnimation();
            binding.tmallUnbindAccountLottie.setVisibility(View.VISIBLE);
            if (runnable == null) {
                runnable = new AliHttpRequest_Runnable();
            }
            runnable.initialization("unbind_user", null);
        } else if (id == R.id.btn_unbindNext) {
            // Skips unbinding and goes straight to Wi-Fi selection. Source is fixed to "X5" rather
            // than the source read from the intent, while device data and type are forwarded.
            Intent intent  = new Intent(TmallUnbindUserActivity.this, SelectWIFIActivity.class);
            intent.putExtra("network", "bluetooth");
            intent.putExtra("source", "X5");
            intent.putExtra("bluetoothData", deviceBean);
            intent.putExtra("device_type", deviceType);
            startActivity(intent);
            finish();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only events of type 106 are handled; all other event types reaching this subscriber are
        // ignored.
        if (event.getType() ==106){
            if (event.isResult()){
                binding.tmallUnbindAccountLottie.pauseAnimation();
                binding.tmallUnbindAccountLottie.setVisibility(View.GONE);
                // Clears the stored access token, open id, authentication time and user info, so
                // the binding screen that follows starts without the old account.
                SharedPrefsUtil.putValue(TmallUnbindUserActivity.this,"TMALL_ACCESS_TOKEN","tmall_access_token","");
                SharedPrefsUtil.putValue(TmallUnbindUserActivity.this,"TMALL_USER_OPEN_ID","tmall_user_open_id","");
                SharedPrefsUtil.putValue(TmallUnbindUserActivity.this,"TMALL_AUTHENTICATION_TIME","tmall_authentication_time",0L);
                SharedPrefsUtil.putValue(TmallUnbindUserActivity.this,"TMALL_ALIGENIE_USER_INFO","tmall_aligenie_user_info","");
                Intent intent = new Intent(TmallUnbindUserActivity.this, BindTaobaoAccountActivity.class);
                intent.putExtra("network","bluetooth");
                intent.putExtra("bluetoothData",deviceBean);
                intent.putExtra("device_type", deviceType);
                startActivity(intent);
                finish();
            }else {
                // 解绑失败时最多重试三次
                unbindFrequency++;
                // Trace of the retry rule: the first failure makes the count 1 and retries, and
                // the third makes it 3 and still retries. The fourth makes it 4, so the animation
                // stops and the event content is shown. That gives at most four requests for the
                // first press.
                if (unbindFrequency <= 3) {
                    if (runnable == null) {
                        runnable = new AliHttpRequest_Runnable();
                    }
                    runnable.initialization("unbind_user", null);
                } else {
                    binding.tmallUnbindAccountLottie.pauseAnimation();
                    binding.tmallUnbindAccountLottie.setVisibility(View.GONE);
                    // Concatenating with an empty string turns any content, including null, into
                    // text for the toast.
                    ToastUtil.show(TmallUnbindUserActivity.this, "" + event.getContent(), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending request and unregisters from EventBus, so no result event reaches a
        // destroyed activity.
        if (runnable != null) {
            ThreadUtils.getInstance().removeThread(runnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
