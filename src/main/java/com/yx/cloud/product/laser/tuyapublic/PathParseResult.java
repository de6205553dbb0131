package com.yx.cloud.product.laser.tuyapublic;

/**
 * Marks a ParseResult as the result of a path parse.
 */
public class PathParseResult {
}
