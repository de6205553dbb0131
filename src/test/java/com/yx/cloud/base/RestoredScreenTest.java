/*
 * Checks how BaseActivity responds to the status held by the AppStatusManager singleton. With -1,
 * a newly created screen starts WelcomeUI, finishes itself and never reaches its no-argument
 * onCreate hook. With 2, the hook runs and AtyContainer's finishAllActivity finishes every screen
 * created. Each test sets the status before building a screen because the value lives in the
 * singleton, not in the test.
 */
package com.yx.cloud.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.yx.cloud.AppStatusManager;
import com.yx.cloud.activity.WelcomeUI;
import com.yx.cloud.utils.AtyContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen the system restores in a new process finds the app status -1 and is sent back to the
 * splash; once the splash has set the status, screens open, and AtyContainer closes them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestoredScreenTest {

    /**
     * A minimal BaseActivity subclass; setUp records whether BaseActivity passed control on to the
     * no-argument onCreate hook.
     */
    public static class Screen extends BaseActivity {
        boolean setUp;

        @Override
        protected void onCreate() {
            super.onCreate();
            setUp = true;
        }
    }

    @Test
    public void aRestoredScreenGoesBackToTheSplash() {
        AppStatusManager.getInstance().setAppStatus(-1);
        Screen screen = Robolectric.buildActivity(Screen.class).create().get();

        // This reports what the screen launched while it was being created.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeUI.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(screen.setUp);
    }

    @Test
    public void afterTheSplashScreensOpenAndLogOutClosesThemAll() {
        AppStatusManager.getInstance().setAppStatus(2);
        // Two screens are built to show that the container closes more than one screen.
        Screen first = Robolectric.buildActivity(Screen.class).create().get();
        Screen second = Robolectric.buildActivity(Screen.class).create().get();
        assertTrue(first.setUp);
        assertFalse(first.isFinishing());

        AtyContainer.getInstance().finishAllActivity();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
