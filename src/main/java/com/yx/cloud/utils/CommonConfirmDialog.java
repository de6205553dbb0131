/*
 * Centered confirm/cancel dialog. The caller supplies the layout, message and optional callback,
 * normally through the Builder, which requires a Context. onCreate binds the message to the title
 * view and wires both buttons. Each click is ignored when RomUtils.isFastClick() reports a rapid
 * repeat. On confirm, the callback's return value decides whether the dialog closes. Cancel always
 * closes it.
 */
package com.yx.cloud.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yx.cloud.R;

/*
 *公共确认对话框
 */
public class CommonConfirmDialog extends Dialog {

    private Context context;
    private String message;
    /**
     * This is a layout resource, which must contain the tv_centered_dialogTitle,
     * btn_centered_Confirm and btn_centered_Cancel ids used in onCreate.
     */
    private int viewId;
    private ConfirmCallback confirmCallback;

    public CommonConfirmDialog(Context ctx, String message, int viewId, ConfirmCallback confirmCallback) {
        super(ctx, R.style.dialog);
        this.context = ctx;
        this.message = message;
        this.confirmCallback = confirmCallback;
        this.viewId = viewId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Builder leaves viewId at -1 unless viewId() is called, so callers must supply a real
        // layout.
        setContentView(viewId);
        TextView tvDialogTitle = findViewById(R.id.tv_centered_dialogTitle);
        TextView btnConfirm = findViewById(R.id.btn_centered_Confirm);
        TextView btnCancel = findViewById(R.id.btn_centered_Cancel);

        tvDialogTitle.setText(message);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                if (confirmCallback != null){
                    // Confirm closes the dialog only if onConfirm returns true. Without a callback
                    // it always closes.
                    if (confirmCallback.onConfirm()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                if (confirmCallback != null){
                    if (confirmCallback.onCancel()) {
                        dismiss();
                    }
                }
                // Cancel closes the dialog whatever onCancel returns; the return value never keeps
                // it open.
                dismiss();

            }
        });

        // Outside touches no longer close the dialog, but back-key cancelling is left unchanged
        // here.
        setCanceledOnTouchOutside(false);// 点击外部不可以取消
    }



    /**
     * 获取Builder类
     *
     * @return
     */
    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * 回调接口
     */
    public interface ConfirmCallback {
        /**
         * 确定回调函数
         * @return 是否关闭Dialog
         */
        boolean onConfirm();

        /**
         * 取消回调函数
         * @return 是否关闭Dialog
         */
        boolean onCancel();
    }

    /**
     * Fluent builder whose setters store values and return this, so calls can be chained in any
     * order before build().
     */
    public static final class Builder {
        private Context context;
        private String message;
        private int viewId = -1;
        private ConfirmCallback confirmCallback;

        private Builder() {
        }

        /**
         * 设置Context
         *
         * @param context ctx
         * @return builder
         */
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * 设置Message
         *
         * @param message
         * @return builder
         */
        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置视图
         *
         * @param viewId
         * @return
         */
        public Builder viewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        /**
         * 设置回调函数ConfirmCallback
         *
         * @param confirmCallback cc
         * @return
         */
        public Builder confirmCallback(ConfirmCallback confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        /**
         * 构造CommonConfirmDialog
         *
         * @return dialog
         */
        public CommonConfirmDialog build() {
            // Only the context is validated. A null message shows empty text, and an unset viewId
            // stays -1.
            if (context == null) {
                throw new IllegalArgumentException("context should not be null");
            }
            return new CommonConfirmDialog(context, message, viewId, confirmCallback);
        }
    }
}
