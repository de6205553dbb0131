/*
 * Single-method listener interface declaring a no-argument void callback, onPowerCovered.
 */
package com.yx.cloud.map.callback;

public interface PowerCoveredCallback {
    void onPowerCovered();
}
