/*
 * Marker type with no members; IOTSdk uses it as the bound for its listener type.
 */
package com.iot.sdk;

public interface IOTListener {}
