/*
 * Draws a recognized object as a bitmap whose bottom centre sits on its map position, and on a tap
 * shows a dark bubble above it with the similarity and an AI tag, the object's icon and its name.
 * onTouch hit-tests the marker in screen space and flips showDetail on ACTION_UP, then refreshes
 * so draw picks up the change. setIcon must supply the icon first, because draw paints nothing
 * while it is null or recycled, and release recycles both bitmaps.
 */
package com.yx.cloud.map.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.ObjectRecognition;

public class YXObjectRecognitionLayer extends YXImageMarkerLayer {
    private float[] tmpPoint = new float[2];
    private boolean showDetail = false;
    public ObjectRecognition objectRecognition;
    private Bitmap icon;

    public YXObjectRecognitionLayer(MapView mapView, ObjectRecognition or) {
            super(mapView, or.getIcon(),new PointF(or.getX(),or.getY()));
            setLayerLevel(7);
            this.rotation = or.getRotation();
            this.objectRecognition = or;
        // Density turns the dp sizes below, text size and paddings, into pixels.
        density = mapView.getResources().getDisplayMetrics().density;
        detailBgPaint = new Paint();
        detailBgPaint.setStyle(Paint.Style.FILL);
        detailBgPaint.setColor(Color.parseColor("#515151"));
        detailBgPaint.setAntiAlias(true);


        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(10*density);

        aiFramePaint = new Paint();
        aiFramePaint.setStyle(Paint.Style.STROKE);
        detailBgPaint.setAntiAlias(true);
        aiFramePaint.setColor(Color.WHITE);
        jianjian = new Path();
        screenPoint = new PointF();
    }

    private float density;
    private Paint detailBgPaint, textPaint,aiFramePaint;
    private Path jianjian;
    private PointF screenPoint;

    /**
     * The distance is truncated to an int before the compare, so a point 5.9 away still passes
     * with radius 5.
     */
    public static boolean isPointInCircle(double x,double y,double cx, double cy, float radius)
    {
        double disX = Math.abs(x - cx);
        double disY = Math.abs(y - cy);
        int distance = (int)Math.sqrt(Math.pow(disX, 2) + Math.pow(disY, 2));
        return distance <= radius;
    }


