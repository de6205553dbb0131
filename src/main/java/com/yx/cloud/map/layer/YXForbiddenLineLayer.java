/*
 * Shows one forbidden line on the map as a dashed segment from p1 to p2 and lets the user edit it
 * by touch. onTouchDown picks an operation from where the finger lands: the icon at p1, the icon
 * at p2, or near the segment. onTouchMove then drags the whole line or moves p2, and onTouchUp
 * either deletes the layer or reports the finished edit through handleAreaMove. Each change also
 * calls setForbiddenAreaChange and refreshes the view. getAreaInfo and initAreaLayer(AreaInfo)
 * convert between the segment and a four-value border list in the order p1.x, p1.y, p2.x, p2.y.
 */
package com.yx.cloud.map.layer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.area.LineArea;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.MapInfo;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 禁区图层
 */
public class YXForbiddenLineLayer extends YXAreaLayer<LineArea> {
    private static final String TAG = "YXForbiddenLineLayer";
    /**
     * Touch position of the previous event, so move applies only the offset since then.
     */
    private float lastPosX;
    private float lastPosY;// 最后一次移动点

    private Paint mPaint;

    private Bitmap deleteIcon;
    private Bitmap rotateIcon;//缩放

    /**
     * Static, so one switch governs editing for every line layer at once; isEditable reads it.
     */
    public static boolean isForbiddenLineEditable = false;

