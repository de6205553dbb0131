/*
 * Builds the 3D scene's geometry from the 2D grid. mapDataToObj3D scans each row for runs of floor
 * or wall cells and emits one textured floor quad per floor run and an open-bottomed box per wall
 * run. quad writes two triangles with matching uvs, and part and fill copy the float lists into a
 * ModelData's arrays. convertPathData, areaToObj and lineToObj place the path, zones and lines on
 * the same scale, lifted slightly.
 */
package com.yx.cloud.map3d;

import android.graphics.PointF;

import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.PathPoint;
import com.jalrazo.lib.map.area.LineArea;
import com.jalrazo.lib.map.area.RectangleArea;
import com.jalrazo.lib.map3d.obj.ModelData;
import com.jalrazo.lib.map3d.obj.MultiObj3D;
import com.jalrazo.lib.map3d.obj.Path3D;
import com.jalrazo.lib.map3d.obj.Plane3D;
import com.yx.cloud.map.layer.YXCustomMapLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns map data into 3D vertex data. Map cell (x, y) becomes world x = x * unit, z = y * unit,
 * so a cell is unit wide; the floor's top lies at y = unit / 2 (the map model is lowered by that),
 * walls stand WALL_CELLS cells high, areas and the path lie just above the floor.
 */
public class MapDataConverter {
    /**
     * Wall height in cells; wallTop is this many units above the floor top.
     */
    private static final int WALL_CELLS = 4;
    /**
     * Lifts are plain world units, not multiples of unit; the path sits higher than areas, so it
     * stays above them.
     */
    private static final float AREA_LIFT = 0.005f;
    private static final float PATH_LIFT = 0.01f;

    /** Border cells (-4) are shown as walls. */
    public static void filterBorder(int width, int height, int[] mapData) {
        // Bounded by both the grid size and the array length, so a short array stops the loop
        // early; cells change in place.
        for (int i = 0; i < width * height && i < mapData.length; i++) {
            if (mapData[i] == MapInfo.TYPE_BORDER) {
                mapData[i] = MapInfo.TYPE_WALL;
            }
        }
    }

    public static int[] getClipArea(int width, int height, int[] mapData) {
        return YXCustomMapLayer.getClipArea(width, height, mapData);
    }

    /** Floor (cleaned and room cells) and walls; each row's runs of equal kind become one piece. */
    public static MultiObj3D mapDataToObj3D(Room3DSurfaceView view, int width, int height, int[] mapData, float unit) {
        // Flat lists: three floats per vertex, two per uv.
        List<Float> floor = new ArrayList<>(), floorUv = new ArrayList<>();
        List<Float> wall = new ArrayList<>(), wallUv = new ArrayList<>();
        float top = unit / 2, wallTop = top + WALL_CELLS * unit;
        for (int y = 0; y < height; y++) {
            int x = 0;
            while (x < width) {
                // A run starts here and grows while the next cell has the same kind. Kinds 1, 1,
                // 2, 2, 0 give a floor run over cells 0 to 1, a wall run over 2 to 3, and nothing
                // for cell 4.
                int kind = kind(mapData[y * width + x]);
                int end = x;
                while (end + 1 < width && kind(mapData[y * width + end + 1]) == kind) {
                    end++;
                }
                // The run covers cells x through end, so its right edge lies at (end + 1) * unit.
                float x0 = x * unit, x1 = (end + 1) * unit, z0 = y * unit, z1 = (y + 1) * unit;
                if (kind == 1) {
                    // The uvs give this run its share of the floor bitmap, u from x / width to
                    // (end + 1) / width, so one texture stretches over the whole map.
                    quad(floor, floorUv, x0, top, z0, x1, top, z0, x1, top, z1, x0, top, z1,
                            (float) x / width, (float) (end + 1) / width, (float) y / height, (float) (y + 1) / height);
                } else if (kind == 2) {
                    // Top face, then the faces at z0 and z1, then the end faces at x0 and x1; no
                    // bottom face. Each face uses the whole wall texture.
                    quad(wall, wallUv, x0, wallTop, z0, x1, wallTop, z0, x1, wallTop, z1, x0, wallTop, z1, 0, 1, 0, 1);
                    quad(wall, wallUv, x0, top, z0, x1, top, z0, x1, wallTop, z0, x0, wallTop, z0, 0, 1, 0, 1);
                    quad(wall, wallUv, x0, top, z1, x1, top, z1, x1, wallTop, z1, x0, wallTop, z1, 0, 1, 0, 1);
                    quad(wall, wallUv, x0, top, z0, x0, top, z1, x0, wallTop, z1, x0, wallTop, z0, 0, 1, 0, 1);
                    quad(wall, wallUv, x1, top, z0, x1, top, z1, x1, wallTop, z1, x1, wallTop, z0, 0, 1, 0, 1);
                }
                x = end + 1;
            }
        }
        MultiObj3D obj = new MultiObj3D();
        // Always two parts, floor then wall, even when one list is empty.
        obj.objs.add(part(floor, floorUv, view.floorBitmap, 0xFFFFFFFF));
        obj.objs.add(part(wall, wallUv, view.wallBitmap, 0xFFFFFFFF));
        return obj;
    }

