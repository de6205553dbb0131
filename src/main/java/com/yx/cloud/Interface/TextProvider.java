/*
 * Single-method source of display text, supplied by the implementing object.
 */
package com.yx.cloud.Interface;

public interface TextProvider {
    String provideText();
}
