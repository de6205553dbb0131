/*
 * Draws a half-dial color picker whose center sits on the view's bottom edge, so only the upper
 * half of each circle shows: an outer ring and an inner area, in one of three looks chosen by
 * mode. onTouchEvent decides on ACTION_DOWN whether the ring or the inner area was hit.
 * changeLight then turns every touch point into a hue, a white-light brightness or a
 * saturation/value pair, stores it in hsv or brightness and reports it to the LightChangeListener.
 * onDraw recomputes all radii from the current width on every pass and reads the same hsv and
 * brightness values to place the cursors. Gradient shaders are built lazily and cached; changes of
 * mode or size null both, and hue changes null linearGradient, so the next draw rebuilds them.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrazo.lib.map.MapUtils;
import com.alibaba.ailabs.tg.utils.LogUtils;

public class HSVColorPickerView extends View {

    private int width;// width of view;
    private int height;// height of view;
    /**
     * Selects drawing and touch behaviour: 0 draws the white-light dial, 1 the color dial, 2 the
     * rainbow dial; onDraw draws nothing for other values.
     */
    private int mode;
    /**
     * Recomputed in onDraw from the width; they stay zero until the first draw, so touches before
     * then are classified against zero radii.
     */
    private int hRadius, svRadius, circleCenterX, circleCenterY;
    private int[] innerCircleColor;
    /**
     * Set by setBrightness or by dragging the ring in mode 0; 1 puts the ring cursor at the left
     * end and 0 at the right end. Defaults to 0.
     */
    float brightness;// brightness value ,used under white light mode;
    Paint paint;
    private Bitmap innerCircleBitmap;// bitmap for inner sv color ring;
    LinearGradient linearGradient;// linearGradient for the inner sv area in color mode;
    SweepGradient sweepGradient;// sweepGradient for the hue ring
    private LightChangeListener listener;// notified when the selected color changes;
    private int hCursorRadius;// radiums for hueColor cursor;
    private int svCursorRadius;// radiums for sv cursor
    
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture, so a drag that leaves the ring
     * or the inner area still controls the part where it started.
     */
    private int touchType; // eventHandled type
    private int TOUCH_TYPE_NONE = 0; // eventHandled type
    private int TOUCH_TYPE_HUE = 1; // eventHandled type
    private int TOUCH_TYPE_SV = 2; // eventHandled type
    /**
     * Ring thickness; 30 only holds until onDraw overwrites it with half of width/9.
     */
    int strokWidth = 30;
    /**
     * Current color as hue 0–360 and saturation and value 0–1; handed by reference to the listener
     * in color mode and read by drawColorfulLight to build the inner gradient and place both
     * cursors.
     */
    float[] hsv = new float[3];
    private HSVColorPickerView.TouchEventListener eventListener;

    public HSVColorPickerView(Context context) {
        super(context);
        init();
    }

    public HSVColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Measures clockwise in screen coordinates, where y grows downward, and returns a value in (0,
     * 2π]: acos gives the unsigned angle in [0, π] and the sign of the cross product picks it or
     * 2π minus it. With the first vector pointing right, a point left of the center gives π,
     * straight above gives 3π/2 and to the right gives 2π.
     */
    private static double getAngle(float xpos, float ypos, float cx, float cy) {
        // angle from vector (xpos, ypos) to vector (cx, cy), in radians
        double angle = Math.acos((xpos * cx + ypos * cy) / Math.sqrt(xpos * xpos + ypos * ypos) / Math.sqrt(cx * cx + cy * cy));
        if (xpos * cy - cx * ypos > 0) {
            return angle;
        } else {
            return 2 * Math.PI - angle;
        }
    }

    public int getMode() {
        return mode;
    }

    /**
     * Both cached shaders are dropped because each mode builds a different sweep palette and only
     * the color mode uses linearGradient.
     */
    public void setMode(int mode) {
        this.mode = mode;
        sweepGradient = null;
        linearGradient = null;
        postInvalidate();
    }

    public void setOnLightSelectedListener(LightChangeListener l) {
        this.listener = l;
    }
    
    public void setEventListener(HSVColorPickerView.TouchEventListener eventListener) {
        this.eventListener = eventListener;
    }
    
    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //给一个初始的颜色值;
        hsv[0] = 0;
    }

    /**
     * Only affects mode 0 drawing (fill tint and cursor position); the listener is not called.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        postInvalidate();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }
    
    /**
     * Loads hue, saturation and value into hsv and drops only linearGradient, the one shader that
     * depends on hue; the listener is not called.
     */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        linearGradient = null;
        postInvalidate();
    }

    /**
     * Always returns true so the view keeps receiving the MOVE and UP events of a gesture it saw
     * start; the TouchEventListener hears true on DOWN and false on UP or CANCEL.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xpos = event.getX();
        float ypos = event.getY();
        double distance = Math.sqrt((xpos - circleCenterX) * (xpos - circleCenterX) + (ypos - circleCenterY) * (ypos - circleCenterY));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (eventListener != null) {
                eventListener.onEventHandle(true);
            }
            // The hit band reaches strokWidth on both sides of the ring's middle radius, twice the
            // drawn thickness: with width 900 (hRadius 425, strokWidth 50) distances strictly
            // between 375 and 475 pick the ring, up to 350 picks the inner area, and the gap in
            // between picks nothing.
            if (Math.abs(distance - hRadius) < strokWidth) {
                touchType = TOUCH_TYPE_HUE;
            } else if (distance <= svRadius) {
                touchType = TOUCH_TYPE_SV;
            } else {
                touchType = TOUCH_TYPE_NONE;
            }
            changeLight(xpos, ypos, false);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            changeLight(xpos, ypos, false);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only the final UP or CANCEL position is reported with feedback true.
            changeLight(xpos, ypos, true);
            if (eventListener != null) {
                eventListener.onEventHandle(false);
            }
        }
        postInvalidate();
        return true;
    }
    
    /**
     * Nothing changes for TOUCH_TYPE_NONE, for inner-area touches outside mode 1, or for ring
     * touches in mode 2.
     */
    private void changeLight(float xpos, float ypos, boolean feedback) {
        if (touchType == TOUCH_TYPE_HUE) {
            // Degrees clockwise from the rightward axis to the touch point: 180 at the left end of
            // the visible half ring, 270 at the top, 360 at the right end.
            double angle = getAngle(circleCenterX, 0, xpos - circleCenterX, ypos - circleCenterY) / Math.PI * 180f;
            LogUtils.i("angle : " + angle);
            // Points below the center give 0–180: those up to 90 (lower right) snap to 359 and
            // those above 90 (lower left) to 181, keeping the result on the visible arc.
            if (angle >= 0 && angle <= 90) {
                angle = 359f;
            }
            if (angle <= 180 && angle > 90) {
                angle = 181f;
            }
            // color mode;
            if (mode == 1) {
                // Maps the half ring onto the full hue circle, hue = (angle − 180) × 2: angle 225
                // gives hue 90, 359 gives 358. Clearing linearGradient makes the inner area redraw
                // in the new hue.
                hsv[0] = (float) ((angle - 180) * 2);
                linearGradient = null;
                if (listener != null) {
                    listener.onLightChange(hsv, feedback);
                }
            } else if (mode == 0) {
                // Brightness falls from 1 at the left end to 0 at the right: angle 270 gives 1 −
                // 180/360 = 0.5. The listener gets a fresh array of hue 0, saturation 1 and this
                // brightness.
                brightness = 1 - (float) ((angle - 180) * 2) / 360;
                if (listener != null) {
                    listener.onLightChange(new float[]{0, 1, brightness}, feedback);
                }
            }
        } else if (touchType == TOUCH_TYPE_SV) {
            // The inner selector is a square turned 45° whose visible half has its top vertex at
            // (cx, cy − svRadius) and lower corners at (cx ± svRadius, cy). Saturation uses the
            // MapUtils value for the top-to-right edge and value the one for the top-to-left edge,
            // each divided by √2·svRadius, the span from an edge to the opposite corner, and
            // subtracted from 1: the top vertex gives s = v = 1, the left corner s = 0, v = 1, the
            // right corner s = 1, v = 0.
            if (mode == 1) {
                float dx = xpos - circleCenterX;
                float dy = ypos - circleCenterY;
                if (xpos > circleCenterX) {
                    // On the right half, a point past the upper-right edge (|dx| + |dy| >
                    // svRadius) clamps saturation to 1 instead of measuring it.
                    if (Math.abs(dx) + Math.abs(dy) > svRadius) {
                        hsv[1] = 1f;
                    } else {
                        hsv[1] = (float) (1 - MapUtils.pointToLine(xpos, ypos,
                                circleCenterX, circleCenterY - svRadius, circleCenterX + svRadius, circleCenterY) / (Math.sqrt(2) * svRadius));
                    }
                    hsv[2] = (float) (1 - MapUtils.pointToLine(xpos, ypos, circleCenterX, circleCenterY - svRadius, circleCenterX - svRadius, circleCenterY) / (Math.sqrt(2) * svRadius));
                } else {
                    // Mirror of the right-half case: a point past the upper-left edge clamps value
                    // to 1.
                    if (Math.abs(dx) + Math.abs(dy) > svRadius) {
                        hsv[2] = 1f;
                    } else {
                        hsv[2] = (float) (1 - MapUtils.pointToLine(xpos, ypos,
                                circleCenterX, circleCenterY - svRadius, circleCenterX - svRadius, circleCenterY) / (Math.sqrt(2) * svRadius));
                    }
                    hsv[1] = (float) (1 - MapUtils.pointToLine(xpos, ypos, circleCenterX, circleCenterY - svRadius, circleCenterX + svRadius, circleCenterY) / (Math.sqrt(2) * svRadius));
                    
                }
                if (listener != null) {
                    // hsv itself is passed, so a listener that keeps the array sees later changes.
                    listener.onLightChange(hsv, feedback);
                }
            }
        }
    }

    /**
     * Fills a 2·svRadius by svRadius grid row by row (index = row × 2·svRadius + col) for the
     * upper half of a disk centered at (svRadius, svRadius): inside it saturation grows with
     * distance from that center and alpha grows left to right with the column, outside it pixels
     * are white.
     */
    private void createInnerCircleBitmap(float hue) {
        if (innerCircleColor == null) innerCircleColor = new int[svRadius * svRadius * 2];
        float[] hsv = new float[3];
        for (int i = 0; i < innerCircleColor.length; i++) {
            int col = i % (svRadius * 2);
            int row = i / (svRadius * 2);
            double deta = Math.sqrt((col - svRadius) * (col - svRadius) + (row - svRadius) * (row - svRadius));
            if (deta <= svRadius) {
                hsv[0] = hue;
                hsv[1] = (float) deta / svRadius;
                int alpha = (int) (Math.min((float) col / svRadius / 2, 1) * 255);
                hsv[2] = 1.0f;
                innerCircleColor[i] = Color.HSVToColor(alpha, hsv);
            } else {
                innerCircleColor[i] = Color.WHITE;
            }
        }
        // Recycling the previous bitmap before replacing it releases its pixel memory at once.
        if (innerCircleBitmap != null && !innerCircleBitmap.isRecycled()) innerCircleBitmap.recycle();
        innerCircleBitmap = Bitmap.createBitmap(innerCircleColor, svRadius * 2, svRadius, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cached shaders bake in pixel coordinates, so a size change drops them.
        if (width != getWidth() || height != getHeight()) {
            sweepGradient = null;
            linearGradient = null;
        }
        width = getWidth();
        height = getHeight();
        // All geometry follows from the width: width 900 gives strokWidthFloat 100, svRadius (800
        // − 100) / 2 = 350, strokWidth 50, cursor radii 33 and 25, and hRadius 350 + 75 = 425, so
        // the ring's outer edge at 450 meets both sides.
        float strokWidthFloat = (float) width / 9f;
        circleCenterX = width / 2;
        // With the center on the bottom edge, every full circle drawn below shows only its upper
        // half.
        circleCenterY = height;
        svRadius = (int) (width * 8f / 9f - strokWidthFloat) / 2;
        // The cast binds before the multiply, so the fraction is cut first: 100.9 becomes 100,
        // then 50.
        strokWidth = (int) strokWidthFloat * 1 / 2;
        hCursorRadius = strokWidth * 2 / 3;
        svCursorRadius = strokWidth / 2;
        hRadius = svRadius + strokWidth * 3 / 2;

        if (mode == 0) {
            drawWhiteLight(canvas);
        } else if (mode == 1) {
            drawColorfulLight(canvas);
        } else if (mode == 2) {
            drawRainbowLight(canvas);
        }
    }

    /**
     * Draws the mode 2 dial: a gray inner half disk, a gray ring slightly wider than the colored
     * one as its border, then the colored ring; no cursors are placed.
     */
    private void drawRainbowLight(Canvas canvas) {
        if (sweepGradient == null) {
            // SweepGradient starts on the rightward axis and runs clockwise, so stops 0 to 0.5
            // fall below the bottom edge and stops 0.5 to 1 color the visible arc from left to
            // right.
            sweepGradient = new SweepGradient(circleCenterX, circleCenterY, new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFF7F7F, 0xFFF59DF5, 0xFF99B8FF, 0xFF7FFFFF, 0xFF8EFB8E, 0xFFF5EA7D, 0xFFFF7F7F},
                    new float[]{0f, 0.5f, 0.5f, 7f / 12f, 8f / 12f, 9f / 12f, 10f / 12, 11f / 12, 1.0f});
        }
        // control painter style: fill
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // change paint color to light gray;
        paint.setColor(0xFFD9DADC);
        // draw a big arc as background
        canvas.drawArc(circleCenterX - svRadius, circleCenterY - svRadius, circleCenterX + svRadius, circleCenterY + svRadius, 180, 360, true, paint);
        // draw a stroked sweepBall as background
        // change paint style :STROKE
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        // change stroke width:strokWidth + 2;
        paint.setStrokeWidth(strokWidth + 2);
        // change paint color:light gray;
        paint.setColor(0xFFD9DADC);
        // draw a background ball behide the sweep ball
        canvas.drawArc(circleCenterX - hRadius - 2, circleCenterY - hRadius - 2, circleCenterX + hRadius + 2, circleCenterY + hRadius + 2, 180, 360, true, paint);

        // draw sweep ball:
        // change paint shader:sweepGradient
        paint.setShader(sweepGradient);
        // change paint style to stroke
        paint.setStyle(Paint.Style.STROKE);
        // chagne paint stroke width to strokWidth;
        paint.setStrokeWidth(strokWidth);
        // draw colorSweepBall
        canvas.drawArc(circleCenterX - hRadius, circleCenterY - hRadius, circleCenterX + hRadius, circleCenterY + hRadius, 180, 360, true, paint);
    }

    /**
     * Draws the mode 0 dial: the ring runs from hue 37 at saturation 0.08 on the left to 0.58 on
     * the right, and the inner fill and the cursor follow brightness.
     */
    private void drawWhiteLight(Canvas canvas) {
        if (sweepGradient == null) {
            sweepGradient = new SweepGradient(circleCenterX, circleCenterY, new int[]{Color.WHITE, Color.HSVToColor(new float[]{37f, 0.08f, 1}), Color.HSVToColor(new float[]{37f, 0.58f, 1})},
                    new float[]{0f, 0.5f, 1f});
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // draw circle with color change by brightness changed
        int color = Color.HSVToColor(new float[]{37f, 0.08f + 0.5f * (1 - brightness), 1});
        paint.setColor(color);
        canvas.drawArc(circleCenterX - svRadius, circleCenterY - svRadius, circleCenterX + svRadius, circleCenterY + svRadius, 180, 360, true, paint);
        // draw light gray background of the hue ring;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokWidth + 2);
        paint.setColor(0xFFD9DADC);
        canvas.drawArc(circleCenterX - hRadius - 2, circleCenterY - hRadius - 2, circleCenterX + hRadius + 2, circleCenterY + hRadius + 2, 180, 360, true, paint);

        // draw sweepGradient on hue ball skeleton;
        paint.setShader(sweepGradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokWidth);
        canvas.drawArc(circleCenterX - hRadius, circleCenterY - hRadius, circleCenterX + hRadius, circleCenterY + hRadius, 180, 360, true, paint);

        // draw white cursor for hue ball;
        // draw cursor on hue ball
        // brightness: 0-1
        // angle:  [0-180,360]
        int angle = 360 - ((int) (brightness * 360)) / 2;
        // Rotating the translated canvas moves the point (hRadius, 0) to that clockwise angle, the
        // convention getAngle uses; restore undoes both transforms for later draws.
        canvas.save();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // change cursor positon by rotate angle;
        canvas.translate(circleCenterX, circleCenterY);
        canvas.rotate(angle);
        // draw gray bg for hue ball cursor
        paint.setColor(Color.LTGRAY);
        // A gray disk one pixel larger under the white one gives the cursor an outline.
        canvas.drawCircle(hRadius, 0, hCursorRadius + 1, paint);
        // draw white ball on cursor
        paint.setColor(Color.WHITE);
        canvas.drawCircle(hRadius, 0, hCursorRadius, paint);
        canvas.restore();
    }

    /**
     * Draws the mode 1 dial: the inner area shaded in the current hue, the hue ring, a ring cursor
     * for hsv[0] and a hollow cursor in the inner area for saturation and value.
     */
    private void drawColorfulLight(Canvas canvas) {
        // Either cache being null rebuilds both; setColor and hue drags clear only linearGradient.
        if (linearGradient == null || sweepGradient == null) {
            // Three evenly spaced stops across the inner area's width: pale (saturation 0.1) at
            // the left, full in the middle, darker (value 0.6) at the right.
            linearGradient = new LinearGradient(circleCenterX - svRadius, circleCenterY, circleCenterX + svRadius, circleCenterY,
                    new int[]{Color.HSVToColor(new float[]{hsv[0], 0.1f, 1f}), Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Color.HSVToColor(new float[]{hsv[0], 1f, 0.6f})}, null, Shader.TileMode.CLAMP);
            sweepGradient = new SweepGradient(circleCenterX, circleCenterY, new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000},
                    new float[]{0f, 0.5f, 0.5f, 7f / 12f, 8f / 12f, 9f / 12f, 10f / 12, 11f / 12, 1.0f});
        }
        // draw inner sv area filled with the linear gradient of the current hue
        paint.setShader(linearGradient);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawArc(circleCenterX - svRadius, circleCenterY - svRadius, circleCenterX + svRadius, circleCenterY + svRadius, 180, 360, true, paint);
        // draw light gray background of the hue ring;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokWidth + 2);
        paint.setColor(0xFFD9DADC);
        canvas.drawArc(circleCenterX - hRadius - 2, circleCenterY - hRadius - 2, circleCenterX + hRadius + 2, circleCenterY + hRadius + 2, 180, 360, true, paint);

        // draw sweepGradient on hue ball skeleton;
        paint.setShader(sweepGradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokWidth);
        canvas.drawArc(circleCenterX - hRadius, circleCenterY - hRadius, circleCenterX + hRadius, circleCenterY + hRadius, 180, 360, true, paint);
        // draw cursor on hue ball
        int angle = 180 + ((int) hsv[0]) / 2;
        canvas.save();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // change cursor positon by rotate angle;
        canvas.translate(circleCenterX, circleCenterY);
        canvas.rotate(angle);
        // draw gray bg for hue ball cursor
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(hRadius, 0, hCursorRadius + 1, paint);
        // draw white ball on cursor
        paint.setColor(Color.WHITE);
        canvas.drawCircle(hRadius, 0, hCursorRadius, paint);
        canvas.restore();

        // draw sat and bright indicator
        float offsetX = ((1 - hsv[2]) * svRadius - (1 - hsv[1]) * svRadius);
        float offsetY = ((1 - hsv[2]) * svRadius + (1 - hsv[1]) * svRadius);

        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        // A thicker gray stroke drawn first, then a thinner white one at the same radius, leaves a
        // gray edge on both sides of the white ring.
        paint.setStrokeWidth(svCursorRadius / 3 + 2);
        canvas.drawCircle(circleCenterX + offsetX, circleCenterY - svRadius + offsetY, svCursorRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(svCursorRadius / 3);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(circleCenterX + offsetX, circleCenterY - svRadius + offsetY, svCursorRadius, paint);
    }

    /**
     * Notified when a touch on this picker starts and ends.
     */
    public interface TouchEventListener {
        /**
         *
         * @param flag true: a touch on this picker started
         *             <p>
         *             false: the touch on this picker ended or was cancelled
         */
        void onEventHandle(boolean flag);
    }

    /**
     * In mode 1 receives the view's own hsv array, in mode 0 a new array whose third entry is
     * brightness; feedBack is true only when the finger lifts or the gesture is cancelled.
     */
    public interface LightChangeListener {
        void onLightChange(float[] hsv, boolean feedBack);
    }
}
