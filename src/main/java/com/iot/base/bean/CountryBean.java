/*
 * Plain holder of one country entry as three strings with matching getters and setters; nothing
 * validates or converts them.
 */
package com.iot.base.bean;

/**
 * Has only the implicit no-argument constructor, so an instance is filled one setter at a time and
 * any unset field reads null.
 */
public class CountryBean {
    private String countryCode;
    private String countryName;
    private String countryNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryNumber() {
        return countryNumber;
    }

    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }
}
