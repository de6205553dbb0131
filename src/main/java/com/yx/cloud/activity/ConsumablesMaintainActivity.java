/*
 * Shows how much life is left in each consumable of the current robot (side brush, main brush,
 * dust strainer, mop, water tank filter, dust bag). Each part gets a percentage, a progress bar
 * and a remaining-time text, and tapping a row opens a detail screen. initData reads the device's
 * Consumption and the product config JSON, and hides a row when its config entry is missing
 * (optInt gives -1). initData runs on every onStart and again whenever an EventBus event of type
 * 76 reports success, so the rows refresh when new data arrives. The subscriber is registered in
 * onCreate and removed in onDestroy.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Consumption;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ConsumablesmaintainActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ConsumablesMaintainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ConsumablesMaintainActivity";
    private ConsumablesmaintainActivityBinding binding;

    @Override
    public void onCreate() {
        binding = ConsumablesmaintainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running initData here rather than in onCreate means the values are recomputed each time
        // the screen becomes visible again, for example after returning from the detail screen.
        initData();
    }

    /**
     * Used time per consumable, kept as text. initData fills a field only when its row is shown,
     * and onClick passes it to the detail screen. A row that stays hidden leaves its field null,
     * but a GONE row cannot be tapped either.
     */
    private String workTime_sideBrush,workTime_mainBrush,workTime_filter,workTime_mop,workTime_waterTankFilter,workTime_dustBag;
    private Robot robot;
    /**
     * Rebuilds every consumable row from the current device, with each block following the same
     * steps, so a change to one block usually belongs in all of them. It expects AppContext to
     * have a current device whose Consumption is non-null.
     */
    private void initData() {
        robot = AppContext.get().getCurrentDevice();
        JSONObject config = AppContext.getConfig();
        Consumption consumption = robot.getConsumption();
        LogUtils.i("Consumption : " + consumption);

        // The config value is the full life of the part, and -1 means the product has no such
        // part, so the row is hidden and nothing else is computed for it.
        if(config.optInt(ProductConfigConstants.consumable_sideBrush,-1)==-1){
            binding.rlConsunablesSidebrush.setVisibility(View.GONE);
        }else {
            binding.rlConsunablesSidebrush.setVisibility(View.VISIBLE);
            // optInt returns an int; storing it in a float makes the percentage and hour
            // arithmetic below use float division.
            float total_Brush = config.optInt(ProductConfigConstants.consumable_sideBrush,-1);
            float surplus_Brush = consumption.getSideBrushLife();
            int brushResult;
            // Remaining life above the configured total is capped at 100 percent. Otherwise the
            // percentage is truncated: total 540000 with remaining 270000 gives 50, and 269999
            // gives 49.
            if (surplus_Brush>total_Brush){
                brushResult = 100;
            }else{
                brushResult = (int) (100*surplus_Brush/total_Brush);
            }
            // This percentage text is read back by onClick and sent to the detail screen as
            // "surplusTime".
            binding.tvSideBrush.setText(""+brushResult);

            String surplusTime = getResources().getString(R.string.MO_Remain_Tip);
            // Adding 0.5 before the int cast rounds to the nearest multiple of 3600. For example
            // 271800/3600 = 75.5 becomes 76, while 270000 stays 75. The number replaces the {X}
            // placeholder in the localized remaining-time string.
            int surplus_Time = (int) (surplus_Brush/3600 + 0.5f);
            surplusTime = surplusTime.replace("{X}",surplus_Time + "");
            binding.tvSideBrushSurplusTime.setText(surplusTime);
            binding.pbConsunablesSidebrush.setProgress(brushResult);
            // Used time is total minus remaining, cast to int and then integer-divided by 3600, so
            // it always rounds toward zero. For example 540000 - 268200 = 271800 gives "75", not
            // 76, and a negative difference under 3600 gives "0".
            workTime_sideBrush = ((int)(total_Brush - surplus_Brush))/3600 + "";
        }

        if(config.optInt(ProductConfigConstants.consumable_mainBrush,-1)==-1){
            binding.rlConsunablesBrush.setVisibility(View.GONE);
        }else {
            binding.rlConsunablesBrush.setVisibility(View.VISIBLE);
            float total_Brush = config.optInt(ProductConfigConstants.consumable_mainBrush, -1);
            float surplus_Brush = consumption.getMainBrushLife();
            int brushResult;
            if (surplus_Brush>total_Brush){
                brushResult = 100;
            }else{
                brushResult = (int) (100*surplus_Brush/total_Brush);
            }
            binding.tvMainBrush.setText("" + brushResult);


            String surplusTime = getResources().getString(R.string.MO_Remain_Tip);
            int surplus_Time = (int) (surplus_Brush/3600 + 0.5f);
            surplusTime = surplusTime.replace("{X}",surplus_Time + "");
            binding.tvMainBrushSurplusTime.setText(surplusTime);

            binding.pbConsunablesBrush.setProgress(brushResult);
            workTime_mainBrush = ((int)(total_Brush - surplus_Brush))/3600 + "";
        }


        // Same steps for the dust strainer, using getStrainerLife as the remaining value.
        if(config.optInt(ProductConfigConstants.consumable_dustStrainer,-1)==-1){
            binding.rlConsunablesStrainer.setVisibility(View.GONE);
        }else {
            binding.rlConsunablesStrainer.setVisibility(View.VISIBLE);
            float total_Filter = config.optInt(ProductConfigConstants.consumable_dustStrainer, -1);
            float surplus_Filter = consumption.getStrainerLife();

            int filterResult;
            if (surplus_Filter>total_Filter){
                filterResult = 100;
            }else{
                filterResult = (int) (100*surplus_Filter/total_Filter);
            }
            binding.tvFilter.setText("" + filterResult);

            String surplusTime = getResources().getString(R.string.MO_Remain_Tip);
            int surplus_Time = (int) (surplus_Filter/3600 + 0.5f);
            surplusTime = surplusTime.replace("{X}",surplus_Time + "");
            binding.tvFilterSurplusTime.setText(surplusTime);


            binding.pbConsunablesStrainer.setProgress(filterResult);
            workTime_filter = ((int)(total_Filter - surplus_Filter))/3600 + "";
        }


        // Same steps for the mop, using getMopLife.
        if(config.optInt(ProductConfigConstants.consumable_mop,-1)==-1){
            binding.rlConsunablesMopBag.setVisibility(View.GONE);
        }else {
            binding.rlConsunablesMopBag.setVisibility(View.VISIBLE);
            float total_Mop = config.optInt(ProductConfigConstants.consumable_mop, -1);
            float surplus_Mop = consumption.getMopLife();
            int mopResult;
            if (surplus_Mop>total_Mop){
                mopResult = 100;
            }else{
                mopResult = (int) (100*surplus_Mop/total_Mop);
            }
            binding.tvMop.setText("" + mopResult);

            String surplusTime = getResources().getString(R.string.MO_Remain_Tip);
            int surplus_Time = (int) (surplus_Mop/3600 + 0.5f);
            surplusTime = surplusTime.replace("{X}",surplus_Time + "");
            binding.tvMopSurplusTime.setText(surplusTime);
            binding.pbConsunablesMopBag.setProgress(mopResult);
            workTime_mop = ((int)(total_Mop - surplus_Mop))/3600 + "";
        }

        // Same steps for the water tank filter, using getWaterTankFilterLife.
        if(config.optInt(ProductConfigConstants.consumable_waterStrainer,-1)==-1){
            binding.rlConsunablesWaterTankFilter.setVisibility(View.GONE);
        }else {
            binding.rlConsunablesWaterTankFilter.setVisibility(View.VISIBLE);
            float total_Waterfilter = config.optInt(ProductConfigConstants.consumable_waterStrainer, -1);
            float surplus_WaterFilter = consumption.getWaterTankFilterLife();
            LogUtils.i("--扫拖模块滤网--222--" + surplus_WaterFilter);
            int waterTankFilterResult;
            if (surplus_WaterFilter>total_Waterfilter){
                waterTankFilterResult = 100;
            }else{
                waterTankFilterResult = (int) (100*surplus_WaterFilter/total_Waterfilter);
            }

            binding.tvWaterTankFilter.setText("" + waterTankFilterResult);

            String surplusTime = getResources().getString(R.string.MO_Remain_Tip);
            int surplus_Time = (int) (surplus_WaterFilter/3600 + 0.5f);
            surplusTime = surplusTime.replace("{X}",surplus_Time + "");
            binding.tvWaterTankFilterTime.setText(surplusTime);
            binding.pbConsunablesWaterTankFilter.setProgress(waterTankFilterResult);
            workTime_waterTankFilter = ((int)(total_Waterfilter - surplus_WaterFilter))/3600 + "";
        }
        if(config.optInt(ProductConfigConstants.consumable_dustBag,-1)==-1){
            binding.rlConsunablesReplaceBag.setVisibility(View.GONE);
        }else {
            binding.rlConsunablesReplaceBag.setVisibility(View.VISIBLE);
            float total_dustBag = config.optInt(ProductConfigConstants.consumable_waterStrainer, -1);
            float surplus_dustBag = consumption.getWaterTankFilterLife();
            int waterResult;
            if (surplus_dustBag>total_dustBag){
                waterResult = 100;
            }else{
                waterResult = (int) (100*surplus_dustBag/total_dustBag);
            }
            binding.tvDustBag.setText("" + waterResult);

            String surplusTime = getResources().getString(R.string.MO_Remain_Tip);
            int surplus_Time = (int) (surplus_dustBag/3600+0.5f);
            surplusTime = surplusTime.replace("{X}",surplus_Time + "");
            binding.tvDustBagSurplusTime.setText(surplusTime);
            binding.tvConsunablesReplaceBag.setProgress(waterResult);
            workTime_dustBag = ((int)(total_dustBag - surplus_dustBag))/3600 + "";
        }
        // These listeners are set again on every initData call; setOnClickListener replaces any
        // previous listener, so repeated refreshes do not stack handlers.
        binding.ivConsumablesReturn.setOnClickListener(this);
        binding.rlConsunablesStrainer.setOnClickListener(this);
        binding.rlConsunablesSidebrush.setOnClickListener(this);
        binding.rlConsunablesBrush.setOnClickListener(this);
        binding.rlConsunablesReplaceBag.setOnClickListener(this);
        binding.rlConsunablesMopBag.setOnClickListener(this);
        binding.rlConsunablesWaterTankFilter.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // When RomUtils.isFastClick reports a rapid repeat, the tap is ignored, so a double tap
        // does not open the detail screen twice.
        if (RomUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this,ConsumableMaintenanceInformationActivty.class);
        switch (v.getId()){
            case R.id.rl_consunablesSidebrush://边刷
                intent.putExtra("consunables","Sidebrush");
                intent.putExtra("workTime",workTime_sideBrush);
                intent.putExtra("surplusTime",binding.tvSideBrush.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.rl_consunablesBrush://主刷
                intent.putExtra("consunables","Brush");
                intent.putExtra("workTime",workTime_mainBrush);
                intent.putExtra("surplusTime",binding.tvMainBrush.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.rl_consunablesMop_bag://拖布
                intent.putExtra("consunables","mop");
                intent.putExtra("workTime",workTime_mop);
                intent.putExtra("surplusTime",binding.tvMop.getText().toString().trim());
                startActivity(intent);


                break;
            case R.id.rl_consunablesStrainer://过滤网
                intent.putExtra("consunables","Strainer");
                intent.putExtra("workTime",workTime_filter);
                intent.putExtra("surplusTime",binding.tvFilter.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.rl_consunables_WaterTankFilter://扫拖模块过滤网
                intent.putExtra("consunables","Water");
                intent.putExtra("workTime",workTime_waterTankFilter);
                intent.putExtra("surplusTime",binding.tvWaterTankFilter.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.rl_consunablesReplace_bag://更换尘袋
                intent.putExtra("consunables","bag");
                intent.putExtra("workTime",workTime_dustBag);
                intent.putExtra("surplusTime",binding.tvDustBag.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.iv_consumablesReturn:
                Log.i(TAG,"--right----onViewClicked");
                Intent_utils.backIntent(this);
                break;
        }
    }




    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 76:
                if (event.isResult()){
                    initData();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate; without it the bus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
