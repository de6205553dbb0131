package com.iot.base.service;

/**
 * Result of an account operation, sent as Event content. errorCode 0 is success; the subclasses
 * name the negative codes.
 */
public class Response {
    private int errorCode;
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
