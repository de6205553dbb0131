/*
 * Edits one rectangular cleaning zone. A new zone is centred on the map; a loaded one takes the
 * eight values of its border; getAreaInfo writes the current corners back before returning.
 * YXAreaLayer.onTouch passes map-space touches to onTouchDown, which sets operate from the handle
 * or body under the finger. onTouchMove then applies that operation, and onTouchUp removes the
 * layer after a press on delete. draw paints the rectangle under the map transform, and the order
 * number and icons in screen pixels.
 */
package com.yx.cloud.map.layer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.MapInfo;
import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.area.RectangleArea;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One rectangle of zone cleaning (type 0). lt carries delete, rt rotate (when the map allows it)
 * and rb resize; a drag inside moves it. The border is stored lt, rt, rb, lb as x, y pairs.
 */
public class YXCleanAreaLayer extends YXAreaLayer<RectangleArea> {
    /**
     * Static, so it switches editing on or off for every zone at once.
     */
    public static boolean isCleanAreaEditable = false;

    private final Bitmap deleteIcon;
    private final Bitmap rotateIcon;
    private final Bitmap scaleIcon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    private final Matrix tempMatrix = new Matrix();
    /**
     * Previous touch point in map coordinates and the previous finger angle; move and rotate apply
     * only the change since the last event.
     */
    private float lastPosX, lastPosY, lastAngle;

