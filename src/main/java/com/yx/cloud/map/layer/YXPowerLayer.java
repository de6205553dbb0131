/*
 * Keeps the dock position and protect radius in one CircleArea, which YXLayerManager reads through
 * getArea for its overlap tests. draw paints the protect disc under the map transform, but only
 * when the view asks for it. Then, in screen pixels, it paints the dock as a fixed-size rectangle
 * with a dot, turned by rotation.
 */
package com.yx.cloud.map.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.area.CircleArea;
import com.jalrazo.lib.map.layer.BaseLayer;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

/**
 * The charging dock: a dot at its map point, and when the map asks for it the protect circle
 * (radius in map cells) that forbidden areas must keep clear of.
 */
public class YXPowerLayer extends BaseLayer {
    /**
     * getArea returns this object itself, so callers always see the current centre and radius.
     */
    private final CircleArea area = new CircleArea();
    private float rotation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF screenPoint = new PointF();

    public YXPowerLayer(YXMapView mapView) {
        super(mapView);
        setLayerLevel(4);
    }

    public CircleArea getArea() {
        return area;
    }

    public void setCenter(float x, float y) {
        area.setCenter(x, y);
    }

    public void setProtectRadiu(float radius) {
        area.radius = radius;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void draw(Canvas canvas) {
        // A centre at (0, 0) counts as unset, so nothing is drawn.
        if (!visible || (area.x == 0 && area.y == 0)) {
            return;
        }
        if (((YXMapView) mMapView).isShowProtectArea()) {
            canvas.save();
            canvas.setMatrix(mMapView.getTransform());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mMapView.getResources().getColor(R.color.restrict_area_fill));
            // Drawn under the map transform, so the radius stays in map units and the disc scales
            // with zoom.
            canvas.drawCircle(area.x, area.y, area.radius, paint);
            canvas.restore();
        }
        // Half the rectangle's width, 8 dp, so the dock is 16 dp wide and 8 dp tall at any zoom.
        float size = 8 * mMapView.getResources().getDisplayMetrics().density;
        MapUtils.getTransformedPoint(mMapView.getTransform(), area.x, area.y, screenPoint);
        canvas.save();
        // Rotation is in degrees, about the dock's screen point.
        canvas.rotate(rotation, screenPoint.x, screenPoint.y);
        paint.setColor(0xFF2E7D32);
        canvas.drawRect(screenPoint.x - size, screenPoint.y - size / 2, screenPoint.x + size, screenPoint.y + size / 2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(screenPoint.x, screenPoint.y, size / 3, paint);
        canvas.restore();
    }
}
