/*
 * Takes a vertical drag from the child list once it passes the touch slop and canPull allows it;
 * each move then shifts the target view and the header or footer by half the finger travel through
 * setOffset. On release, an offset of at least the header or footer height starts a refresh or
 * load-more and holds that height open, and anything less springs back to 0. While either runs no
 * new pull starts, until the matching completion call clears the flag on the main thread and
 * springs the list back.
 */
package com.yx.cloud.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.Interface.BounceHandler;
import com.yx.cloud.Interface.EventForwardingHelper;

/**
 * A springy frame around a list. When the BounceHandler says the list is at its top (or end), a
 * further pull moves the list with the header (or footer) that sits in the container; released
 * beyond the header's height, it starts the refresh (or loading more) and stays open until the
 * caller reports it completed. The EventForwardingHelper may keep a touch from being taken over.
 */
public class BounceLayout extends FrameLayout {

    /**
     * Each pixel of finger travel moves the list half a pixel: a 120 px drag gives an offset of
     * 60.
     */
    private static final float DAMPING = 0.5f;
    private static final long ANIMATION_DURATION = 250;

    /** True from the start of a refresh until setRefreshCompleted. */
    public boolean currentRefreshing;
    /**
     * True from the start of a load-more until setLoadingMoreCompleted; like currentRefreshing, it
     * blocks new pulls.
     */
    private boolean currentLoadingMore;

    private BounceHandler bounceHandler;
    private View childView;
    private EventForwardingHelper forwardingHelper;
    private BounceCallBack bounceCallBack;
    private DefaultHeader headerView;
    private DefaultFooter footerView;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * Set once a drag is taken over and cleared on up or cancel; it decides which branch of
     * onTouchEvent runs.
     */
    private boolean pulling;
    /** Distance the list is moved: above 0 down under the header, below 0 up over the footer. */
    private float offset;
    private ValueAnimator animator;
    /** Completion may be reported from a worker thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BounceLayout(Context context) {
        this(context, null);
    }

    public BounceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The child is the view that is tested and moved; when it is null, the first child of this
     * layout is used.
     */
    public void setBounceHandler(BounceHandler handler, View child) {
        this.bounceHandler = handler;
        this.childView = child;
    }

    public void setEventForwardingHelper(EventForwardingHelper helper) {
        this.forwardingHelper = helper;
    }

    public void setBounceCallBack(BounceCallBack callBack) {
        this.bounceCallBack = callBack;
    }

    /**
     * The header goes into the given container with top gravity, not into this layout, and is
     * positioned there by translation.
     */
    public void setHeaderView(DefaultHeader header, FrameLayout container) {
        headerView = header;
        addToContainer(header, container, Gravity.TOP);
    }

    public void setFooterView(DefaultFooter footer, FrameLayout container) {
        footerView = footer;
        addToContainer(footer, container, Gravity.BOTTOM);
    }

    private void addToContainer(View view, FrameLayout container, int gravity) {
        // A view can have only one parent, so it is detached first; addView would throw otherwise.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(INVISIBLE);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    private View target() {
        return childView != null ? childView : getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int headerHeight() {
        // Before layout getHeight is 0, so the minimum height (60dp for DefaultHeader) keeps the
        // release threshold above 0.
        return headerView == null ? 0 : Math.max(headerView.getHeight(), headerView.getMinimumHeight());
    }

    private int footerHeight() {
        return footerView == null ? 0 : Math.max(footerView.getHeight(), footerView.getMinimumHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // ACTION_DOWN is never intercepted, so the child still gets taps and its own
                // scrolling.
                downY = lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // E.g. slop 8, dy 20, dx 5: the drag is vertical enough, and its sign picks the
                // header (down) or the footer (up) in canPull.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && canPull(dy, ev)) {
                    // a new pull takes the list from where the spring-back has brought it; a tap lets it finish
                    if (animator != null && animator.isRunning() && !currentRefreshing && !currentLoadingMore) {
                        animator.cancel();
                    }
                    pulling = true;
                    lastY = ev.getY();
                    // Returning true takes the rest of the gesture: the child gets ACTION_CANCEL
                    // and later events go to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canPull(float dy, MotionEvent ev) {
        if (bounceHandler == null || currentRefreshing || currentLoadingMore) {
            return false;
        }
        // The helper can veto a pull for this touch, which leaves the touch with the child.
        if (forwardingHelper != null && !forwardingHelper.notForwarding(ev.getRawX(), ev.getRawY(), ev.getX(), ev.getY())) {
            return false;
        }
        View target = target();
        if (dy > 0) {
            return headerView != null && bounceHandler.canChildPull(target);
        }
        return footerView != null && bounceHandler.canChildDrag(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            // Reached when no child takes the touch: the pull then starts here.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                onInterceptTouchEvent(event);
            }
            // DOWN is claimed so that the following moves arrive here; once the test above sets
            // pulling, moves are claimed too.
            return event.getActionMasked() == MotionEvent.ACTION_DOWN || pulling || super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float moved = (event.getY() - lastY) * DAMPING;
                lastY = event.getY();
                float next = offset + moved;
                // a pull stays on the side it started on
                if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                    next = 0;
                }
                if (next > 0 && headerView == null || next < 0 && footerView == null) {
                    next = 0;
                }
                setOffset(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        // E.g. header 180 px: released at 200 it refreshes and settles back to 180, while at 150
        // it springs to 0. A zero height never triggers a refresh.
        if (offset > 0 && offset >= headerHeight() && headerHeight() > 0) {
            currentRefreshing = true;
            headerView.setRunning(true);
            // The list is held open at exactly the header height while the refresh runs.
            animateOffset(headerHeight());
            if (bounceCallBack != null) {
                bounceCallBack.startRefresh();
            }
        } else if (offset < 0 && -offset >= footerHeight() && footerHeight() > 0) {
            currentLoadingMore = true;
            footerView.setRunning(true);
            animateOffset(-footerHeight());
            if (bounceCallBack != null) {
                bounceCallBack.startLoadingMore();
            }
        } else {
            animateOffset(0);
        }
    }

    public void setRefreshCompleted() {
        // Posted to the main looper, so it may be called from any thread; it also springs back
        // when no refresh was running.
        mainHandler.post(() -> {
            currentRefreshing = false;
            if (headerView != null) {
                headerView.setRunning(false);
            }
            animateOffset(0);
        });
    }

    public void setLoadingMoreCompleted() {
        mainHandler.post(() -> {
            currentLoadingMore = false;
            if (footerView != null) {
                footerView.setRunning(false);
            }
            animateOffset(0);
        });
    }

    private void animateOffset(float to) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so a spring that interrupts a pull or another spring
        // continues without a jump.
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        View target = target();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (headerView != null) {
            int h = headerHeight();
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            // The header's bottom edge follows the list's top: at offset 90 with height 180 it is
            // shifted up 90, so half of it shows.
            headerView.setTranslationY(offset - h);
            if (!currentRefreshing) {
                // Progress is offset over height, e.g. 90 / 180 = 0.5. It is not updated during a
                // refresh, which leaves the running spinner alone.
                headerView.setPullProgress(h == 0 ? 0 : offset / h);
            }
        }
        if (footerView != null) {
            int h = footerHeight();
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footerView.setTranslationY(offset + h);
            if (!currentLoadingMore) {
                footerView.setPullProgress(h == 0 ? 0 : -offset / h);
            }
        }
    }
}
