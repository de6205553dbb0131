/*
 * Map layer for dragging a divide line. Touches are mapped into map coordinates and hit-tested
 * against either endpoint or the line body. The matching piece is then moved until release, when
 * the radial shader is rebuilt and the divider refreshed. Drawing uses the map transform, with
 * stroke and handle sizes divided by the zoom scale. The touch flags and last position are shared
 * with the parent layer and carry state between events.
 */
package com.yx.cloud.map.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.MotionEvent;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.map.YXMapView;

public class INXNIAreaDivideLineLayer extends YXAreaDivideLineLayer {
    public static final String TAG = "YXINXNIAreaDivideLineLayer";
    /**
     * Colour stops for every radial shader built here; the first and last stop are the same
     * colour.
     */
    private int[] gradient = new int[] {0xFFFDC282, 0xFFFCF3DC, 0xFFFDE3AC,0xFFFDC282};
    private LinearGradient linearGradient = new LinearGradient(0f,0f,pointRadus,0f,new int[]{0xFFFCF3DC,0xFFFDE3AC,0xFFFDC282},null, Shader.TileMode.MIRROR);
    /**
     * Starting shader with radius pointRadus*2; each touch release replaces it.
     */
    private RadialGradient radialGradient  = new RadialGradient(p1.x,p1.y, pointRadus*2,gradient,null, Shader.TileMode.MIRROR);


    public INXNIAreaDivideLineLayer(MapView mapView) {
        super(mapView);
    }

    @Override
    public void setLine(PointF p1, PointF p2) {

        super.setLine(p1, p2);
    }

    @Override
    protected boolean handleTouch(MotionEvent event) {
        LogUtils.i(" x : " + event.getX() + "y " + event.getY());
        // Undoes the map transform, so hit tests and moves work in the same space as p1 and p2.
        MapUtils.getInverseRotatedPoint(mMapView.getTransform(), event.getX(), event.getY(), tmpPoint);
        float x = tmpPoint[0];
        float y = tmpPoint[1];
        LogUtils.i(" x : " + x + "y " + y);

        float scale = ((YXMapView)mMapView).getScale(); // 缩放比例
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            // A hit radius of pointRadus*3/scale keeps the grab area a fixed size on screen; for
            // example, pointRadus 10 at scale 2 gives 15 map units. P1 is checked first, so it
            // wins when the handles overlap.
            if(MapUtils.isInCircle(x,y, p1.x, p1.y, pointRadus*3/scale)) {
                isTouchP1 = true;
            } else if(MapUtils.isInCircle(x,y, p2.x, p2.y, pointRadus*3/scale)) {
                isTouchP2 = true;
            } else if(MapUtils.pointToLine(x,y, p1.x, p1.y,p2.x, p2.y) < pointRadus*3/scale) {
                isTouchLine = true;
                lastPosX = x;
                lastPosY = y;   //保存最后一次位置，用于计算位移
            } else
                return false;

            // Any grab clears the p3-p4 crossing line, which draw then skips.
            setCrossPoints(null, null);
            return true;
        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            LogUtils.i("move to x: " + x + " y : " + y);
            if(isTouchP1)
                movePoint(p1, x, y);
            else if(isTouchP2)
                movePoint(p2, x, y);
            else if(isTouchLine) {
                // The delta from the previous move event is applied to both ends, so the line
                // shifts without changing length.
                float deltaX = x - lastPosX;
                float deltaY = y - lastPosY;
                movePoint(p1, p1.x + deltaX, p1.y + deltaY);
                movePoint(p2, p2.x + deltaX, p2.y + deltaY);
                lastPosX = x;     //移动完毕，更新最后位置
                lastPosY = y;
            } else
                return false;

            mMapView.refresh();
            return true;
        } else if(event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if(isTouchP1 || isTouchP2 || isTouchLine) {

                // Centres the new gradient on p1, with a radius equal to the current line length.
                float fenceRadius = MapUtils.distance(p1.x, p1.y, p2.x, p2.y);
                radialGradient = new RadialGradient(p1.x,p1.y, fenceRadius,gradient,null,
                        Shader.TileMode.MIRROR);
                // Flags are cleared before refreshDivider, so the next gesture starts with nothing
                // grabbed.
                isTouchP1 = false;
                isTouchP2 = false;
                isTouchLine = false;
                refreshDivider();
                return true;
            }
        }

        // Reached for other actions, or a release when nothing was grabbed.
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float scale = ((YXMapView)mMapView).getScale(); // 缩放比例
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());

        mPaint.setShader(radialGradient);
        mPaint.setStrokeWidth(6 / scale);
        mPaint.setPathEffect(mDashPath);

        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, mPaint);
        mPaint.setPathEffect(null);    //不使用虚线了。

        if(p3 != null && p4 != null)
            canvas.drawLine(p3.x, p3.y, p4.x, p4.y, mPaint);

        // Clearing the shader lets the plain grey colour take effect.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);

        // A grey circle one unit larger is drawn under each gradient handle and shows as a rim.
        mPaint.setColor(Color.LTGRAY);
        canvas.drawCircle(p1.x, p1.y, (pointRadus+1)/scale, mPaint);
        canvas.drawCircle(p2.x, p2.y, (pointRadus+1)/scale, mPaint);

        mPaint.setShader(linearGradient);
        canvas.drawCircle(p1.x, p1.y, pointRadus/scale, mPaint);
        canvas.drawCircle(p2.x, p2.y, pointRadus/scale, mPaint);

        canvas.restore();
    }
    @Override
    public void release() {

    }

}
