/*
 * Reports a clicked state as key and value, or some other click.
 */
package com.yx.cloud.Interface;

public interface onStateListener {
     void onStateClicked(String stateKey, String state);

     void onElseClicked();
}
