package com.yx.cloud.product.laser.tuyapublic;

/**
 * Result of a map, path or area parse: code 0 on success, below 0 on failure (-2: the map was
 * cleared).
 */
public class ParseResult<T> {
    private final int code;

    public ParseResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
