/*
 * Lists the cloud file names of several maps to delete together.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;
import java.util.List;

/**
 * 删除多张地图: their cloud files.
 */
public class RemoveMultiMapList extends Param {
    /**
     * Null until set, and held by reference rather than copied.
     */
    private List<String> fileNames;

    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }
}
