/*
 * Shows detail for one consumable, chosen by the "consunables" extra, with its worked and
 * remaining time passed in as ready-made strings, and lets the user reset its counter. In initData
 * the key chooses the image, title and tip text. In onClick the same key chooses the reset command
 * and the dialog title. A confirm dialog then sends the reset through the product service and
 * closes the screen. Keys are matched by exact, case-sensitive text, so an unknown key leaves the
 * layout's default content.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.ResetComsuptionParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ConsumablemaintenanceinformationActivtyBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;

/**
 * 耗材保养信息 加载
 */
public class ConsumableMaintenanceInformationActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Expected keys are Strainer, Water, Sidebrush, Brush, Sensor, bag and mop, compared with
     * exact case.
     */
    private String consunables;//耗材类型
    /**
     * Displayed as given; no percentage is computed on this screen.
     */
    private String surplusTime;//剩余时间
    private String workTime;
    private String restorationDialogTitle;
    private String mContent;
    private Dialog dialog;
    //初始保养比例
    private float base_sideBrush_percentage = 200f * 60f * 60f;//侧刷 200h
    private float base_mianBrush_percentage = 300f * 60f * 60f;//主刷 300h
    private float base_filter_percentage = 150f * 60f * 60f;//滤网 150h
    private float base_mop_percentage = 150f * 60f * 60f;//墩布 150h
    private ConsumablemaintenanceinformationActivtyBinding binding;
    private LoadProgressDialog loadProgressDialog;


    @Override
    public void onCreate() {
        binding = ConsumablemaintenanceinformationActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        consunables = getIntent().getStringExtra("consunables");
        surplusTime = getIntent().getStringExtra("surplusTime");
        workTime = getIntent().getStringExtra("workTime");
        initData();
    }

    private void initData() {
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
        }
        if ("Strainer".equals(consunables)) {//除尘过滤网
            binding.ivConsumablesLegend.setImageResource(R.mipmap.strainer_pic);
            binding.tvConsumablesTitle.setText(getString(R.string.U_DustFilter));
            binding.tvConsumablesTime.setText(workTime);
            // Concatenating with "" turns a missing extra into the text "null" rather than
            // throwing.
            binding.tvConsumablesResidue.setText("" + surplusTime);
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.MO_DustFilter_Tip));
        } else if ("Water".equals(consunables)) {//水箱过滤网
            // The water tank filter reuses the dust filter image and tip; only the title differs.
            binding.ivConsumablesLegend.setImageResource(R.mipmap.strainer_pic);
            binding.tvConsumablesTitle.setText(getString(R.string.U_MopFilter));
            binding.tvConsumablesTime.setText(workTime);
            binding.tvConsumablesResidue.setText("" + surplusTime);
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.MO_DustFilter_Tip));
        } else if ("Sidebrush".equals(consunables)) {//侧刷
            binding.ivConsumablesLegend.setImageResource(R.mipmap.sidebrush_pic);
            binding.tvConsumablesTitle.setText(getString(R.string.U_SideBrush));
            binding.tvConsumablesTime.setText(workTime);
            binding.tvConsumablesResidue.setText("" + surplusTime);
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.MO_SideBrush_Tip));
        } else if ("Brush".equals(consunables)) {//主刷
            binding.ivConsumablesLegend.setImageResource(R.mipmap.brush_pic);
            binding.tvConsumablesTitle.setText(getString(R.string.U_MainBrush));
            binding.tvConsumablesTime.setText(workTime);
            binding.tvConsumablesResidue.setText("" + surplusTime);
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.MO_MainBrush_Tip));
        } else if ("Sensor".equals(consunables)) {//传感器
            binding.ivConsumablesLegend.setImageResource(R.mipmap.sensor_pic);
            binding.tvConsumablesTitle.setText(getString(R.string.Sensor));
            binding.tvConsumablesTime.setText(workTime);
            binding.tvConsumablesResidue.setText("" + surplusTime);
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.Sensor_particulars));
        } else if ("bag".equals(consunables)) {//集尘盒
            binding.ivConsumablesLegend.setImageResource(R.mipmap.bag_pic);
            // The dust bag hides the percent sign and sets no time text, unlike the other
            // consumables.
            binding.tvPerCent.setVisibility(View.GONE);
            binding.tvConsumablesTitle.setText(getString(R.string.bag));
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.bag_particulars));
        } else if ("mop".equals(consunables)) {//抹布
            binding.ivConsumablesLegend.setImageResource(R.mipmap.mop_pic);
            binding.tvConsumablesTitle.setText(getString(R.string.U_Mop));
            binding.tvConsumablesTime.setText(workTime);
            binding.tvConsumablesResidue.setText("" + surplusTime);
            binding.btnRestoration.setText(getString(R.string.U_Reset));
            binding.tvConsumablesExplain.setText(getString(R.string.MO_Mop_Tip));
        }
        binding.ivConsumablesMaintenanceReturn.setOnClickListener(this);
        binding.btnRestoration.setOnClickListener(this);//复位
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.iv_consumablesMaintenanceReturn:
                Intent_utils.backIntent(this);
                break;
            case R.id.btn_restoration:
                // Each key maps to a reset command string and a confirmation title. The command is
                // sent only after the user confirms in the dialog.
                ResetComsuptionParam param = new ResetComsuptionParam();

                if ("Strainer".equals(consunables)) {//除尘过滤网
                    param.setReset("resetFilter");
                    restorationDialogTitle = getString(R.string.MO_ResetDustFilter_Tip);
                } else if ("Water".equals(consunables)) {//水箱过滤网
                    param.setReset("waterTankFilter");
                    restorationDialogTitle = getString(R.string.MO_ResetMopFilter_Tip);
                } else if ("Sidebrush".equals(consunables)) {//侧刷
                    param.setReset("resetSidebrush");
                    restorationDialogTitle = getString(R.string.MO_ResetSideBrush_Tip);
                } else if ("Brush".equals(consunables)) {//主刷
                    param.setReset("resetMainbrush");
                    restorationDialogTitle = getString(R.string.MO_ResetMainBrush_Tip);
                } else if ("Sensor".equals(consunables)) {//传感器
                    param.setReset("resetSensor");
                    mContent = "";
                    restorationDialogTitle = getString(R.string.Sensor);
                } else if ("mop".equals(consunables)) {//抹布
                    param.setReset("mop");
                    restorationDialogTitle = getString(R.string.MO_ResetMop_Tip);
                }
                // Both the title and the param come from the branch matched above for the current
                // key.
                setRestorationDialog(restorationDialogTitle, param);
                break;
        }
    }

    /**
     * 复位确认弹窗
     */
    private void setRestorationDialog(String title, Object param) {
        // A new dialog is built on each tap and kept in the field so the listeners below can
        // dismiss it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.content_centered_dialog);
        // A transparent window background lets the layout's own background shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close the dialog; the user has to pick confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        TextView confirm = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        TextView cancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);

        tvTitle.setText(title);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The cast holds because the only caller passes a ResetComsuptionParam.
                AppContext.getProductService().resetComsuptionInfo((ResetComsuptionParam) param);
                try {
                    // Pauses half a second on the calling thread after sending the reset, then
                    // closes the screen.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no reset is sent and the screen stays open.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
