/*
 * Shows a two-button confirmation dialog with a message, built either directly or through the
 * nested Builder. onCreate fills the layout from the values passed at construction, and each
 * button sends its click through the optional ConfirmCallback before closing. Touches outside the
 * window and the back key are both ignored, so only the two buttons can close it.
 */
package com.yx.cloud.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.yx.cloud.R;

public class CommonConfirmDialog2 extends Dialog {

    private Context context;
    private String message;
    private ConfirmCallback confirmCallback;
    private String btn1Name;
    private String btn2Name;


    public CommonConfirmDialog2(Context context,
                                String message,
                                String btn1Name,
                                String btn2Name,
                                ConfirmCallback confirmCallback) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
        this.confirmCallback = confirmCallback;
        this.btn1Name = btn1Name;
        this.btn2Name = btn2Name;
    }

    /**
     * Callback for the two buttons. When onConfirm returns true the confirm button dismisses the
     * dialog; when it returns false the dialog stays open, for example so the caller can check
     * something first.
     */
    public interface ConfirmCallback {

        boolean onConfirm();

        boolean onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm2);
        TextView tvConfirmText = (TextView) findViewById(R.id.tv_confirm_text);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_dialog_confirm);
        TextView tvCancelText = (TextView) findViewById(R.id.tv_dialog_cancel);
        // A null name keeps the text the layout defines for that button. btn1Name labels the
        // cancel button and btn2Name labels the confirm button.
        if(btn1Name!=null) {
            tvCancelText.setText(btn1Name);
        }
        if(btn2Name!=null) {
            tvConfirm.setText(btn2Name);
        }
        tvConfirmText.setText(message);
        setCanceledOnTouchOutside(false);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that RomUtils.isFastClick() flags returns here, before any callback
                // runs.
                if (RomUtils.isFastClick()) return;
                CommonConfirmDialog2 dialog = CommonConfirmDialog2.this;
                if (confirmCallback != null) {
                    if (confirmCallback.onConfirm()) {
                        dialog.dismiss();
                    }
                } else {
                    // With no callback, the confirm button simply closes the dialog.
                    dialog.dismiss();
                }
            }
        });
        tvCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                CommonConfirmDialog2 dialog = CommonConfirmDialog2.this;
                if (confirmCallback != null) {
                    if (confirmCallback.onCancel()) {
                        dialog.dismiss();
                    }
                }
                dialog.dismiss();
            }
        });
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects optional values through chained setters. Only context is required, and any value
     * left unset reaches the dialog as null.
     */
    public static final class Builder {
        private CommonConfirmDialog2.ConfirmCallback confirmCallback;
        private Context context;
        private String message;
        private String btn1Name;
        private String btn2Name;


        private Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder btn2Name(String btn2Name) {
            this.btn2Name = btn2Name;
            return this;
        }

        public Builder btn1Name(String btn1Name) {
            this.btn1Name = btn1Name;
            return this;
        }

        public Builder confirmCallback(CommonConfirmDialog2.ConfirmCallback confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        /**
         * Fails fast with IllegalArgumentException when no context was set, because the Dialog
         * constructor needs one.
         */
        public CommonConfirmDialog2 build() {
            if (context == null) {
                throw new IllegalArgumentException("context should not be null");
            }
            return new CommonConfirmDialog2(
                    context,
                    message,
                    btn1Name,
                    btn2Name,
                    confirmCallback
            );
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, both press and release, before the default handling can
        // cancel the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
