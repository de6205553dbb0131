package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 重命名地图
 */
public class RenameMapParam extends Param {
}
