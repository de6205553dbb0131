package com.jalrazo.lib.map.layer;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.jalrazo.lib.map.MapView;

/**
 * One layer of a MapView. Layers are drawn in the order of their level, lowest first, and offered
 * touches from the top down.
 */
public abstract class BaseLayer {
    protected MapView mMapView;
    protected boolean visible = true;
    private int layerLevel;

    public BaseLayer(MapView mapView) {
        this.mMapView = mapView;
    }

    public abstract void draw(Canvas canvas);

    /** Returns true when the layer takes the touch; a layer that takes the down gets the gesture. */
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    public void release() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLayerLevel(int layerLevel) {
        this.layerLevel = layerLevel;
    }

    public int getLayerLevel() {
        return layerLevel;
    }
}
