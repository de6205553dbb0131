package com.yx.cloud.Interface;

/**
 * 12 小时制时间结果回调
 */
public interface OnTimeMeridiemSelectedListener {
    /**
     * 时间选择回调
     *
     * @param hour     小时（12 小时制，上下午区分）
     * @param minute   分钟
     * @param second   秒
     * @param meridiem 上下午。false 上午，true 下午
     */
    void onTimeSelected(int hour, int minute, int second, boolean meridiem);
}
