/*
 * Shows the area help dialog. It inflates the given layout, hands the three help widgets to the
 * AreaClickView so it can compute its waypoints, and switches the view to its second color scheme.
 * The confirm button runs the callback, dismisses the dialog and stops the animation loop.
 */
package com.yx.cloud.animator;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

/**
 * 区域的提示引导
 */

public class AreaSetHelpDialog extends Dialog {

    /**
     * Asked on confirm whether to dismiss; when null, confirm always dismisses.
     */
    private ConfirmCallback confirmCallback;
    private int viewId;
    private Context context;
    private AreaClickView areaClickView;

    public AreaSetHelpDialog(Context context, int viewId, ConfirmCallback confirmCallback) {
        super(context, R.style.dialog);
        this.context = context;
        this.confirmCallback = confirmCallback;
        this.viewId = viewId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewId is used as given, since the Builder does not check it, so the layout must contain
        // every id looked up below.
        setContentView(viewId);
        LinearLayout ll_I_know_area = (LinearLayout) findViewById(R.id.ll_I_know_area);
        areaClickView = (AreaClickView) findViewById(R.id.click_view);
        // These must be set before the view's first draw, which reads ivAdd; onCreate runs before
        // the dialog is shown.
        areaClickView.ivAdd = (ImageView) findViewById(R.id.iv_area_add_help);
        areaClickView.cbTimes = (CheckBox) findViewById(R.id.cb_area_clean_times_help);
        areaClickView.cbStartClean = (CheckBox) findViewById(R.id.cb_area_start_clean_help);
        ll_I_know_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;

                if (confirmCallback != null) {
                    // A false result keeps the dialog open, but endAnimator is still set below, so
                    // the animation stops after its current segment either way.
                    if (confirmCallback.onConfirm())
                        dismiss();
                } else
                    dismiss();
                areaClickView.endAnimator = true;

            }
        });


        setCanceledOnTouchOutside(false);

        // Set after the views are found; it takes effect from the next onDraw.
        areaClickView.viewType = AreaClickView.VIEW_TYPE_INXNI;

    }


    /**
     * Only onConfirm is called by this dialog.
     */
    public interface ConfirmCallback {
        boolean onConfirm();

        boolean onCancel();
    }


    public final static class Builder {
        private Context context;
        private String message;
        private AreaSetHelpDialog.ConfirmCallback confirmCallback;
        private int viewId = -1;

        private Builder() {
        }

        public AreaSetHelpDialog.Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AreaSetHelpDialog.Builder viewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        public AreaSetHelpDialog.Builder confirmCallback(AreaSetHelpDialog.ConfirmCallback confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        /**
         * Only the context is required; viewId stays -1 if it was never set.
         */
        public AreaSetHelpDialog build() {
            if (context == null) {
                throw new IllegalArgumentException("context should not be null");
            }
            return new AreaSetHelpDialog(context, viewId, confirmCallback);
        }
    }
}
