package com.yx.cloud.activity;

import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.content;
import static com.yx.cloud.SignedInApp.started;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.yx.cloud.SignedInApp;
import com.yx.cloud.databinding.BindTaobaoAccountActivityBinding;
import com.yx.cloud.databinding.TmallUnbinduserActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.SharedPrefsUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;

import standin.CloudStandIn;

/**
 * Binding a Tmall Genie account for the X5 Max, as adding a sound-box robot opens the screens,
 * against the AliGenie and cloud stand-ins: phone number and texted code (region +86, the only one
 * the screen takes) make a Genie account; near its expiry the device list renews the token; the
 * unbind screen shows the account's name, and unbinding it sends the user back to binding.
 */
@RunWith(RobolectricTestRunner.class)
public class TmallBindingTest {

    static CloudStandIn cloud;
    SignedInApp app;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = SignedInApp.startCloud();
    }

    @After
    public void close() {
        app.close();
    }

    static String texted() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GenieCloud");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void phoneAndCodeBindAGenieAccountThatTheUnbindScreenShowsAndUnbinds() throws Exception {
        String account = UUID.randomUUID() + "@example.com";
        cloud.addUser(account, "secret1");
        app = new SignedInApp().logIn(account, "secret1");
        INXNIConstant.USER_ID = account; // as the user page sets it
        BindTaobaoAccountActivity bind = app.start(BindTaobaoAccountActivity.class,
                new Intent().putExtra("network", "bluetooth").putExtra("device_type", "x5-max"));
        BindTaobaoAccountActivityBinding b = BindTaobaoAccountActivityBinding.bind(content(bind));
        assertFalse(b.btnBindNext.isEnabled()); // the empty form: Next waits for a phone number and a 6-character code

        ShadowLog.clear();
        b.etBindPhoneNum.setText("13912345678");
        click(b.tvBindTaobaoGetVerificationCod);
        waitFor(() -> texted() != null);
        String text = texted();
        assertEquals("+86 13912345678", text.substring(text.indexOf("for ") + 4, text.lastIndexOf(':')));
        b.etEtBindVerificationCode.setText(text.substring(text.length() - 6));
        click(b.btnBindNext);

        assertEquals(SelectWIFIActivity.class.getName(), started().getComponent().getClassName());
        String name = SharedPrefsUtil.getValue(bind, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "");
        assertEquals("139****5678", name);
        app.screens.remove(0).pause().stop().destroy(); // it has finished

        // Within 12 hours of the token's expiry, the device list logs in again for a new one.
        String token = SharedPrefsUtil.getValue(bind, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
        long soon = System.currentTimeMillis() + 3600_000L;
        SharedPrefsUtil.putValue(bind, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", soon);
        app.start(MainBottomTabActivity.class);
        waitFor(() -> SharedPrefsUtil.getValue(bind, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", 0L) > soon);
        String renewed = SharedPrefsUtil.getValue(bind, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
        assertNotEquals(token, renewed);
        assertNotEquals("", renewed);

        // The next sound box added: AddEquipmentActivity finds the stored name and opens the unbind screen.
        TmallUnbindUserActivity unbind = app.start(TmallUnbindUserActivity.class,
                new Intent().putExtra("network", "bluetooth").putExtra("source", "X5").putExtra("nickname", name)
                        .putExtra("device_type", "x5-max"));
        TmallUnbinduserActivityBinding u = TmallUnbinduserActivityBinding.bind(content(unbind));
        assertEquals("139****5678", u.tvBindUser.getText().toString());
        click(u.btnUnbindUser);
        Intent rebind = started();
        assertEquals(BindTaobaoAccountActivity.class.getName(), rebind.getComponent().getClassName());
        // the binding screen hands the robot's type on to the Wi-Fi screen's netconfig
        assertEquals("x5-max", rebind.getStringExtra("device_type"));
        assertEquals("", SharedPrefsUtil.getValue(unbind, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "x"));
    }
}
