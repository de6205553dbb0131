/*
 * Draws a 3×3 grid of circles that the user joins by dragging, turns the visited sequence into a
 * digit string and checks its MD5 against the stored pattern. onSizeChanged lays out the grid into
 * mLockItems. onTouchEvent passes each touch point to isPointOnInnerCircle, which marks the circle
 * that was hit, appends its index to mLockSelectPassRecord and extends mLinePathSelect. onDraw
 * paints the circles, that path and a live segment from the last hit centre to the finger. On
 * release, checkPass decides success or failure, which switches the shared colour fields and
 * reports through CheckPasswordCallBack.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.yx.cloud.R;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.StringUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class LockView extends View {
    //描边宽度
    private float mOuterStrokeWidth=DisplayUtil.dp2px(getContext(),1);
    /**
     * Both radii are set in onSizeChanged to 24dp and 10dp, so they stay zero until the view is
     * first sized; initLockItems relies on them being set before it runs.
     */
    private  float mOuterRadius;
    private float mInnerRadius;

    /**
     * Grid dimensions; an item's index in mLockItems is row*mColumnCount+column, and the password
     * digits are built from these indices.
     */
    private int mRowCount=3;
    private int mColumnCount=3;


    private CheckPasswordCallBack checkPasswordCallBack;


    private int mColorSuccess=getContext().getColor(R.color.select_inner_fill_blue);
    private int mColorFailure=getContext().getColor(R.color.error_inner_fill_red);
    private int mColorUnSelect=getContext().getColor(R.color.unselect_outer_stroke_gary);

    private int mColorSuccessOuterFill=getContext().getColor(R.color.select_outer_fill_blue);
    private int mColorFailureOuterFill=getContext().getColor(R.color.error_outer_fill_red);

    private int mColorSelect=getContext().getColor(R.color.select_inner_fill_blue);
    /**
     * mColorShow and mColorOuterFill are the colours actually used for selected circles and the
     * path; touch handling swaps them between the select, success and failure sets.
     */
    private int mColorShow=mColorSelect;

    private int mColorOuterFill=mColorSuccessOuterFill;

    private ArrayList<LockItem> mLockItems;//所有选项信息
    /**
     * Holds zero-based indices in selection order; no index can appear twice in one gesture
     * because isPointOnInnerCircle skips items that are already selected.
     */
    private ArrayList<Integer> mLockSelectPassRecord;//选过的密码记录，用于验证
    private Path mLinePathSelect;
    private PointF mPrePoint;//记录已经选过的上一个点
    /**
     * Current finger position; onDraw treats an x of 0 on either this or mPrePoint as no point, so
     * ACTION_UP and ACTION_CANCEL zero both x values to hide the live segment.
     */
    private PointF mPointTouch;

    private Paint mPaintOuterFill;
    private Paint mPaintOuterStroke;
    private Paint mPaintInner;
    private Paint mPaintLine;

    /**
     * Stored pattern that checkPass compares with the MD5 of the entered digits; setPass replaces
     * it directly.
     */
    private String mPass = "1235789";

    public void setPass(String p){
        mPass=p;
    }

    public String getPass(){
        return mPass;
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addCheckPasswordCallBack(CheckPasswordCallBack checkPasswordCallBack){
        this.checkPasswordCallBack=checkPasswordCallBack;
    }

    public LockView(Context context) {
        this(context,null);
    }

    public LockView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * Creates the paints and empty collections; fill colours for selected items are set on each
     * draw because they change with the check result.
     */
    private void init() {
        mPaintOuterFill=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintOuterFill.setStyle(Paint.Style.FILL);
        mPaintOuterFill.setColor(mColorOuterFill);
        mPaintOuterStroke=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintOuterStroke.setStyle(Paint.Style.STROKE);
        mPaintOuterStroke.setStrokeWidth(mOuterStrokeWidth);
        mPaintInner=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintInner.setStyle(Paint.Style.FILL);
        mPaintLine=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setStrokeJoin(Paint.Join.ROUND);
        mPaintLine.setStrokeCap(Paint.Cap.ROUND);
        mLockItems=new ArrayList<>();
        mLockSelectPassRecord=new ArrayList<>();
        mLinePathSelect=new Path();
        mPrePoint=new PointF(0,0);
        mPointTouch=new PointF(0,0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Radii and line width are fixed dp values, so the grid size does not follow w and h; the
        // grid is rebuilt on every size change.
        mOuterRadius = DisplayUtil.dp2px(getContext(),24);
        mInnerRadius = DisplayUtil.dp2px(getContext(),10);
        mPaintLine.setStrokeWidth(DisplayUtil.dp2px(getContext(),1));
        initLockItems();
    }

    /**
     * Places centres with 50dp gaps between outer circles, and offsets the first row and column by
     * 1dp to leave room for the outer stroke. With r = 24dp, row 0 has y = 25dp, row 1 has y =
     * 24*3+50 = 122dp and row 2 has y = 24*5+100 = 220dp; columns use the same values for x. Each
     * item also stores a square hit box of side 2*mInnerRadius around its centre.
     */
    private void initLockItems(){
        float x;
        float y;
        if (mLockItems==null){
            mLockItems=new ArrayList<>();
        }
        mLockItems.clear();
        for (int i=0;i<mRowCount;i++){
            if (i==0){
                y=mOuterRadius+DisplayUtil.dp2px(getContext(),1);
            }else {
                y=mOuterRadius*(2*i+1)+i*DisplayUtil.dp2px(getContext(),50);
            }
            for (int j=0;j<mColumnCount;j++){
                RectF rectFInnerCircle;
                if (j==0){
                    x=mOuterRadius+DisplayUtil.dp2px(getContext(),1);
                }else{
                    x=mOuterRadius*(2*j+1)+j*DisplayUtil.dp2px(getContext(),50);
                }

                LockItem lockItem = new LockItem();
                PointF pointFCircleCenter=new PointF(x,y);
                rectFInnerCircle=new RectF(x-mInnerRadius,y-mInnerRadius,x+mInnerRadius,y+mInnerRadius);
                lockItem.setCircleCenter(pointFCircleCenter);
                lockItem.setRectFInnerCircle(rectFInnerCircle);
                mLockItems.add(lockItem);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (LockItem lockItem:mLockItems){
            PointF pointFCircleCenter = lockItem.getCircleCenter();
            // Selected items get a filled outer circle plus an inner dot in the current result
            // colours; unselected items get only a stroked outer ring.
            if (lockItem.isSelect()){
                //绘制被选中的点的外圆
                mPaintInner.setColor(mColorShow);
                mPaintOuterFill.setColor(mColorOuterFill);
                canvas.drawCircle(pointFCircleCenter.x,pointFCircleCenter.y,mOuterRadius,mPaintOuterFill);
                //绘制被选中的点的内圆
                canvas.drawCircle(pointFCircleCenter.x,pointFCircleCenter.y,mInnerRadius,mPaintInner);
            }else {
                //绘制未被选中的点------
                mPaintOuterStroke.setColor(mColorUnSelect);
                mPaintInner.setColor(mColorUnSelect);
                //绘制外圆
                canvas.drawCircle(pointFCircleCenter.x,pointFCircleCenter.y,mOuterRadius,mPaintOuterStroke);
            }
        }
        mPaintLine.setColor(mColorShow);
        // The live segment is drawn only while both x values are non-zero, that is, during a drag
        // after at least one circle has been hit.
        if (mPrePoint.x!=0 && mPointTouch.x!=0){
            //绘制直线
            canvas.drawLine(mPrePoint.x,mPrePoint.y,mPointTouch.x,mPointTouch.y,mPaintLine);
        }
        if (!mLinePathSelect.isEmpty()){
            //绘制背景轨迹
            canvas.drawPath(mLinePathSelect,mPaintLine);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()){
            // Returning true on DOWN is what makes the view receive the following MOVE and UP
            // events.
            case MotionEvent.ACTION_DOWN:
                // clearData wipes the previous pattern only if the last gesture has ended; the
                // down point itself can then select the first circle.
                clearData();
                mPointTouch.x=motionEvent.getX();
                mPointTouch.y=motionEvent.getY();
                //判断该点是否位于内圆内部，如果用户落点位于内圆内部，那么记录该点，然后重绘视图
                isPointOnInnerCircle(motionEvent);
                if(checkPasswordCallBack!=null){
                    // onReset is called on every down, even when clearData left the old pattern in
                    // place.
                    checkPasswordCallBack.onReset();
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                mPointTouch.x=motionEvent.getX();
                mPointTouch.y=motionEvent.getY();
                //判断该点是否位于内圆内部，如果用户落点位于内圆内部，那么记录该点，然后重绘视图
                isPointOnInnerCircle(motionEvent);
                break;
            case MotionEvent.ACTION_UP:
                // Zeroing x hides the live segment, while the completed path stays visible in the
                // result colour.
                mPointTouch.x=0;
                mPrePoint.x=0;
                // An empty selection, or a first pattern shorter than four points, counts as a
                // failure here.
                if(checkPass()){//输入正确
                    mColorShow = mColorSuccess;
                    mColorOuterFill = mColorSuccessOuterFill;

                    if(checkPasswordCallBack!=null){
                        checkPasswordCallBack.onSuccess();
                    }
                }else{//密码错误
                    mColorShow = mColorFailure;
                    mColorOuterFill = mColorFailureOuterFill;
                    if(checkPasswordCallBack!=null){
                        checkPasswordCallBack.onFailure();
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                mPointTouch.x=0;
                mPrePoint.x=0;
                invalidate();
                break;
        }
        // DOWN has already returned above; MOVE, UP and CANCEL still pass on to View.onTouchEvent.
        return super.onTouchEvent(motionEvent);
    }

    /*
    密码验证：密码为空时设置新密码，否则与已存的MD5比较
     */
    private boolean checkPass(){
        // The entered string is built by appending index+1 for each selected item, so top-left,
        // centre and bottom-right (indices 0, 4, 8) give "159". If hashing throws, md5 stays null.
        if (mPass==null){
            return false;
        }
        if(mLockSelectPassRecord==null || mLockSelectPassRecord.size()<=0){
            return false;
        }
        String passUser="";
        for (int i=0;i<mLockSelectPassRecord.size();i++){
            passUser+=(mLockSelectPassRecord.get(i)+1);
        }
        String md5=null;
        try {
            md5 = StringUtils.toMD5(passUser);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // An empty stored value means no pattern exists yet: a pattern of four or more points is
        // saved as its hash and reported as a success, while shorter ones fail and nothing is
        // saved.
        if(mPass.equals("")){//没有密码要设置密码
            if(mLockSelectPassRecord.size()>=4){//密码至少4位
                mPass=md5;
                return true;
            }
            return false;
        }
        boolean b = mPass.equals(md5);
        Log.d("LockView","password check result "+b);
        return b;
    }

    /*
    清除所有点的信息
     */
    private void clearData(){
        // Skips the reset while a gesture is still marked as in progress, that is, while
        // mPointTouch.x is non-zero.
        if(mPointTouch.x==0){//第一次点击时间
            mLinePathSelect.reset();
            mLockSelectPassRecord.clear();
            mColorShow = mColorSelect;
            mColorOuterFill = mColorSuccessOuterFill;
            lockItemReset();
        }
    }

    /**
     * Unlike clearData, this always resets; it does not call invalidate, so the grid is not
     * redrawn by this call alone.
     */
    public void resetData(){
        mLinePathSelect.reset();
        mLockSelectPassRecord.clear();
        mColorShow = mColorSelect;
        mColorOuterFill = mColorSuccessOuterFill;
        lockItemReset();
    }
    /*
    清除所有点的选中状态
     */
    private void lockItemReset(){
        for(LockItem lockItem : mLockItems){
            lockItem.setSelect(false);
        }
    }

    /*
    判断是否已经在内圆内部
     */
    public void isPointOnInnerCircle(MotionEvent motionEvent){
        // At most one item is selected per event: the first unselected item whose square hit box
        // contains the point. A fast drag that passes over a circle between two events does not
        // select it.
        float x = motionEvent.getX();
        float y=motionEvent.getY();
        PointF mPointInnerCircle=null;
        boolean mIsPointInnerCircle=false;
        for (int i=0;i<mLockItems.size();i++){
            LockItem lockItem=mLockItems.get(i);
            RectF rectFInnerCircle = lockItem.getRectFInnerCircle();
            //已被选中的圆或者内圆中未包含该点
            if(lockItem.isSelect() || !rectFInnerCircle.contains(x,y)){
                continue;
            }
            mPointInnerCircle=lockItem.getCircleCenter();
            lockItem.setSelect(true);
            mLockSelectPassRecord.add(i);
            mIsPointInnerCircle=true;
            break;
        }
        //如果用户的落点位于某一个内圆内部
        if(mIsPointInnerCircle){
            //如果当前视图中背景轨迹为空，说明是第一次画，直接从选中的点开始画即可
            if(mLinePathSelect.isEmpty()){
                //将“背景移动到对应的圆心位置”----即将画笔移动到对应位置
                mLinePathSelect.moveTo(mPointInnerCircle.x,mPointInnerCircle.y);
            }else{
                //否则从上一位置画一条直线出来
                mLinePathSelect.lineTo(mPointInnerCircle.x,mPointInnerCircle.y);
            }
            //记录上一个点的坐标
            mPrePoint.x=mPointInnerCircle.x;
            mPrePoint.y=mPointInnerCircle.y;
        }
        //重绘视图
        invalidate();
    }

    /**
     * Reports each gesture: onReset on finger down, then either onSuccess or onFailure on finger
     * up.
     */
    public interface CheckPasswordCallBack{
        public void onSuccess();
        public void onFailure();
        public void onReset();
    }

    /**
     * 记录所有选项的圆心、内圆、是否被选中等信息
     */
    class LockItem{
        /**
         * Square bounds of the inner circle, used as the touch hit box.
         */
        private RectF rectFInnerCircle;
        private PointF circleCenter;
        private boolean isSelect=false;

        public RectF getRectFInnerCircle() {
            return rectFInnerCircle;
        }

        public void setRectFInnerCircle(RectF rectFInnerCircle) {
            this.rectFInnerCircle = rectFInnerCircle;
        }

        public PointF getCircleCenter() {
            return circleCenter;
        }

        public void setCircleCenter(PointF circleCenter) {
            this.circleCenter = circleCenter;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
