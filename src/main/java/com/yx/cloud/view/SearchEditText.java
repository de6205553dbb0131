/*
 * Turns a press on the right-hand compound drawable of an edit text into a callback to a
 * registered listener, and leaves all other touches to normal editing.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchEditText extends AppCompatEditText{

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // Index 2 of getCompoundDrawables is the right-hand drawable.
            Drawable drawable=getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if(drawable == null)
                return super.onTouchEvent(event);
            //如果点击位置不在右边图片区域，不再处理
            if(event.getX() < (getWidth() - drawable.getBounds().width() - 60)){
                // The hit area extends 60 px left of the drawable: with a width of 500 and a 40 px
                // drawable, presses at x ≥ 400 count.
                return super.onTouchEvent(event);
            }
            if(rightListener != null){
                rightListener.onDrawableRightClick(this);
            }
            // The press is consumed even when no listener is set, so it never reaches the normal
            // editing handling.
            return true;
        }
        return super.onTouchEvent(event);
    }


    public interface RightListener{
        void onDrawableRightClick(View view);
    }
    /**
     * Optional; when it is null, presses on the right drawable are swallowed with no callback.
     */
    private RightListener rightListener;

    public void setRightListener(RightListener rightListener) {
        this.rightListener = rightListener;
    }

}
