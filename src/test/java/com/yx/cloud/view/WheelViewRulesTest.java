/*
 * Tests NumberWheelView and TimeWheelLayout under Robolectric. wheel() builds a wheel for 0 to 59
 * that is measured 200 px wide with an unspecified height, so the wheel picks its own height. The
 * drag test sends synthetic touches, then advances the Robolectric system clock and calls
 * computeScroll by hand to run the settling scroll, while a listener logs state changes and the
 * selected position. The time test sets 07:05 and checks the selected hour and minute and the
 * two-digit text of the hour wheel.
 */
package com.yx.cloud.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.yx.cloud.Interface.OnWheelChangedListener;
import com.yx.cloud.R;
import com.yx.cloud.Interface.ScrollState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The time pickers: the number wheel's range, default value and a drag that settles, and the
 * hour and minute of the time wheel layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewRulesTest {

    private NumberWheelView wheel() {
        NumberWheelView wheel = new NumberWheelView(RuntimeEnvironment.getApplication());
        // With start 0 and step 1, each position equals its value, so position 12 and value 12
        // coincide below.
        wheel.setRange(0, 59, 1);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
        return wheel;
    }

    @Test
    public void rangeAndDefaultValue() {
        NumberWheelView wheel = wheel();
        // Before any default is set, the selection is the first value of the range, 0.
        assertEquals(0, (int) wheel.<Integer>getCurrentItem());
        wheel.setDefaultValue(7);
        assertEquals(7, (int) wheel.<Integer>getCurrentItem());
        wheel.setDefaultValue(99); // not in the range: the selection stays
        assertEquals(7, (int) wheel.<Integer>getCurrentItem());
    }

    @Test
    public void aSlowDragSettlesOnTheNearestRowAndReportsIt() {
        NumberWheelView wheel = wheel();
        wheel.setDefaultValue(10);
        List<String> log = new ArrayList<>();
        wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                log.add("selected " + position);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
                log.add(state == ScrollState.IDLE ? "idle" : state == ScrollState.DRAGGING ? "drag" : "scroll");
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
        // The test takes one fifth of the measured height as the height of one row.
        float row = wheel.getMeasuredHeight() / 5f;
        float x = 100;
        float y = wheel.getMeasuredHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, t, x, y);
        // upward, slowly (no fling): 2.3 rows
        for (int i = 1; i <= 10; i++) {
            // The moves are 200 ms apart, each covering 0.23 of a row, which keeps the drag slow,
            // as the fling-free settle expects.
            touch(wheel, MotionEvent.ACTION_MOVE, t + i * 200, x, y - row * 2.3f * i / 10);
        }
        // The finger ends 2.3 rows up from value 10; the nearest whole row is 2 rows away, so the
        // wheel must settle on 12.
        touch(wheel, MotionEvent.ACTION_UP, t + 2400, x, y - row * 2.3f);
        // Forty steps of 20 ms give the settling scroll 800 ms of clock time, with computeScroll
        // called by hand after each step.
        for (int i = 0; i < 40; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            wheel.computeScroll();
        }
        assertEquals(12, (int) wheel.<Integer>getCurrentItem());
        // The order is fixed: dragging during the touch, scrolling while it settles, idle when it
        // stops, and only then the selection.
        assertEquals("[drag, scroll, idle, selected 12]", log.toString());
    }

    @Test
    public void theTimeWheelShowsTwoDigitsAndGivesTheTimeSet() {
        TimeWheelLayout layout = new TimeWheelLayout(RuntimeEnvironment.getApplication());
        // The arguments are hour 7, minute 5 and second 0.
        layout.setDefaultValue(TimeEntity.target(7, 5, 0));
        assertEquals(7, layout.getSelectedHour());
        assertEquals(5, layout.getSelectedMinute());
        NumberWheelView hours = layout.findViewById(R.id.wheel_picker_time_hour_wheel);
        // Hour 7 is shown with a leading zero, while 23 already has two digits.
        assertEquals("07", hours.formatItem(hours.getCurrentPosition()));
        assertEquals("23", hours.formatItem(23));
    }

    private static void touch(View view, int action, long time, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
