/*
 * Holds a robot's cloud resource list, where each entry gives a file name, a describe file and a
 * push type, all as strings.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Files of a robot in the cloud (resource_list_get).
 */
public class YuGongRespDataList {
    /**
     * Null until set, so an absent list differs from an empty one.
     */
    private List<ResourceListBean> resource_list;

    public List<ResourceListBean> getResource_list() {
        return resource_list;
    }

    public void setResource_list(List<ResourceListBean> resource_list) {
        this.resource_list = resource_list;
    }

    public static class ResourceListBean {
        private String file_name;
        private String describe_file;
        /**
         * Held as a string, so no set of allowed push types is checked here.
         */
        private String push_type;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getDescribe_file() {
            return describe_file;
        }

        public void setDescribe_file(String describe_file) {
            this.describe_file = describe_file;
        }

        public String getPush_type() {
            return push_type;
        }

        public void setPush_type(String push_type) {
            this.push_type = push_type;
        }
    }
}
