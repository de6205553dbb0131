package com.iot.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.iot.base.bean.Device;
import com.iot.sdk.yugong.YuGongSdk;
import com.yx.cloud.product.ProductManager;
import com.yx.cloud.product.gyro.N5;
import com.yx.cloud.product.laser.yxcloud.X3_MAX;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IOTProductManagerTest {

    private static String thing(String subType, String name, boolean admin) {
        return "{\"sub_type\":\"" + subType + "\",\"thing_name\":\"" + name + "\",\"thing_nickname\":\"nick\","
                + "\"is_admin\":" + admin + ",\"mac\":\"aa:bb\",\"firmware_version\":\"1.2\","
                + "\"hardware_version\":\"3\",\"thing_status\":{\"connected\":true}}";
    }

    @Test
    public void deviceListBuildsTheDriverOfEachSubTypeAndSkipsUnknownOnes() throws Exception {
        ProductManager.init();
        JSONObject data = new JSONObject("{\"thing_list\":[" + thing("x3-max", "t1", true) + ","
                + thing("toaster-1", "t2", true) + "," + thing("n5-full", "t3", false) + "]}");

        List<Device> devices = YuGongSdk.get().parseDeviceList(data);

        assertEquals(2, devices.size());
        Device x3 = devices.get(0);
        assertTrue(x3 instanceof X3_MAX);
        assertEquals("t1", x3.getDeviceId());
        assertEquals("x3-max", x3.getProductId());
        assertTrue(x3.isOnline());
        assertFalse(x3.isShare());
        assertEquals("1.2", x3.getFirmwareInfo().getCompileVerions());
        assertTrue(devices.get(1) instanceof N5);
        assertTrue(devices.get(1).isShare());
        // each lookup builds a driver of its own
        assertFalse(IOTProductManager.getProduct("x3-max") == IOTProductManager.getProduct("x3-max"));
        assertNull(IOTProductManager.getProduct("toaster-1"));
    }
}
