package com.iot.base.service.req;

/**
 * Selects cloud files by data_type (clean_record, reuse_map, upgrade_package, voice_package) and file_name.
 */
public class DataParam extends Param {
    private String data_type;
    private String file_name;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
