/*
 * Declares the callbacks a host implements to react to cleaning, recharge, sweep progress,
 * suction, mop water and room tag changes.
 */
package com.yx.cloud.fragment;

public interface MainCallback {
    void onStartClean();
    void onPauseClean();
    void onSweepAreaUpdate(int area);
    void onSweepDurationUpdate(int duration);
    void resetView();
    void onMopWaterChange(String mopWater);
    void onSuctionChange(String suction);
    void onRoomTagRefresh();
    void onContinueRecharge();

    void onPauseRecharge();

}
