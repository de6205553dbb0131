/*
 * Adds nothing to YuGongNoDisturbBean; it only names that bean as a reply type.
 */
package com.iot.sdk.yugong.resp;

import com.iot.sdk.yugong.bean.YuGongNoDisturbBean;

public class YuGongRespDataGetNoDisturb extends YuGongNoDisturbBean {

}
