/*
 * Checks two 3D data paths under Robolectric: parsing OBJ text into per-part vertex arrays, and
 * turning a sweeper map with its path and areas into models placed in the scene. The first test
 * feeds a small hand-written OBJ to ObjReader and also loads a bundled asset through the
 * application context. The second builds a 20 by 10 map grid, a path and one area, passes them to
 * Room3DSurfaceView.refreshMap, then finds the mesh and line models among those the view's model
 * manager holds and checks their vertex data.
 */
package com.jalrazo.lib.map3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.PathPoint;
import com.jalrazo.lib.map3d.model.LineModel;
import com.jalrazo.lib.map3d.model.Model;
import com.jalrazo.lib.map3d.obj.MultiObj3D;
import com.jalrazo.lib.map3d.obj.ObjReader;
import com.yx.cloud.map3d.MapModel;
import com.yx.cloud.map3d.Room3DSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Map3DDataTest {

    @Test
    public void objReaderCountsVerticesAndFacesPerPart() throws Exception {
        // The test expects the usemtl line to open a second part; the second face uses -1, an
        // index counted back from the vertices read so far.
        String obj = "# a quad and a triangle\no plate\nv 0 0 0\nv 1 0 0\nv 1 2 0\nv 0 2 0\nvt 0 0\nvt 1 1\n"
                + "f 1/1 2/2 3/2 4/1\nusemtl other\nv 0 0 1\nf -1//1 1//1 2//1\n";
        MultiObj3D data = ObjReader.readMultiObj(new ByteArrayInputStream(obj.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, data.objs.size());
        // The four-corner face becomes two triangles: 2 × 3 = 6 vertices.
        assertEquals(6, data.objs.get(0).getVertexCount());
        assertEquals(3, data.objs.get(1).getVertexCount());
        // Index 2 is the z of the second part's first vertex; -1 refers to the vertex read just
        // before, (0, 0, 1), so z is 1.
        assertEquals(1f, data.objs.get(1).vertices[2], 0);
        // The vertices span y from 0 to 2, giving a height of 2.
        assertEquals(2, data.getModelHeigh());

        // Only checks that the bundled model yields at least one part.
        MultiObj3D robot = ObjReader.readMultiObj(RuntimeEnvironment.getApplication(), "assets/obj/扫地机器人.obj");
        assertTrue(robot.objs.size() > 0);
    }

    @Test
    public void mapPathAndAreasBecomeVertexDataAtTheirMapPlaces() {
        MapInfo info = new MapInfo();
        info.width = 20;
        info.height = 10;
        info.resolution = 0.1f;
        // Row-major grid: cell (x, y) sits at index y * 20 + x, so 200 cells for 20 × 10.
        info.mapData = new int[200];
        Arrays.fill(info.mapData, MapInfo.TYPE_NONE);
        for (int x = 5; x < 15; x++) {
            // Row 5: x = 5 is the border, x = 6 to 14 is a run of nine cells with value 1.
            info.mapData[5 * 20 + x] = x == 5 ? MapInfo.TYPE_BORDER : 1;
        }
        Path path = new Path();
        path.destPathPoints.add(new PathPoint(6, 5, 0));
        path.destPathPoints.add(new PathPoint(14, 5, 0));
        AreaInfo area = new AreaInfo();
        area.setType(1);
        // Flat x, y pairs giving four corners: (6, 5), (8, 5), (8, 6), (6, 6).
        area.setBorder(Arrays.asList(6.0, 5.0, 8.0, 5.0, 8.0, 6.0, 6.0, 6.0));
        Map map = new Map();
        map.setMap(info);
        map.setPath(path);
        map.getArea().add(area);

        Room3DSurfaceView view = new Room3DSurfaceView(RuntimeEnvironment.getApplication());
        view.refreshMap(map);

        assertEquals("the map data itself is left as it was", MapInfo.TYPE_BORDER, info.mapData[5 * 20 + 5]);
        MultiObj3D mesh = null;
        LineModel line = null;
        // Picks out the map mesh and the path line among all models the view holds.
        for (Model m : view.modelManager.getAllModel()) {
            if (m instanceof MapModel) {
                mesh = ((MapModel) m).getData();
            } else if (m instanceof LineModel) {
                line = (LineModel) m;
            }
        }
        // Row 5 holds one wall cell (the border) then a floor run of nine cells: one quad each kind.
        assertEquals(6, mesh.objs.get(0).getVertexCount());
        assertEquals(30, mesh.objs.get(1).getVertexCount());
        // The clip centre is cell (9.5, 5): path point (6, 5) lands at x = (6 - 9.5) * 0.1 in the world.
        float[] v = line.getData().vertices;
        assertEquals(2, line.getData().getVertexCount());
        // A vertex plus its model's offset gives its world position.
        assertEquals(-0.35f, v[0] + line.getOffset()[0], 1e-4f);
        // The point's row 5 is the centre row, so this coordinate comes to zero.
        assertEquals(0f, v[2] + line.getOffset()[2], 1e-4f);
        // One area was added to the map, so one area model is expected.
        assertEquals(1, view.getAreaModel().size());
    }
}