    // 判断触摸位置
    @Override
    public boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float height = markerBitmap.getHeight();
        // Maps the marker's map position into screen coordinates to match the raw touch point.
        tmpPoint = new float[]{markerPosition.x, markerPosition.y};
        mMapView.getTransform().mapPoints(tmpPoint);
        float markerX = tmpPoint[0];
        float markerY = tmpPoint[1];
        // The bitmap is drawn above its anchor, so the circle is centred half its height up and
        // uses its width as radius. Every action inside it returns true, claiming the whole
        // gesture, but only the up toggles the bubble.
        if(isPointInCircle(x,y,markerX,markerY-(height/2.0f),markerBitmap.getWidth())){
            if(event.getAction()==MotionEvent.ACTION_UP){
                showDetail = !showDetail;
                mMapView.refresh();
            }
            return true;
        }
        return false;
    }

    /**
     * 绘制场景
     */
    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        if (markerBitmap == null || markerBitmap.isRecycled() ) {
            return;
        }
        if(icon==null||icon.isRecycled()){
            return;
        }

        // A position of (0,0) is treated as unset and nothing is drawn.
        if (markerPosition == null || (markerPosition.x == 0 && markerPosition.y == 0)) {
            return;
        }

        LogUtils.i("YXImageMarkerLayer  x : " + markerPosition.x + " y : " + markerPosition.y);
        float width = markerBitmap.getWidth();
        float height = markerBitmap.getHeight();
        MapUtils.getTransformedPoint(mMapView.getTransform(), markerPosition.x, markerPosition.y, screenPoint);

        // Anchors the bitmap's bottom centre on the screen point.
        canvas.drawBitmap(markerBitmap, screenPoint.x - width/2.0f, screenPoint.y - height, null);
        if(showDetail){
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHieght = fontMetrics.descent-fontMetrics.ascent;
            // Offset added to a row's vertical middle to get a baseline that centres the text in
            // that row.
            float descent = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent;
            float iconHeight = icon.getHeight();
            float iconWidth = icon.getWidth();
            float x = screenPoint.x;
            float y = screenPoint.y - markerBitmap.getHeight();

            float padding = 7*density;

            float innerPadding = 2.5f*density;
            // Rows are stacked upward from the marker's top: a gap, the bubble bottom, the name
            // row, the icon, then the similarity row, each separated by padding.
            float defaultDetailBottom = y-padding;
            //自下而上: 名称行、图标、相似度行
            float nameRowBottom = defaultDetailBottom-padding;
            float iconTop = nameRowBottom-textHieght-padding-iconHeight;
            float secondRowBottom = iconTop-padding;
            float secondRowTop = secondRowBottom-textHieght;
            float defaultDetailTop = secondRowTop-padding;

            float nameWidth = textPaint.measureText(objectRecognition.getName());
            float similarityWidth = textPaint.measureText(objectRecognition.getSimilarity()+"%");
            float aiWidth = textPaint.measureText("AI");
            float halfIconWidth = iconWidth/2.0f;
            // The similarity text ends where the icon's left half starts, and the AI frame sits
            // padding further left.
            float startX = x-halfIconWidth-similarityWidth;
            float aiFrameRight = startX-padding;
            float aiTextLeft = aiFrameRight-aiWidth;
            float aiFrameLeft = aiTextLeft-innerPadding*2;
            float ofPadding = 10;
            float detailLeft = aiFrameLeft-padding;
            // Mirrors the left edge around the marker so the bubble is centred, e.g. x 100 and
            // left 40 gives right 160.
            float detailRight = detailLeft+(x-detailLeft)*2;
            //画三角形
            jianjian.reset();
            jianjian.moveTo(x,y);
            // The pointer runs from the marker top to one pixel inside the bubble's bottom edge so
            // the two shapes overlap.
            jianjian.lineTo(x-ofPadding,defaultDetailBottom-1);
            jianjian.lineTo(x+ofPadding,defaultDetailBottom-1);
            jianjian.close();
            canvas.drawPath(jianjian,detailBgPaint);

            //画详情背景
            canvas.drawRoundRect(detailLeft,defaultDetailTop,detailRight,defaultDetailBottom,10*density ,10*density,detailBgPaint);
            //绘制相似度行
            String aiText = objectRecognition.getSimilarity()+"%";
            // Both texts on this row share one baseline so they line up.
            float secondRowBaseline = secondRowBottom-textHieght/2.0f+descent;
            canvas.drawText(aiText,startX,secondRowBaseline,textPaint);
            //绘制ai的框
            canvas.drawRoundRect(aiFrameLeft,secondRowTop,aiFrameRight,secondRowBottom,innerPadding,innerPadding,aiFramePaint);
            // Starting one innerPadding left of aiTextLeft leaves innerPadding between the text
            // and each side of the frame.
            canvas.drawText("AI",aiTextLeft-innerPadding,secondRowBaseline,textPaint);

            // The fixed status label starts at the icon's right half, mirroring the similarity
            // text on the left.
            canvas.drawText("已避开",x+halfIconWidth,secondRowBaseline,textPaint);
            canvas.drawBitmap(icon,x-halfIconWidth,iconTop,null);
            canvas.drawText(objectRecognition.getName(),x-nameWidth/2.0f,nameRowBottom-textHieght/2.0f+descent,textPaint);
        }
    }

    public ObjectRecognition getObjectRecognition() {
        return objectRecognition;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    @Override
    public void release() {
        // Recycling makes draw skip this layer from then on.
        if(markerBitmap!=null&&!markerBitmap.isRecycled()){
            markerBitmap.recycle();
        }
        if(icon!=null&&!icon.isRecycled()){
            icon.recycle();
        }
    }
}
