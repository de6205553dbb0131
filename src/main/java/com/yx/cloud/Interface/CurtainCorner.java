package com.yx.cloud.Interface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CurtainTabView 要显示的弧形位置对应的方位值
 * <ul>
 * <li>{@link #NONE}</li>
 * <li>{@link #ALL}</li>
 * <li>{@link #TOP}</li>
 * <li>{@link #BOTTOM}</li>
 * <li>{@link #LEFT}</li>
 * <li>{@link #RIGHT}</li>
 * </ul>
 */
@IntDef({CurtainCorner.NONE, CurtainCorner.ALL, CurtainCorner.TOP,
        CurtainCorner.BOTTOM, CurtainCorner.LEFT, CurtainCorner.RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface  CurtainCorner{
     /**
     * 没有圆弧
     */
    int NONE = 0;

    /**
     * 自动判断圆弧位置，该模式下父视图不能为线性布局，要么是RelativeLayout，
     * 要么是FrameLayout
     */
    int ALL = 1;

    /**
     * 上面的圆弧
     */
    int TOP = 2;

    /**
     * 下面的圆弧
     */
    int BOTTOM = 3;

    /**
     * 左边的圆弧
     */
    int LEFT = 4;

    /**
     * 右边的圆弧
     */
    int RIGHT = 5;
}
