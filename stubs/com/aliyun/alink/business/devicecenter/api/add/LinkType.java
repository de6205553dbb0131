// Stand-in for the alink device-center SDK provisioning link types (only the one the code uses).
package com.aliyun.alink.business.devicecenter.api.add;

public enum LinkType {
    ALI_GENIE_SOUND_BOX("ForGenieSoundBox");

    private final String name;

    LinkType(String name) { this.name = name; }

    public String getName() { return name; }
}
