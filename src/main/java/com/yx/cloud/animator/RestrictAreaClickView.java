/*
 * Plays a looping on-screen demo of adding restricted areas: a simulated pointer moves between
 * controls, shows a click ring, and places, moves and resizes a no-go area, a no-go line and a
 * no-mop area drawn on the canvas. onDraw waits for layout, records the controls' window positions
 * as stage points and starts the first move. Each move is a ValueAnimator whose update listener
 * writes currentPoint and appends derived points. Its end listener compares the final position
 * with the stage points to choose and start the next move. A short alpha animation draws each
 * click, and its end listener places shapes or hides their handles. The move, drag and save flags
 * inside the three RestrictRect objects tell onDraw how each shape follows the pointer.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.cloud.R;

import java.util.ArrayList;

/**
 * 禁区添加说明页面鼠标运动view
 **/

public class RestrictAreaClickView extends View implements View.OnTouchListener{
    /**
     * The solid pointer dot uses RADIUS; CLICK_RADIUS is the ring drawn around it while a click
     * pulse is active.
     */
    public static final float RADIUS = 20f;
    public static final float CLICK_RADIUS = 40f;
    /**
     * viewType values: 1 gives the click_circle_color pointer and runs the select-item step, 2
     * uses button_color2 and also runs that step, and any other value uses button_color2 and ends
     * each pass after the no-go line.
     */
    public static final int VIEW_TYPE_YINGXING =1;
    public static final int VIEW_TYPE_INXNI =2;
    private Paint mPaint;
    private Paint mClickPaint;
    private Paint mAreaPaint;

    /**
     * The three demo shapes. A shape is drawn only once its center is set, and its move, drag and
     * save flags decide how onDraw positions it and whether its handles show.
     */
    private RestrictRect noGoArea;
    private RestrictRect noMopArea;
    private RestrictRect noGoLine;


    /**
     * Alpha of the click ring, 0 to 127 while a pulse runs; -1 means no ring is drawn.
     */
    private int currentAlpha=-1;
    /**
     * Pointer position in window coordinates, replaced on each frame of the move animator; null
     * until the first draw.
     */
    private Point currentPoint;

    /**
     * Set once the point list is built and the first move is started, so that happens only once.
     */
    private boolean flag=false;

    /**
     * Handle icons drawn on unsaved no-go shapes: delete at the top-left, rotate at the top-right
     * and drag at the bottom-right.
     */
    protected Bitmap restrictDelete;
    protected Bitmap restrictRotate;
    protected Bitmap restrictDrag;

    /**
     * The same three handles for the no-mop area, in the same corners.
     */
    protected Bitmap mopDelete;
    protected Bitmap mopRotate;
    protected Bitmap mopDrag;

    /**
     * These start at 0 and are loaded from resources at the end of initView.
     */
    protected int restrictStrokeColor=0;
    protected int restrictFillColor=0;
    protected int mopStrokeColor=0;
    protected int mopFillColor=0;
    /**
     * Selects the pointer color and whether the select-item step runs; see the two type constants.
     */
    public int viewType=1;
    /**
     * 控制点集合
     */
    private ArrayList<Point> points;
    /**
     * Set true to stop the demo: the next move that ends starts no further move.
     */
    public boolean endAnimator=false;
    /**
     * Controls set by the owner. ivSave is read in onDraw, and those read by initPoints must be
     * assigned before the view first draws. Several are shown, hidden, disabled or relabelled as
     * the demo switches between no-go and no-mop modes.
     */
    public ImageView ivSave;
    public ImageView ivArea;
    public ImageView ivLine;
    public LinearLayout llNomop;
    public LinearLayout llNogo;
    public LinearLayout llSelectItem;
    public ImageView ivSelect;
    public TextView tvRestrict;
    public RelativeLayout rlArea;
    public LinearLayout llBottom;
    public TextView tvLine;
    public RelativeLayout rlLine;
    public RelativeLayout rlModeSelect;


