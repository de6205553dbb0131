/*
 * Base of the request params; holds the integer event code that each subclass inherits.
 */
package com.iot.base.service.req;

public class Param {
    protected int event;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
