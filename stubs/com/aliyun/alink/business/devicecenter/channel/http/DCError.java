// Stand-in for the alink device-center SDK request error.
package com.aliyun.alink.business.devicecenter.channel.http;

public class DCError {
    public String code;
    public String subCode;
    public String message;
    public Throwable cause;

    public DCError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public DCError(String code, String message, Exception cause) {
        this(code, message);
        this.cause = cause;
    }

    public DCError(String code, String subCode, String message, Throwable cause) {
        this(code, message);
        this.subCode = subCode;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "DCError{code=" + code + ", subCode=" + subCode + ", message=" + message + "}";
    }
}
