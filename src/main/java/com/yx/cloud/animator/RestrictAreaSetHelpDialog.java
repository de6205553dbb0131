/*
 * Shows the restricted-area help dialog in the same way as the area help dialog. It inflates the
 * given layout, assigns the help views to a RestrictAreaClickView, and picks the view's viewType
 * from the app's package name. The confirm button runs the callback, dismisses the dialog and sets
 * the view's endAnimator flag. Instances are made through newBuilder, which requires a context.
 */
package com.yx.cloud.animator;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.cloud.R;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.RomUtils;

/**
 * 禁区的提示引导
 */

public class RestrictAreaSetHelpDialog extends Dialog {

    /**
     * Decides on confirm whether the dialog closes; a null callback means it always closes.
     */
    private ConfirmCallback confirmCallback;
    private int viewId;
    private Context context;
    private RestrictAreaClickView restrictAreaClickView;

    public RestrictAreaSetHelpDialog(Context context, int viewId, ConfirmCallback confirmCallback) {
        super(context, R.style.dialog);
        this.context = context;
        this.confirmCallback = confirmCallback;
        this.viewId = viewId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the click view and the confirm button, since both are used
        // without a null check; the other fields take whatever findViewById returns.
        setContentView(viewId);
        LinearLayout ll_I_know_area = (LinearLayout) findViewById(R.id.ll_I_know);
        restrictAreaClickView = (RestrictAreaClickView) findViewById(R.id.click_view);
        // All fields are filled before the view first draws, since onCreate runs before the dialog
        // is shown.
        restrictAreaClickView.ivSave = (ImageView) findViewById(R.id.iv_help_save);
        restrictAreaClickView.llSelectItem = (LinearLayout) findViewById(R.id.ll_select_item_help);
        restrictAreaClickView.llNogo = (LinearLayout) findViewById(R.id.ll_nogo_help);
        restrictAreaClickView.llNomop = (LinearLayout) findViewById(R.id.ll_nomop_help);
        restrictAreaClickView.rlArea = (RelativeLayout) findViewById(R.id.rl_restrict_area_help);
        restrictAreaClickView.rlLine = (RelativeLayout) findViewById(R.id.rl_restrict_line_help);
        restrictAreaClickView.rlModeSelect = (RelativeLayout) findViewById(R.id.rl_restrict_mode_select_help);
        restrictAreaClickView.tvRestrict = (TextView) findViewById(R.id.tv_restrict_mode_help);
        restrictAreaClickView.ivArea = (ImageView) findViewById(R.id.iv_restrict_area_help);
        restrictAreaClickView.ivLine = (ImageView) findViewById(R.id.iv_restrict_line_help);
        restrictAreaClickView.tvLine = (TextView) findViewById(R.id.tv_restrict_line_help);
        restrictAreaClickView.ivSelect = (ImageView) findViewById(R.id.iv_select_help);
        restrictAreaClickView.llBottom = (LinearLayout) findViewById(R.id.rl_restricted_area_bottom_help);
        ll_I_know_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are ignored when RomUtils.isFastClick() returns true, and
                // endAnimator is then left unchanged.
                if (RomUtils.isFastClick()) return;

                // A false onConfirm keeps the dialog open, yet endAnimator is still set whenever
                // the tap passes the fast-click check.
                if (confirmCallback != null) {
                    if (confirmCallback.onConfirm())
                        dismiss();
                } else
                    dismiss();
                restrictAreaClickView.endAnimator = true;

            }
        });


        setCanceledOnTouchOutside(false);
        // viewType is 1 only for one exact package name and 2 otherwise; AppUtil.getPackageName
        // must not return null, since equals is called on its result.
        if (AppUtil.getPackageName(context).equals("com.yx.b34")) {
            restrictAreaClickView.viewType = 1;
        } else
            restrictAreaClickView.viewType = 2;

    }


    /**
     * onCancel is never called from this dialog.
     */
    public interface ConfirmCallback {
        boolean onConfirm();

        boolean onCancel();
    }


    public final static class Builder {
        private Context context;
        private String message;
        private RestrictAreaSetHelpDialog.ConfirmCallback confirmCallback;
        private int viewId = -1;

        private Builder() {
        }

        public RestrictAreaSetHelpDialog.Builder context(Context context) {
            this.context = context;
            return this;
        }

        public RestrictAreaSetHelpDialog.Builder viewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        public RestrictAreaSetHelpDialog.Builder confirmCallback(RestrictAreaSetHelpDialog.ConfirmCallback confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        /**
         * Only the context is checked; an unset viewId reaches setContentView as -1.
         */
        public RestrictAreaSetHelpDialog build() {
            if (context == null) {
                throw new IllegalArgumentException("context should not be null");
            }
            return new RestrictAreaSetHelpDialog(context, viewId, confirmCallback);
        }
    }

    /**
     * Builder's constructor is private, so this is the only way for other classes to get a
     * builder.
     */
    public static Builder newBuilder() {
        return new RestrictAreaSetHelpDialog.Builder();
    }

}
