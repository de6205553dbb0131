/*
 * Handles broadcasts whose action is "com.yx.cloud.device.state" and branches on the "tag" extra.
 * For "online" it shows or closes BroadcastReceiverDialog depending on the "connected" extra. The
 * static BroadcastReceiverDialog.instance is the shared state: it is checked before opening and
 * cleared after closing, so at most one dialog is started by this receiver. Any other tag runs a
 * reset. It clears stored robot pictures and, for an x5-max device, sends a background unbind
 * request. It then waits, closes the dialog, clears MyApplication.recvActive and opens the main
 * tab activity.
 */
package com.yx.cloud.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.MyApplication;
import com.yx.cloud.activity.BroadcastReceiverDialog;
import com.yx.cloud.activity.MainBottomTabActivity;
import com.yx.cloud.bean.tmall.TmallUnbindDeviceParam;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.SharedPreferencesList;
import com.yx.cloud.utils.SharedPrefsUtil;

/**
 * 广播接收器：监听设备上下线
 */

public class GlobalBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "GlobalBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // Only this exact action is handled; any other action leaves onReceive with no effect.
        if (action.equals("com.yx.cloud.device.state")) {
            String tag = intent.getStringExtra("tag");
            LogUtils.i("收到 线 广播了。。。。。tag ："+tag);
            if ("online".equals(tag)){//设备上下线
                // A missing "connected" extra defaults to false, so it is treated as offline.
                boolean connected = intent.getBooleanExtra("connected", false);
                if (!connected){//设备离线
                    // The instance check keeps repeated offline broadcasts from stacking several
                    // dialogs.
                    if (BroadcastReceiverDialog.instance == null) {
                        Intent_utils.enterIntent(context, BroadcastReceiverDialog.class);
                    }
                } else {
                    // Nulling the instance after finish lets the next offline broadcast open a
                    // fresh dialog.
                    if (BroadcastReceiverDialog.instance != null) {
                        BroadcastReceiverDialog.instance.finish();
                        BroadcastReceiverDialog.instance = null;
                    }
                }
            }else {
                /**
                 * 重置
                 */
                LogUtils.i("重置 广播了 收到了");
                // Every tag other than "online", including a null tag, takes this reset path.
                Robot currentDevice = AppContext.get().getCurrentDevice();
                SharedPreferencesList.switchRobotPicture(context, "delete", "", AppContext.get().getDeviceList(), "delete");
                // Only x5-max devices also unbind on the Tmall side. The open id is reloaded from
                // preferences first, so the request carries the stored value rather than whatever
                // INXNIConstant held.
                if ("x5-max".equals(currentDevice.getProductId())) {
                    String id = currentDevice.getTmalDeviceId();
                    SharedPreferencesList.switchRobotPictureX5(context, "delete", "", null, id);
                    INXNIConstant.USER_OPEN_ID = SharedPrefsUtil.getValue(context, "TMALL_USER_OPEN_ID", "tmall_user_open_id", "");
                    TmallUnbindDeviceParam p = new TmallUnbindDeviceParam();
                    p.setUserOpenId(INXNIConstant.USER_OPEN_ID);
                    p.setDeviceId(id);
                    // The unbind call runs on a worker thread, so onReceive does not wait for its
                    // result.
                    new AliHttpRequest_Runnable().initialization("unbind_device", p);
                }
                try {
                    // Blocks the receiving thread for 500 ms before closing the dialog and
                    // navigating. An interruption is only printed, and the steps below still run.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (BroadcastReceiverDialog.instance != null) {
                    BroadcastReceiverDialog.instance.finish();
                    BroadcastReceiverDialog.instance = null;
                }
                MyApplication.recvActive = false;
                Intent_utils.enterIntent(context, MainBottomTabActivity.class);
            }
        }
    }


}
