/*
 * Edits one rotatable rectangle on the map, held in a RectangleArea as four corners lt, rt, rb and
 * lb plus a center, size and rotation. A touch on the lt icon deletes the layer when the finger
 * lifts, the rt icon rotates it around the center, and the rb icon resizes it with lt held fixed.
 * A touch inside the rectangle drags it. Each edit calls setForbiddenAreaChange and refreshes the
 * view, and lift reports the edit through handleAreaMove. The border list exchanged with AreaInfo
 * holds eight values in lt, rt, rb, lb order.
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
import com.iot.product.sweeper.bean.Furniture;
import com.iot.product.sweeper.bean.MapInfo;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YXFurnitureLayer extends YXAreaLayer<RectangleArea> {
    private static final String TAG = "YXFurnitureLayer";
    /**
     * Side lengths in the units map.getActualSize returns. They are refreshed on create, load and
     * resize; move and rotate leave them unchanged.
     */
    private float areaWidth;
    private float areaHeight;

    /**
     * Reused by scale to rotate the half-diagonal, so no new Matrix is made per move event.
     */
    private Matrix tempMatrix;

    /**
     * Rebuilt from the four corners on every draw.
     */
    private Path mRectBorder;
    protected Paint mPaint;

    private float lastPosX;
    private float lastPosY;// 最后一次移动点
    /**
     * Angle from the center to the finger at the previous event; rotate adds only the change since
     * then.
     */
    private float lastRtAngle;// 上一次旋转的角度

    protected Bitmap deleteIcon;
    protected Bitmap rotateIcon;
    protected Bitmap scaleIcon;

    protected int borderColor;

    /**
     * Static, so one switch governs every instance; isEditable reads it.
     */
    public static boolean isForbiddenAreaEditable = false;

    public YXFurnitureLayer(MapView mapView) {
        super(mapView);

        Resources resources = mapView.getResources();
        this.deleteIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.area_delete);
        this.rotateIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.area_rotate);
        this.scaleIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.area_drag);
        this.tempMatrix = new Matrix();
        this.area = new RectangleArea();
        this.mRectBorder = new Path();
        borderColor = resources.getColor(R.color.area_stroke);
        mPaint = new Paint();
        mPaint.setStrokeWidth(5f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }


    @Override
    public void initAreaLayer() {
        MapInfo map = ((YXMapView) mMapView).getMap().getMap();
        float lengthUint = map.getScreenSize(0.5f);
        // Builds a square of side max(width/3, getScreenSize(0.5f)), centred on the map with no
        // rotation. Example: a 300 by 200 map with a smaller minimum gives a 100 by 100 square
        // centred at (150, 100).
        float length = Math.max(map.width / 3.0f, lengthUint);

        area.setRect(map.width / 2.0f, map.height / 2.0f, length, length, 0f);

        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setType(1);
        areaInfo.setId(((YXMapView)mMapView).getUniqueAreaId(1));
        areaInfo.setStamp(new Date().getTime());
        areaInfo.setName("forbidarea-"+areaInfo.getId());
        this.areaInfo = areaInfo;
        focusId = areaInfo.getId();

        areaWidth = map.getActualSize(area.width);
        areaHeight = map.getActualSize(area.height);
        // areaSize is the product of the two converted sides.
        areaSize = areaWidth * areaHeight;

        ((YXMapView)mMapView).setForbiddenAreaChange(this);
    }

    public void initAreaLayer(Furniture furniture) {
        MapInfo map = ((YXMapView) mMapView).getMap().getMap();

        furniture.getX();//实物中，对应地图的x坐标
        furniture.getY();//实物中，对应地图的y坐标

        // Corners come from the layer's current areaInfo. It must already be set and hold at least
        // eight values in lt, rt, rb, lb order, the same order getAreaInfo writes.
        List<Double> borders = areaInfo.getBorder();
        area.lt.x = borders.get(0).floatValue();
        area.lt.y = borders.get(1).floatValue();
        area.rt.x = borders.get(2).floatValue();
        area.rt.y = borders.get(3).floatValue();
        area.rb.x = borders.get(4).floatValue();
        area.rb.y = borders.get(5).floatValue();
        area.lb.x = borders.get(6).floatValue();
        area.lb.y = borders.get(7).floatValue();
        area.setRect(area.lt, area.rt, area.rb, area.lb);
        setAreaInfo(areaInfo);
        areaWidth = map.getActualSize(area.width);
        areaHeight = map.getActualSize(area.height);
        areaSize = areaWidth * areaHeight;
        LogUtils.i("set layer area : "+area.toString());
    }

    @Override
    public AreaInfo getAreaInfo() {
        // Built fresh from the live corners on every call, so the returned AreaInfo carries the
        // latest edit.
        ArrayList<Double> borderPoint = new ArrayList<>();
        borderPoint.add((double)area.lt.x);
        borderPoint.add((double)area.lt.y);
        borderPoint.add((double)area.rt.x);
        borderPoint.add((double)area.rt.y);
        borderPoint.add((double)area.rb.x);
        borderPoint.add((double)area.rb.y);
        borderPoint.add((double)area.lb.x);
        borderPoint.add((double)area.lb.y);
        areaInfo.setBorder(borderPoint);
        return areaInfo;
    }

    @Override
    public boolean isEditable() {
        return isForbiddenAreaEditable;
    }

    @Override
    protected boolean onTouchDown(float x, float y) {
        lastPosX = x;
        lastPosY = y;

        float scale = ((YXMapView) mMapView).getScale();

        // Icons are tested before the interior, so a touch on a corner icon that also lies inside
        // the rectangle picks the icon. Radii are icon widths divided by the view scale.
        if (MapUtils.isPointInCircle(x, y, area.lt, deleteIcon.getWidth() / scale)) {
            this.operate = 4;
        } else if (MapUtils.isPointInCircle(x, y, area.rt, rotateIcon.getWidth() / scale)) {
            this.operate = 3;
            // The starting angle is recorded here so the first rotate step adds no jump.
            lastRtAngle = MapUtils.getRotateByRect(x, y, area.center.x, area.center.y);
        } else if (MapUtils.isPointInCircle(x, y, area.rb, scaleIcon.getWidth() / scale)) {
            this.operate = 2;
        } else if (MapUtils.isPointInRectangle(area.lt.x, area.lt.y, area.rt.x, area.rt.y,
                area.rb.x, area.rb.y, area.lb.x, area.lb.y, x, y)) {
            this.operate = 1;
        } else {
            // Leaving operate at 0 makes onTouchMove and onTouchUp return false for the rest of
            // the gesture.
            this.operate = 0;
            return false;
        }

        return true;
    }

    @Override
    protected boolean onTouchMove(float x, float y) {
        LogUtils.i("YXForbiddenAreaLayer  move to x: " + x + " y : " + y);
        if (this.operate == 1) {
            this.move(x, y);
        } else if (this.operate == 3) {
            this.rotate(x, y);
        } else if (this.operate == 2) {
            this.scale(x, y);
        } else if (this.operate == 4) {
            // 抬起时再删除
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onTouchUp(float x, float y) {
        if (this.operate == 4) {
            this.delete();
        } else if (this.operate == 0) {
            return false;
        } else {
            ((YXMapView) mMapView).handleAreaMove(this);
        }
        return true;
    }

    private void delete() {
        mMapView.getLayerManager().removeLayer(this);
        ((YXMapView) mMapView).setForbiddenAreaChange(this);
    }

    private void scale(float x, float y) {
        // The finger's distance to the top edge's line becomes the new height, and its distance to
        // the left edge's line the new width, so rb follows the finger while lt stays put.
        float h = MapUtils.pointToLine(x, y, area.lt.x, area.lt.y, area.rt.x, area.rt.y);
        float w = MapUtils.pointToLine(x, y, area.lt.x, area.lt.y, area.lb.x, area.lb.y);

        MapInfo map = ((YXMapView) mMapView).getMap().getMap();

        float actualW = map.getActualSize(w);
        float actualH = map.getActualSize(h);


        // Any side below MIN_AREA_REAL_WIDTH is raised to that minimum, converted back to map
        // units.
        if (actualW < MIN_AREA_REAL_WIDTH) {
            w = map.getScreenSize(MIN_AREA_REAL_WIDTH);
        }
        if (actualH < MIN_AREA_REAL_WIDTH) {
            h = map.getScreenSize(MIN_AREA_REAL_WIDTH);
        }

//        当前的大小 保持面积不超过500
        float size = actualW * actualH;
        // The cap works on actual sizes. Example: 25 by 40 gives 1000, the factor is sqrt(0.5),
        // about 0.707, and the sides become about 17.7 by 28.3, an area of 500.
        if (size > 500.0f) {
            float scale = (float) Math.sqrt(500.0f / size);
            w = map.getScreenSize(actualW * scale);
            h = map.getScreenSize(actualH * scale);
        }

        LogUtils.i("w: " + w + " h " + h + " real w " + actualW + " real h: "+actualH);

        // The diagonal's angle atan2(h, w) plus the rectangle's rotation gives the direction from
        // lt to the center, and rotating a point half a diagonal to the right of lt about lt lands
        // on it. Example: w 30, h 40 and rotation 0 give 53.13 degrees and a half-diagonal of 25,
        // so the center is lt + (15, 20). A 30 by 40 rectangle around that center keeps lt in
        // place.
        float rotate = (float) (Math.atan2(h, w) * 180 / Math.PI);
        tempMatrix.setRotate(area.rotate + rotate, area.lt.x, area.lt.y);
        float cx = area.lt.x;
        float cy = area.lt.y;
        cx += (float) Math.sqrt(w * w + h * h) / 2.0f;

        MapUtils.getTransformedPoint(tempMatrix, cx, cy, area.center);
        area.setRect(area.center, w, h, area.rotate);

        areaWidth = map.getActualSize(area.width);
        areaHeight = map.getActualSize(area.height);
        areaSize = areaWidth * areaHeight;
        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    private void move(float x, float y) {
        float offsetX = x - lastPosX;
        float offsetY = y - lastPosY;
        // The center shifts by the offset since the previous event, and lastPos then takes the new
        // finger position.
        area.setCenter(area.center.x + offsetX, area.center.y + offsetY);
        lastPosX = x;
        lastPosY = y;
        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    private void rotate(float x, float y) {
        float angle = MapUtils.getRotateByRect(x, y, area.center.x, area.center.y);
        // Rotation grows by the change in angle since the last event, so the rectangle turns with
        // the finger wherever it first touched the icon. Example: a last angle of 30 and a new one
        // of 45 add 15 degrees.
        float rotate = area.rotate + angle - lastRtAngle;
        area.setRotate(rotate);
        lastRtAngle = angle;
        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) return;
        drawWithMatrixValue(canvas);
    }

    public void drawWithMatrixValue(Canvas canvas) {
        float scale = ((YXMapView) mMapView).getScale();

        // The border is drawn under the view transform. The canvas is restored before the icons,
        // so they are drawn in screen pixels at their bitmap size.
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());
        this.drawRect1(canvas, scale);
        canvas.restore();
        if (isEditable() && focusId == areaInfo.getId()) {
            this.drawIcon1(canvas, scale);
        }
    }

    public PointF getCenter() {
        // Returns the area's own PointF rather than a copy, so a caller that changes it changes
        // the stored center.
        return area.center;
    }

    private void drawIcon(Canvas canvas) {
        canvas.drawBitmap(deleteIcon, area.lt.x - deleteIcon.getWidth() / 2, area.lt.y - deleteIcon.getHeight() / 2, null);
        canvas.drawBitmap(rotateIcon, area.rt.x - rotateIcon.getWidth() / 2, area.rt.y - rotateIcon.getHeight() / 2, null);
        canvas.drawBitmap(scaleIcon, area.rb.x - scaleIcon.getWidth() / 2, area.rb.y - scaleIcon.getHeight() / 2, null);
    }


    public void drawRect1(Canvas canvas, float scale) {
        // Stroke width and dash lengths are divided by scale so they stay constant on screen once
        // transformed. The colour and style are set again on every draw.
        mPaint.setStrokeWidth(5f / scale);
        setBorder(area);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(borderColor);
        mPaint.setPathEffect(new DashPathEffect(new float[]{15 / scale, 8 / scale}, 0));
        canvas.drawPath(mRectBorder, mPaint);
    }

    private void setBorder(RectangleArea area) {
        mRectBorder.reset();
        mRectBorder.moveTo(area.lt.x, area.lt.y);
        mRectBorder.lineTo(area.rt.x, area.rt.y);
        mRectBorder.lineTo(area.rb.x, area.rb.y);
        mRectBorder.lineTo(area.lb.x, area.lb.y);
        mRectBorder.close();
    }

    /**
     * Each icon's top-left is its corner minus half its size over scale, in map units, then
     * transformed, which centres it on the corner. tmpPoint holds each result only until the next
     * getTransformedPoint call.
     */
    private void drawIcon1(Canvas canvas, float scale) {
        //缩放后的真实位置
        getTransformedPoint(mMapView.getTransform(), area.lt.x - deleteIcon.getWidth() / 2.f / scale, area.lt.y - deleteIcon.getHeight() / 2.f / scale);
        canvas.drawBitmap(deleteIcon, tmpPoint[0], tmpPoint[1], null);

        getTransformedPoint(mMapView.getTransform(), area.rt.x - rotateIcon.getWidth() / 2.f / scale, area.rt.y - rotateIcon.getHeight() / 2.f / scale);
        canvas.drawBitmap(rotateIcon, tmpPoint[0], tmpPoint[1], null);

        getTransformedPoint(mMapView.getTransform(), area.rb.x - scaleIcon.getWidth() / 2.f / scale, area.rb.y - scaleIcon.getHeight() / 2.f / scale);
        canvas.drawBitmap(scaleIcon, tmpPoint[0], tmpPoint[1], null);
    }

}
