/*
 * Mutable holder of the speaker state; each setter stores its argument as given.
 */
package com.yx.cloud.product.sdk.tmall;

/**
 * Speaker state of the smart speaker: volume, mute and what is playing.
 */
public class DeviceStatus {
    /**
     * No range check on volume, and muted is a separate flag, so muting leaves volume unchanged.
     */
    private int volume;
    private boolean muted;
    /**
     * Null until setMusicInfo; the reference is stored, not copied.
     */
    private MusicInfo musicInfo;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }
}
