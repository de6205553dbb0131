/*
 * Draws a battery outline with a cap on the right and a bar whose width follows the clamped power
 * value. setPower stores the value and a charging flag, then invalidates, and onDraw picks the bar
 * colour from them.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.RobotStatus;

/**
 * A battery drawn filled to the robot's charge: green, red at 20 % and below, blue while it
 * charges.
 */
public class BatteryViewStatic extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int power = 100;
    private boolean charging;

    public BatteryViewStatic(Context context) {
        this(context, null);
    }

    public BatteryViewStatic(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryViewStatic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setPower(int power, Robot robot) {
        // Clamped to 0..100, so 130 draws a full bar and -5 an empty one.
        this.power = Math.max(0, Math.min(100, power));
        // A null robot or a null status counts as not charging.
        charging = robot != null && robot.getRobotStatus() != null
                && robot.getRobotStatus().getWorkState() == RobotStatus.STATE_CHARGING;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = borderPaint.getStrokeWidth();
        float w = getWidth();
        float h = getHeight();
        // The cap takes the right tenth of the width; the body ends where the cap begins.
        float capWidth = w / 10f;
        // body
        rect.set(stroke / 2, stroke / 2, w - capWidth - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, borderPaint);
        // cap
        fillPaint.setColor(Color.GRAY);
        canvas.drawRect(w - capWidth, h / 3f, w, h * 2 / 3f, fillPaint);
        // charge
        fillPaint.setColor(charging ? Color.parseColor("#3399FF")
                : power <= 20 ? Color.parseColor("#FF4D4F") : Color.parseColor("#52C41A"));
        float inner = stroke * 1.5f;
        // E.g. width 100, stroke 2: inner is 3, capWidth 10 and the track 84, so power 50 gives
        // right = 3 + 42 = 45.
        float right = inner + (w - capWidth - 2 * inner) * power / 100f;
        canvas.drawRect(inner, inner, right, h - inner, fillPaint);
    }
}
