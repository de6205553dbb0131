/*
 * Carries the map areas to set, such as no-go zones and virtual walls, as a list of AreaInfo.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;
import com.iot.product.sweeper.bean.AreaInfo;
import java.util.List;

/**
 * 设置禁区、虚拟墙、禁拖区
 */
public class SetAreaParam extends Param {
    /**
     * Null until set, and held by reference rather than copied.
     */
    private List<AreaInfo> areaList;

    public List<AreaInfo> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaInfo> areaList) {
        this.areaList = areaList;
    }
}
