package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 合并房间参数
 */
public class MergeRoomParam extends Param {

	/**
	 * 房间1
	 */
	public long room1;
	/**
	 * 房间2
	 */
	public long room2;
}
