/*
 * Exercises BounceLayout by feeding synthetic MotionEvents through dispatchTouchEvent into a
 * layout built inside a FrameLayout and laid out at 400 x 800 pixels. build wires in a
 * NormalBounceHandler that watches ListAtTop, a header, and a callback that logs "refresh" or
 * "more"; pullDown then sends one down, ten moves and an up. The tests check that a long pull from
 * the top starts exactly one refresh, which ends only after setRefreshCompleted and a run of the
 * main looper. They also check that a short pull, or a pull on a list that can still scroll up,
 * starts none.
 */
package com.yx.cloud.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.header.NormalBounceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Pull to refresh on a list (the device list, messages, records): only from the list's top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BounceLayoutTest {

    /** A list that says whether it can still scroll up. */
    static class ListAtTop extends View {
        /**
         * Flipped by a test to make the list report that it can scroll further up.
         */
        boolean atTop = true;

        ListAtTop(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically(int direction) {
            // Only upward scrolling, a negative direction, depends on atTop; the list never
            // reports that it can scroll down.
            return direction < 0 ? !atTop : false;
        }
    }

    /**
     * Records the callback calls in order, so one string comparison checks both which callbacks
     * ran and how often.
     */
    private final List<String> log = new ArrayList<>();
    private BounceLayout bounce;
    private ListAtTop list;

    private void build() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        bounce = new BounceLayout(context);
        list = new ListAtTop(context);
        bounce.addView(list);
        container.addView(bounce);
        bounce.setBounceHandler(new NormalBounceHandler(), list);
        // The forwarder returns true for every touch point.
        bounce.setEventForwardingHelper((rawX, rawY, x, y) -> true);
        bounce.setHeaderView(new DefaultHeader(context), container);
        bounce.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startLoadingMore() {
                log.add("more");
            }

            @Override
            public void startRefresh() {
                log.add("refresh");
            }
        });
        // Measuring and laying out with exact sizes gives the views real dimensions before any
        // touch is sent.
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 800);
    }

    private void pullDown(float distance) {
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 100);
        for (int i = 1; i <= 10; i++) {
            // Each move lies 16 ms and a tenth of the distance after the previous one; for a
            // distance of 600, y goes 160, 220, ... up to 700.
            touch(MotionEvent.ACTION_MOVE, t + i * 16, 100 + distance * i / 10);
        }
        // The up comes 40 ms after the last move, at the full pulled distance.
        touch(MotionEvent.ACTION_UP, t + 200, 100 + distance);
    }

    private void touch(int action, long time, float y) {
        // Every touch is at x = 200, the middle of the 400-pixel-wide layout.
        MotionEvent event = MotionEvent.obtain(time, time, action, 200, y, 0);
        bounce.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aPullFromTheTopRefreshesUntilCompleted() {
        build();
        pullDown(600);
        assertEquals("[refresh]", log.toString());
        // currentRefreshing is read directly, so the test checks the layout's own state as well as
        // the callback.
        assertTrue(bounce.currentRefreshing);

        // The layout is still refreshing here, so this second full pull must not call startRefresh
        // again.
        pullDown(600); // no second refresh while one runs
        assertEquals("[refresh]", log.toString());

        bounce.setRefreshCompleted();
        // currentRefreshing is checked only after the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bounce.currentRefreshing);
    }

    @Test
    public void aShortPullOrAListNotAtItsTopDoesNotRefresh() {
        build();
        // A 40-pixel pull is too short to start a refresh.
        pullDown(40);
        long t = SystemClock.uptimeMillis(); // a tap while the list springs back
        touch(MotionEvent.ACTION_DOWN, t, 300);
        touch(MotionEvent.ACTION_UP, t + 50, 300);
        // One second of main-looper time lets the spring-back finish, which the translation check
        // below relies on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0f, list.getTranslationY(), 0f);
        // With the list able to scroll up, the same 600-pixel pull that refreshed in the other
        // test must do nothing.
        list.atTop = false;
        pullDown(600);
        assertEquals("[]", log.toString());
        assertFalse(bounce.currentRefreshing);
    }
}