    public YXCleanAreaLayer(YXMapView mapView) {
        super(mapView);
        area = new RectangleArea();
        deleteIcon = BitmapFactory.decodeResource(mResource, R.mipmap.area_delete);
        rotateIcon = BitmapFactory.decodeResource(mResource, R.mipmap.area_rotate);
        scaleIcon = BitmapFactory.decodeResource(mResource, R.mipmap.area_drag);
        textPaint.setColor(mResource.getColor(R.color.area_stroke));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * mResource.getDisplayMetrics().density);
    }

    private YXMapView view() {
        return (YXMapView) mMapView;
    }

    @Override
    public void initAreaLayer() {
        MapInfo map = view().getMap().getMap();
        // The side is a third of the map width or the minimum clean size in map units, whichever
        // is larger. A 300-cell-wide map gives 100 unless the minimum is bigger.
        float size = Math.max(map.width / 3.0f, map.getScreenSize(view().getMinCleanAreaSize()));
        area.setRect(map.width / 2.0f, map.height / 2.0f, size, size, 0);
        CleanAreaInfo info = new CleanAreaInfo();
        info.setType(0);
        info.setId(view().getUniqueAreaId(0));
        info.setStamp(new Date().getTime());
        info.setName("cleanarea-" + info.getId());
        areaInfo = info;
        // Gives the new zone the focus, so its handles show straight away.
        focusId = info.getId();
    }

    @Override
    public void initAreaLayer(AreaInfo info) {
        // Needs at least eight values in lt, rt, rb, lb order; List.get throws on a shorter list.
        List<Double> b = info.getBorder();
        area.setRect(b.get(0).floatValue(), b.get(1).floatValue(), b.get(2).floatValue(), b.get(3).floatValue(),
                b.get(4).floatValue(), b.get(5).floatValue(), b.get(6).floatValue(), b.get(7).floatValue());
        setAreaInfo(info);
    }

    @Override
    public CleanAreaInfo getAreaInfo() {
        // Rebuilt from the corners on every call, so the border always matches the latest edit;
        // the same areaInfo object is changed and returned.
        List<Double> b = new ArrayList<>();
        for (android.graphics.PointF p : new android.graphics.PointF[]{area.lt, area.rt, area.rb, area.lb}) {
            b.add((double) p.x);
            b.add((double) p.y);
        }
        areaInfo.setBorder(b);
        return (CleanAreaInfo) areaInfo;
    }

    @Override
    public boolean isEditable() {
        return isCleanAreaEditable;
    }

    @Override
    protected boolean onTouchDown(float x, float y) {
        lastPosX = x;
        lastPosY = y;
        float scale = view().getScale();
        // Hit circles use the icon width in pixels divided by scale. The tests run delete, rotate,
        // resize, then body, so a handle beats the body under it.
        if (MapUtils.isPointInCircle(x, y, area.lt, deleteIcon.getWidth() / scale)) {
            operate = 4;
        } else if (view().canRotateCleanArea && MapUtils.isPointInCircle(x, y, area.rt, rotateIcon.getWidth() / scale)) {
            operate = 3;
            // Angle of the finger about the centre, kept as the baseline for rotation.
            lastAngle = MapUtils.getRotateByRect(x, y, area.center.x, area.center.y);
        } else if (MapUtils.isPointInCircle(x, y, area.rb, scaleIcon.getWidth() / scale)) {
            operate = 2;
        } else if (MapUtils.isPointInRectangle(area.lt.x, area.lt.y, area.rt.x, area.rt.y,
                area.rb.x, area.rb.y, area.lb.x, area.lb.y, x, y)) {
            operate = 1;
        } else {
            operate = 0;
            // Returns false so that YXAreaLayer does not move the focus to this zone.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onTouchMove(float x, float y) {
        if (operate == 1) {
            area.setCenter(area.center.x + x - lastPosX, area.center.y + y - lastPosY);
        } else if (operate == 3) {
            float angle = MapUtils.getRotateByRect(x, y, area.center.x, area.center.y);
            // Turns by the change in finger angle, not to the absolute angle.
            area.setRotate(area.rotate + angle - lastAngle);
            lastAngle = angle;
        } else if (operate == 2) {
            // rb follows the finger along the area's own axes while lt stays.
            tempMatrix.setRotate(area.rotate, area.lt.x, area.lt.y);
            // Turns the finger back about lt, so tmpPoint is in the zone's unrotated frame.
            MapUtils.getInverseRotatedPoint(tempMatrix, x, y, tmpPoint);
            float min = view().getMap().getMap().getScreenSize(view().getMinCleanAreaSize());
            // Offsets from lt, clamped to the minimum so a drag past lt never gives a negative
            // side. With lt (10, 10), finger (14, 8) and min 2, w is 4 and h is 2.
            float w = Math.max(tmpPoint[0] - area.lt.x, min);
            float h = Math.max(tmpPoint[1] - area.lt.y, min);
            float ltX = area.lt.x, ltY = area.lt.y;
            // The new centre is lt plus the half-diagonal turned by the rotation, which keeps lt
            // fixed. With rotation 0 and the numbers above, the centre is (12, 11).
            double r = Math.toRadians(area.rotate);
            float dx = w / 2, dy = h / 2;
            area.setRect(ltX + (float) (dx * Math.cos(r) - dy * Math.sin(r)),
                    ltY + (float) (dx * Math.sin(r) + dy * Math.cos(r)), w, h, area.rotate);
        } else {
            // A press on delete keeps taking the moves without changing the zone; any other
            // operate value leaves the gesture unhandled.
            return operate == 4;
        }
        lastPosX = x;
        lastPosY = y;
        mMapView.refresh();
        return true;
    }

    @Override
    protected boolean onTouchUp(float x, float y) {
        if (operate == 4) {
            // Removal happens on release whenever the press began on the delete icon, wherever the
            // finger lifts.
            mMapView.getLayerManager().removeLayer(this);
        }
        mMapView.refresh();
        return operate != 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        float scale = view().getScale();
        border.reset();
        border.moveTo(area.lt.x, area.lt.y);
        border.lineTo(area.rt.x, area.rt.y);
        border.lineTo(area.rb.x, area.rb.y);
        border.lineTo(area.lb.x, area.lb.y);
        border.close();
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mResource.getColor(R.color.area_fill));
        canvas.drawPath(border, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f / scale);
        paint.setColor(mResource.getColor(R.color.area_stroke));
        canvas.drawPath(border, paint);
        canvas.restore();
        getTransformedPoint(mMapView.getTransform(), area.center.x, area.center.y);
        // Drawn after restore, so in screen pixels. The number shown is 1-based, and the baseline
        // drops a third of the text size to centre it near the middle.
        canvas.drawText(String.valueOf(order + 1), tmpPoint[0], tmpPoint[1] + textPaint.getTextSize() / 3, textPaint);
        // Handles appear only on the focused zone, and only while editing is on.
        if (isEditable() && focusId == areaInfo.getId()) {
            drawIcon(canvas, deleteIcon, area.lt.x, area.lt.y);
            if (view().canRotateCleanArea) {
                drawIcon(canvas, rotateIcon, area.rt.x, area.rt.y);
            }
            drawIcon(canvas, scaleIcon, area.rb.x, area.rb.y);
        }
    }

    private void drawIcon(Canvas canvas, Bitmap icon, float x, float y) {
        getTransformedPoint(mMapView.getTransform(), x, y);
        // The icon is centred on the corner's screen point and keeps its bitmap size.
        canvas.drawBitmap(icon, tmpPoint[0] - icon.getWidth() / 2f, tmpPoint[1] - icon.getHeight() / 2f, null);
    }
}
