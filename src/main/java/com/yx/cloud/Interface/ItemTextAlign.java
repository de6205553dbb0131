/*
 * Source-retained int constants 0 to 2 that limit item text alignment arguments to center, left or
 * right under lint checks.
 */
package com.yx.cloud.Interface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ItemTextAlign.CENTER,
        ItemTextAlign.LEFT,
        ItemTextAlign.RIGHT,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {

    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
}