    public YXForbiddenLineLayer(MapView mapView) {
        super(mapView);
        this.deleteIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.restrict_delete);
        this.rotateIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.restrict_rotate);

        this.area = new LineArea();
        Resources resources = mapView.getResources();
        mPaint = new Paint();
        mPaint.setColor(resources.getColor(R.color.restrict_area_stroke));
        mPaint.setStrokeWidth(5f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void initAreaLayer(AreaInfo mapArea) {
        // The border must hold at least four values in p1.x, p1.y, p2.x, p2.y order; any further
        // values are ignored.
        List<Double> borderPoint = mapArea.getBorder();
        area.p1.x = borderPoint.get(0).floatValue();
        area.p1.y = borderPoint.get(1).floatValue();
        area.p2.x = borderPoint.get(2).floatValue();
        area.p2.y = borderPoint.get(3).floatValue();
        area.setLine(area.p1.x, area.p1.y, area.p2.x, area.p2.y);
        setAreaInfo(mapArea);
    }


    @Override
    public void initAreaLayer() {
        MapInfo map = ((YXMapView) mMapView).getMap().getMap();
        // Example: on a 300-wide map the length is max(100, getScreenSize(0.5f)), so with a
        // smaller minimum the line runs from x 100 to x 200 at half the map height.
        float minLength = map.getScreenSize(0.5f);
        float length = Math.max(map.width / 3.0f, minLength);

        area.setLine(map.width / 2.0f - length / 2.0f, map.height / 2.0f,
                map.width / 2.0f + length / 2.0f, map.height / 2.0f);
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setType(3);
        // The id is requested from YXMapView for the same type value, and focusId takes it so the
        // new line shows its edit icons straight away.
        areaInfo.setId(((YXMapView)mMapView).getUniqueAreaId(3));
        areaInfo.setStamp(new Date().getTime());
        areaInfo.setName("forbidline-"+areaInfo.getId());
        this.areaInfo = areaInfo;
        focusId = areaInfo.getId();

        ((YXMapView) mMapView).setForbiddenAreaChange(this);
    }

    @Override
    public AreaInfo getAreaInfo() {
        // A new list is built from the current endpoints on every call, so the returned AreaInfo
        // reflects edits made since the layer was loaded.
        ArrayList<Double> borderPoint = new ArrayList<>();
        borderPoint.add((double)area.p1.x);
        borderPoint.add((double)area.p1.y);
        borderPoint.add((double)area.p2.x);
        borderPoint.add((double)area.p2.y);
        areaInfo.setBorder(borderPoint);

        return areaInfo;
    }

    @Override
    public boolean isEditable() {
        return isForbiddenLineEditable;
    }

    @Override
    protected boolean onTouchDown(float x, float y) {
        lastPosX = x;
        lastPosY = y;

        // Hit radii are icon widths divided by the view scale; a 40-pixel icon at scale 2 gives a
        // radius of 20 in map coordinates. The p1 icon is tested first, so where both circles
        // overlap the touch deletes.
        float scale = ((YXMapView) mMapView).getScale();
        if (MapUtils.isPointInCircle(x, y, area.p1, deleteIcon.getWidth() / scale)) {
            this.operate = 4;
        } else if (MapUtils.isPointInCircle(x, y, area.p2, rotateIcon.getWidth() / scale)) {
            this.operate = 2;
        } else {
            // Touches within two icon widths of the line, by MapUtils.pointToLine, drag it. Any
            // other touch returns false and leaves operate at 0, so move and up ignore the rest of
            // the gesture.
            if (MapUtils.pointToLine(x, y, area.p1.x, area.p1.y, area.p2.x, area.p2.y) < deleteIcon.getWidth() * 2 / scale) {
                this.operate = 1;
            } else {
                this.operate = 0;
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onTouchMove(float x, float y) {
        LogUtils.i("move to x: " + x + " y : " + y);
        if (this.operate == 1) {
            this.move(x, y);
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
        // Operate 1 or 2 reaches the else branch and reports the edit through handleAreaMove.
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

        // p2 follows the finger only while it stays at least two icon widths from p1, which keeps
        // the two end icons from piling onto each other; closer positions are dropped.
        double distance = MapUtils.distance(area.p1.x, area.p1.y, x, y);
        float scale = ((YXMapView) mMapView).getScale();
        if (distance < deleteIcon.getWidth() * 2 / scale) {
            return;
        }
        area.setP2(x, y);
        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    private void move(float x, float y) {
        float offsetX = x - lastPosX;
        float offsetY = y - lastPosY;
        // Both endpoints shift by the same offset, so the line keeps its length and direction.
        area.setLine(area.p1.x + offsetX, area.p1.y + offsetY, area.p2.x + offsetX, area.p2.y + offsetY);
        lastPosX = x;
        lastPosY = y;
        ((YXMapView) mMapView).setForbiddenAreaChange(this);
        mMapView.refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        drawWithMatrixValue(canvas);
    }

    private void drawWithMatrix(Canvas canvas) {
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());
        this.drawLine(canvas);
        if (isEditable() && focusId == areaInfo.getId()) {
            this.drawIcon(canvas);
        }
        canvas.restore();
    }

    private void drawWithMatrixValue(Canvas canvas) {
        float scale = ((YXMapView) mMapView).getScale();
        // The line is drawn in map coordinates under the view transform. The canvas is then
        // restored before the icons, so they are placed in screen pixels and keep their bitmap
        // size at any zoom.
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());
        this.drawLine1(canvas, scale);
        canvas.restore();
        if (isEditable() && focusId == areaInfo.getId()) {
            this.drawIcon1(canvas, scale);
        }
    }

    public void drawLine(Canvas canvas) {
        canvas.drawLine(area.p1.x, area.p1.y, area.p2.x, area.p2.y, mPaint);
    }

    private void drawIcon(Canvas canvas) {
        canvas.drawBitmap(deleteIcon, area.p1.x - deleteIcon.getWidth() / 2, area.p1.y - deleteIcon.getHeight() / 2, null);
        canvas.drawBitmap(rotateIcon, area.p2.x - rotateIcon.getWidth() / 2, area.p2.y - rotateIcon.getHeight() / 2, null);
    }

    /**
     * Each icon is offset by half its size divided by scale in map units, then transformed, which
     * centres it on its endpoint. getTransformedPoint leaves its result in tmpPoint, so it is read
     * before the next call overwrites it.
     */
    private void drawIcon1(Canvas canvas, float scale) {
        //缩放后的真实位置
        getTransformedPoint(mMapView.getTransform(), area.p1.x - deleteIcon.getWidth() / 2.f / scale, area.p1.y - deleteIcon.getHeight() / 2.f / scale);
        canvas.drawBitmap(deleteIcon, tmpPoint[0], tmpPoint[1], null);

        getTransformedPoint(mMapView.getTransform(), area.p2.x - rotateIcon.getWidth() / 2.f / scale, area.p2.y - rotateIcon.getHeight() / 2.f / scale);
        canvas.drawBitmap(rotateIcon, tmpPoint[0], tmpPoint[1], null);
    }

    public void drawLine1(Canvas canvas, float scale) {
        // Dash lengths and stroke width are divided by the scale so that, once the transform
        // multiplies them back, the line stays about 5 pixels wide with 15-on, 8-off dashes. The
        // effect is rebuilt on every draw because the scale changes.
        mPaint.setPathEffect(new DashPathEffect(new float[]{15 / scale,8 / scale},0));
        mPaint.setStrokeWidth(5f / scale);
        canvas.drawLine(area.p1.x, area.p1.y, area.p2.x,area. p2.y, mPaint);
    }
}
