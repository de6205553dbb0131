/*
 * Android 3D surface view that turns a sweeper map snapshot into scene models. The occupancy grid
 * becomes the map mesh, path points become a line, areas become flat textured planes, and the
 * dock, robot and furniture become loaded OBJ meshes. The grid refresh sets the shared unit and
 * map-centre offsets that setModelTransform uses to turn grid coordinates into scene coordinates,
 * so it has to run before the other refreshes. Areas and furniture are replaced wholesale by
 * removing models of their class from the model manager. The robot and dock models are created on
 * first use, then only moved, and dropped on null. Every refresh method ends with requestRender.
 */
package com.yx.cloud.map3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.jalrazo.lib.map.area.LineArea;
import com.jalrazo.lib.map.area.RectangleArea;
import com.jalrazo.lib.map3d.Map3DSurfaceView;
import com.jalrazo.lib.map3d.model.LineModel;
import com.jalrazo.lib.map3d.model.Model;
import com.jalrazo.lib.map3d.obj.MultiObj3D;
import com.jalrazo.lib.map3d.obj.Path3D;
import com.jalrazo.lib.map3d.obj.Plane3D;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.Furniture;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.Power;
import com.iot.product.sweeper.bean.Room;
import com.iot.product.sweeper.bean.Sweeper;
import com.yx.cloud.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 3D地图面板，实现地图等的更新
 *
 */

public class Room3DSurfaceView extends Map3DSurfaceView {
    /**
     * Matched against AreaInfo.getType() in refreshArea; TYPE_ROOM and TYPE_LOCATION match no
     * branch there, so such areas produce no model.
     */
    public static final int TYPE_CLEAN_AREA = 0;
    public static final int TYPE_FORBIDDEN_AREA = 1;
    public static final int TYPE_ROOM = 2;
    public static final int TYPE_FORBIDDEN_LINE = 3;
    public static final int TYPE_LOCATION = 4;
    public static final int TYPE_FORBIDDEN_MOP = 5;

    public Room3DSurfaceView(Context context) {
        super(context);
        initModel();
    }

