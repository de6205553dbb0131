// Stand-in for the alink device-center SDK ACCS subscriber: an EventBus subscriber that hands a
// pushed provisioning message (a String posted on the bus) to its listener.
package com.aliyun.alink.business.devicecenter.provision.soundbox;

import org.greenrobot.eventbus.Subscribe;

public class GenieAccsSubscriber {
    private final AccsMessageListener listener;

    public GenieAccsSubscriber(AccsMessageListener listener) {
        this.listener = listener;
    }

    @Subscribe
    public void onAccsMessage(String message) {
        listener.onReceiveAccsMsg(message);
    }
}
