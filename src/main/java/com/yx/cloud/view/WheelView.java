/*
 * Draws a list of items around a centre slot and moves it by drag, fling, tap or code, keeping one
 * scroll offset as the single source for drawing. Touches update scrollOffsetY directly while
 * dragging, or start the OverScroller on release. computeScroll follows the scroller while the
 * state is SCROLLING, snaps the offset to the nearest whole item, then goes IDLE and only then
 * updates currentPosition and reports onWheelSelected. The listener also hears each offset change
 * and each state change.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.yx.cloud.Interface.OnWheelChangedListener;
import com.yx.cloud.Interface.ScrollState;
import com.yx.cloud.Interface.TextProvider;
import com.yx.cloud.Interface.WheelFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 滚轮选择器: a vertical list of items that is dragged or flung and always comes to rest
 * with one item on the middle line, the selected one. Items show the text of a TextProvider,
 * else of the WheelFormatter, else their own.
 */
public class WheelView extends View {

    /**
     * The measured height is five items. onDraw uses VISIBLE_ITEM_COUNT / 2, which is 2 by integer
     * division, plus one spare item on each side.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    /**
     * This is never null, because setData replaces a null argument with an empty list.
     */
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = Color.parseColor("#B3B3B3");
    private final int selectedTextColor = Color.parseColor("#333333");
    /**
     * The item height is 2.2 times the text size. For example, an 18sp text of 36 px gives 79 px,
     * since 79.2 is truncated.
     */
    private final int itemHeight;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;

    /** Pixels scrolled from the first item: position p is selected at p * itemHeight. */
    private int scrollOffsetY;
    /**
     * This is the index of the selected item. It changes only when a scroll settles or through
     * setData or setDefaultPosition, and never mid-drag.
     */
    private int currentPosition;
    /**
     * computeScroll does nothing unless this is SCROLLING, so a drag moves the offset without the
     * scroller.
     */
    private int scrollState = ScrollState.IDLE;
    /**
     * downY is used for the slop test, and lastY for the distance moved since the previous event.
     */
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#E5E5E5"));
        indicatorPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // The item height is taken from the converted pixel text size, so rows scale with the
        // user's font size.
        itemHeight = (int) (textSize * 2.2f);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // This fills the view with sample items only inside the layout editor.
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /**
     * Items shown in the layout editor.
     */
    protected List<?> generatePreviewData() {
        return Arrays.asList("1", "2", "3", "4", "5");
    }

