package com.iot.base.service.req;

/**
 * Firmware or voice package a robot is told to fetch; sent as JSON with these field names.
 */
public class DataBag {
    private String type;
    private String url;
    private String version;
    private String file_name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
