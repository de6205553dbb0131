/*
 * Callback contract with two notifications: one receives a full list of MusicInfo entries, the
 * other a DeviceStatus for the song currently playing.
 */
package com.yx.cloud.product.sdk.tmall;

import java.util.List;

public interface TmallListener {
    /**
     * 获取全量播放列表
     *
     * @param musicInfoList
     */
    void onGetPlayerList(List<MusicInfo> musicInfoList);

    /**
     * 收到小精灵播放的当前歌曲状态
     *
     * @param deviceStatus
     */
    void onPlayState(DeviceStatus deviceStatus);

}
