/*
 * Source-retained IntDef for wheel scroll states, with values 0 to 2 for idle, dragging and
 * scrolling, as used by OnWheelChangedListener.
 */
package com.yx.cloud.Interface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ScrollState.IDLE,
        ScrollState.DRAGGING,
        ScrollState.SCROLLING
})
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {

    int IDLE = 0;

    int DRAGGING = 1;

    int SCROLLING = 2;
}
