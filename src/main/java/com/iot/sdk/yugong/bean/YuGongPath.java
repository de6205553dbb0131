/*
 * Subclass of the shared sweeper path with no added state or behavior.
 */
package com.iot.sdk.yugong.bean;

import com.iot.product.sweeper.bean.Path;

public class YuGongPath extends Path {
}
