package com.yx.cloud.Interface;

import android.view.View;

/**
 * Pulling down or up allow user to decide.
 */
public interface BounceHandler {

    /**
     * Lets the caller decide, for each child view, whether pulling is allowed.
     */
    boolean canChildPull(View child);
    boolean canChildDrag(View child);//是否可以此处使用 Drag

}
