/*
 * Listener for WheelView events: scroll offsets, the selected position, ScrollState changes, and a
 * finished loop.
 */
package com.yx.cloud.Interface;

import com.yx.cloud.view.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, @ScrollState int state);

    void onWheelLoopFinished(WheelView view);
}
