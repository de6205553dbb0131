package com.iot.sdk.yugong;

/**
 * Outcome of a parse: code 0 is success, negative a failure; data is what was parsed, if any.
 */
public class ParseResult<T> {
    private final int code;
    private T data;

    public ParseResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
