// Stand-in for the SwipeMenuListView library (baoyz): one button of a row's menu.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private String title;
    private int titleColor = Color.BLACK;
    private int titleSize = 14;
    private int width;

    public SwipeMenuItem(Context context) { this.context = context; }

    public Context getContext() { return context; }
    public Drawable getBackground() { return background; }
    public void setBackground(Drawable background) { this.background = background; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getTitleColor() { return titleColor; }
    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }
    public int getTitleSize() { return titleSize; }
    /** In sp. */
    public void setTitleSize(int titleSize) { this.titleSize = titleSize; }
    public int getWidth() { return width; }
    /** In pixels. */
    public void setWidth(int width) { this.width = width; }
}
