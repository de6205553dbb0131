package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.LoginActivityBinding;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.CloudStandIn;

/** The account jobs, each through its screen as the app opens it, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    static CloudStandIn cloud;
    static int serial;
    String account;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
        System.clearProperty("yugong.auth.url");
    }

    @Before
    public void started() {
        AppStatusManager.getInstance().setAppStatus(2);
        // the push channel's service, bound as Android binds it
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        account = "user" + (++serial) + "@example.com";
        cloud.addUser(account, "secret1");
    }

    /** Lets the main looper run (and the clock pass) until the activity starts another screen. */
    static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets the main looper run until a toast shows, and gives its text. */
    static String toast() throws InterruptedException {
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static android.view.View content(Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in on the login screen; gives the login screen after the click. */
    LoginActivity logIn(String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = LoginActivityBinding.bind(content(login));
        b.etLoginPhonenum.setText(account);
        b.etLoginPassword.setText(password);
        b.cbxLoginAgreeProtocol.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.btnLogin.performClick();
        return login;
    }

    @Test
    public void logsInAndTheNextStartGoesStraightToTheDevices() throws Exception {
        LoginActivity login = logIn("wrong1");
        assertEquals(login.getString(R.string.L_T_Un_Err), toast());

        ShadowToast.reset();
        login = logIn("secret1");
        Intent main = next(login);
        assertNotNull("login did not open the device list", main);
        assertEquals(MainBottomTabActivity.class.getName(), main.getComponent().getClassName());

        WelcomeUI splash = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        Intent after = next(splash);
        assertEquals(MainBottomTabActivity.class.getName(), after.getComponent().getClassName());
    }
}