    public Room3DSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initModel();
    }

    public Bitmap floorBitmap;
    public Bitmap floorNormalBitmap;
    public Bitmap wallBitmap;
    public Bitmap wallNormalBitmap;
    public Bitmap cleanAreaBitmap;
    public Bitmap forbidAreaBitmap;

    //地图模块渲染类
    private MapModel mapModel;
    //路径模块渲染类
    private LineModel pathModel;

    //扫地机模块渲染类
    private SweeperModel sweeperModel;
    //充电桩模块渲染类
    private PowerModel powerModer;
    //模型加载类
    private ModelLoader loader;
    //规划路径颜色
    private int pathColor = Color.WHITE;

    //地图填充图片
    private void initModel() {
        // Decoded once per view at construction; refreshArea attaches the same clean and forbid
        // bitmap objects to every area plane it builds.
        floorBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.texture_green_floor);
        floorNormalBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.texture_woodfloor_normal);
        wallBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.texture_white_wall);
        wallNormalBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.texture_brickwall_normal);
        cleanAreaBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.texture_clean_area);
        forbidAreaBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.texture_forbid_area);

        // Map and path models are added once and afterwards only get new data; the loader is the
        // shared singleton, so its mesh cache is common to every view.
        mapModel = new MapModel();
        addModel(mapModel);
        pathModel = new LineModel();
        addModel(pathModel);
        loader = ModelLoader.getInstance();
    }

    /**
     * mapOffsetX/Y are the clip-rectangle centre in grid cells and unit is the grid resolution;
     * all three stay 0 until the first grid refresh, so until then setModelTransform puts every
     * model at scene x and z of 0.
     */
    private float mapOffsetX, mapOffsetY;
    private float unit;

    /*刷新整个地图场景数据*/
    public void refreshMap(Map map) {
        // Grid first, so unit and the offsets are current when the following refreshes compute
        // their transforms.
        refreshMap(map.getMap());
        refreshPath(map.getPath());
        refreshPower(map.getPower());
        refreshSweeper(map.getSweeper());
        refreshArea(map.getArea());
        refreshRoom(map.getRoom());
        refreshFurnitures(map.getFurniture());
    }

    /*刷新地图数据*/
    public void refreshMap(MapInfo mapInfo) {
        // Working on a copy keeps mapInfo.mapData untouched by whatever the converter does to the
        // array passed on.
        int[] mapdata = new int[mapInfo.mapData.length];
        //数组拷贝
        System.arraycopy(mapInfo.mapData, 0, mapdata, 0, mapInfo.mapData.length);
        refreshMap(mapInfo.width, mapInfo.height, mapInfo.resolution, mapdata);
    }

    public void refreshMap(int width, int height, float resolution, int[] mapData) {
        Log.i("setmodel ", "model  map w h :" + width + " " + height);
        this.unit = resolution;
        // Its return value is ignored; only its effect on mapData feeds the clipping and mesh
        // steps below.
        MapDataConverter.filterBorder(width, height, mapData);

        int[] mapclip = MapDataConverter.getClipArea(width, height, mapData);
        Log.i("setmodel ", "model  map clip :" + Arrays.toString(mapclip));
        // The clip centre becomes the scene origin, e.g. clip {10,20,50,60} gives offsets 30 and
        // 40, so grid cell (30,40) maps to x=0, z=0.
        mapOffsetX = (mapclip[0] + mapclip[2]) / 2.0f;
        mapOffsetY = (mapclip[1] + mapclip[3]) / 2.0f;
        // The camera is sized from the larger grid side in world units, e.g. 400x300 cells at 0.05
        // gives 20: camera height 20, setSight(1, 30), shadow sight 20; an empty grid falls back
        // to 5 so these never get 0.
        float mapsize = width > height ? width : height;
        mapsize *= resolution;
        if (mapsize == 0) {
            mapsize = 5;
        }
        /*设置视野参数*/
        moveTo(0, mapsize, 0);
        setSight(1, mapsize / 2 + mapsize);
        setShadowSight(mapsize);

        MultiObj3D data = MapDataConverter.mapDataToObj3D(this, width, height, mapData, resolution);

        //地图高度取决于分辨率
        setModelTransform(mapModel, 0, -resolution / 2, 0, 1, 0);
        updateModelData(mapModel, data);
        requestRender();
    }

    /*刷新规划路径数据*/
    public void refreshPath(Path path) {
        // Points are converted with the unit set by the last grid refresh; the zero transform
        // gives the path the same centring shift as the map.
        Path3D path3D = MapDataConverter.convertPathData(path.destPathPoints, pathColor, unit);
        setModelTransform(pathModel, 0, 0, 0, 1, 0);
        updateModelData(pathModel, path3D);
        requestRender();
    }

    /*刷新区域信息*/
    public void refreshArea(List<AreaInfo> infos) {
        // Old area planes are cleared first, so each call replaces the previous set and an empty
        // list leaves no areas.
        removeArea();
        for (int i = 0; i < infos.size(); i++) {
            AreaInfo info = infos.get(i);
            if (info.getType() == TYPE_CLEAN_AREA) {  //清扫区设置
                RectangleArea rectArea = new RectangleArea();
                // Rectangle branches read eight border values and the line branch reads four; a
                // shorter border list makes List.get throw IndexOutOfBoundsException.
                rectArea.setRect(
                        info.getBorder().get(0).floatValue(),
                        info.getBorder().get(1).floatValue(),
                        info.getBorder().get(2).floatValue(),
                        info.getBorder().get(3).floatValue(),
                        info.getBorder().get(4).floatValue(),
                        info.getBorder().get(5).floatValue(),
                        info.getBorder().get(6).floatValue(),
                        info.getBorder().get(7).floatValue());
                Plane3D plane = MapDataConverter.areaToObj(unit, rectArea);
                plane.bitmap = cleanAreaBitmap;
                AreaModel model = new AreaModel(plane);
                model.setRotate(0, rectArea.rotate, 0);
                setModelTransform(model, 0, 0, 0, 1, rectArea.rotate);
                addModel(model);
            } else if (info.getType() == TYPE_FORBIDDEN_AREA || info.getType() == TYPE_FORBIDDEN_MOP) {  //禁区设置
                RectangleArea rectArea = new RectangleArea();
                rectArea.setRect(
                        info.getBorder().get(0).floatValue(),
                        info.getBorder().get(1).floatValue(),
                        info.getBorder().get(2).floatValue(),
                        info.getBorder().get(3).floatValue(),
                        info.getBorder().get(4).floatValue(),
                        info.getBorder().get(5).floatValue(),
                        info.getBorder().get(6).floatValue(),
                        info.getBorder().get(7).floatValue());
                Plane3D plane = MapDataConverter.areaToObj(unit, rectArea);
                plane.bitmap = forbidAreaBitmap;
                AreaModel model = new AreaModel(plane);
                model.setRotate(0, rectArea.rotate, 0);
                setModelTransform(model, 0, 0, 0, 1, rectArea.rotate);
                addModel(model);
            } else if (info.getType() == TYPE_FORBIDDEN_LINE) {
                LineArea lineArea = new LineArea();
                lineArea.setLine(
                        info.getBorder().get(0).floatValue(),
                        info.getBorder().get(1).floatValue(),
                        info.getBorder().get(2).floatValue(),
                        info.getBorder().get(3).floatValue());
                // Lines become planes with the forbid texture and no rotation, unlike rectangles,
                // which turn by rectArea.rotate about Y.
                Plane3D plane = MapDataConverter.lineToObj(unit, lineArea);
                plane.bitmap = forbidAreaBitmap;
                AreaModel model = new AreaModel(plane);
                setModelTransform(model, 0, 0, 0, 1, 0);
                addModel(model);
            }
        }
        requestRender();
    }

    public void removeArea() {
        List<AreaModel> models = getAreaModel();
        // Does not render; refreshArea calls requestRender only after the new planes are added.
        modelManager.getAllModel().removeAll(models);
    }

    /*返回所有区域模型*/
    public List<AreaModel> getAreaModel() {
        // Collects by runtime type, so every area plane is returned whatever its kind, into a new
        // list so removal does not disturb this scan.
        List<AreaModel> res = new ArrayList<>();
        for (int i = 0; i < modelManager.getAllModel().size(); i++) {
            Model model = modelManager.getAllModel().get(i);
            if (model instanceof AreaModel) {
                res.add((AreaModel) model);
            }
        }
        return res;
    }

    /*刷新房间信息*/
    public void refreshRoom(List<Room> rooms) {
        //todo:实现房间信息显示
    }

    private void removeFurniture() {
        List<FurnitureModel> models = getFurnitureModel();
        modelManager.getAllModel().removeAll(models);
    }

    /*返回所有家具模型*/
    private List<FurnitureModel> getFurnitureModel() {
        List<FurnitureModel> res = new ArrayList<>();
        for (int i = 0; i < modelManager.getAllModel().size(); i++) {
            Model model = modelManager.getAllModel().get(i);
            if (model instanceof FurnitureModel) {
                res.add((FurnitureModel) model);
            }
        }
        return res;
    }

    /*刷新扫地机位置信息*/
    public void refreshSweeper(Sweeper sweeper) {
        // A null robot removes its model; a later non-null call builds it again from scratch.
        if (sweeper == null) {
            modelManager.removeModel(sweeperModel);
            sweeperModel = null;
            requestRender();
            return;
        }
        if (sweeperModel == null) {
            Log.i("refreshPower ", "refreshSweeper  map offset x :" + sweeper.getX() + "  y " + sweeper.getY());
            // loadModel always reads the file again, so each time the robot model is recreated the
            // OBJ is parsed again.
            MultiObj3D data = loader.loadModel(getContext(), "assets/obj/扫地机器人.obj");
            sweeperModel = new SweeperModel(data);
            // Robot x and y are grid cells that become scene x and z; y is lifted by half the mesh
            // height.
            setModelTransform(sweeperModel, sweeper.getX(), data.getModelHeigh() / 2, sweeper.getY(), 1, sweeper.getRotation());
            addModel(sweeperModel);
        } else {
            float modelY = sweeperModel.getData().getModelHeigh();
            setModelTransform(sweeperModel, sweeper.getX(), modelY / 2, sweeper.getY(), 1, sweeper.getRotation());
        }
        requestRender();
    }

    /*刷新充电桩位置信息*/
    public void refreshPower(Power power) {
        // As a result, a dock at grid cell (0,0) is never shown.
        if (power == null || (power.x == 0 && power.y == 0)) {   //x,y均为0表示没有充电桩
            modelManager.removeModel(powerModer);
            powerModer = null;
            requestRender();
            return;
        }
        if (powerModer == null) {
            Log.i("refreshPower ", "refreshPower  map offset x :" + power.getX() + "  y " + power.getY());
            MultiObj3D data = loader.loadModel(getContext(), "assets/obj/充电座.obj");
            powerModer = new PowerModel(data);
            float chargeYScale = 0.1f;    //调整充电座比例，缩小0.1倍
            // The 0.1 factor scales both the model and its lift, e.g. mesh height 2 gives y =
            // 2/2*0.1 = 0.1.
            setModelTransform(powerModer, power.getX(), powerModer.getData().getModelHeigh() / 2 * chargeYScale, power.getY(), chargeYScale, power.getRotation());
            addModel(powerModer);
        } else {
            float chargeYScale = 0.1f;    //调整充电座比例，缩小0.1倍
            setModelTransform(powerModer, power.getX(), powerModer.getData().getModelHeigh() / 2 * chargeYScale, power.getY(), chargeYScale, power.getRotation());
        }
        requestRender();
    }

    /*刷新所有家具信息*/
    public void refreshFurnitures(List<Furniture> furnitures) {
        // A null list leaves current furniture as is, while an empty list removes it all.
        if (furnitures == null) {
            return;
        }
        // Builds the full replacement set: models found by id are moved and reused, others are
        // created, then every FurnitureModel is removed and this set is added, so furniture
        // missing from the input disappears.
        List<Model> added = new ArrayList<>();
        for (int i = 0; i < furnitures.size(); i++) {
            Furniture furniture = furnitures.get(i);
            // Lookup only sees models already in the manager, so two new entries with one id both
            // create models, while an existing id repeated in the input adds the same model twice.
            FurnitureModel model = getModelById(furniture.getId());
            if (model != null) {
                setModelTransform(model, furniture.getX(), model.getData().getModelHeigh() / 2, furniture.getY(), furniture.getScale(), furniture.getRotation());
                added.add(model);
            } else {
                // The name is used as the asset path; the cast holds for cache entries because
                // loadModel stores only MultiObj3D, and furniture sharing a name share one mesh
                // object.
                MultiObj3D data = (MultiObj3D) loader.getModelDataByName(furniture.getName());
                if (data == null) {
                    data = loader.loadModel(getContext(), furniture.getName());
                }
                model = new FurnitureModel(data);
                setModelTransform(model, furniture.getX(), data.getModelHeigh() / 2, furniture.getY(), furniture.getScale(), furniture.getRotation());
                added.add(model);
            }
        }
        removeFurniture();
        modelManager.addModels(added);
        requestRender();
    }

    /*刷新单个家具信息*/
    public void refreshFurniture(Furniture furniture) {
        if (furniture == null) {
            return;
        }
        // Unlike refreshFurnitures, this moves or adds one piece and never removes others.
        FurnitureModel model = getModelById(furniture.getId());
        if (model != null) {
            setModelTransform(model, furniture.getX(), model.getData().getModelHeigh() / 2, furniture.getY(), furniture.getScale(), furniture.getRotation());
        } else {
            MultiObj3D data = (MultiObj3D) loader.getModelDataByName(furniture.getName());
            if (data == null) {
                data = loader.loadModel(getContext(), furniture.getName());
            }
            model = new FurnitureModel(data);
            setModelTransform(model, furniture.getX(), data.getModelHeigh() / 2, furniture.getY(), furniture.getScale(), furniture.getRotation());
            addModel(model);
        }
        requestRender();
    }

    /**
     * Linear scan of the object models; the first match wins and null means none has this id.
     */
    private FurnitureModel getModelById(int id) {
        for (Model model : modelManager.getObjModel()) {
            if (model instanceof FurnitureModel) {
                FurnitureModel furnitureModel = (FurnitureModel) model;
                if (furnitureModel.getId() == id) {
                    return furnitureModel;
                }
            }
        }
        return null;
    }

    /*设置变化参数*/
    private void setModelTransform(Model model, float offx, float offy, float offz, float scale, float rotateY) {
        // Grid-to-scene conversion shared by all refreshes: scene = (grid - centre) * unit for x
        // and z, while offy is used as given, e.g. centre (30,40), unit 0.05, robot at (50,40)
        // gives x = 1.0, z = 0.
        model.setScale(scale);
        Log.i("setModelTransform ", "model  map offset :" + mapOffsetX + " " + offy + " " + mapOffsetY);
        Log.i("setModelTransform ", "model  offset :" + offx + " " + offy + " " + offz);
        model.setOffset((offx - mapOffsetX) * unit, offy, (offz - mapOffsetY) * unit);
        Log.i("setModelTransform ", "model  offset :" + Arrays.toString(model.getOffset()));
        model.setRotate(0, rotateY, 0);
    }


}
