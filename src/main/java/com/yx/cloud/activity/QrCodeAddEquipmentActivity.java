/*
 * Shows a QR code for adding a device that carries the stored Wi-Fi name, password and a
 * configuration token. initData calls addDevice with Constants.wifi_Name and Constants.wifi_Pass.
 * A successful type 111 event later supplies the token, which is used to build the JSON and render
 * the code. A type 112 event supplies a finished bitmap instead. The next step needs the confirm
 * box checked; it forwards the token and the incoming config_bean to DeviceConnectActivity2 and
 * then finishes this screen.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.zxing.encoding.EncodingHandler;
import com.iot.base.service.req.NetworkConfigParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.QrcodeaddequimentActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeAddEquipmentActivity extends BaseActivity implements View.OnClickListener {

    private QrcodeaddequimentActivityBinding binding;
    /**
     * Stays empty until a successful type 111 event arrives, so pressing next before then forwards
     * an empty token.
     */
    private String qrConfigToken = "";
    private String network = "";
    private String json;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = QrcodeaddequimentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    private void initData() {
        network = getIntent().getStringExtra("network");
        binding.ivQrCodeAddEquipmentReturn.setOnClickListener(this);
        binding.btnQRCodeNextStep.setOnClickListener(this);

        NetworkConfigParam config = new NetworkConfigParam();
        config.setSsid(Constants.wifi_Name);
        config.setPassword(Constants.wifi_Pass);
        AppContext.getAccountService().addDevice(config);
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick())
            return;
        Intent intent;
        int id = view.getId();
        if (id == R.id.iv_qrCodeAddEquipmentReturn) {
            Intent_utils.backIntent(QrCodeAddEquipmentActivity.this);
        } else if (id == R.id.btn_QRCodeNextStep) {
            // An unchecked box makes the button do nothing, and no message is shown.
            if (!binding.cbConfirm.isChecked()) {
                return;
            }
            intent = new Intent(QrCodeAddEquipmentActivity.this, DeviceConnectActivity2.class);
            intent.putExtra("network", "qrCode");
            intent.putExtra("qrConfigToken", qrConfigToken);
            intent.putExtra("config_bean", getIntent().getSerializableExtra("config_bean"));
            startActivity(intent);
            // finish() removes this screen, so going back from the next one skips it.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        if (event.getType() == 111) {
            if (event.isResult()) {
                // The content of a successful type 111 event is cast to String and kept for the
                // next step.
                qrConfigToken = (String) event.getContent();
                // Keys s, p and t hold the Wi-Fi name, password and token, and the resulting JSON
                // text is what the QR code encodes.
                JSONObject object = new JSONObject();
                try {
                    object.put("s", Constants.wifi_Name);
                    object.put("p", Constants.wifi_Pass);
                    object.put("t", qrConfigToken);
                    json = object.toString();
                    LogUtils.i("封装二维码 jsonObject");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.i("屏幕宽高  :" + getWindowManager().getDefaultDisplay().getWidth() + " , " + getWindowManager().getDefaultDisplay().getHeight());
                Bitmap e = BitmapFactory.decodeResource(getResources(), R.mipmap.desktop_logo_icon, null);
                // Encodes the JSON into an 800 by 800 bitmap, with the app logo bitmap passed as
                // the last argument.
                Bitmap qrCodeBitmap = EncodingHandler.createQRCode(json, 800, 800, e);
                binding.ivAddEquipmentQrCode.setImageBitmap(qrCodeBitmap);

            } else {
                // A failed type 111 event shows its content text in a toast and leaves the image
                // unchanged.
                ToastUtil.show(QrCodeAddEquipmentActivity.this, event.getContent().toString(), 1);
            }
        } else if (event.getType() == 112) {
            LogUtils.i(" 配网 二维码图片返回");
            // A type 112 event carries a ready bitmap, which replaces whatever image is currently
            // shown.
            Bitmap bitmap = (Bitmap) event.getContent();
            binding.ivAddEquipmentQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed screen no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
