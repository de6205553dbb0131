/*
 * Draws a robot path as a cached bitmap laid over the map. setPath thins out the point list,
 * splits it into runs of equal point type and strokes each run onto a bitmap that is scale times
 * the map size. draw then places that bitmap with the view transform shrunk by 1/scale. setPath
 * and draw both synchronize on the layer, so drawing never overlaps with a rebuild that recycles
 * pathBitmap.
 */
package com.yx.cloud.map.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.layer.PathLayer;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.PathPoint;

import java.util.ArrayList;
import java.util.List;

public class YXCustomPathLayer extends PathLayer {
    private float lineWidth = 0.7f;
    private float[] matrixValue = new float[9];
    private Matrix matrix = new Matrix();

    /**
     * Set in setPath from the map size; pathBitmap is scale times the map grid, and setMatrix
     * undoes that factor.
     */
    private int scale;
    private Canvas pathCanvas;
    private boolean isFilter = true;
    /**
     * Rebuilt on each setPath call; null or recycled means draw shows nothing.
     */
    private Bitmap pathBitmap;

    private CornerPathEffect cornerPathEffect = new CornerPathEffect(5);
    private DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 20}, 2);
    private Paint pathPaint = new Paint();

    public YXCustomPathLayer(MapView mMapView) {
        super(mMapView);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setPathEffect(cornerPathEffect);
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(0xFFFFFFFF);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(lineWidth);
        pathCanvas = new Canvas();
    }

    /**
     * mapType 1 gets the thinner base width. The old bitmap is dropped before the size check, so a
     * path with fewer than two points or a map with no size clears the drawn path.
     */
    public synchronized void setPath(MapInfo mapBean, Path path) {
        if (mapBean.mapType == 1) {
            lineWidth = 0.2f;
        } else {
            lineWidth = 0.7f;
        }
        pathPaint.setStrokeWidth(lineWidth);
        if (pathBitmap != null && !pathBitmap.isRecycled()) {
            pathBitmap.recycle();
            pathBitmap = null;
        }
        int size = path.destPathPoints.size();
        LogUtils.i("path size : " + size);
        if (size < 2 || mapBean.width == 0 || mapBean.height == 0) {
            return;
        }
        // For example, with a 400x300 map and w=3072 the ratios are 7.68 and 10.24, so scale is 7.
        setScale(mapBean.width, mapBean.height, 3072);
        // Stroke width is multiplied by scale because the bitmap is later drawn shrunk by 1/scale,
        // so the width stays lineWidth in map units.
        pathPaint.setStrokeWidth(lineWidth * scale);
        pathBitmap = Bitmap.createBitmap(mapBean.width * scale, mapBean.height * scale, Bitmap.Config.ARGB_8888);
        pathCanvas.setBitmap(pathBitmap);
        // drawColor(0) sets every pixel to transparent, so only the strokes cover the map.
        pathCanvas.drawColor(0);
        List<PathPoint> pathPoints = filterPath(path.destPathPoints);
        android.graphics.Path pathList = new android.graphics.Path();
        PathPoint pStart = pathPoints.get(0);
        PathPoint pathPoint;
        pathList.moveTo(pStart.x * scale, pStart.y * scale);
        int pathIndex = pStart.type;
        float startX = pStart.x * scale;
        float startY = pStart.y * scale;
        for (int i = 1; i < pathPoints.size(); ++i) {
            pathPoint = pathPoints.get(i);
            // Points of the same type extend the current run. When the type changes, the finished
            // run is drawn, and the new run starts at the previous point so the two strokes meet
            // without a gap.
            if (pathIndex == pathPoint.type) {
                pathList.lineTo(pathPoint.x * scale, pathPoint.y * scale);
            } else {
                drawPathList(pathList, pathIndex);
                pathList = new android.graphics.Path();
                pathList.moveTo(startX, startY);
                pathList.lineTo(pathPoint.x * scale, pathPoint.y * scale);
                pathIndex = pathPoint.type;
            }
            // Remembers the last point added, which becomes the start of the next run after a type
            // change.
            startX = pathPoint.x * scale;
            startY = pathPoint.y * scale;
        }
        drawPathList(pathList, pathIndex);
    }

    private void drawPathList(android.graphics.Path pathList, int pathIndex) {
        // Types 0 and 3 are stroked in white with rounded corners; type 1 and any other type are
        // skipped, which leaves a gap in the drawn path.
        switch (pathIndex) {
            case 0:
                pathPaint.setColor(0xFFFFFFFF);
                pathPaint.setPathEffect(cornerPathEffect);
                pathCanvas.drawPath(pathList, pathPaint);
                break;
            case 1:
                break;
            case 3:
                pathPaint.setColor(0xFFFFFFFF);
                pathPaint.setPathEffect(cornerPathEffect);
                pathCanvas.drawPath(pathList, pathPaint);
                break;
        }
    }

    private void setScale(int width, int height, int w) {
        float s1 = (float) w / width;
        float s2 = (float) w / height;
        float s3 = s1 < s2 ? s1 : s2;
        scale = (int) s3;
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        drawWithBitmap(canvas);
    }

    public void setMatrix() {
        matrix.set(mMapView.getTransform());
        matrix.preScale(1.0f / scale, 1.0f / scale);
    }

    private void drawWithBitmap(Canvas canvas) {
        if (pathBitmap != null && !pathBitmap.isRecycled()) {
            LogUtils.i("draw path bitmap: ");
            // The matrix is rebuilt on each draw so the path follows the current pan and zoom.
            setMatrix();
            canvas.drawBitmap(pathBitmap, matrix, null);
        }
    }

    private List<PathPoint> filterPath(List<PathPoint> path) {
        if (isFilter) {
            List<PathPoint> points = new ArrayList<>();
            // The first and last points are always kept. The outer step moves the anchor i to the
            // point it keeps, and the inner loop only grows n while i+n+1 stays below the last
            // index.
            points.add(path.get(0));
            for (int i = 0, n; i < path.size() - 1; ) {
                n = 1;
                // skip nearly straight points of the same type
                while (i + n + 1 < path.size() - 1) {
                    if (path.get(i).type != path.get(i + n).type) {
                        break;
                    }
                    int val = path.get(i + n).type - path.get(i + n + 1).type;
                    if (val != 0) {
                        break;
                    }
                    // The angle is measured at the candidate point between the anchor i and the
                    // next point, not the previous point. So for five collinear points of one type
                    // the result is p0, p3 and p4.
                    double angle = angleBetweenThreePoint(path.get(i), path.get(i + n), path.get(i + n + 1));
                    if (angle > 3.001966313430247) {
                        ++n;
                    } else {
                        break;
                    }
                }
                points.add(path.get(i + n));
                i += n;
            }
            return points;
        } else {
            List<PathPoint> points = new ArrayList<>();
            points.addAll(path);
            return points;
        }
    }

    double angleBetweenThreePoint(PathPoint point1, PathPoint point2, PathPoint point3) {
        // a, b and c are squared side lengths. The law of cosines then gives the angle at point2,
        // in radians from 0 to π. If point2 coincides with another point the division gives NaN,
        // the comparison in filterPath fails, and the skip stops there.
        double a = Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2);
        double b = Math.pow(point3.x - point2.x, 2) + Math.pow(point3.y - point2.y, 2);
        double c = Math.pow(point3.x - point1.x, 2) + Math.pow(point3.y - point1.y, 2);
        double radian = Math.acos((a + b - c) / (2 * Math.sqrt(a) * Math.sqrt(b)));
        return radian;
    }
}
