/*
 * Empty class with no fields, so it carries no response data.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataGetVoicePackageList {
}
