// Stand-in for the AI-Labs sound-wave provisioning module: playing the encoded credentials
// hands them to the stand-in sound box in reach; no audio is played.
package com.alibaba.coin.module;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.provision.soundbox.SoundBox;

public class AINetSoundConfig {
    private static AINetSoundConfig instance;
    private AINetSoundConfig() {}

    public static synchronized AINetSoundConfig getInstance(Context context) {
        if (instance == null) instance = new AINetSoundConfig();
        return instance;
    }

    public void startEncodeAndPlayAudio(String ssid, String password, String userId, String authCode) {
        SoundBox.receive(ssid, password, userId, authCode, SoundBox.inReach());
    }

    public void playBgm(boolean on) {
    }

    public void stopPlayAudio() {
    }
}
