package com.yx.cloud.map.layer;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.iot.product.sweeper.bean.AreaInfo;
import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.layer.BaseLayer;

/**
 * A layer for one area the user can edit by touch. Touches reach the subclass in map
 * coordinates. operate: 4 delete, 3 rotate, 2 scale, 1 move, 0 none. One area at a time has the
 * focus and shows its handles.
 */
public abstract class YXAreaLayer<T> extends BaseLayer {
    /** Smallest side of an area, in real units (map cells times resolution). */
    protected static final float MIN_AREA_REAL_WIDTH = 0.5f;
    protected static long focusId = -1;

    protected T area;
    protected AreaInfo areaInfo;
    protected float areaSize;
    protected int operate;
    protected int order;
    protected boolean isSelected;
    protected float[] tmpPoint = new float[2];
    protected Resources mResource;

    public YXAreaLayer(MapView mapView) {
        super(mapView);
        mResource = mapView.getResources();
        setLayerLevel(2);
    }

    public static void clearFocus() {
        focusId = -1;
    }

    /** A new area placed by the user. */
    public void initAreaLayer() {
    }

    public void initAreaLayer(AreaInfo info) {
        setAreaInfo(info);
    }

    public T getArea() {
        return area;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public boolean isEditable() {
        return false;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /** Map point to view point, into tmpPoint. */
    public void getTransformedPoint(Matrix matrix, float x, float y) {
        tmpPoint[0] = x;
        tmpPoint[1] = y;
        matrix.mapPoints(tmpPoint);
    }

    protected boolean onTouchDown(float x, float y) {
        return false;
    }

    protected boolean onTouchMove(float x, float y) {
        return false;
    }

    protected boolean onTouchUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        if (!visible || !isEditable() || areaInfo == null) {
            return false;
        }
        MapUtils.getInverseRotatedPoint(mMapView.getTransform(), event.getX(), event.getY(), tmpPoint);
        float x = tmpPoint[0];
        float y = tmpPoint[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean focused = focusId == areaInfo.getId();
                if (!onTouchDown(x, y)) {
                    return false;
                }
                // The handles of an area without focus are not shown: a touch there moves it.
                if (!focused && operate > 1) {
                    operate = 1;
                }
                focusId = areaInfo.getId();
                return true;
            case MotionEvent.ACTION_MOVE:
                return onTouchMove(x, y);
            case MotionEvent.ACTION_UP:
                return onTouchUp(x, y);
            default:
                return false;
        }
    }
}
