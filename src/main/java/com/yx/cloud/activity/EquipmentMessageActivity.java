/*
 * Shows a device-information screen for the current robot. On creation it fills the rows from the
 * device's FirmwareInfo, and it shows or hides each row according to boolean flags in the product
 * config. Tapping the base-station row spins a refresh icon, starts a 15-second timeout and asks
 * the product service for base-station info. Tapping the upload-log row shows a progress dialog
 * and asks for a log upload. Replies arrive as EventBus events on the main thread, and
 * onMessageEvent uses them to update the version row and the host rows, or to close the dialog.
 */
package com.yx.cloud.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.aliyun.aligeniessp_1_0.models.GetDeviceBasicInfoResponseBody;
import com.google.gson.Gson;
import com.iot.base.bean.FirmwareInfo;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.EquipmentmessageActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.AnimationtUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EquipmentMessageActivity extends BaseActivity implements View.OnClickListener {

    private final static String TAG = "EquipmentMessageActivity";
    private EquipmentmessageActivityBinding binding;
    private LoadProgressDialog loadProgressDialog;
    /**
     * Set from FirmwareInfo in initWidget and written to the MAC row at the same point.
     */
    private String mac = "";

    @Override
    public void onCreate() {
        binding = EquipmentmessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if a subscriber registers twice, hence the check. Registering here and
        // unregistering in onDestroy means events are handled for the whole lifetime, including
        // while the screen is paused.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initWidget();


    }

    private void initWidget() {
        loadProgressDialog = new LoadProgressDialog(this);
        Robot Robot = AppContext.get().getCurrentDevice();
        JSONObject config = AppContext.getConfig();

        // optBoolean returns false for a missing key, so a row whose flag is absent from the
        // config stays hidden. The host MAC and host firmware rows both follow the hostMac flag.
        binding.rlHostMac.setVisibility(config.optBoolean(ProductConfigConstants.hostMac) == true ? View.VISIBLE : View.GONE);
        binding.rlHostFirmwareVersion.setVisibility(config.optBoolean(ProductConfigConstants.hostMac) == true ? View.VISIBLE : View.GONE);
        binding.rlRobotsettingBsVersion.setVisibility(config.optBoolean(ProductConfigConstants.hasBaseStationVersion) == true ? View.VISIBLE : View.GONE);
        binding.rlRobotsettingUuid.setVisibility(config.optBoolean(ProductConfigConstants.hasUUID) ? View.VISIBLE : View.GONE);
        binding.rlRobotsettingSn.setVisibility(config.optBoolean(ProductConfigConstants.hasSN) ? View.VISIBLE : View.GONE);
        binding.rlUploadLog.setVisibility(config.optBoolean(ProductConfigConstants.uploadLog) ? View.VISIBLE : View.GONE);


        String baseStationVersion = Robot.getFirmwareInfo().getBaseStationVersion();
        // A null or empty version shows the fallback string resource instead of a blank row.
        if (TextUtils.isEmpty(baseStationVersion)) {
            binding.tvBaseStationVersionNumber.setText(R.string.robotsetting_Bs_Version_toast);
        } else {
            binding.tvBaseStationVersionNumber.setText(baseStationVersion);
        }

        FirmwareInfo firmwareInfo = Robot.getFirmwareInfo();
        Log.d(TAG, " : firmwareInfo : " + new Gson().toJson(firmwareInfo));
        binding.rlWifiSsid.setVisibility(config.optBoolean(ProductConfigConstants.robotInfo_wifi) ? View.VISIBLE : View.GONE);
        // Each field is written only when non-empty, so missing values keep the layout's default
        // text.
        if (!TextUtils.isEmpty(firmwareInfo.getSsid())) {
            binding.tvWifiName.setText(firmwareInfo.getSsid());
        }
        if (!TextUtils.isEmpty(firmwareInfo.getIp())) {
            binding.tvIpAddress.setText(firmwareInfo.getIp());
        }
        if (!TextUtils.isEmpty(firmwareInfo.getSn())) {
            binding.tvSnNumber.setText(firmwareInfo.getSn());
        }
        mac = firmwareInfo.getMac();
        // Unlike the fields around it, the MAC is written without an empty check, so a null or
        // empty MAC leaves the row blank.
        binding.tvMacAddress.setText(mac);
        if (!TextUtils.isEmpty(firmwareInfo.getUuid())) {
            binding.tvUuidNumber.setText(firmwareInfo.getUuid());
        }
        if (!TextUtils.isEmpty(firmwareInfo.getCompileVerions())) {
            binding.tvFirmwareVersion.setText(firmwareInfo.getCompileVerions());
        }
        binding.tvDeviceID.setText(Robot.getDeviceId());


        binding.ivEquipmentMessageReturn.setOnClickListener(this);
        binding.rlRobotsettingBsVersion.setOnClickListener(this);
        binding.rlUploadLog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap when RomUtils.isFastClick() returns true, so a quick double tap does not
        // send a request twice.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_upload_log:
                loadProgressDialog.show();
                AppContext.getProductService().uploadLog();
                break;
            case R.id.rl_robotsetting_Bs_Version:
                // The spinning icon is stopped either by a type 1113 reply or by the timer's
                // onFinish, whichever comes first.
                AnimationtUtils.setRotateAnimation(binding.ivBasestationversionRefresh, 600L);
                countDownTimer.start();
                AppContext.getProductService().getBaseStationInfo();
                break;
            case R.id.iv_equipmentMessageReturn:
                Intent_utils.backIntent(this);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // The animation is cleared on every reply, but the timer is cancelled only on success.
            // A failed reply therefore still leads to the timeout toast when the 15 s run out.
            case 1113:
                this.binding.ivBasestationversionRefresh.clearAnimation();
                if (event.isResult()) {
                    countDownTimer.cancel();
                    String version = (String) event.getContent();
                    // An empty or null version string is treated as no version and shows the same
                    // toast that the timeout uses.
                    if (version != null && !version.equals("")) {
                        this.binding.tvBaseStationVersionNumber.setText(version);
                    } else
                        ToastUtil.show(this, getString(R.string.robotsetting_Bs_Version_toast), 1);
                }
                break;

            case 110:
                if (event.isResult()) {
                    // The content is cast to the Aliyun device-info result. Fields that are empty
                    // leave the host rows' previous text in place.
                    GetDeviceBasicInfoResponseBody.GetDeviceBasicInfoResponseBodyResult getDeviceBasicInfoResponseBodyResult = (GetDeviceBasicInfoResponseBody.GetDeviceBasicInfoResponseBodyResult) event.getContent();
                    if (!TextUtils.isEmpty(getDeviceBasicInfoResponseBodyResult.getMac())) {
                        binding.tvHostMac.setText(getDeviceBasicInfoResponseBodyResult.getMac());
                    }
                    if (!TextUtils.isEmpty(getDeviceBasicInfoResponseBodyResult.getFirmwareVersion())) {
                        binding.tvHostFirmwareVersion.setText(getDeviceBasicInfoResponseBodyResult.getFirmwareVersion());
                    }
                }
                break;
            case 162:
                // Closes the upload-log dialog whatever the result. The null check guards against
                // an event that arrives before initWidget has created the dialog.
                if (loadProgressDialog != null) {
                    loadProgressDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Runs for 15 000 ms with 1 000 ms ticks, and onTick does nothing. Only onFinish matters: it
     * acts as the base-station request timeout, and a successful type 1113 reply cancels it.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            binding.ivBasestationversionRefresh.clearAnimation();
            ToastUtil.show(EquipmentMessageActivity.this, getString(R.string.robotsetting_Bs_Version_toast), 1);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so onFinish cannot touch the binding or show a toast after the
        // activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
