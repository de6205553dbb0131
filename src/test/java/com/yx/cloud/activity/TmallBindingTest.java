package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.iot.base.service.req.LoginParam;
import com.iot.common.utils.Event;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.databinding.BindTaobaoAccountActivityBinding;
import com.yx.cloud.databinding.TmallUnbinduserActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.SharedPrefsUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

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
    static volatile boolean loggedIn;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
    }

    @Subscribe
    public void onEvent(Event event) {
        if (event.getType() == 3 && event.isResult()) loggedIn = true;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) throw new AssertionError("timed out");
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent started(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    static String texted() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GenieCloud");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** Logs in to the cloud stand-in as the login screen does, the push channel bound as Android binds it. */
    static void logIn(String account) throws Exception {
        cloud.addUser(account, "secret1");
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        LoginParam param = new LoginParam();
        param.setAccount(account);
        param.setLoginType(0);
        param.setCode("secret1");
        AppContext.getAccountService().login(param);
        waitFor(() -> loggedIn);
    }

    @Test
    public void phoneAndCodeBindAGenieAccountThatTheUnbindScreenShowsAndUnbinds() throws Exception {
        AppStatusManager.getInstance().setAppStatus(2);
        String account = UUID.randomUUID() + "@example.com";
        EventBus.getDefault().register(this);
        logIn(account);
        EventBus.getDefault().unregister(this);
        INXNIConstant.USER_ID = account; // as the user page sets it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindTaobaoAccountActivity.class)
                .putExtra("network", "bluetooth").putExtra("device_type", "x5-max");
        ActivityController<BindTaobaoAccountActivity> bindScreen = Robolectric.buildActivity(BindTaobaoAccountActivity.class, open).setup();
        BindTaobaoAccountActivity bind = bindScreen.get();
        BindTaobaoAccountActivityBinding b = BindTaobaoAccountActivityBinding.bind(((ViewGroup) bind.findViewById(android.R.id.content)).getChildAt(0));

        ShadowLog.clear();
        b.etBindPhoneNum.setText("13912345678");
        b.tvBindTaobaoGetVerificationCod.performClick();
        waitFor(() -> texted() != null);
        String text = texted();
        assertEquals("+86 13912345678", text.substring(text.indexOf("for ") + 4, text.lastIndexOf(':')));
        Thread.sleep(1100); // past the fast-click guard
        b.etEtBindVerificationCode.setText(text.substring(text.length() - 6));
        b.btnBindNext.performClick();

        Intent next = started(bind);
        assertEquals(SelectWIFIActivity.class.getName(), next.getComponent().getClassName());
        String name = SharedPrefsUtil.getValue(bind, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "");
        assertEquals("139****5678", name);
        bindScreen.pause().stop().destroy(); // it has finished

        // Within 12 hours of the token's expiry, the device list logs in again for a new one.
        String token = SharedPrefsUtil.getValue(bind, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
        long soon = System.currentTimeMillis() + 3600_000L;
        SharedPrefsUtil.putValue(bind, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", soon);
        Robolectric.buildActivity(MainBottomTabActivity.class).setup();
        waitFor(() -> SharedPrefsUtil.getValue(bind, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", 0L) > soon);
        String renewed = SharedPrefsUtil.getValue(bind, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
        assertNotEquals(token, renewed);
        assertNotEquals("", renewed);

        // The next sound box added: AddEquipmentActivity finds the stored name and opens the unbind screen.
        Intent unbindOpen = new Intent(RuntimeEnvironment.getApplication(), TmallUnbindUserActivity.class)
                .putExtra("network", "bluetooth").putExtra("source", "X5").putExtra("nickname", name);
        TmallUnbindUserActivity unbind = Robolectric.buildActivity(TmallUnbindUserActivity.class, unbindOpen).setup().get();
        TmallUnbinduserActivityBinding u = TmallUnbinduserActivityBinding.bind(((ViewGroup) unbind.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("139****5678", u.tvBindUser.getText().toString());
        Thread.sleep(1100);
        u.btnUnbindUser.performClick();
        assertEquals(BindTaobaoAccountActivity.class.getName(), started(unbind).getComponent().getClassName());
        assertEquals("", SharedPrefsUtil.getValue(unbind, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "x"));
    }
}
