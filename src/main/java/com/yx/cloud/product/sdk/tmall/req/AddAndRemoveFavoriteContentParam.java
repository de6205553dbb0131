/*
 * Request holder naming one content item by rawId, source and type, plus a cmd string; every field
 * is free text stored without checks.
 */
package com.yx.cloud.product.sdk.tmall.req;

public class AddAndRemoveFavoriteContentParam {
    /**
     * Any string is accepted; nothing here limits cmd to fixed values.
     */
    private String cmd;
    private String rawId;
    private String source;
    private String type;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getRawId() {
        return rawId;
    }

    public void setRawId(String rawId) {
        this.rawId = rawId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
