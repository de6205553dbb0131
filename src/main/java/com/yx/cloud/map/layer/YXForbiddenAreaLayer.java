/*
 * Draws and edits one rectangular forbidden zone on the map, held as four corners (lt, rt, rb, lb)
 * plus center, size and rotation in map coordinates. A zone is created either as a default square
 * at the map center or from an eight-number border list, and getAreaInfo writes the corners back
 * in that same order. A touch-down hit-tests the delete, rotate and scale handles at three corners
 * and then the body to choose an operation. Move events then move, rotate or scale the zone, and
 * touch-up either deletes it or reports it to the map view. Edits notify the map view through
 * setForbiddenAreaChange and refresh it; drawing fills a dashed outline under the map transform
 * and places the label and handles in screen pixels.
 */
package com.yx.cloud.map.layer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.area.RectangleArea;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.MapInfo;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YXForbiddenAreaLayer extends YXAreaLayer<RectangleArea> {

    private static final String TAG = "YXForbiddenAreaLayer";

    private static final int STOKEN_W = 4;
    private static final int STOKEN_MARGIN = 32;
    protected Paint mPaint;
    protected Paint orderBgPaint;
    protected Paint mTextPaint;
    protected Bitmap deleteIcon;
    protected Bitmap rotateIcon;
    protected Bitmap scaleIcon;
    protected int textColor;
    protected int orderBgColor;
    protected int borderColor;
    protected int bgColor;
    /**
     * Static, so one flag is shared by every forbidden-area layer; isEditable returns it, and it
     * decides whether the size label and handles are drawn.
     */
    public static boolean isForbiddenAreaEditable;
    private Path mRectBorder;
    /**
     * Touch position of the previous event; move applies only the change since then, so the
     * rectangle follows the finger without jumping.
     */
    private float lastPosX;
    private float lastPosY;
    /**
     * Touch angle around the center at the previous rotate event; rotate adds only the change
     * since then.
     */
    private float lastRtAngle;
    /**
     * Reused by scale to rotate points about the lt corner, so scale allocates no matrix per
     * event.
     */
    private Matrix tempMatrix;

    /**
     * Real-world sizes from map.getActualSize, shown in the label with one decimal and an "m"
     * suffix.
     */
    private float areaWidth;

    private float areaHeight;

    public YXForbiddenAreaLayer(MapView mMapView) {
        super(mMapView);
        Resources resources = mMapView.getResources();
        // The icon widths also set the touch radius of each handle in onTouchDown.
        deleteIcon = BitmapFactory.decodeResource(mMapView.getContext().getResources(), R.mipmap.restrict_delete);
        rotateIcon = BitmapFactory.decodeResource(mMapView.getContext().getResources(), R.mipmap.restrict_rotate);
        scaleIcon = BitmapFactory.decodeResource(mMapView.getContext().getResources(), R.mipmap.restrict_drag);
        tempMatrix = new Matrix();

        area = new RectangleArea();
        mRectBorder = new Path();

        textColor = resources.getColor(R.color.gray_666);
        orderBgColor = resources.getColor(R.color.white);
        borderColor = resources.getColor(R.color.restrict_area_stroke);
        bgColor = resources.getColor(R.color.restrict_area_fill);

        mPaint = new Paint();
        mPaint.setStrokeWidth(5.0F);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        orderBgPaint = new Paint();
        orderBgPaint.setStyle(Paint.Style.FILL);
        orderBgPaint.setColor(orderBgColor);
        orderBgPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        // 12 density-independent units turned into pixels, since drawAreaText1 draws in screen
        // space.
        mTextPaint.setTextSize(12 * resources.getDisplayMetrics().density);
    }

    @Override
    public void initAreaLayer() {
        MapInfo map = ((YXMapView) mMapView).getMap().getMap();
        // The side is a third of the map width, but never less than the screen length of 0.5 real
        // units, so a zone on a small map can still be grabbed.
        float minSide = map.getScreenSize(0.5F);
        float size = Math.max(map.width / 3.0F, minSide);
        area.setRect(map.width / 2.0F, map.height / 2.0F, size, size, 0);
        AreaInfo info = new AreaInfo();
        // type 1: forbidden area
        info.setType(1);
        info.setId(((YXMapView) mMapView).getUniqueAreaId(1));
        info.setStamp(new Date().getTime());
        info.setName("forbidarea-" + info.getId());
        areaInfo = info;
        // Focusing the new id makes drawWithMatrixValue show its handles and size label right
        // away.
        focusId = areaInfo.getId();

        areaWidth = map.getActualSize(area.width);
        areaHeight = map.getActualSize(area.height);
        areaSize = areaWidth * areaHeight;

        ((YXMapView) mMapView).setForbiddenAreaChange(this);
    }

    @Override
    public void initAreaLayer(AreaInfo info) {
        MapInfo map = ((YXMapView) mMapView).getMap().getMap();
        // Needs at least eight values as x,y pairs for lt, rt, rb, lb; a shorter list makes get
        // throw.
        List<Double> border = info.getBorder();

        area.lt.x = border.get(0).floatValue();
        area.lt.y = border.get(1).floatValue();

        area.rt.x = border.get(2).floatValue();
        area.rt.y = border.get(3).floatValue();

        area.rb.x = border.get(4).floatValue();
        area.rb.y = border.get(5).floatValue();

        area.lb.x = border.get(6).floatValue();
        area.lb.y = border.get(7).floatValue();

        area.setRect(area.lt, area.rt, area.rb, area.lb);
        setAreaInfo(info);

        areaWidth = map.getActualSize(area.width);
        areaHeight = map.getActualSize(area.height);
        areaSize = areaWidth * areaHeight;

        LogUtils.i("set layer area : " + area.toString());
    }

    @Override
    public AreaInfo getAreaInfo() {
        // Converts the corners to doubles in the order initAreaLayer(AreaInfo) reads them, and
        // stores them in the existing areaInfo object rather than a copy.
        List<Double> border = new ArrayList<>();

        border.add(Double.valueOf(area.lt.x));
        border.add(Double.valueOf(area.lt.y));

        border.add(Double.valueOf(area.rt.x));
        border.add(Double.valueOf(area.rt.y));

        border.add(Double.valueOf(area.rb.x));
        border.add(Double.valueOf(area.rb.y));

        border.add(Double.valueOf(area.lb.x));
        border.add(Double.valueOf(area.lb.y));

        areaInfo.setBorder(border);
        return areaInfo;
    }

    @Override
    public boolean isEditable() {
        return isForbiddenAreaEditable;
    }

    // operate: 4 delete, 3 rotate, 2 scale, 1 move, 0 none
    @Override
    protected boolean onTouchDown(float x, float y) {
        lastPosX = x;
        lastPosY = y;

        // Radii are icon widths divided by the zoom, so the touch target matches the fixed pixel
        // size of the drawn icon. The checks run in order, so where handles overlap, delete beats
        // rotate, rotate beats scale, and any handle beats the body.
        float scale = ((YXMapView) mMapView).getScale();
        if (MapUtils.isPointInCircle(x, y, area.lt, deleteIcon.getWidth() / scale)) {
            operate = 4;
            return true;
        } else if (MapUtils.isPointInCircle(x, y, area.rt, rotateIcon.getWidth() / scale)) {
            operate = 3;
            // Saves the starting angle so the first rotate event turns by the finger's change in
            // angle, not by its absolute angle.
            lastRtAngle = MapUtils.getRotateByRect(x, y, area.center.x, area.center.y);
            return true;
        } else if (MapUtils.isPointInCircle(x, y, area.rb, scaleIcon.getWidth() / scale)) {
            operate = 2;
            return true;
        } else if (MapUtils.isPointInRectangle(area.lt.x, area.lt.y, area.rt.x, area.rt.y,
                area.rb.x, area.rb.y, area.lb.x, area.lb.y, x, y)) {
            operate = 1;
            return true;
        } else {
            // Returning false with operate 0 leaves the touch unconsumed, and later move and up
            // events do nothing.
            operate = 0;
        }
        return false;
    }

    @Override
    protected boolean onTouchMove(float x, float y) {
        LogUtils.i("YXForbiddenAreaLayer  move to x: " + x + " y : " + y);
        if (operate == 1) {
            move(x, y);
            return true;
        } else if (operate == 3) {
            rotate(x, y);
            return true;
        } else if (operate == 2) {
            scale(x, y);
            return true;
        } else if (operate == 4) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onTouchUp(float x, float y) {
        if (operate == 4) {
            delete();
            return true;
        } else if (operate == 0) {
            return false;
        }
        ((YXMapView) mMapView).handleAreaMove(this);
        return true;
    }

    private void delete() {
        mMapView.getLayerManager().removeLayer(this);

        ((YXMapView) mMapView).setForbiddenAreaChange(this);
    }

    private void scale(float x, float y) {
        // Undoing the zone's rotation about lt puts the touch in the rectangle's own axes, so
        // deltaX and deltaY are its new width and height. With rotate 90, lt at (0,0) and touch at
        // (0,50), this gives (50,0).
        tempMatrix.setRotate(area.rotate, area.lt.x, area.lt.y);
        MapUtils.getInverseRotatedPoint(tempMatrix, x, y, tmpPoint);

        float deltaX = (tmpPoint[0] - area.lt.x);
        float deltaY = (tmpPoint[1] - area.lt.y);

        MapInfo map = ((YXMapView) mMapView).getMap().getMap();

        float areaRealW = map.getActualSize(deltaX);
        float areaRealH = map.getActualSize(deltaY);

        // Dragging past lt gives negative deltas, which fall below the minimum and are clamped, so
        // the rectangle never flips or collapses.
        if (areaRealW < MIN_AREA_REAL_WIDTH) {
            deltaX = map.getScreenSize(MIN_AREA_REAL_WIDTH);
            areaRealW = MIN_AREA_REAL_WIDTH;
        }

        if (areaRealH < MIN_AREA_REAL_WIDTH) {
            deltaY = map.getScreenSize(MIN_AREA_REAL_WIDTH);
            areaRealH = MIN_AREA_REAL_WIDTH;
        }

        // limit the real area size to 500
        float curAreaSize = areaRealW * areaRealH;
        if (curAreaSize > 500.0F) {
            // The square root shrinks both sides by one factor, keeping the aspect ratio: 40 by 25
            // (1000) becomes about 28.3 by 17.7 (500).
            float scale = (float) Math.sqrt(500.0F / curAreaSize);
            deltaX = map.getScreenSize(areaRealW * scale);
            deltaY = map.getScreenSize(areaRealH * scale);
        }

        LogUtils.i("w: " + deltaX + " h " + deltaY + " real w " + areaRealW + " real h: " + areaRealH);

        // The center is the middle of the lt-rb diagonal. Turning by rotate plus the diagonal's
        // own angle about lt and stepping half the diagonal along x reaches it, so lt stays fixed.
        // For deltas 30 and 40, the diagonal is 50 and the point lands 25 along at 53.13 degrees,
        // which is lt plus the rotated (15,20).
        float angle = (float) (Math.atan2(deltaY, deltaX) * 180 / Math.PI);
        tempMatrix.setRotate(area.rotate + angle, area.lt.x, area.lt.y);

        float oy = area.lt.y;
        float ox = (float) (area.lt.x + Math.sqrt((deltaX * deltaX) + (deltaY * deltaY)) / 2);
        MapUtils.getTransformedPoint(tempMatrix, ox, oy, area.center);

        area.setRect(area.center, deltaX, deltaY, area.rotate);

        areaWidth = map.getActualSize(area.width);
        areaHeight = map.getActualSize(area.height);
        areaSize = areaWidth * areaHeight;

        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    private void move(float x, float y) {
        // The offset is applied to the center only, so size and rotation stay unchanged.
        float deltaX = x - lastPosX;
        float deltaY = y - lastPosY;
        area.setCenter(area.center.x + deltaX, area.center.y + deltaY);
        lastPosX = x;
        lastPosY = y;

        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    private void rotate(float x, float y) {
        float touchAngle = MapUtils.getRotateByRect(x, y, area.center.x, area.center.y);
        // Example: rotate 10, last angle 45, touch at 60 gives 25, and the next event measures
        // from 60.
        float angle = area.rotate + touchAngle - lastRtAngle;
        area.setRotate(angle);
        lastRtAngle = touchAngle;

        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        // A hidden layer draws nothing, but it still reacts to touches.
        if(!visible) {
            return;
        }
        drawWithMatrixValue(canvas);
    }

    /**
     * Draws the label and icons under the map transform, so in this path they scale with zoom,
     * unlike in drawWithMatrixValue.
     */
    public void drawWithMatrix(Canvas canvas) {
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());
        drawRect(canvas);

        drawAreaText(canvas);
        if (this.isEditable()) {
            if (focusId == areaInfo.getId()) {
                drawIcon(canvas);
            }
        }
        canvas.restore();
    }

    public void drawWithMatrixValue(Canvas canvas) {
        float scale = ((YXMapView) mMapView).getScale();

        canvas.save();
        // Only the rectangle is drawn under the map transform; the label and icons come after
        // restore, at screen positions converted into tmpPoint.
        canvas.setMatrix(mMapView.getTransform());
        drawRect1(canvas, scale);
        canvas.restore();
        drawAreaText1(canvas, scale);
        if (this.isEditable()) {
            if (focusId == areaInfo.getId()) {
                drawIcon1(canvas, scale);
            }
        }
    }

    public PointF getCenter() {
        return area.center;
    }

    private void drawIcon(Canvas canvas) {
        canvas.drawBitmap(deleteIcon, area.lt.x - deleteIcon.getWidth() / 2,
                area.lt.y - deleteIcon.getHeight() / 2, null);

        canvas.drawBitmap(rotateIcon, area.rt.x - rotateIcon.getWidth() / 2,
                area.rt.y - rotateIcon.getHeight() / 2, null);

        canvas.drawBitmap(scaleIcon, area.rb.x - scaleIcon.getWidth() / 2,
                area.rb.y - scaleIcon.getHeight() / 2, null);
    }

    private void drawAreaText(Canvas canvas) {
        // Turns the canvas so the text lines up with the rectangle; the matching turn at the end
        // restores it for later drawing.
        canvas.rotate(area.rotate, area.center.x, area.center.y);
        mTextPaint.setTextSize(8);
        if (this.isEditable() && focusId == areaInfo.getId()) {
            canvas.drawCircle(area.center.x, area.center.y - mTextPaint.getTextSize(), mTextPaint.getTextSize() / 2 + 1, orderBgPaint);
            canvas.drawText("" + (order + 1), area.center.x, area.center.y - mTextPaint.getTextSize() * 2 / 3, mTextPaint);

            canvas.drawText(String.format("%.1f", areaWidth) + "*" + String.format("%.1f", areaHeight) + "m", area.center.x, area.center.y + mTextPaint.getTextSize() * 2 / 3, mTextPaint);
        } else {
            canvas.drawCircle(area.center.x, area.center.y, mTextPaint.getTextSize() / 2 + 1, orderBgPaint);
            canvas.drawText("" + (order + 1), area.center.x, area.center.y + mTextPaint.getTextSize() * 1 / 3, mTextPaint);
        }
        canvas.rotate(-area.rotate, area.center.x, area.center.y);
    }

    public void drawRect(Canvas canvas) {
    }

    public void drawRect1(Canvas canvas, float scale) {
        // Dividing stroke width and dash lengths by the zoom keeps them about 5, 15 and 8 pixels
        // on screen at any zoom.
        mPaint.setStrokeWidth(5.0F / scale);
        setBorder(area);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(borderColor);
        mPaint.setPathEffect(new DashPathEffect(new float[]{15 / scale, 8 / scale}, 0));
        canvas.drawPath(mRectBorder, mPaint);

        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Clears the dash so the fill follows the plain closed outline.
        mPaint.setPathEffect(null);
        canvas.drawPath(mRectBorder, mPaint);
    }

    private void setBorder(RectangleArea area) {
        mRectBorder.reset();
        // Closed path through the corners in the order lt, rt, rb, lb.
        mRectBorder.moveTo(area.lt.x, area.lt.y);
        mRectBorder.lineTo(area.rt.x, area.rt.y);
        mRectBorder.lineTo(area.rb.x, area.rb.y);
        mRectBorder.lineTo(area.lb.x, area.lb.y);

        mRectBorder.close();
    }

    private void drawIcon1(Canvas canvas, float scale) {
        // Subtracts half the icon size in map units before converting to screen space. The bitmap
        // is then drawn unscaled, with its center on the corner.
        getTransformedPoint(mMapView.getTransform(), area.lt.x - deleteIcon.getWidth() / 2f / scale, area.lt.y - deleteIcon.getHeight() / 2f / scale);
        canvas.drawBitmap(deleteIcon, tmpPoint[0], tmpPoint[1], null);

        getTransformedPoint(mMapView.getTransform(), area.rt.x - rotateIcon.getWidth() / 2f / scale, area.rt.y - rotateIcon.getHeight() / 2f / scale);
        canvas.drawBitmap(rotateIcon, tmpPoint[0], tmpPoint[1], null);

        getTransformedPoint(mMapView.getTransform(), area.rb.x - scaleIcon.getWidth() / 2f / scale, area.rb.y - scaleIcon.getHeight() / 2f / scale);
        canvas.drawBitmap(scaleIcon, tmpPoint[0], tmpPoint[1], null);
    }

    private void drawAreaText1(Canvas canvas, float scale) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float numWidth = mTextPaint.measureText("" + (order + 1));
        float numHeight = fm.descent - fm.ascent;
        // The badge radius comes from the larger of the number's width and its line height plus 5
        // pixels, so wide numbers still fit.
        float maxPrompt = Math.max(numWidth, numHeight);
        getTransformedPoint(mMapView.getTransform(), area.center.x, area.center.y);
        canvas.rotate(area.rotate, tmpPoint[0], tmpPoint[1]);
        if (this.isEditable() && focusId == areaInfo.getId()) {
            // When focused, the badge moves up by maxPrompt/2 + numHeight/4 and the size text sits
            // the same distance below. With both at 16 that is 12 pixels, and the radius is 13.
            // Adding numHeight/3 to each baseline roughly centers the text vertically.
            canvas.drawCircle(tmpPoint[0], tmpPoint[1] - (maxPrompt / 2 + numHeight / 4), 5.0F + maxPrompt / 2, orderBgPaint);
            canvas.drawText("" + (order + 1), tmpPoint[0], tmpPoint[1] - (maxPrompt / 2 + numHeight / 4) + numHeight / 3, mTextPaint);

            canvas.drawText(String.format("%.1f", areaWidth) + "*" + String.format("%.1f", areaHeight) + "m", tmpPoint[0], tmpPoint[1] + (maxPrompt / 2 + numHeight / 4) + numHeight / 3, mTextPaint);
        } else {
            canvas.drawCircle(tmpPoint[0], tmpPoint[1], maxPrompt / 2 + 5.0F, orderBgPaint);
            canvas.drawText("" + (order + 1), tmpPoint[0], tmpPoint[1] + numHeight / 3, mTextPaint);
        }
        canvas.rotate(-area.rotate, tmpPoint[0], tmpPoint[1]);
    }
}
