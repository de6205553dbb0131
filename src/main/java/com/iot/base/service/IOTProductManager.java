package com.iot.base.service;

import com.iot.base.bean.Device;
import com.iot.common.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the product drivers by the cloud's sub_type; getProduct builds a new driver each time.
 */
public abstract class IOTProductManager {
    private static final Map<String, Class<? extends Device>> products = new HashMap<>();

    public static void registerProduct(String subType, Class<? extends Device> productClass) {
        products.put(subType, productClass);
    }

    /**
     * A new driver for subType (its constructor may be private), or null when none is registered
     * or it cannot be built.
     */
    public static Device getProduct(String subType) {
        Class<? extends Device> productClass = products.get(subType);
        if (productClass == null) {
            LogUtils.i("no product for sub_type " + subType);
            return null;
        }
        try {
            Constructor<? extends Device> constructor = productClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
