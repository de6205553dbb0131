// Stand-in for the alink device-center SDK listener of ACCS push messages.
package com.aliyun.alink.business.devicecenter.provision.soundbox;

public interface AccsMessageListener {
    void onReceiveAccsMsg(String message);
}
