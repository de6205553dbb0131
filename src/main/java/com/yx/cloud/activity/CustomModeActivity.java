/*
 * Lets the user set per-room cleaning values on the current device's map and then save or clear
 * them as a custom mode. Tapping a room opens an edit dialog, whose result is written into that
 * room and marks the screen unsaved. Save and clear send the sorted room list to the product
 * service, set a matching in-flight flag, and schedule a loading dialog that appears only if no
 * reply arrives within 500 ms. Replies come back as EventBus events, and these are received only
 * between onResume and onPause. A success reply returns to the previous screen, while an error
 * reply leaves the user on this screen.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Room;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.ClearCustomModeParam;
import com.iot.sweeper.param.SaveCustomModeParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.CustomModeActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.layer.YXRoomTagLayer;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.CommonConfirmDialog;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.CustomEditBottonDialog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 自定义模式
 */
public class CustomModeActivity extends BaseActivity implements View.OnClickListener, YXMapView.RoomSelectCallback, CustomEditBottonDialog.CallBackValue {

    /**
     * Log tag shared by every log call in this class.
     */
    private static String TAG = "CustomModeActivity";
    private CustomModeActivityBinding binding;
    /**
     * Room last selected on the map; SendCleanSetMessage writes the dialog's values into it.
     */
    private Room editRoom;
    private YXMapView yxMapView;

    private boolean refresh = false;
    private LoadProgressDialog loadProgressDialog;
    private Handler handler = new MainHandler(this);

    /**
     * At most one of saving and clearing is meant to be set; onMessageEvent checks them to tell
     * which request a reply belongs to.
     */
    private boolean saving = false;
    private boolean clearing = false;
    /**
     * Static, so it is shared by all instances; false means a room was edited but not yet saved,
     * which makes the back button ask before leaving.
     */
    private static boolean custom_mode_save = true;

    /**
     * 执行onCreate方法
     */
    @Override
    public void onCreate() {
        binding = CustomModeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reset on each creation, because the static value may still be false from an earlier
        // instance.
        custom_mode_save = true;
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means replies that arrive while the screen is paused are not
        // received, so the flags and the scheduled dialog stay as they were.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending "show loading" message so the handler never shows a dialog for a
        // destroyed activity.
        handler.removeMessages(1);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        int type = event.getType();
        switch (type) {
            // custom clean mode saved or cleared
            case 47: {
                // Only acts when this screen has a request in flight, so the same event caused by
                // other screens is ignored.
                if (saving || clearing) {
                    // Removing message 1 before dismissing covers a reply within 500 ms: the
                    // dialog was never shown and is now never shown.
                    handler.removeMessages(1);
                    loadProgressDialog.dismiss();
                    if (saving) {
                        ToastUtil.show(this, getString(R.string.MM_T_RoomCustom_Save_Ok), Toast.LENGTH_LONG);
                        saving = false;
                    } else if (clearing) {
                        ToastUtil.show(this, getString(R.string.MM_T_Empty), Toast.LENGTH_LONG);
                        clearing = false;
                    }
                    // A successful clear also counts as saved, so the back prompt stays quiet.
                    custom_mode_save = true;
                    Intent_utils.backIntent(this);
                }
            }
            break;
            // error
            case 49: {
                // On failure the flag is reset and the screen stays open, so the user can retry.
                if (saving) {
                    handler.removeMessages(1);
                    loadProgressDialog.dismiss();
                    ToastUtil.show(this, getString(R.string.MM_T_RoomCustom_Save_No), Toast.LENGTH_LONG);
                    saving = false;
                } else if (clearing) {
                    handler.removeMessages(1);
                    loadProgressDialog.dismiss();
                    ToastUtil.show(this, getString(R.string.MM_T_Empty_No), Toast.LENGTH_LONG);
                    clearing = false;
                }

            }
            break;
        }

    }

    private void initView() {
        yxMapView = (YXMapView) findViewById(R.id.targetView);
        yxMapView.setBackgroundColor(getResources().getColor(R.color.background_color));
        yxMapView.initMap(AppContext.get().getCurrentDevice().getMap());
        yxMapView.setRoomSelectCallback(this);
        JSONObject config = AppContext.getConfig();
        // The last two flags come from product config; optBoolean yields false when the key is
        // missing, so those tag options stay off by default.
        yxMapView.setRoomTagMode(true, true,
                false, false, true,
                config.optBoolean(ProductConfigConstants.custom_cleanTimes),
                config.optBoolean(ProductConfigConstants.custom_water));

        // Created up front, so loadProgressDialog is non-null when a reply arrives and calls
        // dismiss.
        initLoadingDialog();
        binding.ivCustomModeReturn.setOnClickListener(this);
        binding.tvCustomClear.setOnClickListener(this);
        binding.btnCustomModeOk.setOnClickListener(this);
    }

    private void initLoadingDialog() {
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
        // The timeout toast appears when the dialog's animation ends, not when a reply fails.
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i(TAG, "动画执行完毕--------------------------------------------- : ");
                ToastUtil.showShort(CustomModeActivity.this, R.string.U_T_NetworkTimeout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        }
    }

