/*
 * Holds the list of served countries as plain beans, each pairing a country code, a display name
 * and a calling code as strings.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Countries the cloud serves.
 */
public class YuGongRespDataGetCountryCode {
    /**
     * Stays null unless set, so a missing list and an empty one are two separate cases for
     * callers.
     */
    private List<CountryListBean> country_list;

    public List<CountryListBean> getCountry_list() {
        return country_list;
    }

    public void setCountry_list(List<CountryListBean> country_list) {
        this.country_list = country_list;
    }

    public static class CountryListBean {
        private String country_code;
        private String country_name;
        /**
         * Kept as a string, so its text passes through unchanged and is never parsed as a number.
         */
        private String calling_code;

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCalling_code() {
            return calling_code;
        }

        public void setCalling_code(String calling_code) {
            this.calling_code = calling_code;
        }
    }
}
