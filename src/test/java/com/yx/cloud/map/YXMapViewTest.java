/*
 * Drives YXMapView on a 60 by 60 two-room map laid out as a 400 by 400 view. The tests check how
 * its transform maps cells to pixels and back, how touches edit forbidden areas and what the view
 * paints. setUp builds the map and path and lays the view out before each test, so every transform
 * read afterwards reflects that size. toView and toMap go through MapUtils with the view's current
 * transform. drag sends a down, two moves and an up through dispatchTouchEvent. Gestures are
 * therefore given in screen pixels and expected results in map units. Native graphics mode lets
 * the drawing test read real pixels from a bitmap.
 */
package com.yx.cloud.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Power;
import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.area.RectangleArea;
import com.yx.cloud.map.layer.YXForbiddenAreaLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YXMapViewTest {
    /**
     * twoRooms splits the map at SIZE / 2 = 30, so x 1..29 is room 1 and x 30..58 is room 2, with
     * walls on columns and rows 0 and 59.
     */
    public static final int SIZE = 60;
    private YXMapView view;

    /** Left half room 1, right half room 2, walls round the edge (the map screen's test shows it too). */
    public static MapInfo twoRooms() {
        MapInfo info = new MapInfo();
        info.width = SIZE;
        info.height = SIZE;
        info.resolution = 0.05f;
        info.mapData = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                boolean edge = x == 0 || y == 0 || x == SIZE - 1 || y == SIZE - 1;
                // The data is row-major: cell (x, y) is at y * SIZE + x, so (15, 15) is index 915
                // and holds 1, and (45, 45) is index 2745 and holds 2.
                info.mapData[y * SIZE + x] = edge ? MapInfo.TYPE_WALL : x < SIZE / 2 ? 1 : 2;
            }
        }
        return info;
    }

    /** The two rooms; the path runs across row 30. */
    @Before
    public void setUp() {
        Path path = new Path();
        // The two path points run from x 10 to x 50 on row 30, so the path crosses both rooms, and
        // the drawing test samples it at (30, 30).
        path.destPathPoints.add(new PathPoint(10, 30, PathPoint.TYPE_CLEAN));
        path.destPathPoints.add(new PathPoint(50, 30, PathPoint.TYPE_CLEAN));
        Map map = new Map();
        map.setMap(twoRooms());
        map.setPath(path);
        view = new YXMapView(RuntimeEnvironment.getApplication());
        view.initMap(map);
        // Measuring and laying out at exactly 400 gives the view its size, and the pixel values
        // used below, such as (200, 200) and the 400 by 400 bitmap, assume this size.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
    }

    private PointF toView(float x, float y) {
        return MapUtils.getTransformedPoint(view.getTransform(), x, y);
    }

    private PointF toMap(float x, float y) {
        PointF p = new PointF();
        // getInverseRotatedPoint writes the map point under view pixel (x, y) into the given
        // PointF instead of returning a new one.
        MapUtils.getInverseRotatedPoint(view.getTransform(), x, y, p);
        return p;
    }

    private void touch(int action, float x, float y) {
        // Down time 0 and meta state 0 are used for every event; each event is single-pointer and
        // is recycled after dispatch.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    private void drag(PointF from, float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, from.x, from.y);
        // The halfway move makes the view see the motion in two steps; a zero-length drag sends
        // both moves at the same spot and so acts as a tap.
        touch(MotionEvent.ACTION_MOVE, from.x + dx / 2, from.y + dy / 2);
        touch(MotionEvent.ACTION_MOVE, from.x + dx, from.y + dy);
        touch(MotionEvent.ACTION_UP, from.x + dx, from.y + dy);
    }

    @Test
    public void viewAndMapTransformsStayInverseAfterPanZoomAndRotate() {
        PointF before = toView(20, 40);
        drag(new PointF(200, 200), 30, -20);
        PointF after = toView(20, 40);
        // A plain pan moves every map point by the drag itself: 30 pixels right and 20 up, within
        // half a pixel.
        assertEquals(before.x + 30, after.x, 0.5f);
        assertEquals(before.y - 20, after.y, 0.5f);

        view.scale(1.5f, 120, 180);
        view.rotate(35);
        // After scaling by 1.5 about (120, 180) and rotating 35 degrees, the round trip from map
        // to view and back must return each point, from the corner to one near the edge, within
        // 1e-3.
        PointF[] mapPoints = {new PointF(0, 0), new PointF(20, 40), new PointF(59, 7)};
        for (PointF p : mapPoints) {
            PointF v = toView(p.x, p.y);
            PointF back = toMap(v.x, v.y);
            assertEquals(p.x, back.x, 1e-3f);
            assertEquals(p.y, back.y, 1e-3f);
        }
        // This checks the reverse direction: a view pixel taken to the map and back must land on
        // the same pixel.
        PointF m = toMap(77, 311);
        PointF v = toView(m.x, m.y);
        assertEquals(77, v.x, 1e-3f);
        assertEquals(311, v.y, 1e-3f);
    }

    @Test
    public void draggingHandlesResizesAndMovesAForbiddenArea() {
        view.setForbiddenAreaEditable(true);
        view.addTempAreaLayer(YXForbiddenAreaLayer.class);
        List<YXForbiddenAreaLayer> layers = view.getForbiddenAreaLayers();
        RectangleArea area = layers.get(0).getArea();
        // lt is copied because later drags change area in place, and area itself is read live in
        // each assertion.
        PointF lt = new PointF(area.lt.x, area.lt.y);

        PointF rb = toView(area.rb.x, area.rb.y);
        // Dragging the right-bottom handle leaves lt where it was and moves rb to the map point
        // under the drop pixel.
        drag(rb, 40, 20);
        PointF dropped = toMap(rb.x + 40, rb.y + 20);
        assertEquals(lt.x, area.lt.x, 0.01f);
        assertEquals(lt.y, area.lt.y, 0.01f);
        assertEquals(dropped.x, area.rb.x, 0.01f);
        assertEquals(dropped.y, area.rb.y, 0.01f);

        PointF centre = toView(area.center.x, area.center.y);
        PointF shift = toMap(centre.x + 30, centre.y);
        // dx is the map distance that a 30-pixel move right covers from the centre, so moving the
        // whole area must shift lt by the same dx.
        float dx = shift.x - area.center.x;
        drag(centre, 30, 0);
        assertEquals(lt.x + dx, area.lt.x, 0.01f);
        // The border list must follow the area after the move: index 0 matches lt.x and index 5
        // matches rb.y.
        List<Double> border = layers.get(0).getAreaInfo().getBorder();
        assertEquals(area.lt.x, border.get(0), 0.01);
        assertEquals(area.rb.y, border.get(5), 0.01);

        PointF delete = toView(area.lt.x, area.lt.y);
        // A zero-length drag on the lt corner is a tap on that handle, and it removes the area
        // layer.
        drag(delete, 0, 0);
        assertTrue(view.getForbiddenAreaLayers().isEmpty());
    }

    /** A new area is still taken back (as on cancel) after the robot's areas are redrawn under it. */
    @Test
    public void aNewAreaIsTakenBackAfterTheAreasAreRedrawn() {
        view.setForbiddenAreaEditable(true);
        view.addTempAreaLayer(YXForbiddenAreaLayer.class);
        // Redrawing with an empty list of robot areas while a new area is open must not stop
        // removeTempAreaLayer from taking that new area away.
        view.refreshAreaLayer(new java.util.ArrayList<>());
        view.removeTempAreaLayer();
        assertTrue(view.getForbiddenAreaLayers().isEmpty());
    }

    @Test
    public void aForbiddenAreaOnTheDocksProtectCircleCoversIt() {
        Power power = view.getMap().getPower();
        // The dock is put at map point (30, 30), the middle of the map, and the new area's
        // starting rectangle covers it there.
        power.x = 30;
        power.y = 30;
        view.refreshPowerLayer(power);
        view.setForbiddenAreaEditable(true);
        view.addTempAreaLayer(YXForbiddenAreaLayer.class);
        assertTrue(view.isPowerCovered());

        RectangleArea area = ((YXForbiddenAreaLayer) view.getForbiddenAreaLayers().get(0)).getArea();
        // Dragging 150 pixels right moves the area's centre past x 55 in map units, which is far
        // enough to clear the dock's protect circle.
        drag(toView(area.center.x, area.center.y), 150, 0);
        assertTrue(area.center.x > 55);
        assertFalse(view.isPowerCovered());
    }

    @Test
    public void drawnMapShowsRoomsAndPathWhereTheDataPutsThem() {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The .5 offsets aim at the middle of cells (15, 15) and (45, 45), so the sampled pixel
        // falls inside the cell and not on its edge.
        assertColor(15521363 /* palette colour of room 1 */, bitmap, toView(15.5f, 15.5f));
        assertColor(12037359 /* room 2 */, bitmap, toView(45.5f, 45.5f));
        assertColor(0xFFFFFF /* path */, bitmap, toView(30, 30));
    }

    private static void assertColor(int rgb, Bitmap bitmap, PointF at) {
        // Casting truncates the float point to the pixel that contains it.
        int pixel = bitmap.getPixel((int) at.x, (int) at.y);
        for (int shift = 0; shift <= 16; shift += 8) {
            // The loop compares blue, green and red (shifts 0, 8 and 16) one byte at a time within
            // 8 and ignores alpha, so 0xFFFFFF passes for any channel from 247 to 255.
            assertEquals("pixel " + Integer.toHexString(pixel), (rgb >> shift) & 0xFF, (pixel >> shift) & 0xFF, 8);
        }
    }
}
