/*
 * Draws one bitmap through the view's map transform, so each bitmap pixel lands on its map cell,
 * and recycles that bitmap on release.
 */
package com.jalrazo.lib.map.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.jalrazo.lib.map.MapView;

/** The bottom layer: the map grid as a bitmap, one pixel a cell. */
public class MapLayer extends BaseLayer {
    private Bitmap mapBitmap;

    public MapLayer(MapView mapView) {
        super(mapView);
    }

    public Bitmap getMapBitmap() {
        return mapBitmap;
    }

    public void setMapBitmap(Bitmap mapBitmap) {
        this.mapBitmap = mapBitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing a recycled bitmap throws, so one recycled elsewhere is skipped until a new
        // bitmap is set.
        if (visible && mapBitmap != null && !mapBitmap.isRecycled()) {
            canvas.drawBitmap(mapBitmap, mMapView.getTransform(), null);
        }
    }

    @Override
    public void release() {
        if (mapBitmap != null && !mapBitmap.isRecycled()) {
            mapBitmap.recycle();
        }
        // The layer owns the bitmap: release recycles it, so a caller must not reuse one it passed
        // to setMapBitmap.
        mapBitmap = null;
    }
}
