package com.jalrazo.lib.map.layer;

import com.jalrazo.lib.map.MapView;

/** The robot's path, drawn above the map. */
public abstract class PathLayer extends BaseLayer {
    public PathLayer(MapView mapView) {
        super(mapView);
        setLayerLevel(1);
    }
}
