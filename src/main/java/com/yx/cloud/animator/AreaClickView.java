/*
 * Plays a looping tutorial animation. A drawn finger circle travels between waypoints taken from
 * three help widgets, taps them, then moves and resizes a dashed area rectangle. The owner must
 * assign ivAdd, cbTimes and cbStartClean before the first onDraw. That draw waits until ivAdd has
 * a nonzero x, builds the waypoint list and starts the first segment. Each segment is a
 * ValueAnimator whose end listener finds the reached waypoint by exact coordinate match and starts
 * the next, while a short alpha animator draws the tap ring; the listeners and onDraw share
 * currentPoint, currentAlpha, points and the area state.
 */
package com.yx.cloud.animator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.yx.cloud.R;

import java.util.ArrayList;

/**
 * Description:区域的提示引导动画
 */
public class AreaClickView extends View implements View.OnTouchListener {
    /**
     * Radius in canvas pixels of the finger circle; the tap ring below is twice this, 40.
     */
    public static final float RADIUS = 20;
    public static final float CLICK_RADIUS = RADIUS * 2f;
    public ImageView ivAdd;
    public CheckBox cbTimes, cbStartClean;
    private Paint mPaint;
    private Paint mClickPaint;
    /**
     * Animated finger position; null until the first onDraw, which sets it to (0, 0), a value that
     * draws no circle.
     */
    private Point currentPoint;
    /**
     * Waypoints: entries 0 to 2 are the centers of ivAdd, cbTimes and cbStartClean, entries 3 to 5
     * are offsets from them, and entries 6 and 7 are appended during the first pass of the loop.
     */
    private ArrayList<Point> points;
    /**
     * Tap ring alpha; -1 hides the ring, any other value is used as its paint alpha.
     */
    private int currentAlpha = -1;
    /**
     * Set once the waypoints are built and the first segment is started, so that happens only
     * once.
     */
    private boolean flag = false;
    /**
     * Demo area shared with the animation listeners; it is drawn only while its center is
     * non-null.
     */
    private RestrictRect area;
    private Paint mAreaPaint;
    protected Bitmap areaDelete;
    protected Bitmap areaRotate;
    protected Bitmap areaDrag;
    protected int areaStrokeColor = 0;
    protected int areaFillColor = 0;
    /**
     * When true, the next segment end starts nothing, so the loop stops after the current segment.
     */
    public boolean endAnimator = false;
    /**
     * Selects the circle colors in onDraw; any value other than VIEW_TYPE_YINGXING uses
     * button_color2.
     */
    public int viewType = VIEW_TYPE_YINGXING;
    public static final int VIEW_TYPE_YINGXING = 1;
    public static final int VIEW_TYPE_INXNI = 2;

