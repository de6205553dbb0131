/*
 * Clean parameters plus an area border list of floats, starting empty.
 */
package com.iot.product.sweeper.bean;

import java.util.ArrayList;
import java.util.List;


public class AreaCleanParam extends CleanParam {

    List<Float> areaBorder = new ArrayList<>();
}
