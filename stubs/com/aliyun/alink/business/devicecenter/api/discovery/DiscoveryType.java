// Stand-in for the alink device-center SDK discovery types (only the one the code uses).
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    GENIE_SOUND_BOX
}
