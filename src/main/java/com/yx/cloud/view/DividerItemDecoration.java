/*
 * Reserves room under each item (or to its right when horizontal) equal to the divider drawable's
 * intrinsic size, then draws the divider into that room for every attached child except the last.
 * Without a drawable it reserves and draws nothing.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a vertical list (orientation 1), inset by marginLeft and
 * marginRight pixels; a horizontal list (0) gets full-height dividers between its columns.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final int marginLeft;
    private final int marginRight;
    private Drawable divider;
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation, int marginLeft, int marginRight) {
        this.orientation = orientation;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = parent.getChildCount();
        // Stops one short, so the last attached child, not the last adapter item, gets no divider.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            // The bounds include decoration offsets and margins, so bounds.bottom is the end of
            // the reserved room.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adds the child's translation so the divider follows item animations.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // E.g. intrinsic height 2 and bottom 300: the divider is drawn from 298 to 300,
                // between the padding and the side margins.
                divider.setBounds(parent.getPaddingLeft() + marginLeft, bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight() - marginRight, bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Every item reserves this space, the last one included, although no divider is drawn
            // for the last attached child.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
