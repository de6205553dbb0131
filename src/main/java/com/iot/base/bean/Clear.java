package com.iot.base.bean;

/**
 * A bean whose state can be reset in place, so holders of the reference see the reset.
 */
public interface Clear {
    void clear();
}
