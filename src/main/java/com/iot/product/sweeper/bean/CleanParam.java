/*
 * Public cleaning request parameters; cleanType defaults to 0, matching room_clean_type_normal.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.service.req.Param;


public class CleanParam extends Param {
    public int cleanType = 0;
    public int suction;
    public int cleanTimes;
    public int humidity;

    public int carpetPressurize;
    public int fineBrush;
    public final static int room_clean_type_normal = 0;
    public final static int room_clean_type_sweep = 1;
    public final static int room_clean_type_mop = 2;
}