    /**
     * Message 1 is handled by MainHandler, which shows the loading dialog after the given delay.
     */
    private void startLoadingAnimator(long time) {
        handler.sendEmptyMessageDelayed(1, time);
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that RomUtils judges too close together, so a double tap does not send two
        // requests.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_custom_mode_return:
                if (!custom_mode_save) {
                    CommonConfirmDialog.newBuilder()
                            .context(this)
                            .message(getString(R.string.MM_T_RoomCustom_Save_No))
                            .viewId(R.layout.content_centered_dialog)
                            .confirmCallback(new CommonConfirmDialog.ConfirmCallback() {
                                @Override
                                public boolean onConfirm() {
                                    // Confirming only starts the save; leaving happens later, when
                                    // the success event arrives.
                                    saveCustom();
                                    return true;
                                }

                                @Override
                                public boolean onCancel() {
                                    // Cancel leaves without saving; the edited values are not
                                    // sent.
                                    Intent_utils.backIntent(CustomModeActivity.this);
                                    return true;
                                }
                            })
                            .build()
                            .show();
                } else {
                    Intent_utils.backIntent(this);
                }
                break;
            case R.id.tv_custom_clear:
                CommonConfirmDialog2.newBuilder()
                        .context(this)
                        .message(getString(R.string.MM_Empty_Tip))
                        .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                            @Override
                            public boolean onConfirm() {
                                // Clearing always asks for confirmation, whatever the saved state.
                                clearCustom();
                                return true;
                            }

                            @Override
                            public boolean onCancel() {
                                return true;
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.btn_custom_mode_ok:
                saveCustom();
                break;
        }
    }


    /**
     * Collects the room of each tag layer and sorts the rooms by ascending order, e.g. orders 3,
     * 1, 2 become 1, 2, 3, so both requests send rooms in order.
     */
    public ArrayList<Room> getRoomTag() {
        ArrayList<Room> roomTag = new ArrayList<>();
        for (YXRoomTagLayer roomTagLayer : yxMapView.getRoomTagLayers()) {
            Room areaInfo = roomTagLayer.getAreaInfo();
            roomTag.add(areaInfo);
        }
        Collections.sort(roomTag, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });
        return roomTag;
    }

    private void saveCustom() {
        Log.d(TAG, "saveCustom : ");
        SaveCustomModeParam param = new SaveCustomModeParam();
        param.setRoomList(getRoomTag());
        AppContext.getProductService().saveCustomMode(param);
        // The flag is set after the call, so this relies on the reply event arriving later on the
        // main thread.
        saving = true;
        // With a 500 ms delay, a fast reply cancels the dialog before it is ever shown.
        startLoadingAnimator(500);
    }

    private void clearCustom() {
        Log.d(TAG, "clearCustom : ");
        ClearCustomModeParam param = new ClearCustomModeParam();
        param.setRoomList(getRoomTag());
        AppContext.getProductService().clearCustomMode(param);
        // Mirrors saveCustom; a reply of the same type is then reported as a clear.
        clearing = true;
        startLoadingAnimator(500);
    }

    @Override
    public void onSelectChange(Room room, boolean selected) {
        // Deselection is ignored, and editRoom keeps the last selected room.
        if (selected) {
            editRoom = room;
            // The dialog starts with the room's current suction, humidity and clean-time values.
            CustomEditBottonDialog customEditBottonDialog = new CustomEditBottonDialog(this, room.getSuction(), room.getHumidity(), room.getCleanTimes());
            customEditBottonDialog.setCallBackValue(this);
            customEditBottonDialog.show();
        }
    }

    @Override
    public void SendCleanSetMessage(int suction, int wet, int cleanTimes) {
        // The room counts as changed only if at least one value differs, e.g. suction 2 to 3 with
        // the others equal; confirming unchanged values leaves the saved state alone.
        if (editRoom != null && (editRoom.getSuction() != suction || editRoom.getHumidity() != wet || editRoom.getCleanTimes() != cleanTimes)) {
            custom_mode_save = false;
            editRoom.setSuction(suction);
            editRoom.setHumidity(wet);
            editRoom.setCleanTimes(cleanTimes);

        }
        // Runs even when nothing changed, so the map redraws after each dialog result.
        yxMapView.refresh();
    }

    /**
     * Static, with a soft reference, so queued messages do not hold a strong reference to the
     * activity.
     */
    public static class MainHandler extends Handler {
        SoftReference<CustomModeActivity> customModeActivitySoftReference;

        public MainHandler(CustomModeActivity customModeActivity) {
            customModeActivitySoftReference = new SoftReference<>(customModeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (customModeActivitySoftReference.get() != null) {
                        // Recreates the dialog if it is missing before showing it, since show must
                        // not be called on null.
                        customModeActivitySoftReference.get().initLoadingDialog();
                        customModeActivitySoftReference.get().loadProgressDialog.show();
                    }
                    break;
            }
        }

    }
}
