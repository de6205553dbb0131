package com.yx.cloud.bean;

import com.iot.sweeper.param.CleanParam;

import java.util.List;

/**
 * The clean mode picked on the main panel (1 whole house, 4 rooms, 5 spot, 6 along walls)
 * and, for rooms, the rooms chosen.
 */
public class CleanModeParam {
    private int type;
    private List<CleanParam.SweepParam> sweepParamList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSweepParamList(List<CleanParam.SweepParam> sweepParamList) {
        this.sweepParamList = sweepParamList;
    }
}
