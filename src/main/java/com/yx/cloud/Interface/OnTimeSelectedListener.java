package com.yx.cloud.Interface;

/**
 * 24 小时制时间结果回调
 */
public interface OnTimeSelectedListener {
    /**
     * 时间选择回调
     *
     * @param hour   小时（24 小时制）
     * @param minute 分钟
     * @param second 秒
     */
    void onTimeSelected(int hour, int minute, int second);
}
