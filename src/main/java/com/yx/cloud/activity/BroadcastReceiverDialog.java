/*
 * Shows an activity built from the device_offline_hint_dialog layout and records it in the static
 * instance while it lives. Its confirm button sets MyApplication.recvActive to false and opens
 * MainBottomTabActivity.
 */
package com.yx.cloud.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.utils.Intent_utils;

public class BroadcastReceiverDialog extends Activity {
    // layout.xml控制展示内容
    private TextView tvIKnowConfirm;
    /**
     * Holds the most recently created dialog so other classes can reach it. It is cleared when
     * that dialog is destroyed.
     */
    public static BroadcastReceiverDialog instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_offline_hint_dialog);
        instance = this;
        tvIKnowConfirm = findViewById(R.id.tv_I_knowConfirm);

        tvIKnowConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.recvActive = false;
                Intent_utils.enterIntent(BroadcastReceiverDialog.this, MainBottomTabActivity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only when it still points at this dialog. This way an older
        // dialog's destruction cannot wipe a newer dialog's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
