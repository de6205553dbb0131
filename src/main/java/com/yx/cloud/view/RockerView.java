/*
 * Tracks one finger over a round area. Each down or move clamps the knob inside the area, turns
 * its offset from the centre into a Direction through directionOf, and calls the listener; up or
 * cancel returns the knob to the centre. The callback mode decides whether every move or only a
 * change of direction is reported. Drawing reads only the knob position that onTouchEvent leaves
 * behind.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 摇杆: a joystick of a round area and a knob the finger drags. It reports onStart when touched,
 * the direction (one of eight, or the centre while the knob stays near the middle) and onFinish
 * when released. In CALL_BACK_MODE_STATE_CHANGE a direction is reported only when it changes;
 * in CALL_BACK_MODE_MOVE on every move.
 */
public class RockerView extends View {

    public enum CallBackMode {
        CALL_BACK_MODE_MOVE,
        CALL_BACK_MODE_STATE_CHANGE
    }

    public enum DirectionMode {
        DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    /** Knob distances below this share of the radius count as the centre. */
    private static final float DEAD_ZONE = 0.25f;
    /**
     * Sectors of 45 degrees going counterclockwise from the right, in the order of angles measured
     * with y pointing up.
     */
    private static final Direction[] SECTORS = {
            Direction.DIRECTION_RIGHT, Direction.DIRECTION_UP_RIGHT, Direction.DIRECTION_UP,
            Direction.DIRECTION_UP_LEFT, Direction.DIRECTION_LEFT, Direction.DIRECTION_DOWN_LEFT,
            Direction.DIRECTION_DOWN, Direction.DIRECTION_DOWN_RIGHT};

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private OnShakeListener listener;
    private Direction lastDirection = Direction.DIRECTION_CENTER;
    /**
     * -1 marks no touch; onDraw then puts the knob at the centre.
     */
    private float knobX = -1;
    private float knobY = -1;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        areaPaint.setColor(Color.parseColor("#E6E9F0"));
        knobPaint.setColor(Color.parseColor("#3399FF"));
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
    }

    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        this.listener = listener;
    }

    private float areaRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /**
     * A third of the area radius, e.g. 50 px in an area of 150.
     */
    private float knobRadius() {
        return areaRadius() / 3f;
    }

    /**
     * The direction of a knob offset (dx right, dy down) within a joystick of this radius.
     */
    static Direction directionOf(float dx, float dy, float radius) {
        // E.g. radius 150: offsets under 37.5 px read as the centre.
        if (Math.hypot(dx, dy) < radius * DEAD_ZONE) {
            return Direction.DIRECTION_CENTER;
        }
        // dy is negated because screen y grows downward; atan2 gives -180..180, which is shifted
        // to 0..360 below.
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        // The 22.5 shift centres each sector on its direction: 30° gives 52.5 / 45 = 1, which is
        // UP_RIGHT, and 350° gives 8, which % 8 turns back to RIGHT.
        return SECTORS[(int) ((angle + 22.5) / 45) % 8];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset for each gesture, so in state-change mode a first touch near the centre
                // reports nothing, because CENTER equals the last direction.
                lastDirection = Direction.DIRECTION_CENTER;
                if (listener != null) {
                    listener.onStart();
                }
                // fall through: the touch point already places the knob
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                // E.g. area 150 and knob 50: the knob centre may travel 100 px.
                float max = areaRadius() - knobRadius();
                double distance = Math.hypot(dx, dy);
                // A point beyond that limit is pulled back along its line, so 200 px to the right
                // becomes 100. distance > 0 avoids dividing by zero when max is 0.
                if (distance > max && distance > 0) {
                    dx = (float) (dx * max / distance);
                    dy = (float) (dy * max / distance);
                }
                knobX = cx + dx;
                knobY = cy + dy;
                // The clamped offset is judged against the full area radius, not against the
                // travel limit.
                Direction direction = directionOf(dx, dy, areaRadius());
                if (listener != null && (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || direction != lastDirection)) {
                    listener.direction(direction);
                }
                // Stored even when not reported, so state-change mode always compares against the
                // latest direction.
                lastDirection = direction;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Back to the -1 marker, so the knob is drawn at the centre.
                knobX = -1;
                knobY = -1;
                lastDirection = Direction.DIRECTION_CENTER;
                if (listener != null) {
                    listener.onFinish();
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a second finger going down, get the default handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, areaRadius(), areaPaint);
        canvas.drawCircle(knobX < 0 ? cx : knobX, knobY < 0 ? cy : knobY, knobRadius(), knobPaint);
    }
}
