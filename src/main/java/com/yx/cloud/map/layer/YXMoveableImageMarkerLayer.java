/*
 * Lets the user place the marker by tapping the map. Events are tracked from down through move to
 * up, and an up whose gesture never moved more than 3 pixels sets the marker to the tapped point
 * in map coordinates. A static flag, shared by every instance, switches this handling off, and the
 * method never consumes an event.
 */
package com.yx.cloud.map.layer;

import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;

public class YXMoveableImageMarkerLayer extends YXImageMarkerLayer {

    protected float[] tempMatrixValue = new float[9];


    public YXMoveableImageMarkerLayer(MapView mapView) {
        super(mapView);
        setMarkerBitmap(BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.set_point));
    }

    /**
     * Static, so setTouchable turns tapping on or off for every instance at once.
     */
    private static boolean canTouch = true;

    public static void setTouchable(boolean flag) {
        canTouch = flag;
    }


    //点击/移动判定信息
    private float lastPosX;
    private float lastPosY;
    private boolean isMove = false;


    protected float[] tmpPoint = new float[2];

    @Override
    public boolean onTouch(MotionEvent event) {
        if (!canTouch || !visible) {
            return false;
        }

        LogUtils.i(" x : " + event.getX() + "y " + event.getY() + " action: " + event.getAction());

        // Undoes the map's rotation so the marker lands where the finger was, while
        // lastPosX/lastPosY keep raw screen values because the threshold is in pixels.
        MapUtils.getInverseRotatedPoint(mMapView.getTransform(), event.getX(), event.getY(), tmpPoint);
        float x = tmpPoint[0];
        float y = tmpPoint[1];

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastPosX = event.getX();
            lastPosY = event.getY();
            isMove = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //判定是否移动
            float moveDistance = Math.abs(event.getX()-lastPosX)+Math.abs(event.getY()-lastPosY);
            // Horizontal plus vertical offset, e.g. 2 right and 2 down gives 4, which is above 3
            // and so counts as a drag.
            if(moveDistance>3.0f){  //移动大于3个像素
                isMove = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if(!isMove) {
                // Only a tap moves the marker, so a drag is left to other handlers.
                markerPosition.set(x, y);
                mMapView.refresh();
            }
        }
        return false;
    }
}
