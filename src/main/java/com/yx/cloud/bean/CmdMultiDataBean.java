/*
 * CmdDataBean payload that bundles two CmdBean lists, so one CmdBean can wrap several. The code
 * does not require either list to contain the other, and both are null until set.
 */
package com.yx.cloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CmdMultiDataBean extends CmdDataBean implements Serializable {
    private ArrayList<CmdBean> cmds;
    private ArrayList<CmdBean> mainCmds; //重要的cmdBean

    public ArrayList<CmdBean> getCmds() {
        return cmds;
    }

    public void setCmds(ArrayList<CmdBean> cmds) {
        this.cmds = cmds;
    }

    public ArrayList<CmdBean> getMainCmds() {
        return mainCmds;
    }

    public void setMainCmds(ArrayList<CmdBean> mainCmds) {
        this.mainCmds = mainCmds;
    }
}