    /**
     * Replaces the items and selects the first.
     */
    public void setData(List<?> data) {
        // The list is stored as given, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        // Stopping the scroller keeps an old fling from carrying the reset offset elsewhere. The
        // listener is not told of the reset.
        scroller.forceFinished(true);
        currentPosition = 0;
        scrollOffsetY = 0;
        // A layout request is needed because the measured width depends on the item texts.
        requestLayout();
        invalidate();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    /**
     * Selects the item equal to value; nothing changes when there is none.
     */
    public void setDefaultValue(Object value) {
        // indexOf matches by equals and takes the first match, so with duplicates the earliest one
        // wins.
        int index = data.indexOf(value);
        if (index >= 0) {
            setDefaultPosition(index);
        }
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        // The position is clamped to the list, so with 5 items, 7 becomes 4 and -1 becomes 0.
        currentPosition = Math.max(0, Math.min(data.size() - 1, position));
        // The offset jumps at once, with no animation and no listener callbacks.
        scrollOffsetY = currentPosition * itemHeight;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller. An
        // empty list gives null.
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    /**
     * The text shown for the item at this position.
     */
    public String formatItem(int position) {
        // A TextProvider item wins over the formatter, which wins over String.valueOf, and a null
        // item with no formatter shows "null".
        Object item = data.get(position);
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width of "0000" is a floor so short items don't collapse the view. Every item is
        // measured on each pass, so the cost grows with the list.
        float maxWidth = textPaint.measureText("0000");
        for (int i = 0; i < data.size(); i++) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(formatItem(i)));
        }
        // Half an item height is added as horizontal margin around the widest text.
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + itemHeight / 2;
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These are the centres of the area inside the padding.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // The two lines sit half an item above and below the centre and bracket the selected slot.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, indicatorPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, indicatorPaint);
        // ascent is negative, so subtracting this average from y centres the glyphs vertically on
        // y.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        // Only nearby items are drawn. With an offset of 3 items, first is max(0, 3 - 2 - 1) = 0
        // and last is min(size - 1, 6).
        int first = Math.max(0, scrollOffsetY / itemHeight - VISIBLE_ITEM_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffsetY / itemHeight + VISIBLE_ITEM_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Item i sits at its own offset minus the scroll offset, measured from the centre
            // line.
            float y = centerY + i * itemHeight - scrollOffsetY;
            float distance = Math.abs(y - centerY);
            // An item within half an item of the centre takes the selected colour.
            textPaint.setColor(distance < itemHeight / 2f ? selectedTextColor : textColor);
            // The alpha falls linearly over 3 item heights (2.5 + 0.5), with a floor of 0.2, which
            // is alpha 51. An item 1.5 items away gets 1 - 0.5, which is alpha 127.
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (itemHeight * (VISIBLE_ITEM_COUNT / 2f + 0.5f)))));
            canvas.drawText(formatItem(i), centerX, y - textOffset, textPaint);
        }
    }

    private int maxOffset() {
        // This is the offset that puts the last item in the centre. An empty list would give
        // -itemHeight, so the result is held at 0.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void scrollTo(int offset) {
        // The offset is clamped to [0, maxOffset], and only a real change notifies the listener
        // and redraws.
        int clamped = Math.max(0, Math.min(maxOffset(), offset));
        if (clamped != scrollOffsetY) {
            scrollOffsetY = clamped;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrolled(this, scrollOffsetY);
            }
            invalidate();
        }
    }

    private void setScrollState(int state) {
        // The listener hears only real state changes, never the same state twice in a row.
        if (scrollState != state) {
            scrollState = state;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    /**
     * Scrolls smoothly so that the item at position comes to the middle.
     */
    private void smoothScrollToPosition(int position) {
        // The scroll runs from the current offset to the clamped item's offset over 250 ms.
        int target = Math.max(0, Math.min(data.size() - 1, position)) * itemHeight;
        scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 250);
        // The state must be SCROLLING before the animation frame, or computeScroll would ignore
        // the scroller.
        setScrollState(ScrollState.SCROLLING);
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is disabled or has no items, touches fall back to default View handling
        // and nothing scrolls.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            // The tracker is obtained lazily and recycled on UP or CANCEL, so each gesture starts
            // fresh.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops any running fling where it is.
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                // Returning true on DOWN keeps the MOVE and UP events of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop of downY is not a drag, so a release after it counts
                // as a tap.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(ScrollState.DRAGGING);
                }
                if (dragging) {
                    // Moving the finger up makes lastY - y positive, which raises the offset and
                    // brings later items up.
                    scrollTo(scrollOffsetY + (int) (lastY - event.getY()));
                }
                // lastY updates on every move, even before the drag begins, so the first drag step
                // adds only the motion since the previous event and not the slop already
                // travelled.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // The velocity is measured in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minimumFlingVelocity) {
                        // This first fling only finds where a free fling would stop. The velocity
                        // is negated because a downward finger lowers the offset.
                        scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, 0, maxOffset());
                        // end the fling on an item
                        int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                        // For example, a stop at 250 px with 79 px items rounds to item 3, which
                        // is 237 px, clamped to the list.
                        int finalY = Math.max(0, Math.min(maxOffset(), end));
                        // The second fling replaces the first, with both bounds at finalY, so the
                        // scroller settles on an item offset.
                        scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, finalY, finalY);
                        setScrollState(ScrollState.SCROLLING);
                        postInvalidateOnAnimation();
                    } else {
                        // A slow release snaps to the nearest item instead of flinging.
                        smoothScrollToPosition(Math.round(scrollOffsetY / (float) itemHeight));
                    }
                } else {
                    // a tap brings the tapped item to the middle
                    float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
                    // A tap 1.4 items below the centre rounds to 1 step, so the next item moves to
                    // the middle. A tap above the centre gives negative steps.
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    smoothScrollToPosition(Math.round(scrollOffsetY / (float) itemHeight) + steps);
                    performClick();
                }
                // This also clears dragging, so the next gesture begins as a possible tap.
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest item instead of staying between items.
                smoothScrollToPosition(Math.round(scrollOffsetY / (float) itemHeight));
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    @Override
    public void computeScroll() {
        // During a drag or when idle, the offset is set by touch or code, not by the scroller.
        if (scrollState != ScrollState.SCROLLING) {
            return;
        }
        // While the scroller runs, the offset follows it and another frame is requested.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        // If the scroller stopped between items, for example at 200 px with 79 px items, it rounds
        // to item 3 and animates on to 237.
        int position = Math.round(scrollOffsetY / (float) itemHeight);
        if (scrollOffsetY != position * itemHeight) {
            smoothScrollToPosition(position);
            return;
        }
        // The state goes IDLE before onWheelSelected, and selection is reported only when the
        // position changed.
        setScrollState(ScrollState.IDLE);
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
    }
}
