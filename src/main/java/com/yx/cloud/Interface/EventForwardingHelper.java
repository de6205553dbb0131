/*
 * Single predicate deciding whether a touch point should not be forwarded.
 */
package com.yx.cloud.Interface;

//事件转发的帮助类
public interface EventForwardingHelper {
    boolean notForwarding(float rawX, float rawY, float x, float y);//是否不进行滑动符合条件的 点
}
