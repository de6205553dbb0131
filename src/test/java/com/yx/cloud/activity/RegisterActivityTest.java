/*
 * Starts an HTTPS MockWebServer with a generated certificate and puts that certificate in a PKCS12
 * trust store set through system properties. The app's auth URL property is pointed at the server.
 * The test opens the register screen from the login screen's link, fills in every field, queues a
 * success reply and clicks register. The request body must carry the account and the verify code.
 * The screen must then start LoginActivity again and store the account as the saved user name.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.RegisterActivityBinding;
import com.yx.cloud.utils.SharedPrefsUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Registering from the login screen: the register screen opens from its link, sends the account
 * with the verify code to the cloud (a local TLS stand-in here) and, once the cloud accepts it,
 * brings back the login screen with the new account filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * One server is shared by the class; it is started in startCloud and shut down in stopCloud.
     */
    private static MockWebServer cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        // The certificate names both the canonical host name and "localhost", so it matches
        // whichever name the client's host check compares.
        String host = InetAddress.getByName("localhost").getCanonicalHostName();
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName(host).addSubjectAlternativeName("localhost").build();
        // The app's client trusts the platform's store, so the stand-in's certificate goes there.
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        // Loading with null creates an empty store, which then holds only the server's
        // certificate.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("cloud", certificate.certificate());
        // The trust-store property takes a file path, so the store is written to a temporary file
        // first.
        File file = File.createTempFile("cloud", ".p12");
        try (FileOutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, "secret".toCharArray());
        }
        // These standard JSSE properties are read when the default trust manager is first created,
        // so they must be set before any TLS connection is made in this JVM.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        cloud = new MockWebServer();
        // The server speaks TLS with the held certificate; false means it does not expect a proxy
        // tunnel request first.
        cloud.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        cloud.start();
        // The app's auth base URL comes from this property, so every auth call goes to the
        // server's /auth/ path.
        System.setProperty("yugong.auth.url", cloud.url("/auth/").toString());
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.shutdown();
        // The property is cleared so the URL does not carry over into other test classes running
        // in the same JVM.
        System.clearProperty("yugong.auth.url");
    }

    @Before
    public void started() {
        AppStatusManager.getInstance().setAppStatus(2);
    }

    @Test
    public void registersTheAccountAndReturnsToLoginWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        RegisterActivityBinding b = RegisterActivityBinding.bind(
                ((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        b.etRegisterPhonenum.setText("new.user@example.com");
        b.etRegisterVerificationCode.setText("4321");
        b.etRegisterSetNewPassWord.setText("secret1");
        b.etRegisterNewPassWord.setText("secret1");
        b.cbxRegisterAgreeProtocol.setChecked(true);
        // The register button is enabled only after both passwords, the code, the account and the
        // agreement box are all filled in.
        assertTrue(b.btnGoRegister.isEnabled());

        // The reply must be queued before the click, since the server answers requests in the
        // order they come.
        cloud.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"success\",\"data\":{}}"));
        Thread.sleep(550); // the app drops a click within 0.5 s (real time) of the last one
        b.btnGoRegister.performClick();
        // takeRequest waits up to 10 s and returns null on timeout, which the next assertion
        // reports.
        RecordedRequest request = cloud.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no register request reached the cloud", request);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("new.user@example.com") && body.contains("4321"));

        Intent back = null;
        // Idles the main looper first so the success callback can start the login screen; it polls
        // up to 200 times with 25 ms sleeps.
        for (int i = 0; i < 200 && back == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            back = shadowOf(register).getNextStartedActivity();
            if (back == null) Thread.sleep(25);
        }
        assertNotNull("the login screen was not opened again", back);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The account must have been saved under "username" in the "user_name" preferences for the
        // login screen to fill it in.
        assertEquals("new.user@example.com", SharedPrefsUtil.getValue(register, "user_name", "username", ""));
    }
}
