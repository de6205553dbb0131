package com.yx.cloud.bean;

/**
 * Latest app version and its download link, as the update check reads them.
 */
public class AppUpdateBean {
    private String version;
    private String downLoadUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }
}
