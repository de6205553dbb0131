/*
 * Carries two int poses, a start and an end, for a path request. Both default to 0, and nothing
 * checks their range or order.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class GetPathParam extends Param {

    private int poseFrom;
    private int poseTo;

    public int getPoseFrom() {
        return poseFrom;
    }

    public void setPoseFrom(int poseFrom) {
        this.poseFrom = poseFrom;
    }

    public int getPoseTo() {
        return poseTo;
    }

    public void setPoseTo(int poseTo) {
        this.poseTo = poseTo;
    }
}
