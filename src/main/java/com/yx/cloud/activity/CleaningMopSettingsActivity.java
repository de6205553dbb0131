/*
 * Lets the user view and change the mop washing and drying settings of the current robot. The
 * starting state comes from the robot's CleanSettings, and later device updates arrive on the
 * EventBus and are copied into the same switches and radio buttons. User changes go the other way:
 * each touched control builds a CleanSettingParam that carries only that one setting and passes it
 * to the product service. Every outgoing listener first checks isPressed, so the setChecked calls
 * made while copying device state in never send a command back.
 */
package com.yx.cloud.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.CleaningmopsettingsActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CleaningMopSettingsActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private CleaningmopsettingsActivityBinding binding;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = CleaningmopsettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        // With no current device the controls keep their layout defaults, but all the listeners
        // below are still attached.
        Robot robot = AppContext.get().getCurrentDevice();
        if (robot != null) {
            CleanSettings cleanSettings = robot.getCleanSettings();
            boolean isCleanMop = cleanSettings.isCleanMop();
            binding.cbCleaningMopSwitch.setChecked(isCleanMop);
            // The backwash frequency row shows only while automatic mop cleaning is on, and the
            // drying time row only while drying is on.
            automaticCleaningMopSwitch(isCleanMop);

            boolean isDryingSwitch = cleanSettings.isDrySwitch();
            binding.cbAutomaticDryingSwitch.setChecked(isDryingSwitch);
            dryingSwitch(isDryingSwitch);

            setBackWaskFrequency(cleanSettings.getBackwashFrequency());
            setCleanMopTimes(cleanSettings.getCleanMopFrequency());
            dryingTime(cleanSettings.getDryingTime());
        }

        // Listeners are attached after the initial state is applied, so the setChecked calls above
        // cannot trigger them.
        binding.ivCleanMopSettingReturn.setOnClickListener(this);
        binding.btnWashImmediately.setOnClickListener(this);
        binding.rgCleanMopBackwashFrequency.setOnCheckedChangeListener(this);
        binding.rgCleanTimes.setOnCheckedChangeListener(this);
        binding.rgDryingTime.setOnCheckedChangeListener(this);
        binding.cbCleaningMopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a touch, so when the event handler calls setChecked,
                // the value it just received is not sent back to the device.
                if (buttonView.isPressed()) {
                    LogUtils.i("自动清洗拖布开关 : " + isChecked);
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().cleanMop(isChecked).build());
                }
            }
        });
        binding.cbAutomaticDryingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    LogUtils.i("自动烘干开关 : " + isChecked);
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().drySwitch(isChecked).build());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_cleanMopSettingReturn) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.btn_washImmediately) {
            // This sends cleanMop set to true, the same field the automatic cleaning switch uses,
            // and leaves the switch itself unchanged.
            AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().cleanMop(true).build());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event dataBean) {
        // Each payload is cast to the type its case expects: an Integer for 1006 and 1041 and a
        // Boolean for 80 and 1042. For 1040 the payload is ignored and the value is read again
        // from the current device, which must not be null.
        switch (dataBean.getType()) {
            // backwash frequency
            case 1006:
                setBackWaskFrequency((int) dataBean.getContent());
                break;
            // automatic mop cleaning switch
            case 80:
                boolean isAutomaticCleaningSwitch = (boolean) dataBean.getContent();
                binding.cbCleaningMopSwitch.setChecked(isAutomaticCleaningSwitch);
                automaticCleaningMopSwitch(isAutomaticCleaningSwitch);
                break;
            // automatic drying switch
            case 1042:
                boolean isAutoDryingSwitch = (boolean) dataBean.getContent();
                binding.cbAutomaticDryingSwitch.setChecked(isAutoDryingSwitch);
                dryingSwitch(isAutoDryingSwitch);
                break;
            // mop cleaning times
            case 1041:
                setCleanMopTimes((int) dataBean.getContent());
                break;
            // drying time
            case 1040:
                // The event carries the device code; the text (low, middle or high) is in the
                // clean settings.
                dryingTime(AppContext.get().getCurrentDevice().getCleanSettings().getDryingTime());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves all three radio groups. It dispatches on the group id to the method
        // that turns the checked button into a device value.
        int id = group.getId();
        if (id == R.id.rg_cleanMop_BackwashFrequency) {
            setBackwashFrequency(group, checkedId);
        } else if (id == R.id.rg_cleanTimes) {
            setCleanTimes(group, checkedId);
        } else if (id == R.id.rg_dryingTime) {
            setDryingTime(group, checkedId);
        }
    }

    private void setBackwashFrequency(RadioGroup rg, int checkedId) {
        // Checks made by setBackWaskFrequency, while device state is copied in, are skipped here.
        if (!rg.findViewById(checkedId).isPressed()) {
            return;
        }
        // The buttons map to 10, 20 or 30; checking rb_BackwashFrequency20 sends
        // backwashFrequency(20).
        int backwashFrequency = 0;
        if (checkedId == R.id.rb_BackwashFrequency10) {
            backwashFrequency = 10;
        } else if (checkedId == R.id.rb_BackwashFrequency20) {
            backwashFrequency = 20;
        } else if (checkedId == R.id.rb_BackwashFrequency30) {
            backwashFrequency = 30;
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().backwashFrequency(backwashFrequency).build());
    }

    /**
     * This is the reverse of setBackwashFrequency: it checks the matching button for 10, 20 or 30
     * and leaves the group unchanged for any other value.
     */
    public void setBackWaskFrequency(int frequency) {
        if (frequency == 10) {
            binding.rbBackwashFrequency10.setChecked(true);
        } else if (frequency == 20) {
            binding.rbBackwashFrequency20.setChecked(true);
        } else if (frequency == 30) {
            binding.rbBackwashFrequency30.setChecked(true);
        }
    }

    private void setCleanTimes(RadioGroup rg, int checkedId) {
        if (!rg.findViewById(checkedId).isPressed()) {
            return;
        }
        // Buttons one, two and three map to 1, 2 and 3 washes, which go out through
        // setCleanMopFrequency.
        int times = 0;
        if (checkedId == R.id.rg_cleanTimesOne) {
            times = 1;
        } else if (checkedId == R.id.rg_cleanTimesTwo) {
            times = 2;
        } else if (checkedId == R.id.rg_cleanTimesThree) {
            times = 3;
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setCleanMopFrequency(times).build());
    }

    public void setCleanMopTimes(int times) {
        if (times == 1) {
            binding.rgCleanTimesOne.setChecked(true);
        } else if (times == 2) {
            binding.rgCleanTimesTwo.setChecked(true);
        } else if (times == 3) {
            binding.rgCleanTimesThree.setChecked(true);
        }
    }

    private void setDryingTime(RadioGroup rg, int checkId) {
        if (!rg.findViewById(checkId).isPressed()) {
            return;
        }
        // Drying time travels as a text level, and the three buttons map to low, middle and high.
        String dryingTime = "";
        if (checkId == R.id.rg_dryingTimeTwo) {
            dryingTime = "low";
        } else if (checkId == R.id.rg_dryingTimeThree) {
            dryingTime = "middle";
        } else if (checkId == R.id.rg_dryingTimeFour) {
            dryingTime = "high";
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setDryingTime(dryingTime).build());
    }

    /**
     * The text must be non-null. Any value other than the three levels leaves the group unchanged.
     */
    public void dryingTime(String dryingTime) {
        if (dryingTime.equals("low")) {
            binding.rgDryingTimeTwo.setChecked(true);
        } else if (dryingTime.equals("middle")) {
            binding.rgDryingTimeThree.setChecked(true);
        } else if (dryingTime.equals("high")) {
            binding.rgDryingTimeFour.setChecked(true);
        }
    }

    /**
     * GONE rather than INVISIBLE is used, so the hidden row takes no space while the switch is
     * off.
     */
    private void automaticCleaningMopSwitch(boolean isCheck) {
        if (isCheck) {
            binding.llBackwashFrequency.setVisibility(View.VISIBLE);
        } else {
            binding.llBackwashFrequency.setVisibility(View.GONE);
        }
    }

    private void dryingSwitch(boolean isCheck) {
        if (isCheck) {
            binding.llDryingTime.setVisibility(View.VISIBLE);
        } else {
            binding.llDryingTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the binding after the activity is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