    /** 0 nothing, 1 floor, 2 wall. */
    private static int kind(int cell) {
        if (cell == MapInfo.TYPE_WALL) {
            return 2;
        }
        // TYPE_ORIGIN and any non-negative cell are floor; other negative values, except walls,
        // are left out.
        return cell == MapInfo.TYPE_ORIGIN || cell >= 0 ? 1 : 0;
    }

    public static Path3D convertPathData(ArrayList<PathPoint> points, int color, float unit) {
        Path3D path = new Path3D();
        path.color = color;
        // Three floats per point. Map y becomes world z, and world y is fixed at PATH_LIFT.
        path.vertices = new float[points.size() * 3];
        for (int i = 0; i < points.size(); i++) {
            path.vertices[i * 3] = points.get(i).x * unit;
            path.vertices[i * 3 + 1] = PATH_LIFT;
            path.vertices[i * 3 + 2] = points.get(i).y * unit;
        }
        return path;
    }

    /**
     * The corners are turned back by the area's rotation, because Room3DSurfaceView turns the
     * area's model by it about the y axis.
     */
    public static Plane3D areaToObj(float unit, RectangleArea area) {
        // area.rotate is in degrees.
        double r = Math.toRadians(area.rotate);
        float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
        float[] c = new float[12];
        PointF[] corners = {area.lt, area.rt, area.rb, area.lb};
        for (int i = 0; i < 4; i++) {
            float x = corners[i].x * unit, z = corners[i].y * unit;
            // Turns (x, z) by r. At 90 degrees, cos is 0 and sin is 1, so (x, z) becomes (-z, x).
            c[i * 3] = x * cos - z * sin;
            c[i * 3 + 1] = AREA_LIFT;
            c[i * 3 + 2] = x * sin + z * cos;
        }
        return plane(c);
    }

    /** A strip one cell wide along the line. */
    public static Plane3D lineToObj(float unit, LineArea line) {
        float len = (float) Math.hypot(line.p2.x - line.p1.x, line.p2.y - line.p1.y);
        // A normal of half a cell, so the strip is one cell wide. For (0, 0) to (4, 0), the normal
        // is (0, 0.5) and the strip spans y from -0.5 to 0.5. A zero-length line gives a flat,
        // zero-width plane.
        float nx = len == 0 ? 0 : -(line.p2.y - line.p1.y) / len / 2, ny = len == 0 ? 0 : (line.p2.x - line.p1.x) / len / 2;
        return plane(new float[]{
                (line.p1.x + nx) * unit, AREA_LIFT, (line.p1.y + ny) * unit,
                (line.p2.x + nx) * unit, AREA_LIFT, (line.p2.y + ny) * unit,
                (line.p2.x - nx) * unit, AREA_LIFT, (line.p2.y - ny) * unit,
                (line.p1.x - nx) * unit, AREA_LIFT, (line.p1.y - ny) * unit});
    }

    private static Plane3D plane(float[] c) {
        List<Float> v = new ArrayList<>(), uv = new ArrayList<>();
        // Corners are taken in the order a, b, c, d, with the whole texture.
        quad(v, uv, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], 0, 1, 0, 1);
        Plane3D plane = new Plane3D();
        fill(plane, v, uv);
        return plane;
    }

    /** Two triangles a-b-c and a-c-d; u0..u1 runs a to b, v0..v1 runs a to d. */
    private static void quad(List<Float> v, List<Float> uv, float ax, float ay, float az, float bx, float by, float bz,
                             float cx, float cy, float cz, float dx, float dy, float dz, float u0, float u1, float v0, float v1) {
        // Vertices a, b, c, a, c, d make 18 floats, and t gives the matching 12 uv floats.
        float[] p = {ax, ay, az, bx, by, bz, cx, cy, cz, ax, ay, az, cx, cy, cz, dx, dy, dz};
        float[] t = {u0, v0, u1, v0, u1, v1, u0, v0, u1, v1, u0, v1};
        for (float f : p) {
            v.add(f);
        }
        for (float f : t) {
            uv.add(f);
        }
    }

    private static ModelData part(List<Float> v, List<Float> uv, android.graphics.Bitmap bitmap, int color) {
        ModelData data = new ModelData();
        fill(data, v, uv);
        data.bitmap = bitmap;
        data.color = color;
        return data;
    }

    /**
     * Unboxes the lists into the float arrays a ModelData holds.
     */
    private static void fill(ModelData data, List<Float> v, List<Float> uv) {
        data.vertices = new float[v.size()];
        for (int i = 0; i < v.size(); i++) {
            data.vertices[i] = v.get(i);
        }
        data.uvs = new float[uv.size()];
        for (int i = 0; i < uv.size(); i++) {
            data.uvs[i] = uv.get(i);
        }
    }
}
