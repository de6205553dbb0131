/*
 * Each draw maps markerPosition through the map transform and centres the bitmap on that screen
 * point, so zoom never scales it. setMarker and setMarkerBitmap only store values, which show on
 * the next draw.
 */
package com.yx.cloud.map.layer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.layer.BaseLayer;

/** A bitmap marker at a map point, kept at its pixel size and turned by rotation degrees. */
public class YXImageMarkerLayer extends BaseLayer {
    protected Resources mResource;
    protected Bitmap markerBitmap;
    /**
     * The constructor copies the given position into this point, so later changes to the caller's
     * point do not move the marker.
     */
    protected PointF markerPosition = new PointF();
    protected float rotation;
    protected int iconRadiu;
    private final Matrix drawMatrix = new Matrix();
    private final PointF screenPoint = new PointF();

    public YXImageMarkerLayer(MapView mapView) {
        super(mapView);
        mResource = mapView.getResources();
        setLayerLevel(5);
    }

    public YXImageMarkerLayer(MapView mapView, Bitmap markerBitmap, PointF position) {
        this(mapView);
        this.markerBitmap = markerBitmap;
        markerPosition.set(position);
    }

    public void setMarker(float x, float y, float rotation) {
        markerPosition.set(x, y);
        this.rotation = rotation;
    }

    public void setMarker(PointF position, float rotation) {
        setMarker(position.x, position.y, rotation);
    }

    public void setMarkerBitmap(Bitmap markerBitmap) {
        this.markerBitmap = markerBitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing to draw without a usable bitmap; a recycled one cannot be drawn.
        if (!visible || markerBitmap == null || markerBitmap.isRecycled()) {
            return;
        }
        MapUtils.getTransformedPoint(mMapView.getTransform(), markerPosition.x, markerPosition.y, screenPoint);
        // Translation first places the bitmap's centre on the screen point. The rotation after it
        // turns the bitmap about that same point, so it spins in place.
        drawMatrix.setTranslate(screenPoint.x - markerBitmap.getWidth() / 2f, screenPoint.y - markerBitmap.getHeight() / 2f);
        drawMatrix.postRotate(rotation, screenPoint.x, screenPoint.y);
        canvas.drawBitmap(markerBitmap, drawMatrix, null);
    }
}
