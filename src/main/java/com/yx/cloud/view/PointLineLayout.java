/*
 * Draws a horizontal, centered row of square dots as a position indicator, each dot a
 * background-only TextView sized by itemHeight with itemMargin on both sides. initViews rebuilds
 * the row and resets the selection to index 0, and changePosition must be called after it to move
 * the selected background from the tracked child to the new one. Dot size, margins and the current
 * index are state shared by these methods, and the sizes from the last initViews call become the
 * defaults for the shorter overloads.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.yx.cloud.R;

/**
 * 指针指示器控件
 */
public class PointLineLayout extends LinearLayout {

    private static final String TAG = "PointLineLayout";
    /**
     * item背景默认图片id
     */
    private int itemDefaultBgResId;
    /**
     * item背景选中图片id
     */
    private @DrawableRes
    int itemSelectedBgResId;
    /**
     * item背景选中图片id  第二应用场景传递
     */
    private @DrawableRes
    int itemSelectedBgResId2222;
    /**
     * item背景选中图片id  第三应用场景传递
     */
    private @DrawableRes
    int itemSelectedBgResId3333;
    /**
     * item 高度
     */
    private int itemHeight;
    /**
     * item 间隔
     */
    private int itemMargin;
    /**
     * 当前位置
     */
    private int currentPosition;

    public PointLineLayout(Context context) {
        this(context, null);
    }

    public PointLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resource ids and pixel sizes are fixed here, and only itemHeight and itemMargin can
        // change later, through initViews.
        itemDefaultBgResId = R.mipmap.main_cursor_uncheck; // 默认的样式
        itemSelectedBgResId=R.mipmap.main_cursor_check;
        itemSelectedBgResId2222=R.mipmap.add_sweep_area;
        itemSelectedBgResId3333=R.mipmap.add_default_icon;
        itemHeight = 50;
        itemMargin = 30;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initViews(int viewCount) {
        initViews(viewCount, itemHeight, itemMargin);
    }

    public void initViews(int viewCount, int radius) {
        initViews(viewCount, radius, itemMargin);
    }

    /**
     * A count or size of zero leaves the layout empty. A count of 1 also returns with no children,
     * so no dot is shown for a single item, while a count of 3 adds three dots with the default
     * background.
     */
    public void initViews(int viewCount, int itemHeight, int itemMargin) {
        currentPosition = 0;
        this.itemHeight = itemHeight;
        this.itemMargin = itemMargin;
        // Existing dots are removed before the early returns, so a rebuild never keeps the old
        // children.
        removeAllViews();
        if (viewCount==0||itemHeight == 0){
            return;
        }
        createView(itemHeight, itemMargin);

        if (viewCount==1){
            return;
        }
        // i runs from 1 through viewCount inclusive, so exactly viewCount children are added.
        for (int i = 1; i <= viewCount; i++) {
            View childView = createView(itemHeight, itemMargin);
            if (i==viewCount){
                childView.setBackgroundResource(itemDefaultBgResId);
            }else {
                childView.setBackgroundResource(itemDefaultBgResId);
            }
            addView(childView);
        }
    }

    /**
     * Margins are applied to the left and right only, so adjacent dots are 2 × itemMargin apart,
     * which is 60 px with the default of 30. The returned view is not attached here.
     */
    public View createView(int itemHeight, int itemMargin) {
        View view = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LayoutParams(itemHeight, itemHeight);
        if (itemMargin > 0) {
            layoutParams.setMargins(itemMargin, 0, itemMargin, 0);
        }
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Nothing happens with zero or one child. The previous dot is reset first, then the new index
     * is taken modulo the child count, so with 4 dots, position 5 selects index 1.
     */
    public void changePosition(int position) {
        if (getChildCount() <= 1){
            return;
        }
        if (position==getChildCount()-1){
            getChildAt(currentPosition).setBackgroundResource(itemDefaultBgResId); // 上一个点设回原来的背景
            currentPosition = position % getChildCount(); // 现在的点坐标
            getChildAt(currentPosition).setBackgroundResource(itemSelectedBgResId); // 被选中的点设置背景
        }else {
            // When the position is not the last index, the last dot is also forced back to the
            // default background.
            getChildAt(currentPosition).setBackgroundResource(itemDefaultBgResId); // 上一个点设回原来的背景
            getChildAt(getChildCount() - 1).setBackgroundResource(itemDefaultBgResId);
            currentPosition = position % getChildCount(); // 现在的点坐标
            getChildAt(currentPosition).setBackgroundResource(itemSelectedBgResId); // 被选中的点设置背景
        }

    }
}
