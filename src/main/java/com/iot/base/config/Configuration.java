/*
 * Single-method contract: an implementer does its setup in initConfig, which takes and returns
 * nothing.
 */
package com.iot.base.config;

public interface Configuration {
    void initConfig();
}
