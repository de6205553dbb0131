package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 删除清扫记录
 */
public class DeleteCleanRecordParam extends Param {
}
