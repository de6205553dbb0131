// Stand-in for the alink device-center SDK Wi-Fi provisioning of the sound box: the credentials
// reach the stand-in sound box in reach, which binds itself in the cloud.
package com.aliyun.alink.business.devicecenter.provision.soundbox;

public class WifiNetConfig {
    private static final WifiNetConfig INSTANCE = new WifiNetConfig();

    public static WifiNetConfig getInstance() { return INSTANCE; }

    public void start(String ssid, String password, String userId, String authCode) {
        SoundBox.receive(ssid, password, userId, authCode, SoundBox.inReach());
    }

    public void stop() {
    }
}
