/*
 * Lets the user draw no-go areas, no-mop areas and no-go lines on the current device's map and
 * send them to the device. The YXMapView holds every layer. The text of tvRestrictMode is the only
 * record of the chosen mode: it decides which layer kinds are editable and which kind a draw tap
 * adds, and onResume re-applies that editability after onPause turns it all off. Saving packs
 * forbidden-area, forbidden-line, forbidden-mop and clean-area layers into one SetAreaParam, sets
 * the saving flag and schedules a loading dialog. When the EventBus delivers the save confirmation
 * while saving is set, the dialog is cleared and the screen closes. Leaving with unsaved changes
 * first asks whether to save.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.SetAreaParam;
import com.yx.cloud.R;
import com.yx.cloud.animator.RestrictAreaSetHelpDialog;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.RestrictedEditActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.callback.PowerCoveredCallback;
import com.yx.cloud.map.layer.YXAreaLayer;
import com.yx.cloud.map.layer.YXCleanAreaLayer;
import com.yx.cloud.map.layer.YXForbiddenAreaLayer;
import com.yx.cloud.map.layer.YXForbiddenLineLayer;
import com.yx.cloud.map.layer.YXForbiddenMopAreaLayer;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.CommonConfirmDialog;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RestrictedAreaSettingActivity extends BaseActivity implements View.OnClickListener{
    private static String TAG= RestrictedAreaSettingActivity.class.getSimpleName();

    private RestrictedEditActivityBinding binding;

    /**
     * This is a limit for each layer kind, checked against the layers that already exist. With 10
     * no-go areas, a further draw tap only shows the full toast, but no-mop areas and lines can
     * still be added up to 10 each.
     */
    private static final int MAX_COUNT = 10;

    /**
     * This is set only by saveRestrict and cleared only when the confirmation event arrives, so
     * confirmations received while nothing is being saved are ignored.
     */
    private boolean saving = false;


    private YXMapView yxMapView;

    /**
     * This is rebuilt each time message 1 is handled, so it always refers to the most recently
     * created dialog.
     */
    private LoadProgressDialog dialog;
    /**
     * Message 1 is the delayed "show loading" request from startLoadingAnimator. Removing it
     * before it fires means the dialog never appears for a quick confirmation.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                initLoadingDialog();
                dialog.show();
            }
        }
    };

    @Override
    public void onCreate() {
        binding = RestrictedEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The check avoids registering twice. EventBus treats a second register call for the same
        // subscriber as an error.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // initView must run first, because it assigns yxMapView, which onResume and the click
        // handlers use.
        initView();
        initData();
    }

    private void initData() {
        binding.ivRestrictedAreaReturn.setOnClickListener(this);
        binding.rlRestrictModeSelect.setOnClickListener(this);
        binding.rbNogo.setOnClickListener(this);
        binding.rbGomop.setOnClickListener(this);
        binding.rlRestrictArea.setOnClickListener(this);
        binding.rlRestrictLine.setOnClickListener(this);
        binding.ivRestrictedAreaSave.setOnClickListener(this);
        binding.ivRestrictHelp.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // This drops any pending show request, so a delayed message cannot show the dialog after
        // the activity is gone.
        handler.removeMessages(1);
        if(dialog != null){
            dialog.dismiss();
        }
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mode is read back from the label text. If the label matches neither string, the
        // layers keep the non-editable state left by onPause.
        if(binding.tvRestrictMode.getText().equals(getString(R.string.MM_NoGo))){
            yxMapView.setForbiddenAreaEditable(true);
            yxMapView.setForbiddenMopAreaEditable(false);
            yxMapView.setForbiddenLineEditable(true);
        }else if(binding.tvRestrictMode.getText().equals(getString(R.string.MM_NoMop))){
            yxMapView.setForbiddenAreaEditable(false);
            yxMapView.setForbiddenMopAreaEditable(true);
            yxMapView.setForbiddenLineEditable(false);
        }
        // The power protect area and its callback are active only while the screen is in the
        // foreground. onPause turns both off again.
        yxMapView.showPowerProtectArea(true);
        yxMapView.setPowerCoveredCallback(powerCoveredCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All three layer kinds are locked while paused. onResume restores the correct pair from
        // the mode label.
        yxMapView.setForbiddenAreaEditable(false);
        yxMapView.setForbiddenMopAreaEditable(false);
        yxMapView.setForbiddenLineEditable(false);

        yxMapView.showPowerProtectArea(false);
        yxMapView.setPowerCoveredCallback(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        // area settings saved on the device
        if(event.getType() == 66){
            // Once saving is set, a confirmation dismisses the dialog and shows the success toast.
            // It also clears the map's change state and layer focus, and then closes the screen.
            // Clearing the change state first means isForbiddenAreaChange no longer reports the
            // saved edits.
            if(saving){
                handler.removeMessages(1);
                dialog.dismiss();
                ToastUtil.show(this, getString(R.string.MM_T_NoGoSaved_Ok), Toast.LENGTH_LONG);
                yxMapView.resetForbiddenAreaChangeState();
                yxMapView.clearLayerFocus();
                saving = false;
                Intent_utils.backIntent(this);
            }
        }
    }

    /**
     * The message is only queued here. The dialog is created and shown in the handler once the
     * delay passes, unless a confirmation removes the message first.
     */
    private void startLoadingAnimator(long delayTime) {
        handler.sendEmptyMessageDelayed(1, delayTime);
    }

    private void initView() {
        yxMapView = (YXMapView) findViewById(R.id.targetView);
        yxMapView.setBackgroundColor(getResources().getColor(R.color.background_color));
        // The map comes from the current device at creation time. Layers drawn here are edited on
        // that map.
        yxMapView.initMap(AppContext.get().getCurrentDevice().getMap());


        JSONObject config = AppContext.getConfig();
        // optDouble gives NaN when the key is absent, and that NaN is what gets passed on as the
        // protect area size.
        yxMapView.setPowerProtectAreaSize((float) config.optDouble(ProductConfigConstants.powerProtectAreaSize));

        // A dialog is built here so that dialog is not null when onMessageEvent or onDestroy
        // dismisses it before any delayed show has run.
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        dialog = new LoadProgressDialog(this);
        dialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // When the loading animation finishes without being interrupted, the
            // U_T_NetworkTimeout toast is shown.
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i(TAG,"动画执行完毕--------------------------------------------- : ");
                ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.U_T_NetworkTimeout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The system back key confirms unsaved changes the same way as the on-screen return button.
     * However, its confirm branch sends the areas and leaves at once, without setting saving or
     * showing the loading dialog.
     */
    @Override
    public void onBackPressed() {
        if(yxMapView.isForbiddenAreaChange()){
            CommonConfirmDialog
                    .newBuilder()
                    .context(this)
                    .message(getString(R.string.MM_NoGoSet_NoSave))
                    .viewId(R.layout.content_centered_dialog)
                    .confirmCallback(new CommonConfirmDialog.ConfirmCallback() {
                        @Override
                        public boolean onConfirm() {
                            // If a restricted shape covers the power protect area, saving is
                            // refused. The toast is shown and the dialog's callback returns
                            // without sending anything.
                            if(yxMapView.isPowerCovered()){
                                ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoGoSet_No);
                                return true;
                            }
                            // The request carries clean-area layers as well as the three
                            // restricted kinds, in the order returned by getAreaLayerListByType.
                            List<AreaInfo> areaInfoList = new ArrayList<>();
                            List<YXAreaLayer> areaLayerList = yxMapView.getAreaLayerListByType(YXForbiddenAreaLayer.class, YXForbiddenLineLayer.class,YXForbiddenMopAreaLayer.class, YXCleanAreaLayer.class);
                            for(int i=0;i<areaLayerList.size();i++){
                                areaInfoList.add(areaLayerList.get(i).getAreaInfo());
                            }
                            SetAreaParam setAreaParam = new SetAreaParam();
                            setAreaParam.setAreaList(areaInfoList);
                            AppContext.getProductService().setArea(setAreaParam);
                            Intent_utils.backIntent(RestrictedAreaSettingActivity.this);
                            return true;
                        }

                        @Override
                        public boolean onCancel() {
                            // Cancelling discards the edits and leaves without sending anything.
                            Intent_utils.backIntent(RestrictedAreaSettingActivity.this);
                            return true;
                        }
                    }).build().show();
        }else{
            Intent_utils.backIntent(this);
        }
    }

    /**
     * The map calls this when a shape overlaps the power protect area. It is attached only between
     * onResume and onPause.
     */
    PowerCoveredCallback powerCoveredCallback = new PowerCoveredCallback() {
        @Override
        public void onPowerCovered() {
            ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoGoSet_No);
        }
    };



    @Override
    public void onClick(View v) {
        // Repeated taps that RomUtils.isFastClick reports as too fast are dropped, so one tap
        // cannot open two dialogs or add two layers.
        if(RomUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            // 返回键
            case R.id.iv_restricted_area_return:
                // With no pending change the screen closes at once. Otherwise the user chooses
                // between saving and leaving without saving.
                if(yxMapView.isForbiddenAreaChange()){
                    CommonConfirmDialog
                            .newBuilder()
                            .context(this)
                            .message(getString(R.string.MM_NoGoSet_NoSave))
                            .viewId(R.layout.content_centered_dialog)
                            .confirmCallback(new CommonConfirmDialog.ConfirmCallback() {
                                @Override
                                public boolean onConfirm() {
                                    if(yxMapView.isPowerCovered()){
                                        ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoGoSet_No);
                                        return true;
                                    }
                                    // Unlike the back-key path, this goes through saveRestrict.
                                    // The screen then closes only after the device's confirmation
                                    // event arrives.
                                    saveRestrict();
                                    return true;
                                }

                                @Override
                                public boolean onCancel() {
                                    Intent_utils.backIntent(RestrictedAreaSettingActivity.this);
                                    return true;
                                }
                            }).build().show();
                }else{
                    Intent_utils.backIntent(this);
                }
                break;
            case R.id.iv_restrict_help:
                // This only shows help content. Both callbacks return true and perform no other
                // action.
                RestrictAreaSetHelpDialog
                        .newBuilder()
                        .context(RestrictedAreaSettingActivity.this)
                        .viewId(R.layout.restrict_area_set_help_dialog)
                        .confirmCallback(new RestrictAreaSetHelpDialog.ConfirmCallback() {
                            @Override
                            public boolean onConfirm() {
                                return true;
                            }

                            @Override
                            public boolean onCancel() {
                                return true;
                            }
                        })
                        .build().show();
                break;

            // 禁行模式选择
            case R.id.rl_restrict_mode_select:
                showPopupWindow();
                break;

            // 画布框
            case R.id.rl_restrict_area:
                //绘制禁区
                if(binding.tvRestrictMode.getText().toString().equals(getString(R.string.MM_NoGo))){
                    // The draw tap adds an area whose kind follows the mode label. In no-mop mode
                    // this branch is skipped and the next one adds a no-mop area.
                    List<? extends YXAreaLayer> forbiddenLayers = yxMapView.getForbiddenAreaLayers();
                    // The return leaves onClick entirely, so no temporary layer is added when the
                    // limit is reached.
                    if(forbiddenLayers.size()>=MAX_COUNT){
                        ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoGoFull);
                        return;
                    }
                    yxMapView. addTempAreaLayer(YXForbiddenAreaLayer.class);
                }//绘制禁拖区
                else if(binding.tvRestrictMode.getText().toString().equals(getString(R.string.MM_NoMop))){
                    List<? extends YXAreaLayer> forbiddenMopLayers = yxMapView.getForbiddenMopAreaLayers();
                    if(forbiddenMopLayers.size()>=MAX_COUNT){
                        ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoMopFull);
                        return;
                    }
                    yxMapView. addTempAreaLayer(YXForbiddenMopAreaLayer.class);
                }
                break;
            // 画线框
            case R.id.rl_restrict_line:
                // Lines can be added in either mode as far as this check goes. The no-mop mode
                // hides and disables this button instead.
                List<? extends YXAreaLayer> forbiddenLineLayers = yxMapView.getForbiddenLineLayers();
                if(forbiddenLineLayers.size()>=MAX_COUNT){
                    ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoGoLineFull);
                    return;
                }
                yxMapView. addTempAreaLayer(YXForbiddenLineLayer.class);
                break;
            // 保存
            case R.id.iv_restricted_area_save:
                // The same power-covered rule as the confirm dialogs applies before any request is
                // sent.
                if(yxMapView.isPowerCovered()){
                    ToastUtil.showShort(RestrictedAreaSettingActivity.this,R.string.MM_T_NoGoSet_No);
                    return;
                }
                saveRestrict();
                break;
            default:
        }
    }

    /**
     * The areas are sent and the method returns without waiting. Completion is reported later
     * through the EventBus event that onMessageEvent handles.
     */
    private void saveRestrict() {

        List<AreaInfo> areaInfoList = new ArrayList<>();
        // Every layer of the four kinds is collected, including ones not edited on this screen.
        // The device therefore receives the full set in a single request.
        List<YXAreaLayer> areaLayerList = yxMapView.getAreaLayerListByType(YXForbiddenAreaLayer.class, YXForbiddenLineLayer.class,YXForbiddenMopAreaLayer.class,YXCleanAreaLayer.class);
        for(int i=0;i<areaLayerList.size();i++){
            areaInfoList.add(areaLayerList.get(i).getAreaInfo());
        }
        SetAreaParam setAreaParam = new SetAreaParam();
        setAreaParam.setAreaList(areaInfoList);
        AppContext.getProductService().setArea(setAreaParam);
        // The flag is set after setArea is called. A confirmation delivered on the main thread can
        // only be handled after this method returns, so it sees saving as true.
        saving = true;
        // The 500 ms delay keeps the dialog from flashing when the device answers quickly.
        startLoadingAnimator(500);
    }
    /**
     * This is created once on first use and then reused. Its two item listeners stay attached for
     * the life of the activity.
     */
    private PopupWindow popupWindow;
    private void showPopupWindow() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.restrict_edit_spinner, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int[] location = new int[2];
            binding.rlRestrictModeSelect.getLocationOnScreen(location);
            LinearLayout llNogo = (LinearLayout) contentView.findViewById(R.id.ll_nogo);
            LinearLayout llNomop = (LinearLayout) contentView.findViewById(R.id.ll_nomop);

            llNogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(RomUtils.isFastClick()){
                        return;
                    }
                    // No-go mode shows and enables the line button, and makes no-go areas and
                    // lines editable while locking no-mop areas.
                    popupWindow.dismiss();
                    binding.tvRestrictMode.setText(getString(R.string.MM_NoGo));
                    binding.rlRestrictLine.setVisibility(View.VISIBLE);
                    binding.tvRestrictLine.setEnabled(true);
                    binding.ivRestrictLine.setEnabled(true);
                    binding.rlRestrictLine.setEnabled(true);

                    yxMapView.setForbiddenAreaEditable(true);
                    yxMapView.setForbiddenMopAreaEditable(false);
                    yxMapView.setForbiddenLineEditable(true);
                }
            });


            llNomop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(RomUtils.isFastClick()){
                        return;
                    }
                    popupWindow.dismiss();
                    binding.tvRestrictMode.setText(getString(R.string.MM_NoMop));
                    // No-mop mode hides and disables the line button, and leaves only no-mop areas
                    // editable.
                    binding.rlRestrictLine.setVisibility(View.GONE);
                    binding.tvRestrictLine.setEnabled(false);
                    binding.ivRestrictLine.setEnabled(false);
                    binding.rlRestrictLine.setEnabled(false);

                    yxMapView.setForbiddenAreaEditable(false);
                    yxMapView.setForbiddenMopAreaEditable(true);
                    yxMapView.setForbiddenLineEditable(false);
                }
            });
        }

        // This is a negative y offset for showAsDropDown, which lifts the popup above its anchor.
        // For example, an anchor 100 px tall gives -(300 + 20) = -320, so the popup starts 320 px
        // above the anchor's bottom edge.
        int height = -((binding.rlRestrictModeSelect.getHeight() *3) + 20);
        Log.d("popHeight", "height is " + height);

        // Tapping the selector while the popup is open closes it instead of showing it again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(binding.rlRestrictModeSelect, 0, height);

        }
    }
}
