/*
 * Holds a room id and a name in public fields, with no accessors.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class RenameRoomParam extends Param {


    public long roomId;

    public String name;

}
