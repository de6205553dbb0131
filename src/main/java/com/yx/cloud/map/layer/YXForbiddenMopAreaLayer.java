/*
 * Forbidden mop area that reuses YXForbiddenAreaLayer's behaviour with its own icons, colours and
 * static editing switch. The constructor replaces the bitmaps and colours after the parent has set
 * them. initAreaLayer lets the parent build the area, then overwrites its id, type and name with
 * values for type 5.
 */
package com.yx.cloud.map.layer;

import android.graphics.BitmapFactory;

import com.jalrazo.lib.map.MapView;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public class YXForbiddenMopAreaLayer extends YXForbiddenAreaLayer {
    private static final String TAG = "YXForbiddenLineLayer";
    public static boolean isForbiddenMopEditable = false;
    public YXForbiddenMopAreaLayer(MapView mapView) {
        super(mapView);

        deleteIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.restrict_mop_delete);
        rotateIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.restrict_mop_rotate);
        scaleIcon = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.restrict_mop_drag);
        bgColor = mResource.getColor(R.color.restrict_area_mop_fill);
        borderColor = mResource.getColor(R.color.restrict_area_mop_stroke);
    }

    @Override
    public boolean isEditable() {
        return isForbiddenMopEditable;
    }

    @Override
    public void initAreaLayer() {
        super.initAreaLayer();
        // The id is requested for type 5, and the name built below reuses it.
        areaInfo.setId(((YXMapView)mMapView).getUniqueAreaId(5));
        areaInfo.setType(5);
        areaInfo.setName("forbidMop-"+areaInfo.getId());
    }
}
