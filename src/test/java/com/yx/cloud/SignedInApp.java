package com.yx.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iot.base.bean.Device;
import com.iot.base.service.req.LoginParam;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.CloudStandIn;

/**
 * The app as the job tests drive it: signed in to the cloud stand-in as the login screen signs in,
 * with the push channel bound as Android binds its service, the app's events recorded, and its
 * screens started, tapped and closed as a person would.
 */
public class SignedInApp {
    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final List<ActivityController<?>> screens = new ArrayList<>();
    public YuGongWSSChannelService service;

    /** The cloud stand-in, trusted by this JVM and set as the app's login URL. */
    public static CloudStandIn startCloud() throws Exception {
        CloudStandIn cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
        return cloud;
    }

    /**
     * A fresh event bus (the shared one's main-thread poster stays stuck on a delivery that the
     * last test's main looper dropped), report counter and account, the push channel bound, the app's events recorded.
     */
    public SignedInApp() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppStatusManager.getInstance().setAppStatus(2);
        AppStatusConstant.ignoreStateCount = 0; // as in a new process: a command the last test left unanswered drops no report here
        AppContext.get().setAccount(null); // as in a new process: the screens wait for this test's account, not the last test's
        service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        EventBus.getDefault().register(this);
    }

    /** Logs in as the login screen does and loads the account's robots. */
    public SignedInApp logIn(String account, String password) {
        LoginParam param = new LoginParam();
        param.setAccount(account);
        param.setLoginType(0);
        param.setCode(password);
        param.setCountryCode("86");
        AppContext.getAccountService().login(param);
        waitFor(() -> seen(3));
        AppContext.getAccountService().getDeviceList();
        waitFor(() -> seen(7));
        return this;
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    /** Whether an event of this type has come with a good result. */
    public boolean seen(int type) {
        for (Event e : events) if (e.getType() == type && e.isResult()) return true;
        return false;
    }

    /** The last event of this type, or null. */
    public Event last(int type) {
        Event found = null;
        for (Event e : events) if (e.getType() == type) found = e;
        return found;
    }

    /** Opens the robot as the device list does: the list kept, the robot connected. */
    @SuppressWarnings("unchecked")
    public Robot open(String thing) {
        List<Robot> robots = new ArrayList<>();
        for (Device d : (List<Device>) last(7).getContent()) robots.add((Robot) d);
        for (Robot r : robots) {
            if (!r.getDeviceId().equals(thing)) continue;
            AppContext.get().setDeviceList(robots);
            AppContext.get().connectDevice(r);
            return r;
        }
        throw new AssertionError("no " + thing + " in the device list");
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        screens.add(c);
        return c.get();
    }

    /** Taps the view and starts the screen the app asked Android for, which must be the expected one. */
    public <T extends Activity> T tap(View view, Class<T> expected) {
        click(view);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Lets the app run until it asks Android for a screen, and gives that request. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen's own layout, as its view binding binds it. */
    public static View content(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Closes the screens and the push channel, and lets the last event deliveries finish. */
    public void close() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        service.onUnbind(null);
        EventBus.getDefault().unregister(this);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a person makes it: after the app's fast-click window (half a second of real time). */
    public static void click(View view) {
        sleep(600);
        view.performClick();
    }

    /** Lets the main thread and the clock run (the map screen polls every 3 s) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            sleep(50);
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