    /**
     * Inflation constructor. Paints, shapes, bitmaps and colors are prepared here, while the stage
     * points wait until layout.
     */
    public RestrictAreaClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Decodes the six handle bitmaps once and loads the area colors from resources; every later
     * draw reuses them.
     */
    private void initView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.click_circle_color));
        mClickPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mClickPaint.setColor(getResources().getColor(R.color.click_circle_color));

        mAreaPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mAreaPaint.setColor(restrictStrokeColor);

        noGoArea=new RestrictRect();
        noMopArea=new RestrictRect();
        noGoLine=new RestrictRect();

        restrictDelete= BitmapFactory.decodeResource(getResources(), R.mipmap.restrict_delete_help);
        restrictRotate= BitmapFactory.decodeResource(getResources(),R.mipmap.restrict_rotate_help);
        restrictDrag= BitmapFactory.decodeResource(getResources(),R.mipmap.restrict_drag_help);

        mopDelete= BitmapFactory.decodeResource(getResources(), R.mipmap.mop_delete_help);
        mopRotate= BitmapFactory.decodeResource(getResources(),R.mipmap.mop_rotate_help);
        mopDrag= BitmapFactory.decodeResource(getResources(),R.mipmap.mop_drag_help);
        restrictStrokeColor=getResources().getColor(R.color.restrict_area_stroke);
        restrictFillColor=getResources().getColor(R.color.restrict_area_fill);
        mopStrokeColor =getResources().getColor(R.color.restrict_area_mop_stroke);
        mopFillColor =getResources().getColor(R.color.restrict_area_mop_fill);
    }
    private Point linePoint;
    private Point areaPoint;
    /**
     * Until ivSave has a non-zero x it is treated as not laid out, and the view invalidates itself
     * to poll on the next frame. The first draw after that builds the points and starts the first
     * move, from the area layout's corner to the area button: 500 ms long after a 500 ms delay.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if(ivSave.getX()!=0&&!flag){
            if(!flag){
                flag=true;
                points = initPoints();
                startAnimation(points.get(8), points.get(1), 500, 500);
            }
        }else{
            if(!flag){
                invalidate();
            }
        }

        // On the first draw the pointer starts at (0,0), and the else branch is skipped, so that
        // frame draws nothing.
        if(currentPoint==null){
            currentPoint=new Point(0f,0f);
        }else{
            if(noGoArea.center!=null){
                // While moving, the area is a 300 by 200 box centered on the pointer; for example,
                // pointer (300,1230) gives left 150, top 1130, right 450 and bottom 1330.
                if(noGoArea.move){
                    noGoArea.center=currentPoint;
                    noGoArea.left=noGoArea.center.getX()-150;
                    noGoArea.top=noGoArea.center.getY()-100;
                    noGoArea.right=noGoArea.center.getX()+150;
                    noGoArea.bottom=noGoArea.center.getY()+100;
                }
                // While dragging, only the bottom-right corner follows the pointer, so the box
                // grows or shrinks from a fixed top-left.
                if(noGoArea.drag){
                    noGoArea.right=currentPoint.getX();
                    noGoArea.bottom=currentPoint.getY();
                }
                // When the area has just been placed at point 9, the box is rebuilt at its default
                // size around that point.
                if(noGoArea.center.getX()==points.get(9).getX()&&noGoArea.center.getY()==points.get(9).getY()){
                    noGoArea.left=noGoArea.center.getX()-150;
                    noGoArea.top=noGoArea.center.getY()-100;
                    noGoArea.right=noGoArea.center.getX()+150;
                    noGoArea.bottom=noGoArea.center.getY()+100;
                }

                // Filled first and then outlined with a 10 on, 8 off dash 3 px wide, so the
                // outline sits on top of the fill.
                mAreaPaint.setColor(restrictFillColor);
                mAreaPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(noGoArea.left,noGoArea.top,noGoArea.right,noGoArea.bottom, mAreaPaint);

                mAreaPaint.setColor(restrictStrokeColor);
                mAreaPaint.setStyle(Paint.Style.STROKE);
                mAreaPaint.setPathEffect(new DashPathEffect(new float[]{10,8},0));
                mAreaPaint.setStrokeWidth(3.0f);
                canvas.drawRect(noGoArea.left,noGoArea.top,noGoArea.right,noGoArea.bottom, mAreaPaint);

                // Handles show until the area is saved, which happens when the click on the line
                // button ends.
                if(!noGoArea.save) {
                    canvas.drawBitmap(restrictDelete, noGoArea.left - restrictDelete.getWidth() / 2, noGoArea.top - restrictDelete.getHeight() / 2, null);
                    canvas.drawBitmap(restrictRotate, noGoArea.right - restrictRotate.getWidth() / 2, noGoArea.top - restrictRotate.getHeight() / 2, null);
                    canvas.drawBitmap(restrictDrag, noGoArea.right - restrictDrag.getWidth() / 2, noGoArea.bottom - restrictDrag.getHeight() / 2, null);
                }
            }
            if(noGoLine.center!=null){
                // The line is horizontal and 240 wide around its center, so top and bottom both
                // equal the center y.
                if(noGoLine.move){
                    noGoLine.center=currentPoint;
                    noGoLine.left=noGoLine.center.getX()-120;
                    noGoLine.top=noGoLine.center.getY();
                    noGoLine.right=noGoLine.center.getX()+120;
                    noGoLine.bottom=noGoLine.center.getY();
                }
                // Dragging moves only the right end; the left end stays where the move left it.
                if(noGoLine.drag){
                    noGoLine.right=currentPoint.getX();
                    noGoLine.bottom=currentPoint.getY();
                }
                // When the line has just been placed at point 11, it is rebuilt at its default 240
                // width.
                if(noGoLine.center.getX()==points.get(11).getX()&&noGoLine.center.getY()==points.get(11).getY()){
                    noGoLine.left=noGoLine.center.getX()-120;
                    noGoLine.top=noGoLine.center.getY();
                    noGoLine.right=noGoLine.center.getX()+120;
                    noGoLine.bottom=noGoLine.center.getY();
                }

                mAreaPaint.setColor(restrictStrokeColor);
                mAreaPaint.setStyle(Paint.Style.STROKE);
                mAreaPaint.setPathEffect(new DashPathEffect(new float[]{10,8},0));
                mAreaPaint.setStrokeWidth(3.0f);
                canvas.drawLine(noGoLine.left,noGoLine.top,noGoLine.right,noGoLine.bottom, mAreaPaint);

                // A delete handle on the left end and a drag handle on the right end; they
                // disappear once the click at the midpoint stage ends.
                if(!noGoLine.save) {
                    canvas.drawBitmap(restrictDelete, noGoLine.left - restrictDelete.getWidth() / 2, noGoLine.top - restrictDelete.getHeight() / 2, null);
                    canvas.drawBitmap(restrictDrag, noGoLine.right - restrictDrag.getWidth() / 2, noGoLine.bottom - restrictDrag.getHeight() / 2, null);
                }
            }
            if(noMopArea.center!=null){
                // Same box rules as the no-go area, 300 by 200 around the center, with the no-mop
                // colors.
                if(noMopArea.move){
                    noMopArea.center=currentPoint;
                    noMopArea.left=noMopArea.center.getX()-150;
                    noMopArea.top=noMopArea.center.getY()-100;
                    noMopArea.right=noMopArea.center.getX()+150;
                    noMopArea.bottom=noMopArea.center.getY()+100;
                }
                if(noMopArea.drag){
                    noMopArea.right=currentPoint.getX();
                    noMopArea.bottom=currentPoint.getY();
                }
                if(noMopArea.center.getX()==points.get(13).getX()&&noMopArea.center.getY()==points.get(13).getY()){
                    noMopArea.left=noMopArea.center.getX()-150;
                    noMopArea.top=noMopArea.center.getY()-100;
                    noMopArea.right=noMopArea.center.getX()+150;
                    noMopArea.bottom=noMopArea.center.getY()+100;
                }

                mAreaPaint.setColor(mopFillColor);
                mAreaPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(noMopArea.left,noMopArea.top,noMopArea.right,noMopArea.bottom, mAreaPaint);

                mAreaPaint.setColor(mopStrokeColor);
                mAreaPaint.setStyle(Paint.Style.STROKE);
                mAreaPaint.setPathEffect(new DashPathEffect(new float[]{10,8},0));
                mAreaPaint.setStrokeWidth(3.0f);
                canvas.drawRect(noMopArea.left,noMopArea.top,noMopArea.right,noMopArea.bottom, mAreaPaint);

                // These handles stay until the click on the save button ends.
                if(!noMopArea.save) {
                    canvas.drawBitmap(mopDelete, noMopArea.left - mopDelete.getWidth() / 2, noMopArea.top - mopDelete.getHeight() / 2, null);
                    canvas.drawBitmap(mopRotate, noMopArea.right - mopRotate.getWidth() / 2, noMopArea.top - mopRotate.getHeight() / 2, null);
                    canvas.drawBitmap(mopDrag, noMopArea.right - mopDrag.getWidth() / 2, noMopArea.bottom - mopDrag.getHeight() / 2, null);
                }
            }
            // Pointer color is chosen from viewType on every frame, so a change to viewType shows
            // on the next draw.
            if(viewType==VIEW_TYPE_YINGXING){
                mPaint.setColor(getResources().getColor(R.color.click_circle_color));
                mClickPaint.setColor(getResources().getColor(R.color.click_circle_color));
            }else{
                mPaint.setColor(getResources().getColor(R.color.button_color2));
                mClickPaint.setColor(getResources().getColor(R.color.button_color2));
            }
            float x = currentPoint.getX();
            float y = currentPoint.getY();
            // The pointer is skipped while either coordinate is 0, which hides the initial (0,0)
            // point.
            if(x!=0&&y!=0) {
                // The dot is drawn at alpha 204 of 255; the ring uses currentAlpha and only while
                // it is not -1.
                mPaint.setAlpha(204);
                canvas.drawCircle(x, y, RADIUS, mPaint);
                if(currentAlpha!=-1){
                    mClickPaint.setAlpha(currentAlpha);
                    canvas.drawCircle(x, y, CLICK_RADIUS, mClickPaint);
                }
            }

        }
    }
    /**
     * Builds stage points 0 to 14 in window coordinates, which onDraw uses unchanged as canvas
     * coordinates. Points 0 to 7 are control centers, 8 is the area layout's bottom-right corner,
     * and 9 to 14 are fixed offsets from the bottom layout's top-left. With llBottom at (0,1800),
     * point 9 is (500,1600), 10 is (300,1230), 11 is (450,1550), 12 is (350,1430), 13 is
     * (500,1430) and 14 is (300,1600).
     */
    private ArrayList<Point> initPoints() {
        // One array is reused for every getLocationInWindow call; each call overwrites it before
        // it is read.
        int[] location = new int[2];
        ArrayList<Point> points = new ArrayList<>();
        ivSave.getLocationInWindow(location);
        points.add(new Point(location[0]+ivSave.getWidth()/2f, location[1]+ivSave.getHeight()/2f));//0 save
        ivArea.getLocationInWindow(location);
        // areaPoint and linePoint are also kept in fields because the midpoint stage is computed
        // from them.
        areaPoint=new Point(location[0]+ivArea.getWidth()/2f, location[1]+ivArea.getHeight()/2f);
        points.add(areaPoint);//1 area
        ivLine.getLocationInWindow(location);
        linePoint=new Point(location[0]+ivLine.getWidth()/2f, location[1]+ivLine.getHeight()/2f);
        points.add(linePoint);//2 line
        llNomop.getLocationInWindow(location);
        points.add(new Point(location[0]+llNomop.getWidth()/2f, location[1]+llNomop.getHeight()/2f));//3 nomop

        llNogo.getLocationInWindow(location);
        points.add(new Point(location[0]+llNogo.getWidth()/2f, location[1]+llNogo.getHeight()/2f));//4 nogo
        llSelectItem.getLocationInWindow(location);
        points.add(new Point(location[0]+llSelectItem.getWidth()/2f, location[1]+llSelectItem.getHeight()/2f));//5 select
        ivSelect.getLocationInWindow(location);
        points.add(new Point(location[0]+ivSelect.getWidth()/2f, location[1]+ivSelect.getHeight()/2f));//6 select center
        tvRestrict.getLocationInWindow(location);
        points.add(new Point(location[0]+tvRestrict.getWidth()/2f, location[1]+tvRestrict.getHeight()/2f));//7 restrict name
        rlArea.getLocationInWindow(location);
        points.add(new Point(location[0]+rlArea.getWidth(), location[1]+rlArea.getHeight()));//8 area layout bottom right
        llBottom.getLocationInWindow(location);

        // Point 9 also anchors points 10, 12 and 14.
        Point point=new Point(location[0]+500,location[1]-200);
        points.add(point);//9 area center
        points.add(new Point(point.getX()-200,point.getY()-370));//10 area center after move
        points.add(new Point(location[0]+450,location[1]-250));//11 line center
        points.add(new Point(point.getX()-150,point.getY()-170));//12 line center after move
        points.add(new Point(location[0]+500,location[1]-370));//13 nomop area center
        points.add(new Point(point.getX()-200,location[1]-200));//14 nomop center after move
        return points;
    }

    /**
     * Moves the pointer from startPoint to point through PointEvaluator over duration ms after
     * startDelay ms. Each move's end listener starts the next, so the demo is one chain of moves;
     * click pulses run alongside it.
     */
    void startAnimation(Point startPoint,Point point,int duration,int startDelay){
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(),startPoint,point);
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentPoint= (Point) animation.getAnimatedValue();
                // This fires every frame. A point is appended only when the pointer sits exactly
                // on a stage point, and the size check keeps repeated frames and later passes
                // from adding it twice.
                if(currentPoint.getX()==points.get(10).getX()&&
                        currentPoint.getY()==points.get(10).getY()){
                    // Reaching point 10 ends the area move. Point 15 is the area's bottom-right
                    // handle, 150 right of and 100 below the center, which matches the box size
                    // used in onDraw.
                    currentAlpha = -1;
                    Point temp=new Point(currentPoint.getX()+150,currentPoint.getY()+100);
                    if(points.size()==15){
                        points.add(temp);
                        Log.d("animator","add point15");
                    }
                }
                // Point 16 is the drag target 60 right of and 40 below the handle, so the box
                // grows from 300 by 200 to 360 by 240.
                if(points.size()>=16){
                    if(currentPoint.getX()==points.get(15).getX()&&
                            currentPoint.getY()==points.get(15).getY()){
                        Point temp=new Point(currentPoint.getX()+60,currentPoint.getY()+40);
                        if(points.size()==16) {
                            points.add(temp);
                            Log.d("animator", "add point16");
                        }
                    }
                }
                // Point 17 is the right end of the moved line, 120 right of its center; point 18
                // is another 120 to the right, so the line grows from 240 to 360 long.
                if(currentPoint.getX()==points.get(12).getX()&&
                        currentPoint.getY()==points.get(12).getY()){
                    currentAlpha = -1;
                    Point temp=new Point(currentPoint.getX()+120,currentPoint.getY());
                    if(points.size()==17){
                        points.add(temp);
                        Log.d("animator","add point17");
                    }
                }
                if(points.size()>=18){
                    if(currentPoint.getX()==points.get(17).getX()&&
                            currentPoint.getY()==points.get(17).getY()){
                        Point temp=new Point(currentPoint.getX()+120,currentPoint.getY());
                        if(points.size()==18) {
                            points.add(temp);
                            Log.d("animator", "add point18");
                        }
                    }
                }

                // Point 19 is the no-mop area's bottom-right handle; point 20 is 60 left of and 40
                // above it, so that box shrinks to 240 by 160.
                if(currentPoint.getX()==points.get(14).getX()&&
                        currentPoint.getY()==points.get(14).getY()){
                    currentAlpha = -1;
                    Point temp=new Point(currentPoint.getX()+150,currentPoint.getY()+100);
                    if(points.size()==19){
                        points.add(temp);
                        Log.d("animator","add point17");
                    }
                }
                if(points.size()>=20){
                    if(currentPoint.getX()==points.get(19).getX()&&
                            currentPoint.getY()==points.get(19).getY()){
                        Point temp=new Point(currentPoint.getX()-60,currentPoint.getY()-40);
                        if(points.size()==20) {
                            points.add(temp);
                            Log.d("animator", "add point18");
                        }
                    }
                }

                // Every frame requests a redraw so onDraw shows the new pointer and shape
                // positions.
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // Sets the ring as a move begins. It is held at 127 when starting from point 9, so
                // the pointer looks pressed while carrying the area, and cleared when starting
                // from point 10 or the save button.
                if(currentPoint!=null) {
                    if(currentPoint.getX()==points.get(9).getX()&&
                            currentPoint.getY()==points.get(9).getY()){
                        currentAlpha =127;
                    }
                    if(currentPoint.getX()==points.get(10).getX()&&
                            currentPoint.getY()==points.get(10).getY()){
                        currentAlpha =-1;
                    }
                    if(currentPoint.getX()==points.get(0).getX()&&
                            currentPoint.getY()==points.get(0).getY()){
                        currentAlpha =-1;
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Checked before any branch, so setting endAnimator lets the current move finish
                // and then stops the chain.
                if(endAnimator){
                    return;
                }
                // Target of the final move when viewType is neither type constant. Reaching it
                // resets all shapes and controls and restarts from point 8 after a 1000 ms pause,
                // the same reset used after the save button.
                if(points.size()>=19) {
                    if (currentPoint.getX() == points.get(18).getX() + 100 && currentPoint.getY() == points.get(18).getY() + 200) {
                        noMopArea.clear();
                        noGoArea.clear();
                        noGoLine.clear();
                        rlLine.setVisibility(View.VISIBLE);
                        ivLine.setEnabled(true);
                        tvLine.setEnabled(true);
                        tvRestrict.setText(R.string.MM_NoGo);
                        startAnimation(points.get(8), points.get(1), 500, 1000);
                        return;
                    }
                }
                // Each branch matches the final position against a stage point and starts the next
                // move. A pass runs: area button, 9, 10, 15, 16, line button, 11, 12, 17, 18, then
                // either the select-item and no-mop steps or the restart. Branches are tested in
                // order, so if two stages shared coordinates the earlier one would always win.
                if(currentPoint.getX()==points.get(1).getX()&&currentPoint.getY()==points.get(1).getY()){
                    // Click on the area button, then travel to point 9; the click's end listener
                    // places the no-go area there.
                    startAlphaAnimation(200);
                    startAnimation(points.get(1), points.get(9), 500, 200);
                }else if(currentPoint.getX()==points.get(9).getX()&&currentPoint.getY()==points.get(9).getY()){
                    startAlphaAnimation(200);
                    // The area follows the pointer from point 9 to point 10.
                    noGoArea.move=true;
                    startAnimation(points.get(9), points.get(10), 800, 200);
                }else if(currentPoint.getX()==points.get(10).getX()&&currentPoint.getY()==points.get(10).getY()){
                    currentAlpha = -1;
                    noGoArea.move=false;
                    // Point 15 was appended by the update listener on the frame that reached point
                    // 10, so it exists when this runs.
                    startAnimation(points.get(10),points.get(15),300, 0);
                }else if(currentPoint.getX()==points.get(15).getX()&&currentPoint.getY()==points.get(15).getY()){
                    startAlphaAnimation(200);
                    noGoArea.move=false;
                    // Click on the handle, then drag it to point 16 with the corner following.
                    noGoArea.drag=true;
                    Log.d("animator", "add point15 to point16");
                    startAnimation(points.get(15), points.get(16), 500, 0);
                }else if(currentPoint.getX()==points.get(16).getX()&&currentPoint.getY()==points.get(16).getY()){
                    noGoArea.move=false;
                    noGoArea.drag=false;
                    currentAlpha=-1;
                    Log.d("animator", "add point15 to point2");
                    // Goes to the line button, whose click saves the no-go area and places the
                    // line at point 11.
                    startAnimation(points.get(16), points.get(2), 500, 0);
                }else if(currentPoint.getX() == points.get(2).getX()&&currentPoint.getY() == points.get(2).getY()){
                    startAlphaAnimation(200);
                    startAnimation(points.get(2), points.get(11), 500, 200);
                }else if(currentPoint.getX()==points.get(11).getX()&&currentPoint.getY()==points.get(11).getY()){
                    startAlphaAnimation(200);
                    noGoLine.move=true;
                    startAnimation(points.get(11), points.get(12), 500, 200);
                }else if(currentPoint.getX()==points.get(12).getX()&&currentPoint.getY()==points.get(12).getY()){
                    currentAlpha = -1;
                    noGoLine.move=false;
                    startAnimation(points.get(12),points.get(17),300, 0);
                }else if(currentPoint.getX()==points.get(17).getX()&&currentPoint.getY()==points.get(17).getY()){
                    startAlphaAnimation(200);
                    noGoLine.move=false;
                    noGoLine.drag=true;
                    Log.d("animator", "add point17 to point18");
                    startAnimation(points.get(17), points.get(18), 500, 0);
                }else if(currentPoint.getX()==points.get(18).getX()&&currentPoint.getY()==points.get(18).getY()){
                    noGoLine.move=false;
                    noGoLine.drag=false;
                    currentAlpha=-1;
                    // Both type constants continue to the select-item center; any other viewType
                    // moves 100 right and 200 down to the restart position checked above.
                    if(VIEW_TYPE_YINGXING==viewType||VIEW_TYPE_INXNI==viewType){
                        Log.d("animator", "add point18 to point6");
                        startAnimation(points.get(18), points.get(6), 500, 0);
                    }else{
                        Log.d("animator", "add point18 to end");
                        startAnimation(points.get(18), new Point(points.get(18).getX() + 100, points.get(18).getY() + 200), 500, 0);
                    }
                }else if(currentPoint.getX()==points.get(6).getX()&&currentPoint.getY()==points.get(6).getY()){
                    // The select list is shown before the click on its center, then the pointer
                    // moves to the no-mop item.
                    llSelectItem.setVisibility(View.VISIBLE);
                    startAlphaAnimation(200);
                    startAnimation(points.get(6), points.get(3), 500, 200);
                }else if(currentPoint.getX()==points.get(3).getX()&&currentPoint.getY()==points.get(3).getY()){
                    startAlphaAnimation(200);
                    // Choosing no-mop hides the list and the line row, disables the line controls
                    // and relabels the mode. The pointer then moves to the midpoint between the
                    // area and line buttons, at the area button's height; for example, area x 200
                    // and line x 600 give x 400.
                    llSelectItem.setVisibility(View.INVISIBLE);
                    rlLine.setVisibility(View.GONE);
                    ivLine.setEnabled(false);
                    tvLine.setEnabled(false);
                    tvRestrict.setText(R.string.MM_NoMop);
                    Point point = new Point(areaPoint.getX() + (linePoint.getX() - areaPoint.getX()) / 2, areaPoint.getY());
                    startAnimation(points.get(3), point, 600, 200);
                }else if(currentPoint.getX()==areaPoint.getX() + (linePoint.getX() - areaPoint.getX())/2&&currentPoint.getY()==areaPoint.getY()){
                    startAlphaAnimation(200);
                    Point point = new Point(areaPoint.getX() + (linePoint.getX() - areaPoint.getX()) / 2, areaPoint.getY());
                    startAnimation(point, points.get(13), 500, 200);
                }else if(currentPoint.getX()==points.get(13).getX()&&currentPoint.getY()==points.get(13).getY()){
                    startAlphaAnimation(200);
                    noMopArea.move=true;
                    startAnimation(points.get(13), points.get(14), 500, 200);
                }else if(currentPoint.getX()==points.get(14).getX()&&currentPoint.getY()==points.get(14).getY()){
                    currentAlpha = -1;
                    noMopArea.move=false;
                    // Point 19 was appended on the frame that reached point 14.
                    startAnimation(points.get(14),points.get(19),300, 0);
                }else if(currentPoint.getX()==points.get(19).getX()&&currentPoint.getY()==points.get(19).getY()){
                    startAlphaAnimation(200);
                    noMopArea.move=false;
                    noMopArea.drag=true;
                    Log.d("animator", "add point19 to point20");
                    startAnimation(points.get(19), points.get(20), 500, 0);
                }else if(currentPoint.getX()==points.get(20).getX()&&currentPoint.getY()==points.get(20).getY()){
                    noMopArea.move=false;
                    noMopArea.drag=false;
                    currentAlpha=-1;
                    Log.d("animator", "add point20 to point0");
                    startAnimation(points.get(20), points.get(0), 500, 0);
                }else if(currentPoint.getX()==points.get(0).getX()&&currentPoint.getY()==points.get(0).getY()) {
                    startAlphaAnimation(200);
                    // After the save click the pointer moves 200 right to y 600, and the branch
                    // below resets everything and loops back to point 8.
                    Point point = new Point(points.get(0).getX() + 200, 600);
                    startAnimation(points.get(0), point, 500, 200);
                }else if(currentPoint.getX() == points.get(0).getX() + 200 && currentPoint.getY() == 600) {
                    // On the next pass the list already holds all 21 points, so the size checks in
                    // the update listener skip appending and the same derived points are reused.
                    noMopArea.clear();
                    noGoArea.clear();
                    noGoLine.clear();
                    rlLine.setVisibility(View.VISIBLE);
                    ivLine.setEnabled(true);
                    tvLine.setEnabled(true);
                    tvRestrict.setText(R.string.MM_NoGo);
                    startAnimation(points.get(8), points.get(1), 500, 1000);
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
     * Draws one click pulse: the ring fades in from 0 to 127 over duration ms with a redraw each
     * frame. It starts with no delay, and at most call sites the following move is delayed by the
     * same 200 ms, so the click plays before the pointer leaves.
     */
    void startAlphaAnimation(int duration){
        ValueAnimator animator = ValueAnimator.ofInt(0,127);
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAlpha= (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Cleared at the start so no stale value shows before the first update.
                currentAlpha=-1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Acts on where the pointer stands when the pulse ends. Clicks on the area, line,
                // midpoint and save positions create or save shapes, and the select-item and
                // no-mop clicks clear the ring. Any other position leaves the ring at its last
                // value, which keeps the pointer looking pressed during the move or drag that
                // follows.
                if(currentPoint.getX()==points.get(1).getX()&&currentPoint.getY()==points.get(1).getY()){
                    currentAlpha = -1;
                    noGoArea.center=points.get(9);
                }
                // Clicking the line button saves the no-go area, hiding its handles, and places
                // the line at point 11.
                if(currentPoint.getX()==points.get(2).getX()&&currentPoint.getY()==points.get(2).getY()){
                    currentAlpha = -1;
                    noGoLine.center=points.get(11);
                    noGoArea.save=true;
                }
                if(currentPoint.getX()==points.get(6).getX()&&currentPoint.getY()==points.get(6).getY()){
                    currentAlpha=-1;
                }
                if( currentPoint.getX()==points.get(3).getX()&&currentPoint.getY()==points.get(3).getY()){
                    currentAlpha=-1;
                }
                // Clicking the midpoint places the no-mop area at point 13 and saves the line.
                if(currentPoint.getX()==areaPoint.getX() + (linePoint.getX() - areaPoint.getX())/2&&currentPoint.getY()==areaPoint.getY()){
                    currentAlpha = -1;
                    noMopArea.center=points.get(13);
                    noGoLine.save=true;
                }
                // The save click hides the no-mop handles; the shapes are cleared later by the
                // reset branch.
                if(currentPoint.getX()==points.get(0).getX()&&currentPoint.getY()==points.get(0).getY()) {
                    currentAlpha = -1;
                    noMopArea.save = true;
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
     * Returns false so touches are not consumed; the demo takes no input.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Returns the live list, including points 15 to 20 once they have been appended.
     */
    public ArrayList<Point> getPoints() {
        return points;
    }

    /**
     * A replacement list must follow the same index layout, with at least the 15 points from
     * initPoints, because onDraw and the listeners read fixed indices. Points 15 to 20 are
     * appended only when its size matches. A list set before the first layout is overwritten when
     * onDraw builds the points.
     */
    public void setPoints(ArrayList<Point> points) {
        this.points = points;
    }
}
