/*
 * CmdDataBean payload carrying three strings, mode, pathType and cleanMode, for an area-clean
 * command. All three stay null until set, and the class does not check their values.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class CmdAreaCleanDataBean extends CmdDataBean implements Serializable {
    private String mode;
    private String pathType;
    private String cleanMode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(String cleanMode) {
        this.cleanMode = cleanMode;
    }
}
