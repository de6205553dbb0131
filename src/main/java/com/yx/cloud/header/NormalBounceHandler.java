package com.yx.cloud.header;

import android.view.View;

import com.yx.cloud.Interface.BounceHandler;

/**
 * Lets the layout pull only when the scrolling child can scroll no further in that direction.
 */
public class NormalBounceHandler implements BounceHandler {

    @Override
    public boolean canChildPull(View child) {
        // Pull down (refresh) once the list is at its top.
        return child != null && !child.canScrollVertically(-1);
    }

    @Override
    public boolean canChildDrag(View child) {
        // Pull up (load more) once the list is at its end.
        return child != null && !child.canScrollVertically(1);
    }
}
