package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Several cloud files of one data type, to delete at once.
 */
public class DataListParam {
    private String data_type;
    private List<String> file_names;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public List<String> getFile_names() {
        return file_names;
    }

    public void setFile_names(List<String> file_names) {
        this.file_names = file_names;
    }
}
