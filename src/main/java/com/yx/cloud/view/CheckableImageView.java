/*
 * Image view holding a check flag that setCheck stores; this class neither reads the flag nor
 * draws differently from it.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckableImageView extends AppCompatImageView {
    boolean isCheck = false;
    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
