/*
 * Converts an arbitrary item object into the string a wheel shows.
 */
package com.yx.cloud.Interface;

public interface WheelFormatter {
    String formatItem(Object item);
}
