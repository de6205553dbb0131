/*
 * Draws the 27 labels of LETTERS from top to bottom, each in an equal slice of the view's height,
 * and turns touches into a selected index. Every touch event maps its y position to an index
 * through letterIndexAt. When that index differs from choose, it is stored, passed to the
 * listener, written into the optional dialog TextView, and the view is redrawn with that label
 * highlighted. Lifting or cancelling the touch resets choose to -1, hides the dialog and redraws.
 * The listener and the dialog are both optional and are checked for null on each use.
 */
package com.yx.cloud.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母列表: the letters down the side of the country list. Touching or dragging over a letter
 * reports it and shows it large in the dialog TextView until the finger lifts.
 */
public class SideBar extends View {

    /**
     * The array order sets both the drawing order from the top and the index that letterIndexAt
     * returns; "#" comes last, matching the section letter getSortLetterBySortKey gives keys that
     * do not start with A–Z.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted label, or -1 for none; dispatchTouchEvent compares against it so
     * the listener fires only when the touched letter changes.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 12 units follow the user's font-size setting as well as the
        // screen density.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every label gets the same slice, e.g. a 540 px tall bar gives 540 / 27 = 20 px per
        // letter.
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.GRAY);
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down enough to centre the glyph in its slice, e.g. row 0 of a 20 px slice is centred
            // at y = 10.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    /**
     * The index of the letter at this height of the bar, kept within the letters.
     */
    private static int letterIndexAt(float y, int height) {
        // Scales y to the letter count, e.g. y = 105 on a 540 px bar gives 105 / 540 * 27 = 5.25,
        // truncated to 5, which is "F".
        int index = (int) (y / height * LETTERS.length);
        // Touches dragged above the top or below the bottom give indexes outside 0..26; clamping
        // keeps LETTERS[index] valid.
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            // Returning true on every event keeps this view receiving the rest of the gesture, so
            // dragging keeps updating the letter.
            return true;
        }
        int index = letterIndexAt(event.getY(), getHeight());
        // Moves within the same slice repeat the same index and are ignored, so the listener is
        // not called again for the same letter.
        if (index != choose) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
