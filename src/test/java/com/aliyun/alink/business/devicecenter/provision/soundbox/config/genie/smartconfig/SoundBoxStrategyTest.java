/*
 * Runs the sound-box provisioning flow under Robolectric with the request service replaced.
 * registerService hands out a fixed auth code and answers bind-result queries by asking the cloud
 * through TestAccounts. provision starts AddDeviceBiz with a device and a listener that copies the
 * outcome into this test's fields. Each test then advances the main looper's clock so the
 * scheduled work and the timeout can run. One test expects a bound device to be reported, and the
 * other expects the 60 timeout to end the attempt.
 */
package com.aliyun.alink.business.devicecenter.provision.soundbox.config.genie.smartconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.aliyun.aligeniessp_1_0.models.CheckAuthCodeBindForExtRequest;
import com.aliyun.aligeniessp_1_0.models.CheckAuthCodeBindForExtResponseBody;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.LinkType;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.ISoundBoxProvisionRequestService;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthCodeRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthResultRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.response.GetAuthResultResponse;
import com.yx.cloud.product.sdk.tmall.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Provisioning of the X5 Max sound box: SoundBoxStrategy run by AddDeviceBiz for a given device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundBoxStrategyTest {
    /**
     * These fields are written by the listener and read by the asserts. results counts every
     * onProvisionedResult call, so a second report would fail the assertEquals(1, results) checks.
     */
    private boolean success;
    private DeviceInfo provisioned;
    private DCErrorCode error;
    private int results;

    /** Hands out the given auth code and reports the bind result the cloud has for it. */
    private static void registerService(final String authCode, final String userOpenId) {
        // Registration goes through a static call, so each test registers its own service before
        // calling provision.
        ISoundBoxProvisionRequestService.registerRequestService(new ISoundBoxProvisionRequestService() {
            @Override
            public void getAuthCode(GetAuthCodeRequest request, IRequestCallback<String> callback) {
                // The code the test passes in is returned at once, with no request made.
                callback.onSuccess(authCode);
            }

            @Override
            public void getAuthResult(GetAuthResultRequest request, IRequestCallback<GetAuthResultResponse> callback) {
                try {
                    CheckAuthCodeBindForExtResponseBody body = TestAccounts.client().checkAuthCodeBindForExt(
                            new CheckAuthCodeBindForExtRequest().setAuthCode(authCode).setUserInfo(
                                    new CheckAuthCodeBindForExtRequest.CheckAuthCodeBindForExtRequestUserInfo().setId(userOpenId))).getBody();
                    // A response code other than 200 still succeeds, but with an empty device id.
                    String deviceId = body.code == 200 ? body.result.getDeviceOpenInfo().id : "";
                    callback.onSuccess(GetAuthResultResponse.builder().deviceId(deviceId).deviceProductId(32).deviceSubModelId(32).build());
                } catch (Exception e) {
                    // A failed cloud call is rethrown unchecked, which fails the test instead of
                    // reporting a provisioning error.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private void provision(String mac) {
        DeviceInfo device = new DeviceInfo();
        device.linkType = LinkType.ALI_GENIE_SOUND_BOX.getName();
        device.productKey = "pk";
        device.mac = mac;
        // Every attempt uses the same product key and link type, and only the mac varies between
        // tests, so each result can be matched by mac.
        device.genieProvisionModel = 1;
        AddDeviceBiz.getInstance().setDevice(device);
        // The second test's 59 s and then 2 s of looper time straddle this 60.
        AddDeviceBiz.getInstance().setProvisionTimeOut(60);
        AddDeviceBiz.getInstance().startAddDevice(RuntimeEnvironment.getApplication(), new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean result, DCErrorCode errorCode) {
            }

            @Override
            public void onProvisionPrepare(int provisionType) {
                // The prepare step is answered at once with fixed values.
                AddDeviceBiz.getInstance().toggleProvision("home", "password", 100);
            }

            @Override
            public void onProvisioning() {
            }

            @Override
            public void onProvisionStatus(ProvisionStatus status) {
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode errorCode) {
                // Each call overwrites the fields, so they hold the last report and results tells
                // how many there were.
                results++;
                success = isSuccess;
                provisioned = deviceInfo;
                error = errorCode;
            }
        });
    }

    @Test
    public void soundBoxThatBindsIsReportedProvisioned() throws Exception {
        String userOpenId = TestAccounts.userOpenId();
        // The auth code is issued for the same user id that getAuthResult later queries with.
        String authCode = TestAccounts.authCode(userOpenId);
        registerService(authCode, userOpenId);

        provision("AA:BB:CC:DD:EE:02");
        // Six seconds of looper time are allowed for the bind result to be fetched and reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(1, results);
        assertTrue(success);
        assertNull(error);
        // The device id comes from the cloud's device info, and the test expects it to start with
        // "genie".
        assertTrue(provisioned.deviceId.startsWith("genie"));
        // The mac given to provision comes back unchanged on the reported device.
        assertEquals("AA:BB:CC:DD:EE:02", provisioned.mac);
        assertEquals(true, provisioned.getExtraDeviceInfo().get("isAlipayMode"));
    }

    @Test
    public void soundBoxThatNeverBindsTimesOut() throws Exception {
        // A code the cloud never issued keeps the bind check from ever returning a device id.
        registerService("code the cloud never issued", TestAccounts.userOpenId());

        provision("AA:BB:CC:DD:EE:03");
        // Nothing may be reported before the timeout is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, results);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, results);
        assertFalse(success);
        // The timeout is reported as a failure with subcode 3005.
        assertEquals(3005, error.subcode);
    }
}
