package com.yx.cloud.bean.tuya;

// 涂鸦开放云接收数据的标记接口
public interface TuyaDataBeanBase{
}
