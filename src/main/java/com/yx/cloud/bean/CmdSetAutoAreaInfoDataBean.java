/*
 * Payload that names an auto area on a map by mapId and autoAreaId, with an operate string and an
 * ExtraBean for more data. Because extra is typed as the empty ExtraBean, subtypes such as
 * SplitAreaExtraBean hold the real fields and must be cast back to be read.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class CmdSetAutoAreaInfoDataBean extends CmdDataBean implements Serializable {

    private long mapId;
    private long autoAreaId;
    private String operate;
    private ExtraBean extra;

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public long getAutoAreaId() {
        return autoAreaId;
    }

    public void setAutoAreaId(long autoAreaId) {
        this.autoAreaId = autoAreaId;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }
}
