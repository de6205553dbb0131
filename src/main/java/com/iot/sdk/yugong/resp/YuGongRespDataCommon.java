package com.iot.sdk.yugong.resp;

/**
 * 数据返回的公共模板
 */
public class YuGongRespDataCommon {

}
