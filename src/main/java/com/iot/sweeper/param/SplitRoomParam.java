/*
 * Holds a room id and two Android PointF points in public fields.
 */
package com.iot.sweeper.param;

import android.graphics.PointF;

import com.iot.base.service.req.Param;

public class SplitRoomParam extends Param {

    public long roomId;
    public PointF point1,point2;
}
