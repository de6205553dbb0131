package com.yx.cloud.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.cloud.R;

/**
 * Static helpers with no state. Every view or drawable passed in must be non-null.
 */
public class SetTextImageShow {
    private static final String TAG = "SetTextImageShow";
    /**
     * Both device and tvState get the same text. Setting showState shows tvState and hides ivNameState,
     * and clearing it does the reverse. isOnlin picks the online or offline background.
     */
    public static void setStateText(TextView device,String str,View ivNameState,TextView tvState,View
            state_bg,boolean showState,boolean isOnlin) {
        device.setText(str);
        tvState.setText(str);
        if (showState){
            ivNameState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        }else {
            ivNameState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        }
        if (isOnlin){
            state_bg.setBackgroundResource(R.drawable.main_state_bg);
        }else {
            state_bg.setBackgroundResource(R.drawable.main_offlin_state_bg);
        }

    }    public static void clean_Recharge_StateShow(TextView tvState,String str,Drawable drawable,Button
            button,int res) {
        // setCompoundDrawables uses the drawable's own bounds, so these must be set first. Here it
        // is sized to its minimum size and placed above the text.
        tvState.setText(str);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvState.setCompoundDrawables(null,drawable,null,null);
        button.setBackgroundResource(res);
    }   public static void clean_StateShow(Button button,int res) {
        // res is a drawable resource id used as the button background.
        button.setBackgroundResource(res);
    }

    public static void setText(TextView tvState,String str){
        tvState.setText(str);
    }
    public static void setText(TextView tvState,String str,TextView tvOnline,String str2){
        tvState.setText(str);
        tvOnline.setText(str2);
    }
    public static void setText(TextView tvState,String str,TextView tvOnline,String str2,TextView address,String
            str3){
        tvState.setText(str);
        tvOnline.setText(str2);
        address.setText(str3);
    }
    public static void setImage(ImageView imageView, int res){
        imageView.setImageResource(res);
    }
    public static void setButtonIcon(Button button,int res){
        button.setBackgroundResource(res);
    }
    /**
     * res is a drawable resource id, not text.
     */
    public static void setTextImage(TextView tvState, String string,ImageView imageView,int res){
        tvState.setText(string);
        imageView.setImageResource(res);
    }
    /**
     * 修复风格 文字类
     * @param tvState
     * @param str
     * @param tvOnline
     * @param str2
     */
    public static void setTextType(TextView tvState,String str,TextView tvOnline,String str2){
        // Does exactly what the two-view setText does.
        tvState.setText(str);
        tvOnline.setText(str2);
    }

    //    设置文字3个控件
    public static void setTextType(TextView tvState,String str,TextView tvOnline,String str2,TextView address,String
            str3){
        tvState.setText(str);
        tvOnline.setText(str2);
        address.setText(str3);
    }
    /**
     * 修复风格、单图片更换图标类
     * @param imageView
     * @param res
     */
    public static void setImageType(ImageView imageView, int res){
        // Does exactly what setImage does.
        imageView.setImageResource(res);
    }
    /**
     * 修复风格、Button 图标类
     * @param button
     * @param res
     */
    public static void setButtonIconType(Button button,int res){
        // Does exactly what setButtonIcon does.
        button.setBackgroundResource(res);
    }
    /**
     * 修复风格 图标文字类
     * @param tvState
     * @param str
     * @param imageView
     * @param res
     */
    public static void setTextImageType(TextView tvState, String str, ImageView imageView, int res){
        // Does exactly what setTextImage does. res is a drawable resource id.
        tvState.setText(str);
        imageView.setImageResource(res);
    }
}
