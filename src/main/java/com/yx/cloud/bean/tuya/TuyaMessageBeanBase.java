package com.yx.cloud.bean.tuya;

/**
 * 此基类只是规范消息发送的入参类型
 *
 */
public interface TuyaMessageBeanBase{
}
