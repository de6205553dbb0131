/*
 * Asks for one cleaning record's detail by an id fixed at construction, with a CleanRecord slot
 * that can be set separately.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;
import com.iot.product.sweeper.bean.CleanRecord;

/**
 * 清扫记录详情
 */
public class GetCleanRecordDetailParam extends Param {
    private CleanRecord cleanRecord;
    /**
     * There is no setter, so the id cannot change after construction, and it is null if the
     * constructor was given null.
     */
    private String id;

    public GetCleanRecordDetailParam(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CleanRecord getCleanRecord() {
        return cleanRecord;
    }

    public void setCleanRecord(CleanRecord cleanRecord) {
        this.cleanRecord = cleanRecord;
    }
}
