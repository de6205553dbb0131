/*
 * Draws the robot icon at its map position, turned to face its direction of travel. setMarker(x,
 * y) derives the heading from the previous marker position, and draw maps the stored position to
 * the screen through the view transform. A marker at (0, 0) counts as unplaced and is not drawn.
 */
package com.yx.cloud.map.layer;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;

public class YXSweeperLayer extends YXImageMarkerLayer {
    private float scale = 1.0f;
    private float scaleRadiu;
    private Matrix matrix;
    private Paint paint;
    private PointF tmpPoint;
    private float lastx = -1;
    private float lasty = -1;

    public YXSweeperLayer(MapView mapView) {
        super(mapView);
        markerBitmap = BitmapFactory.decodeResource(mResource, R.mipmap.robot_inmap);
        iconRadiu = markerBitmap.getWidth() / 2;
        scaleRadiu = iconRadiu;
        matrix = new Matrix();
        paint = new Paint();
        paint.setColor(mResource.getColor(R.color.shadow_aa));
        tmpPoint = new PointF();
    }

    public void setMarker(float x, float y) {
        // (0, 0) counts as no position yet, so the first point gets rotation 0.
        if (markerPosition.x == 0 && markerPosition.y == 0) {
            setMarker(x, y, 0);
            lastx = x;
            lasty = y;
        } else {
            if (lastx == x && lasty == y) {
                return;
            }
            // Heading in degrees from the previous position to the new point, plus 90; the
            // override adds another 90, so moving along +x (atan2 = 0) ends as 180.
            setMarker(x, y, (float) (Math.atan2(y - markerPosition.y, x - markerPosition.x) * (180 / Math.PI)) + 90);
            lastx = x;
            lasty = y;
        }
    }

    @Override
    public void setMarker(float x, float y, float rotation) {
        // Every rotation, including the initial 0, is stored offset by 90.
        super.setMarker(x, y, rotation + 90);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) return;
        if (markerBitmap == null || markerBitmap.isRecycled() || markerPosition == null || (markerPosition.x == 0 && markerPosition.y == 0))
            return;

        LogUtils.i("YXImageMarkerLayer  x : " + markerPosition.x + " y : " + markerPosition.y);

        MapUtils.getTransformedPoint(mMapView.getTransform(), markerPosition.x, markerPosition.y, tmpPoint);

        // rotate the marker around its center on screen
        matrix.setTranslate(tmpPoint.x - iconRadiu, tmpPoint.y - iconRadiu);
        // The translate above uses half the bitmap width on both axes, and the rotation pivots on
        // the marker's screen point.
        matrix.postRotate(rotation, tmpPoint.x, tmpPoint.y);

        canvas.drawBitmap(markerBitmap, matrix, null);
    }
}
