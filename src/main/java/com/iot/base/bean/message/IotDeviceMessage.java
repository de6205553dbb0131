package com.iot.base.bean.message;

/**
 * A message a device sent; its platform subclass gives the text.
 */
public abstract class IotDeviceMessage extends IotMessage {

    @Override
    public abstract String getContent();
}
