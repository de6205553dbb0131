/*
 * Checks that a YuGongLoginSession saved through SharedPrefsUtil is restored by a new session, as
 * on the next start, that an expired expiry time leaves both the saving session and a restored one
 * not effective, and that clear ends both the current session and the stored record.
 */
package com.iot.sdk.yugong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.iot.common.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YuGongLoginSessionTest {
    /**
     * One hour in milliseconds, used to put the expiry in the future.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so the preferences are set up again
        // before every test.
        SharedPrefsUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedTokenIsRestoredBySessionOfNextStart() {
        long expiry = System.currentTimeMillis() + HOUR;
        // The expiry is an hour ahead, so the saved session is still effective when restored.
        new YuGongLoginSession().saveToken("user@x", "tok", "eu", expiry, "https://h/", "wss://h/ws");

        YuGongLoginSession restored = new YuGongLoginSession();
        restored.restoreToken();

        assertTrue(restored.isEffective());
        assertEquals("user@x", restored.getAccount());
        assertEquals("tok", restored.getAccessToken());
        assertEquals("eu", restored.getRegion());
        // The expiry is restored to the exact millisecond.
        assertEquals(expiry, restored.getExpiredTime());
        assertEquals("wss://h/ws", restored.getWssUrl());
    }

    @Test
    public void expiredTokenIsNeitherSavedNorRestored() {
        // One millisecond in the past is already expired.
        long past = System.currentTimeMillis() - 1;
        YuGongLoginSession session = new YuGongLoginSession();
        session.saveToken("user@x", "tok", "eu", past, "https://h/", "wss://h/ws");
        assertFalse(session.isEffective());

        // a token stored while valid that has expired since
        SharedPrefsUtil.putValue("account", "token", "user@x;tok;eu;" + past + ";https://h/;wss://h/ws");
        // The record above is written directly, in the field order of saveToken, so only its
        // expiry can make restoreToken reject it.
        YuGongLoginSession restored = new YuGongLoginSession();
        restored.restoreToken();
        assertFalse(restored.isEffective());
    }

    @Test
    public void clearEndsTheSessionForNextStartToo() {
        YuGongLoginSession session = new YuGongLoginSession();
        session.saveToken("user@x", "tok", "eu", System.currentTimeMillis() + HOUR, "https://h/", "wss://h/ws");
        // clear has to end the session in memory and also remove the stored record, which the
        // restore below checks.
        session.clear();
        assertFalse(session.isEffective());

        YuGongLoginSession restored = new YuGongLoginSession();
        restored.restoreToken();
        assertFalse(restored.isEffective());
    }
}
