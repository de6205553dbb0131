/*
 * Holds a circle area whose centre is taken from an AreaInfo border. draw is empty, so the layer
 * keeps area data without painting.
 */
package com.yx.cloud.map.layer;

import android.graphics.Canvas;

import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.area.CircleArea;
import com.iot.product.sweeper.bean.AreaInfo;

import java.util.List;

public class YXPointAroundAreaLayer extends YXAreaLayer<CircleArea> {

    public YXPointAroundAreaLayer(MapView mapView) {
        super(mapView);
        area = new CircleArea();
    }


    @Override
    public void initAreaLayer(AreaInfo areaInfo) {
        List<Double> border = areaInfo.getBorder();
        // The first two border values are the centre's x and y, so the list needs at least two
        // entries; the radius is not set here.
        area.setCenter((float) (double) border.get(0), (float) (double) border.get(1));
        setAreaInfo(areaInfo);
    }

    @Override
    public void draw(Canvas canvas) {

    }
}