    public AreaClickView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * The stroke and fill colors are only read from resources here; they are applied to mAreaPaint
     * on every draw.
     */
    private void initView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.click_circle_color));
        mClickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mClickPaint.setColor(getResources().getColor(R.color.click_circle_color));
        mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAreaPaint.setColor(areaStrokeColor);
        area = new RestrictRect();
        areaDelete = BitmapFactory.decodeResource(getResources(), R.mipmap.area_delete_help);
        areaRotate = BitmapFactory.decodeResource(getResources(), R.mipmap.area_rotate_help);
        areaDrag = BitmapFactory.decodeResource(getResources(), R.mipmap.area_drag_help);
        areaStrokeColor = getResources().getColor(R.color.area_stroke);
        areaFillColor = getResources().getColor(R.color.area_fill);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout ivAdd.getX() is 0, so the view keeps invalidating until ivAdd is
        // positioned. It then builds the waypoints once and starts the first segment from point 5
        // to ivAdd after a 500 ms delay. ivAdd must already be set, or this line fails.
        if (ivAdd.getX() != 0 && !flag) {
            flag = true;
            points = initPoints();
            startAnimation(points.get(5), points.get(0), 500, 500);
        } else if (!flag) {
            invalidate();
        }
        // The first draw only creates the (0, 0) placeholder and draws nothing else.
        if (currentPoint == null) {
            currentPoint = new Point(0, 0);
        } else {
            //area.center为null表示未画过区域，不为null才去判断这些
            if (area.center != null) {
                // While moving, the area is a 300 by 200 rectangle centered on the finger; for
                // example, a finger at (300, 1250) gives left 150, top 1150, right 450, bottom
                // 1350.
                if (area.move) {
                    area.center = currentPoint;
                    area.left = area.center.getX() - 150;
                    area.top = area.center.getY() - 100;
                    area.right = area.center.getX() + 150;
                    area.bottom = area.center.getY() + 100;
                }
                // While dragging, only the bottom-right corner follows the finger, so the
                // rectangle grows or shrinks from its fixed top-left corner.
                if (area.drag) {
                    area.right = currentPoint.getX();
                    area.bottom = currentPoint.getY();
                }
                // A center equal to waypoint 3 is set when the first tap ring ends; this lays out
                // the same 300 by 200 rectangle there before any move starts.
                if (area.center.getX() == points.get(3).getX() && area.center.getY() == points.get(3).getY()) {
                    area.left = area.center.getX() - 150;
                    area.top = area.center.getY() - 100;
                    area.right = area.center.getX() + 150;
                    area.bottom = area.center.getY() + 100;
                }
                // The fill is drawn first, then a dashed 3 px outline on top with the same paint,
                // so the style and color must be reset on each frame.
                mAreaPaint.setColor(areaFillColor);
                mAreaPaint.setStyle(Paint.Style.FILL);

                canvas.drawRect(area.left, area.top, area.right, area.bottom, mAreaPaint);
                mAreaPaint.setColor(areaStrokeColor);
                mAreaPaint.setStyle(Paint.Style.STROKE);
                mAreaPaint.setPathEffect(new DashPathEffect(new float[]{10, 8}, 0));
                mAreaPaint.setStrokeWidth(3);
                canvas.drawRect(area.left, area.top, area.right, area.bottom, mAreaPaint);
                // The delete handle sits on the top-left corner and the drag handle on the
                // bottom-right, each centered on its corner by subtracting half its width and
                // height.
                if (!area.save) {
                    canvas.drawBitmap(areaDelete, area.left - areaDelete.getWidth() / 2, area.top - areaDelete.getHeight() / 2, null);
                    canvas.drawBitmap(areaDrag, area.right - areaDrag.getWidth() / 2, area.bottom - areaDrag.getHeight() / 2, null);
                }
            }

            // Colors are reapplied on every frame, so a color set on mClickPaint in a listener
            // lasts only until the next draw.
            if (viewType == VIEW_TYPE_YINGXING) {
                mPaint.setColor(getResources().getColor(R.color.click_circle_color));
                mClickPaint.setColor(getResources().getColor(R.color.click_circle_color));
            } else {
                mPaint.setColor(getResources().getColor(R.color.button_color2));
                mClickPaint.setColor(getResources().getColor(R.color.button_color2));
            }
            float x = currentPoint.getX();
            float y = currentPoint.getY();
            // A zero x or y is treated as no position, which keeps the (0, 0) placeholder hidden.
            if (x != 0 && y != 0) {
                // The finger circle is drawn at alpha 0xcc, that is 204 of 255, about 80 percent
                // opaque.
                mPaint.setAlpha(0xcc);
                canvas.drawCircle(x, y, RADIUS, mPaint);//画出小圆圈
                //实现点击效果
                if (currentAlpha != -1) {
                    mClickPaint.setAlpha(currentAlpha);
                    canvas.drawCircle(x, y, CLICK_RADIUS, mClickPaint);//画出大圆圈
                }
            }
        }
    }


    /**
     * Returns false, so when registered as a touch listener it consumes no event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * getLocationInWindow gives each widget's top-left corner, and half its width and height is
     * added to get its center. Points 3 and 4 come from cbStartClean's top-left, still held in
     * location. For example, with that corner at (100, 1500), point 3 is (300, 1250) and point 4
     * is (100, 950); with ivAdd centered at (500, 200), point 5 is (650, 120).
     */
    private ArrayList<Point> initPoints() {
        int[] location = new int[2];
        ArrayList<Point> points = new ArrayList<>();
        ivAdd.getLocationInWindow(location);
        Point addPoint = new Point(location[0] + ivAdd.getWidth() / 2f, location[1] + ivAdd.getHeight() / 2f);
        points.add(addPoint);
        cbTimes.getLocationInWindow(location);
        points.add(new Point(location[0] + cbTimes.getWidth() / 2f, location[1] + cbTimes.getHeight() / 2f));
        cbStartClean.getLocationInWindow(location);
        points.add(new Point(location[0] + cbStartClean.getWidth() / 2f, location[1] + cbStartClean.getHeight() / 2f));
        Point point4 = new Point(location[0] + 200, location[1] - 250);
        points.add(point4);
        Point point5 = new Point(point4.getX() - 200, point4.getY() - 300);
        points.add(point5);
        Point point6 = new Point(addPoint.getX() + 150, addPoint.getY() - 80);
        points.add(point6);
        return points;
    }

    /**
     * 初始化一个属性动画，并加入路径点和完成路径点的动画监听后开启动画
     */
    void startAnimation(Point startPoint, final Point endPoint, int duration, int offset) {

        // PointEvaluator moves currentPoint in a straight line from startPoint to endPoint. The
        // end listener then dispatches on where currentPoint landed, which chains the segments 5
        // to 0, 0 to 3, 3 to 4, 4 to 6, 6 to 7, 7 to 1 and 1 to 2; from 2 the loop jumps back to
        // 5.
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
        animator.setDuration(duration);//动画持续时间
        animator.setRepeatCount(0);
        animator.setStartDelay(offset);
        //动画数值更新监听
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentPoint = (Point) animation.getAnimatedValue();
                // On reaching point 4, point 6 is appended 150 right and 100 down, at the area's
                // bottom-right corner. For example, (400, 950) gives (550, 1050). The size check
                // keeps repeated updates and later loops from appending it again.
                if (currentPoint.getX() == points.get(4).getX() && currentPoint.getY() == points.get(4).getY()) {
                    currentAlpha = -1;//一旦到达这个点，透明度恢复为-1
                    Point point7 = new Point(currentPoint.getX() + 150, currentPoint.getY() + 100);
                    if (points.size() == 6) {
                        points.add(point7);
                        Log.d("animator", "add point6");
                    }
                }
                // Point 7 sits 80 right and 80 down of point 6 and is the end of the resize drag;
                // for example, (550, 1050) gives (630, 1130). Both appends happen in the update
                // listener, so the list already holds the next target when onAnimationEnd of the
                // same segment reads it.
                if (points.size() >= 7) {
                    if (currentPoint.getX() == points.get(6).getX() && currentPoint.getY() == points.get(6).getY()) {
                        Point point8 = new Point(currentPoint.getX() + 80, currentPoint.getY() + 80);
                        if (points.size() == 7) {
                            points.add(point8);
                            Log.d("animator", "add point7");
                        }
                    }
                }
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // This runs when a segment begins, so currentPoint still holds the previous end
                // point. Leaving point 3 turns the tap ring on at 0x7f, so it shows as a held
                // press during the move to point 4.
                if (currentPoint != null) {
                    if (currentPoint.getX() == points.get(3).getX() && currentPoint.getY() == points.get(3).getY()) {
                        currentAlpha = 0x7f;
                    }
                    if (currentPoint.getX() == points.get(0).getX() && currentPoint.getY() == points.get(0).getY()) {
                        mClickPaint.setColor(getResources().getColor(R.color.click_circle_color));
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The segment that just ended has still run to completion; only the next one is
                // skipped.
                if (endAnimator) {
                    return;
                }
                // Each branch matches the exact end coordinates of one segment. Segments that end
                // on a tap target start the tap ring and give the next move a 200 ms delay so the
                // ring plays first.
                if (currentPoint.getX() == points.get(0).getX() && currentPoint.getY() == points.get(0).getY()) {
                    startAlphaAnimation(200);
                    startAnimation(points.get(0), points.get(3), 500, 200);
                } else if (currentPoint.getX() == points.get(3).getX() && currentPoint.getY() == points.get(3).getY()) {
                    startAlphaAnimation(200);
                    // move makes onDraw re-center the area on the finger for the whole 800 ms
                    // segment.
                    area.move = true;
                    startAnimation(points.get(3), points.get(4), 800, 200);
                } else if (currentPoint.getX() == points.get(4).getX() && currentPoint.getY() == points.get(4).getY()) {
                    currentAlpha = -1;
                    area.move = false;
                    // Point 6 was appended by the update listener on reaching point 4, so it
                    // exists here.
                    startAnimation(points.get(4), points.get(6), 500, 0);
                } else if (currentPoint.getX() == points.get(6).getX() && currentPoint.getY() == points.get(6).getY()) {
                    startAlphaAnimation(200);
                    area.move = false;
                    // drag makes onDraw pin the area's bottom-right corner to the finger for this
                    // segment.
                    area.drag = true;
                    Log.d("animator", "add point6 to point7");
                    startAnimation(points.get(6), points.get(7), 500, 0);
                } else if (currentPoint.getX() == points.get(7).getX() && currentPoint.getY() == points.get(7).getY()) {
                    area.move = false;
                    area.drag = false;
                    currentAlpha = -1;
                    Log.d("animator", "add point7 to point1");
                    startAnimation(points.get(7), points.get(1), 500, 0);
                } else if (currentPoint.getX() == points.get(1).getX() && currentPoint.getY() == points.get(1).getY()) {
                    startAlphaAnimation(200);
                    // The tap on cbTimes checks it, and the final tap on cbStartClean unchecks
                    // both boxes, so each loop starts from the same look.
                    cbTimes.setChecked(true);
                    startAnimation(points.get(1), points.get(2), 500, 200);
                } else if (currentPoint.getX() == points.get(2).getX() && currentPoint.getY() == points.get(2).getY()) {
                    startAlphaAnimation(200);
                    area.save = true;
                    // clear sets center to null, which hides the area until the tap ring on ivAdd
                    // in the next loop sets it again.
                    area.clear();
                    cbTimes.setChecked(false);
                    cbStartClean.setChecked(false);
                    // The loop restarts from point 5 after an 866 ms pause. points keeps its eight
                    // entries, so the size checks append nothing on later loops.
                    startAnimation(points.get(5), points.get(0), 500, 866);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }


    /**
     * Fades the tap ring from alpha 0 to 0x7f over duration ms by writing currentAlpha and
     * redrawing.
     */
    void startAlphaAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 0x7f);
        animator.setDuration(duration);//动画持续时间
        animator.setRepeatCount(0);
        //动画数值更新监听
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAlpha = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Hides the ring until the first update writes an alpha.
                currentAlpha = -1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the tap on ivAdd, the area appears centered on point 3; setting center is
                // what makes onDraw start drawing it.
                if (currentPoint.getX() == points.get(0).getX() && currentPoint.getY() == points.get(0).getY()) {
                    currentAlpha = -1;
                    area.center = points.get(3);
                }
                // At points 1 and 2 the ring is hidden again. At points 3 and 6 it stays at 0x7f
                // and is cleared only when the finger reaches point 4 or point 7.
                if (currentPoint.getX() == points.get(1).getX() && currentPoint.getY() == points.get(1).getY()) {
                    currentAlpha = -1;
                    mClickPaint.setColor(getResources().getColor(R.color.click_circle_end_color));
                }
                if (currentPoint.getX() == points.get(2).getX() && currentPoint.getY() == points.get(2).getY()) {
                    currentAlpha = -1;
                    mClickPaint.setColor(getResources().getColor(R.color.click_circle_color));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Returns the live list; it is null until the first positioned draw.
     */
    public ArrayList<Point> getPoints() {
        return points;
    }

    /**
     * A replacement must keep initPoints' layout with at least six entries, since the listeners
     * read indices 0 to 5 and append 6 and 7 only at sizes 6 and 7. A list set before the first
     * positioned draw is replaced by initPoints there.
     */
    public void setPoints(ArrayList<Point> points) {
        this.points = points;
    }
}
