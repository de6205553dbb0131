/*
 * Shows a text entry dialog with a title, a prefilled field, and confirm and cancel buttons. It
 * can only be created through the Builder, because the constructor is private. onCreate attaches a
 * TextWatcher that caps the entry at 18 bytes, then hands the text to the callback when confirm is
 * pressed. Cancel closes the dialog without calling the callback, and touches outside the window
 * do not close it.
 */
package com.yx.cloud.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;

public class CommonInputTextDialog extends Dialog {

    private Context context;
    private String hintText;
    private String titleText;
    private CommonInputTextCallback commonInputTextCallback;


    private CommonInputTextDialog(Context context,
                                  String hintText,
                                  String titleText,
                                  CommonInputTextCallback commonInputTextCallback) {
        super(context, R.style.dialog);
        this.hintText = hintText;
        this.titleText = titleText;
        this.commonInputTextCallback = commonInputTextCallback;
    }

    /**
     * Receives the entered text on confirm. Returning true closes the dialog; returning false
     * keeps it open with the text intact.
     */
    public interface CommonInputTextCallback {

        boolean onInputText(String inputText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_rename);
        TextView tv_dialog_custom_area_name = (TextView) findViewById(R.id.tv_dialog_custom_area_name);
        EditText et_input_text = (EditText) findViewById(R.id.et_new_area_name);
        TextView tv_cancel_rename_area = (TextView) findViewById(R.id.tv_cancel_rename_area);
        TextView tv_ensure_rename_area = (TextView) findViewById(R.id.tv_ensure_rename_area);
        // The value given to hint is set as real, editable text. Because it is set before the
        // watcher is attached, it is not trimmed to the byte cap.
        et_input_text.setText(hintText);
        et_input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.i("s: "+ s+" l: "+s.length()+" start : "+start+" count : "+count+" after : "+after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("s: "+ s+" l: "+s.length()+" start : "+start+" count : "+count+" before : "+before);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.i("s: "+ s+" l"+s.toString().getBytes().length);
                // Keeps the cursor at the end after each change, including the change caused by
                // the trimming setText below.
                et_input_text.setSelection(s.length());
                int maxMobileLen = 18;//最大字节长度
                // Measures length in bytes of the default charset, which is UTF-8 on Android.
                // ASCII letters cost one byte each and most Chinese characters three. Six Chinese
                // characters reach exactly 18 bytes, and a seventh makes 21.
                int editLen=s.toString().getBytes().length;
                if (editLen> maxMobileLen) {
                    // Drops only the final character, but setText fires this watcher again. The
                    // trimming therefore repeats until the byte length is 18 or less; in the
                    // example above, one pass removes the seventh character.
                    CharSequence sequence = s.subSequence(0, s.length() - 1);
                    et_input_text.setText(sequence);
                }
            }
        });
        tv_dialog_custom_area_name.setText(titleText);
        setCanceledOnTouchOutside(false);
        tv_ensure_rename_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that RomUtils.isFastClick() flags is ignored here; the cancel button has
                // no such check.
                if (RomUtils.isFastClick()) return;
                String inputText = et_input_text.getText().toString();
                CommonInputTextDialog dialog = CommonInputTextDialog.this;
                if (commonInputTextCallback != null) {
                    if (commonInputTextCallback.onInputText(inputText)) {
                        dialog.dismiss();
                    }
                } else {
                    // Without a callback, confirm just closes the dialog and the entered text is
                    // discarded.
                    dialog.dismiss();
                }
            }
        });
        tv_cancel_rename_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonInputTextDialog dialog = CommonInputTextDialog.this;
                dialog.dismiss();
            }
        });
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private CommonInputTextDialog.CommonInputTextCallback commonInputTextCallback;
        private Context context;
        private String hintText;
        private String titleText;

        private Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder callback(CommonInputTextDialog.CommonInputTextCallback commonInputTextCallback) {
            this.commonInputTextCallback = commonInputTextCallback;
            return this;
        }

        public Builder title(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder hint(String hintText) {
            this.hintText = hintText;
            return this;
        }

        /**
         * Throws IllegalArgumentException when no context was set. Title, hint and callback may
         * stay null.
         */
        public CommonInputTextDialog build() {
            if (context == null) {
                throw new IllegalArgumentException("context should not be null");
            }
            return new CommonInputTextDialog(
                    context,
                    hintText,
                    titleText,
                    commonInputTextCallback
            );
        }
    }
}
