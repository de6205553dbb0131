/*
 * Source-retained IntDef of time display modes: a 24-hour or 12-hour clock, each with or without
 * seconds, plus NONE.
 */
package com.yx.cloud.Interface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = { TimeMode.HOUR_24_NO_SECOND,
        TimeMode.HOUR_24_HAS_SECOND,
        TimeMode.HOUR_12_NO_SECOND,
        TimeMode.HOUR_12_HAS_SECOND,
        TimeMode.NONE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface TimeMode {
    // NONE is -1, which keeps it apart from the four display formats numbered 0 to 3.
    int NONE = -1;
    // 显示的格式：HHmm
    int HOUR_24_NO_SECOND = 0;
    // 显示的格式：HHmmss
    int HOUR_24_HAS_SECOND = 1;
    // 显示的格式：hhmm(上下午)
    int HOUR_12_NO_SECOND = 2;
    // 显示的格式：hhmmss(上下午)
    int HOUR_12_HAS_SECOND = 3;
}
