/*
 * Shows the graphic-password settings for the current device and routes each choice to
 * GraphicsPasswordActivity. The password is read from the current device's camera settings in
 * AppContext: an empty value offers only the set option, and any other value offers change and
 * close. Each option passes a "tag" extra of "set", "modify" or "close" so the one target screen
 * knows which mode to run. The rows are refreshed on every resume and whenever an event of type
 * 113 arrives on the main thread, so they follow password changes made elsewhere.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.view.View;

import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.SecuritysettingsActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecuritySettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate before initData runs; initView, the listeners and the event handler all
     * read it afterwards.
     */
    private SecuritysettingsActivityBinding binding;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = SecuritysettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here (BaseActivity.onCreate may have done it already) and unregistered in
        // onDestroy, so events reach this screen for its whole lifetime, including while paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on resume rather than in onCreate so that coming back from GraphicsPasswordActivity
        // re-reads the password and swaps the visible rows.
        initView();
    }

    private void initView(){
        String graphicPassword = AppContext.get().getCurrentDevice().getCameraSettings().getGraphicPassword();
        // Empty string means no password. Set is VISIBLE and the other two are INVISIBLE, so they
        // keep their layout space. With a password, Set becomes GONE so it takes no space.
        if (graphicPassword.equals("")){
            binding.rlSetPassword.setVisibility(View.VISIBLE);
            binding.rlChangePassword.setVisibility(View.INVISIBLE);
            binding.rlClosePassword.setVisibility(View.INVISIBLE);
        }else{
            binding.rlSetPassword.setVisibility(View.GONE);
            binding.rlChangePassword.setVisibility(View.VISIBLE);
            binding.rlClosePassword.setVisibility(View.VISIBLE);

        }
    }

    private void initData() {
        binding.ivSecuritySettingseReturn.setOnClickListener(this);
        binding.rlClosePassword.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        binding.rlSetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so one tap opens at most one password screen.
        if (RomUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.iv_securitySettingseReturn) {
            Intent_utils.backIntent(SecuritySettingsActivity.this);
        } else if (id == R.id.rl_closePassword) {
            Intent intent = new Intent(this, GraphicsPasswordActivity.class);
            // The "tag" value tells GraphicsPasswordActivity which flow to run.
            intent.putExtra("tag", "close");
            startActivity(intent);
        } else if (id == R.id.rl_changePassword) {
            Intent intent = new Intent(this, GraphicsPasswordActivity.class);
            intent.putExtra("tag", "modify");
            startActivity(intent);
        } else if (id == R.id.rl_setPassword) {
            Intent intent = new Intent(this, GraphicsPasswordActivity.class);
            intent.putExtra("tag", "set");
            startActivity(intent);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event aEvent) {
        int type = aEvent.getType();
        switch (type) {
            // Only type 113 triggers a refresh; every other event type is ignored.
            case 113:
                initView();
                break;
            default:
                break;
        }
    }

}
