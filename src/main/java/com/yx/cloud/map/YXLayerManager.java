package com.yx.cloud.map;

import com.jalrazo.lib.map.LayerManager;
import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.layer.BaseLayer;
import com.yx.cloud.map.layer.YXForbiddenAreaLayer;
import com.yx.cloud.map.layer.YXForbiddenLineLayer;
import com.yx.cloud.map.layer.YXPowerLayer;

import java.util.ArrayList;
import java.util.List;

/** The app's layer stack: adds look-ups by exact class, so a subclass is not counted as its parent. */
public class YXLayerManager extends LayerManager {

    public YXLayerManager(YXMapView mapView) {
        super(mapView);
    }

    public List<BaseLayer> getLayerByType(Class clazz) {
        List<BaseLayer> result = new ArrayList<>();
        for (BaseLayer layer : layers) {
            if (layer.getClass() == clazz) {
                result.add(layer);
            }
        }
        return result;
    }

    public int getLayerCountByType(Class... classes) {
        int count = 0;
        for (Class clazz : classes) {
            count += getLayerByType(clazz).size();
        }
        return count;
    }

    /** Whether a forbidden area (no-mop ones included, as in YXMapView.handleAreaMove) or line covers the dock's protect circle. */
    public boolean isPowerCrossForbidArea(YXPowerLayer powerLayer) {
        for (BaseLayer layer : getLayersByType(YXForbiddenAreaLayer.class)) {
            if (MapUtils.isAreaCrossPower(((YXForbiddenAreaLayer) layer).getArea(), powerLayer.getArea())) {
                return true;
            }
        }
        for (BaseLayer layer : getLayersByType(YXForbiddenLineLayer.class)) {
            if (MapUtils.isLineCrossPower(((YXForbiddenLineLayer) layer).getArea(), powerLayer.getArea())) {
                return true;
            }
        }
        return false;
    }
}
