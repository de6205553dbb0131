/*
 * Runs the first step of adding a device over the network for the model named by the "device_type"
 * extra. From that type it picks the guide text, the demonstration image and whether the
 * network-mode icon is shown, then raises a privacy dialog the user must answer. The chosen mode
 * lives in shared preferences under "EZandAP": it is reset to "AP" on each creation, changed
 * through the popup, and read when Next is pressed. Next stays disabled until the confirmation
 * checkbox is ticked, then opens SelectWIFIActivity with network "qrcode" or "wifi" and closes
 * this screen.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.iot.base.service.req.NetworkConfigParam;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.SelectseriesActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

public class SelectSeriesActivity extends BaseActivity implements View.OnClickListener {

    private SelectseriesActivityBinding binding;
    private static final String TAG = "SelectSeriesActivity";
    private String selectseries;
    private int selectriesPicId;
    /**
     * Raw "device_type" extra, forwarded unchanged to the help and Wi-Fi screens.
     */
    private String robotType;
    private String EZandAP = "";
    private boolean visibility;
    private NetworkConfigParam param;

    @Override
    public void onCreate() {
        binding = SelectseriesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        param = new NetworkConfigParam();
        EZandAP = "AP";
        // Resetting the stored mode on each creation stops a mode picked in an earlier session
        // from carrying over. The popup overwrites this key and onClick reads it back.
        SharedPrefsUtil.putValue(this, "EZandAP", "EZandAP", "AP");
        robotType = getIntent().getStringExtra("device_type");
        LogUtils.i("------------------------> " + robotType);
        // Exact string match. "u3-full" and "n5-full" get their own text and image, and any other
        // value, other models included, falls through to the X3 branch.
        if (robotType.equals("u3-full")) {//U3Pro
            // Only the X3 guide shows the mode icon that opens the popup.
            visibility = false;
            selectseries = "开机后，长按电源键和回充键3S，听到“Wi-Fi已重置”提示音后，确认Wi-Fi灯在快闪";
            selectriesPicId = R.mipmap.demonstration_icon_u3pro;
            setUiInitialize(visibility, selectseries, robotType, selectriesPicId);
        } else if (robotType.equals("n5-full")) {
            // Hides the mode icon, so the popup can't be opened for this model.
            visibility = false;
            selectseries = getString(R.string.N_Guide_Text_Q1);
            selectriesPicId = R.mipmap.demonstration_icon_q1;
            setUiInitialize(visibility, selectseries, robotType, selectriesPicId);
        } else {
            // Only this branch shows the mode icon, so only these devices can switch to EZ or QR.
            visibility = true;
            selectseries = getString(R.string.N_Guide_Text_X3);
            selectriesPicId = R.mipmap.demonstration_icon_inxni;
            setUiInitialize(visibility, selectseries, robotType, selectriesPicId);
        }
        //隐私政策
        policyPrivacyDialog();
        // Next starts disabled, and the checkbox listener then mirrors its checked state into the
        // button. The button can be pressed only while the box is ticked.
        binding.btnSelectSeriesButton.setEnabled(false);
        binding.cbConfirmLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.btnSelectSeriesButton.setEnabled(true);
                } else {
                    binding.btnSelectSeriesButton.setEnabled(false);
                }
            }
        });
        binding.ivSelectSeriesReturn.setOnClickListener(this);
        binding.btnSelectSeriesButton.setOnClickListener(this);
        binding.tvSeeHelp.setOnClickListener(this);
        binding.ivEzAndAp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) return;

        int id = v.getId();
        // Each tap is first filtered by the fast-click guard above, so double taps don't start two
        // screens.
        if (id == R.id.iv_selectSeries_return) {
            Intent_utils.backIntent(SelectSeriesActivity.this);
        } else if (id == R.id.tv_seeHelp) {//查看帮助
            Intent intent = new Intent(SelectSeriesActivity.this, ExamineHelpActivity.class);
            // "source" and "network" tell ExamineHelpActivity which setup path the help is for.
            intent.putExtra("source", "other");
            intent.putExtra("network", "wifi");
            intent.putExtra("device_type", robotType);
            startActivity(intent);
        } else if (id == R.id.btn_selectSeriesButton) {
            // Constant-first equals, so a missing or default "" value, or "AP", or "EZ", all take
            // the else branch with network "wifi". Only "QR" sends "qrcode". Example: after
            // tapping the QR row, the stored value is "QR" and the qrcode intent is built.
            if ("QR".equals(SharedPrefsUtil.getValue(this, "EZandAP", "EZandAP", ""))) {
                Intent intent = new Intent(this, SelectWIFIActivity.class);
                intent.putExtra("network", "qrcode");
                intent.putExtra("source", "other");
                intent.putExtra("device_type", robotType);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SelectWIFIActivity.class);
                intent.putExtra("source", "other");
                intent.putExtra("network", "wifi");
                intent.putExtra("device_type", robotType);
                startActivity(intent);
            }

            // Finishing after the start removes this screen from the stack, so Back from the Wi-Fi
            // screen doesn't return here.
            finish();
        } else if (id == R.id.iv_ezAndAp) {
            showPopupWindow();
        }
    }

    /**
     * A new popup is inflated on every tap of the mode icon and anchored just below it. Its check
     * marks show the stored mode. Tapping a row saves that mode at once and moves the check mark;
     * the popup isn't dismissed by the row handlers.
     */
    private void showPopupWindow() {
//返回一个布局
        View view = LayoutInflater.from(SelectSeriesActivity.this).inflate(R.layout.popup_process, null);

        //创建了一个窗口
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take input focus, so Back and touches are handled by it first.
        popupWindow.setFocusable(true);
//设置窗口背景
        ColorDrawable colorDrawable = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(colorDrawable);
        int[] location = new int[2];
        //获取图片的坐标值
        binding.ivEzAndAp.getLocationOnScreen(location);
        //窗口弹出
        popupWindow.showAsDropDown(binding.ivEzAndAp);
        //点击窗口中弹出选择框的处理
        LinearLayout ll_ez_network = (LinearLayout) view.findViewById(R.id.ll_ezNetwork);
        LinearLayout ll_ap_network = (LinearLayout) view.findViewById(R.id.ll_apNetwork);
        LinearLayout ll_qr_network = (LinearLayout) view.findViewById(R.id.ll_qrNetwork);
        ImageView iv_ezNetwork = (ImageView) view.findViewById(R.id.iv_ezNetwork);
        ImageView iv_apNetwork = (ImageView) view.findViewById(R.id.iv_apNetwork);
        ImageView iv_qrNetwork = (ImageView) view.findViewById(R.id.iv_qrNetwork);
        TextView tvEzNetwork = (TextView) view.findViewById(R.id.tv_ezNetwork);
        TextView tvApNetwork = (TextView) view.findViewById(R.id.tv_apNetwork);
        TextView tvQrNetwork = (TextView) view.findViewById(R.id.tv_qrNetwork);
        // The AP and QR rows are shown; the EZ row is GONE.
        netWorkModeShow(ll_ez_network, false, ll_ap_network, true, ll_qr_network, true);
        String ezApValue = SharedPrefsUtil.getValue(this, "EZandAP", "EZandAP", "");
        // If the stored value matches none of the three, for example "", no check mark is changed
        // and the layout defaults stand.
        if (ezApValue.equals("EZ")) {
            iv_ezNetwork.setVisibility(View.VISIBLE);
            iv_apNetwork.setVisibility(View.INVISIBLE);
            iv_qrNetwork.setVisibility(View.INVISIBLE);
            tvEzNetwork.setText(getString(R.string.N_Network_Ez));
        } else if (ezApValue.equals("AP")) {
            iv_ezNetwork.setVisibility(View.INVISIBLE);
            iv_apNetwork.setVisibility(View.VISIBLE);
            iv_qrNetwork.setVisibility(View.INVISIBLE);
            tvApNetwork.setText(getString(R.string.N_Network_Ap));
        } else if (ezApValue.equals("QR")) {
            iv_ezNetwork.setVisibility(View.INVISIBLE);
            iv_apNetwork.setVisibility(View.INVISIBLE);
            iv_qrNetwork.setVisibility(View.VISIBLE);
            tvQrNetwork.setText(getString(R.string.QR_code_distribution_network));
        }
        ll_ez_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                // Saved immediately, with no confirm step; the Next button picks it up from this
                // key.
                SharedPrefsUtil.putValue(SelectSeriesActivity.this, "EZandAP", "EZandAP", "EZ");
                iv_ezNetwork.setVisibility(View.VISIBLE);
                iv_apNetwork.setVisibility(View.INVISIBLE);
                iv_qrNetwork.setVisibility(View.INVISIBLE);
                // Every row resets the guide to the X3 text. The icon that opens this popup only
                // shows in the X3 branch, so that text fits whichever mode is picked.
                binding.tvSelectseries.setText(R.string.N_Guide_Text_X3);
            }
        });
        ll_ap_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                // Same pattern as the EZ row, storing "AP".
                SharedPrefsUtil.putValue(SelectSeriesActivity.this, "EZandAP", "EZandAP", "AP");
                iv_ezNetwork.setVisibility(View.INVISIBLE);
                iv_apNetwork.setVisibility(View.VISIBLE);
                iv_qrNetwork.setVisibility(View.INVISIBLE);
                binding.tvSelectseries.setText(R.string.N_Guide_Text_X3);
            }
        });
        ll_qr_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                // Stores "QR", the only value that makes Next send network "qrcode".
                SharedPrefsUtil.putValue(SelectSeriesActivity.this, "EZandAP", "EZandAP", "QR");
                iv_ezNetwork.setVisibility(View.INVISIBLE);
                iv_apNetwork.setVisibility(View.INVISIBLE);
                iv_qrNetwork.setVisibility(View.VISIBLE);
                binding.tvSelectseries.setText(R.string.N_Guide_Text_X3);

            }
        });
    }

    private void netWorkModeShow(View ezView, boolean ezVisibily, View apView, boolean apVisibily, View qrView, boolean qrVisibily) {
        // false maps to GONE rather than INVISIBLE, so hidden rows collapse and leave no gap in
        // the popup.
        ezView.setVisibility(ezVisibily ? View.VISIBLE : View.GONE);
        apView.setVisibility(apVisibily ? View.VISIBLE : View.GONE);
        qrView.setVisibility(qrVisibily ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the per-model choices from initData; the title comes from ProductConfigConstants for
     * the raw device type string.
     */
    private void setUiInitialize(boolean visibility, String selectseries, String device_type, int selectriesPicId) {
        binding.ivEzAndAp.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.tvSelectseries.setText(selectseries);
        binding.tvSelectSeriesTitle.setText(ProductConfigConstants.getNetworkDeviceTypeName(this, device_type));//设置这个ui的名字
        // The image is set as the view background, not as its source image.
        binding.ivSelectriesPic.setBackgroundResource(selectriesPicId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 2 with result code 3. A "tag" extra that is false or missing
        // sends the user back via backIntent; true keeps this screen.
        if (requestCode == 2 && resultCode == 3) {
            boolean tag = data.getBooleanExtra("tag", false);
            if (!tag) {
                Intent_utils.backIntent(SelectSeriesActivity.this);
            }

        }
    }

    //一级界面中隐私政策的加载
    private void policyPrivacyDialog() {
        // Built and shown on every creation of this screen; the shown code doesn't check the
        // stored ServerAndPrivacySign value first.
        Dialog dialog = new Dialog(SelectSeriesActivity.this);
        dialog.setContentView(R.layout.disclaimer_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither Back nor an outside touch closes it, so the user must press agree or reject.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView btn_agree = dialog.findViewById(R.id.btn_agree);
        TextView btn_reject = dialog.findViewById(R.id.btn_reject);
        TextView tv_disclaimerServer = dialog.findViewById(R.id.tv_disclaimerServer);
        TextView tv_disclaimerPrivacy = dialog.findViewById(R.id.tv_disclaimerPrivacy);
        ScrollView dialog_scrollView = dialog.findViewById(R.id.dialog_scrollView);
        LinearLayout ll_scrollViewLayout = dialog.findViewById(R.id.ll_scrollViewLayout);

        tv_disclaimerServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                // Both links open ServerAndPrivacyActivity, and the "Server_Privacy" extra picks
                // which text it shows.
                Intent_utils.enterIntentContext(SelectSeriesActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", "Server");
            }
        });
        tv_disclaimerPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                Intent_utils.enterIntentContext(SelectSeriesActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", "Privacy");
            }
        });
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) return;
                // Records acceptance under "ServerAndPrivacySign" and leaves the user on this
                // screen.
                SharedPrefsUtil.putValue(SelectSeriesActivity.this, "ServerAndPrivacySign", "ServerAndPrivacySign", true);
                dialog.dismiss();
            }
        });

        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) return;
                // Records refusal as false under the same key, closes the dialog, then leaves this
                // screen via backIntent.
                SharedPrefsUtil.putValue(SelectSeriesActivity.this, "ServerAndPrivacySign", "ServerAndPrivacySign", false);
                dialog.dismiss();
                Intent_utils.backIntent(SelectSeriesActivity.this);
            }
        });
        dialog.show();
    }
}
