/*
 * Registers the built-in product classes with the inherited product registry, pairing each type
 * string with the class that implements it. Apart from spark-980, the keys are exactly the six
 * strings that ProductConfigConstants.getNetworkDeviceType can return.
 */
package com.yx.cloud.product;

import com.iot.base.service.IOTProductManager;
import com.yx.cloud.product.gyro.N5;
import com.yx.cloud.product.laser.yxcloud.U3_FULL;
import com.yx.cloud.product.laser.yxcloud.X3_FULL;
import com.yx.cloud.product.laser.yxcloud.X3_MAX;
import com.yx.cloud.product.laser.yxcloud.X3_PLUS;
import com.yx.cloud.product.laser.yxcloud.X3_YXCLOUD;
import com.yx.cloud.product.laser.yxcloud.X5_MAX;

/**
 * 基本产品注册
 */
public class ProductManager extends IOTProductManager {

    public static void init() {
        registerProduct("spark-980", X3_YXCLOUD.class);
        registerProduct("x3-full", X3_FULL.class);
        registerProduct("x3-max", X3_MAX.class);
        registerProduct("x3-plus", X3_PLUS.class);
        registerProduct("x5-max", X5_MAX.class);
        registerProduct("n5-full", N5.class);
        registerProduct("u3-full", U3_FULL.class);
    }

}
