/*
 * Checks that YuGongSdk.parseDeviceList turns each entry of thing_list into a driver of the class
 * registered for its sub_type, and leaves out entries whose sub_type has no registration. It also
 * checks the fields read from each entry and that IOTProductManager.getProduct builds a new driver
 * on every call.
 */
package com.iot.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.iot.base.bean.Device;
import com.iot.sdk.yugong.YuGongSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IOTProductManagerTest {

    /**
     * A driver as the app's are written: private constructor, applies the status it is given.
     */
    public static class Driver extends Device {
        /**
         * parseDeviceData stores the data it receives here, so the test can see what the parser
         * handed to the driver.
         */
        Object lastData;

        /**
         * The no-argument constructor is private, so the manager has to build drivers without a
         * public constructor.
         */
        private Driver() {
        }

        @Override
        public void initConfig() {
        }

        @Override
        public void connectDevice(Device device) {
        }

        @Override
        public void disconnectDevice(Device device) {
        }

        @Override
        public void checkNewVersion(Device device) {
        }

        @Override
        public void getDeviceFirmwareInfo() {
        }

        /**
         * This writes to the device passed in, not to this, which in the test is the same object.
         */
        @Override
        public void parseDeviceData(Device device, Object data) {
            ((Driver) device).lastData = data;
        }
    }

    /**
     * This subclass shows that the exact registered class is chosen, not merely a Driver.
     */
    public static class OtherDriver extends Driver {
    }

    /**
     * Builds one JSON thing entry. The sub type and name go in unescaped, so they must not contain
     * quotes or backslashes, and the online flag and versions are fixed.
     */
    private static String thing(String subType, String name, boolean admin) {
        return "{\"sub_type\":\"" + subType + "\",\"thing_name\":\"" + name + "\",\"thing_nickname\":\"nick\","
                + "\"is_admin\":" + admin + ",\"mac\":\"aa:bb\",\"firmware_version\":\"1.2\","
                + "\"hardware_version\":\"3\",\"thing_status\":{\"connected\":true}}";
    }

    @Test
    public void deviceListBuildsTheDriverOfEachSubTypeAndSkipsUnknownOnes() throws Exception {
        // These registrations are static and last beyond this test method.
        IOTProductManager.registerProduct("x-one", Driver.class);
        IOTProductManager.registerProduct("x-two", OtherDriver.class);
        JSONObject data = new JSONObject("{\"thing_list\":[" + thing("x-two", "t1", true) + ","
                + thing("toaster-1", "t2", true) + "," + thing("x-one", "t3", false) + "]}");

        // The result keeps thing_list order with the unknown entry removed, so t1 comes first and
        // t3 second.
        List<Device> devices = YuGongSdk.get().parseDeviceList(data);

        assertEquals(2, devices.size());
        Device first = devices.get(0);
        // The first entry, t1, was registered as x-two.
        assertTrue(first instanceof OtherDriver);
        // The device id comes from thing_name, and the product id from sub_type.
        assertEquals("t1", first.getDeviceId());
        assertEquals("x-two", first.getProductId());
        assertTrue(first.isOnline());
        // The t1 entry has is_admin true, so it is not a shared device.
        assertFalse(first.isShare());
        assertEquals("1.2", first.getFirmwareInfo().getCompileVerions());
        // lastData is a String of the entry's JSON, thing_status included.
        assertTrue(new JSONObject((String) ((Driver) first).lastData).has("thing_status"));
        assertEquals(Driver.class, devices.get(1).getClass());
        // The t3 entry has is_admin false, so it is reported as shared.
        assertTrue(devices.get(1).isShare());
        // Two calls give two different instances, and an unregistered sub_type gives null.
        assertNotSame(IOTProductManager.getProduct("x-one"), IOTProductManager.getProduct("x-one"));
        assertNull(IOTProductManager.getProduct("toaster-1"));
    }
}
