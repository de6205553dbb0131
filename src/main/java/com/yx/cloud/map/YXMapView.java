/*
 * Draws a cleaning robot's floor map as a stack of layers, including the map image, path, robot,
 * charging dock, room tags, clean and no-go areas, recognized objects and a divider line, and lets
 * the user pan, zoom, rotate and select rooms. initMap stores a Map bean and feeds each of its
 * parts to a refresh method, which creates the matching layer once or rebuilds the layers of that
 * kind. The map layer must exist first, because fitting the map to the view and the room refresh
 * both depend on its bitmap. Fitting runs when the map data changes and on layout, and is skipped
 * once the user has moved the map. Layer removals come back through a listener that keeps the
 * temporary area list and the order numbers of the remaining area layers consistent.
 */
package com.yx.cloud.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalrazo.lib.map.LayerManager;
import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.layer.BaseLayer;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.ObjectRecognition;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.Power;
import com.iot.product.sweeper.bean.Room;
import com.iot.product.sweeper.bean.Sweeper;
import com.yx.cloud.R;
import com.yx.cloud.map.callback.PowerCoveredCallback;
import com.yx.cloud.map.layer.INXNIAreaDivideLineLayer;
import com.yx.cloud.map.layer.YXAreaDivideLineLayer;
import com.yx.cloud.map.layer.YXAreaLayer;
import com.yx.cloud.map.layer.YXCleanAreaLayer;
import com.yx.cloud.map.layer.YXCustomMapLayer;
import com.yx.cloud.map.layer.YXCustomPathLayer;
import com.yx.cloud.map.layer.YXForbiddenAreaLayer;
import com.yx.cloud.map.layer.YXForbiddenLineLayer;
import com.yx.cloud.map.layer.YXForbiddenMopAreaLayer;
import com.yx.cloud.map.layer.YXImageMarkerLayer;
import com.yx.cloud.map.layer.YXMoveableImageMarkerLayer;
import com.yx.cloud.map.layer.YXObjectRecognitionLayer;
import com.yx.cloud.map.layer.YXPowerLayer;
import com.yx.cloud.map.layer.YXRoomTagLayer;
import com.yx.cloud.map.layer.YXSweeperLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class YXMapView extends MapView<YXLayerManager> {
    private static final String TAG = YXMapView.class.getSimpleName();
    /**
     * Public switch for clean-area rotation; nothing in this class reads it, so it only takes
     * effect where other code checks it.
     */
    public boolean canRotateCleanArea = true; //是否可以能旋转清扫区域

    protected float minCleanAreaSize = 1;// 清扫区域的最小比例
    protected float powerProtectAreaSize = 0.5f; // 充电桩保护区大小

    /**
     * Upper bound on the accumulated scale enforced in scale(); the constructor and
     * loadMapOffsetAndScale replace it through setZoomLimit.
     */
    protected float max_zoom = 2; // 地图放大的比例
    protected float min_zoom = 0.5f; // 地图缩小的比例


    private boolean touchable = true; // 是否可以触摸地图
    private YXCustomMapLayer mapLayer; // 绘制地图的layer类
    /**
     * Sum of every rotate(float) delta; loadMapOffsetAndScale reapplies it after resetting the
     * matrix, so the angle survives a refit.
     */
    private float rotation; // 记录地图旋转的角度
    /**
     * Accumulated zoom relative to the reset matrix; scale() clamps it to min_zoom..max_zoom, and
     * translate uses it to estimate the map's on-screen radius.
     */
    private float scale = 1; // 记录地图缩放的比例
    /**
     * Scratch point reused by translate so that each move event does not allocate a new PointF.
     */
    private PointF tempPoint = new PointF();
    private YXCustomPathLayer pathLayer; // 绘制地图轨迹的layer类
    /**
     * Area layers added by addTempAreaLayer and not yet in the Map data; refreshAreaLayer carries
     * them over and removeTempAreaLayer deletes them.
     */
    private List<YXAreaLayer> tempAreaLayers; //临时添加的区域layer

    private YXSweeperLayer sweeperLayer; // 绘制扫地机的layer类
    private YXPowerLayer powerLayer; // 绘制充电桩的layer类

    /**
     * Set by rotate, scale and translate; while true, loadMapOffsetAndScale only updates the zoom
     * limits and leaves the user's view alone.
     */
    private volatile boolean isUserOperated = false; // 标记是用户操作，手动平移，缩放和旋转的地图地图，
    private boolean isForbiddenAreaChange = false; //标记禁区域是否改变

    /**
     * The visibility flags below are applied to layers when they are created, so a setLayerVisible
     * call also affects layers built later.
     */
    private boolean mapVisible = true;
    private boolean pathVisible = true;
    private boolean roomTagVisible = true;// 房间标签是否可见
    private boolean forbiddenAreaVisible = true;// 禁区是否可见
    private boolean forbiddenLineVisible = true;// 禁区线是否可见
    private boolean forbiddenMopVisible = true;//禁拖地是否可见
    private boolean cleanAreaVisible = true;
    private boolean powerVisible = true; // 充电桩是否可见
    private boolean sweeperVisible = true; // 扫地机是否可见
    private boolean selectPointVisible = false;
    private YXMoveableImageMarkerLayer selectPointLayer;

    /**
     * Fit-to-view scale from the last successful loadMapOffsetAndScale, exposed through
     * getBaseScale.
     */
    private float baseScale = 1;
    private YXAreaDivideLineLayer areaDivideLineLayer;

    private boolean canSelectRoom = false; // 是否可以选择房间
    private boolean canMultiSelectRoom = false; // 是否可以多选房间也就是一次可以选多个房间
    private boolean showRoomOrder = false; // 是否显示房间的顺序
    private boolean showCustom = false; // 是否显示自定义模式设置
    private boolean showSuction = false; // 是否显示吸力设置
    private boolean showWater = false; // 是否显示水量设置
    private boolean showCleanTimes = false; // 是否显示清扫次数

    private boolean showProtectArea = false; // 是否显示充电桩保护区

    private RoomSelectCallback selectCallback;
    private PowerCoveredCallback powerCoveredCallback;
    private ForbiddenAreaChangeCallback forbiddenAreaChangeCallback;

    /**
     * Last map data given to initMap; translate, the power layer and the divider line read the map
     * size from it.
     */
    private Map map;

    /**
     * Installs temporary zoom limits of 1 to 32 and a layer manager wired to
     * layerListChangeListener, and sets an empty Map so that map is not null before initMap.
     */
    public YXMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setZoomLimit(1, 32);
        mLayerManager = new YXLayerManager(this);
        mLayerManager.setLayerListChangeListener(layerListChangeListener);
        tempAreaLayers = new ArrayList<>();
        map = new Map();
    }

    public YXMapView(Context context) {
        this(context, null);
    }

    public YXMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * When false, onTouchEvent refuses every event, so pan, zoom and rotate gestures stop.
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * 在onLayout中初始化地图的初始缩放和平移
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The view size is only known from layout, and loadMapOffsetAndScale returns early while
        // the width or height is 0, so fitting is retried here.
        super.onLayout(changed, left, top, right, bottom);
        loadMapOffsetAndScale();
        refresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false does not consume the event, so it goes back to the parent view.
        if (!touchable) {
            return false;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Order matters: this.map is stored first because refreshPathLayer reads map.getMap(), and the
     * map layer is refreshed before the room layer because refreshRoomLayer does nothing until
     * hasMap() is true.
     */
    public void initMap(Map map) {
        this.map = map;
        LogUtils.i("initMap----------------");
        refreshMapLayer(map.getMap());
        refreshPathLayer(map.getPath());
        refreshAreaLayer(map.getArea());
        refreshPowerLayer(map.getPower());
        refreshDeviceLayer(map.getSweeper());
        refreshRoomLayer(map.getRoom());
        refreshObjectRecognitionLayer(map.getObjectList());
        // refreshPowerLayer, refreshDeviceLayer and refreshObjectRecognitionLayer do not redraw by
        // themselves, so this single refresh covers them.
        refresh();
    }


    private void addTestObjectRecognition() {
        List<ObjectRecognition> objectRecognitionList = new ArrayList<>();
        ObjectRecognition objectRecognition = ObjectRecognition.newBuilder().id(1).name("狗屎")
                .icon(BitmapFactory.decodeResource(getResources(), R.mipmap.home_charge_invalid))
                .position(20, 20).build();
        ObjectRecognition objectRecognition2 = ObjectRecognition.newBuilder().id(1).name("holy")
                .icon(BitmapFactory.decodeResource(getResources(), R.mipmap.area_delete))
                .position(120, 120).build();

        ObjectRecognition objectRecognition3 = ObjectRecognition.newBuilder().id(1).name("shit")
                .icon(BitmapFactory.decodeResource(getResources(), R.mipmap.add_icon))
                .position(220, 220).build();
        objectRecognitionList.add(objectRecognition);
        objectRecognitionList.add(objectRecognition2);
        objectRecognitionList.add(objectRecognition3);
        refreshObjectRecognitionLayer(objectRecognitionList);

    }

    /**
     * 以地图裁剪区域中心为中心的旋转
     */
    public void rotate(float deltaAngle) {
        // Without a map bitmap there is no clip rectangle to pivot around, so the gesture is
        // ignored and the angle is not accumulated.
        if (mapLayer == null || mapLayer.getMapBitmap() == null) {
            return;
        }
        rotation += deltaAngle;

        // The clip rect is averaged as x from entries 0 and 2 and y from entries 1 and 3; its
        // center is mapped through the current matrix so the pivot is in screen coordinates.
        int[] clipRect = mapLayer.getClipRect();
        float px = (clipRect[0] + clipRect[2]) / 2f;
        float py = (clipRect[1] + clipRect[3]) / 2f;

        PointF pointF = MapUtils.getTransformedPoint(mMatrix, px, py);
        // Marks the view as user-moved so a later map refresh does not snap back to the fitted
        // position.
        isUserOperated = true;
        super.rotate(deltaAngle, pointF.x, pointF.y);
    }

    @Override
    public void scale(float scaleFactor, float focusX, float focusY) {
        if (mapLayer == null || mapLayer.getMapBitmap() == null) {
            return;
        }
        // Clamps the accumulated scale and derives the factor actually applied: with scale 1.8, a
        // request of 1.5 and max_zoom 2, tempScale 2.7 is cut to 2 and the factor becomes 2 / 1.8
        // ≈ 1.11.
        float tempScale =  scale * scaleFactor;
        if (tempScale > max_zoom) {
            scaleFactor = max_zoom / scale;
            tempScale = max_zoom;
        } else if (tempScale < min_zoom) {
            scaleFactor = min_zoom / scale;
            tempScale = min_zoom;
        }
        scale = tempScale;
        isUserOperated = true;
        super.scale(scaleFactor, focusX, focusY);
    }

    @Override
    public void translate(float distanceX, float distanceY) {
        if (mapLayer == null || mapLayer.getMapBitmap() == null) {
            return;
        }
        // Keeps the map from being dragged too far away: tempPoint ends up as the screen position
        // of the map center, and its distance from the view center decides whether the move is
        // allowed.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        MapUtils.getInverseRotatedPoint(getTransform(), distanceX, distanceY, tempPoint);
        MapUtils.getTransformedPoint(getTransform(), map.getMap().width / 2, map.getMap().height /2, tempPoint);

        double distanceBefore = MapUtils.distance(centerX, centerY, tempPoint.x, tempPoint.y);

        // Map width and height are ints, so the half is integer-divided before scaling; for a 400
        // x 300 map at scale 2 this gives 200 * 2 = 400.
        float maxDis = Math.max(map.getMap().height, map.getMap().width) / 2  * scale;

        // Free movement while the map edge estimate is within half the larger view side: in a 1080
        // x 1920 view with maxDis 400, any move is accepted while the center is under 960 + 400 =
        // 1360 px away.
        if (distanceBefore - maxDis < Math.max(getHeight(), getWidth()) / 2) {
            super.translate(distanceX, distanceY);
        } else {
            // Beyond that limit, the move is only applied if it brings the map center no farther
            // from the view center.
            double distanceAfter = MapUtils.distance(centerX, centerY, tempPoint.x + distanceX, tempPoint.y + distanceY);
            if (distanceBefore >= distanceAfter) {
                //从边界向中心移动，可以移动，
                super.translate(distanceX, distanceY);
            }
        }
        // Set even when the move was refused, so an attempted drag still stops later auto-fitting.
        isUserOperated = true;
    }

    /**
     * 修改地图的偏移和地图缩放比例
     */
    public void loadMapOffsetAndScale() {
        LogUtils.i("isUserOperated: " + isUserOperated + " mapLayer == null" + (mapLayer == null));
        if (mapLayer == null || mapLayer.getMapBitmap() == null) {
            return;
        }

        int width = map.getMap().width;
        int height = map.getMap().height;
        int mapWidth = getWidth();
        int mapHeight = getHeight();
        LogUtils.i(" width:  " + width + " height : " + height + " map w : " + mapWidth + "  map h: " + mapHeight);

        // A map with zero width or height would make calculateScaleFactor divide by zero, so
        // fitting stops here.
        if (width == 0 || height == 0) {
            return;
        }

        if (mapWidth == 0 || mapHeight == 0) {
            return;
        }

        // Example: a 400 x 300 map in a 1080 x 1920 view gives baseScale 2.16, so the allowed zoom
        // becomes 1.728 to 8.64.
        float baseScale = calculateScaleFactor(width, height, mapWidth, mapHeight);
        this.baseScale = baseScale;
        float delta = baseScale * 8 / 10;
        setZoomLimit(delta, baseScale * 4);
        LogUtils.i(" min zoom : " + min_zoom + " max zoom :" + max_zoom);
        if (!isUserOperated) {
            // 将矩阵恢复原始状态
            getTransform().reset();

            int[] clipRect = mapLayer.getClipRect();
            //这里计算出来的地图中心在clip区域的中心在宽度方向上占据 1 像素
            float clipX = (clipRect[0] + clipRect[2] + 1) / 2f;
            float clipY = (clipRect[1] + clipRect[3] + 1) / 2f;

            // 默认 地图 中心在原点 的基础上平移 clip矩形的中心到原点
            super.translate(0 - clipX, 0 - clipY);
            LogUtils.i(" clip offset : " + (clipX - width / 2.0f) + " " + (clipY - height / 2.0f));

            // scale() multiplies the accumulated value, so it is reset to 1 before applying
            // baseScale; baseScale lies inside the new limits (0.8x to 4x of itself), so it is not
            // clamped.
            scale = 1;
            scale(baseScale, 0, 0);


            // Places the clip center, now at the origin, at the middle of the view; integer
            // division halves odd sizes downward.
            float translateX = mapWidth / 2;
            float translateY = mapHeight / 2;
            super.translate(translateX, translateY);
            LogUtils.i("map offset x  : " + translateX + " y " + translateY + " scale : " + baseScale);


            PointF mappingClipCenter = MapUtils.getTransformedPoint(getTransform(), clipX, clipY);
            // Calls the base class's pivot rotate, not the rotate(float) above, so the stored
            // angle is reapplied without being added to rotation again.
            rotate(rotation, mappingClipCenter.x, mappingClipCenter.y);
            // The scale() call above set the flag to true; it is cleared so this automatic fit
            // does not count as a user operation.
            isUserOperated = false;
            refresh();
        }
    }


    /**
     * 计算给定地图的缩放比例
     *
     * @param width     地图的宽
     * @param height    地图的高
     * @param mapWidth  控件的宽
     * @param mapHeight 控件的高
     * @return 地图的缩放比
     */
    private float calculateScaleFactor(int width, int height, int mapWidth, int mapHeight) {
        // Takes the smaller of the two view-to-map ratios so the whole map fits in both
        // directions, then leaves a 20 % margin; a 400 x 300 map in 1080 x 1920 gives min(2.7,
        // 6.4) * 0.8 = 2.16.
        float widthRatio = mapWidth * 1.0f / width;
        float heightRatio = mapHeight * 1.0f / height;
        float scale = Math.min(widthRatio, heightRatio);
        scale = scale * 0.8f;
        return scale;
    }

    public void clearLayerFocus() {
        // Clears focus through a static call on YXAreaLayer, so it applies to area layers of every
        // instance, not just this view.
        YXAreaLayer.clearFocus();
        refresh();
    }


    /**
     * The map layer is created once and then only given new data; each new bean triggers a refit,
     * which does nothing to the view position if the user has moved the map.
     */
    private void refreshMapLayer(MapInfo mapBean) {
        if (mapLayer == null) {
            mapLayer = new YXCustomMapLayer(this);
            mapLayer.setVisible(mapVisible);
            mLayerManager.addLayer(mapLayer);
        }
        mapLayer.setMapBean(mapBean);
        loadMapOffsetAndScale();
    }


    /**
     * Only clears the flag; the view jumps back to the fitted position on the next
     * loadMapOffsetAndScale, from a layout pass or a map refresh.
     */
    public void resetOffsetAndScale() {
        isUserOperated = false;
    }

    /**
     * 刷新轨迹
     */
    public void refreshPathLayer(Path path) {
        if (pathLayer == null) {
            pathLayer = new YXCustomPathLayer(this);
            pathLayer.setVisible(pathVisible);
            mLayerManager.addLayer(pathLayer);
        }

        pathLayer.setPath(map.getMap(), path);
        refresh();
    }

    /**
     * 刷新图形区域
     *
     * @param list 图形列表
     */
    public void refreshAreaLayer(List list) {
        // The list is stored even while clean areas are being edited, but the layers are not
        // rebuilt then, so the layers being edited stay on screen.
        map.setArea(list);
        if (YXCleanAreaLayer.isCleanAreaEditable) {
            return;
        }

        List<AreaInfo> areaInfoList = new ArrayList<>();
        areaInfoList.addAll(list);

        int forbiddenOrder = 0;
        int cleanAreaOrder = 0;
        List<BaseLayer> newAreaLayers = new ArrayList<>();
        // Type codes map to layers: 0 clean area, 1 no-go area, 3 no-go line, 5 no-mop area; other
        // types are skipped. Clean areas keep their own order counter, no-go and no-mop areas
        // share one, and lines get no order; for types [1, 5, 0, 1] the orders are 0, 1, 0, 2.
        for (AreaInfo areaInfo : areaInfoList) {
            YXAreaLayer areaLayer = null;
            if (areaInfo.getType() == 0) {
                areaLayer = new YXCleanAreaLayer(this);
                areaLayer.setVisible(cleanAreaVisible);
                areaLayer.setOrder(cleanAreaOrder++);
            } else if (areaInfo.getType() == 1) {
                areaLayer = new YXForbiddenAreaLayer(this);
                areaLayer.setVisible(forbiddenAreaVisible);
                areaLayer.setOrder(forbiddenOrder++);
            } else if (areaInfo.getType() == 3) {
                areaLayer = new YXForbiddenLineLayer(this);
                areaLayer.setVisible(forbiddenLineVisible);
            } else if (areaInfo.getType() == 5) {
                areaLayer = new YXForbiddenMopAreaLayer(this);
                areaLayer.setVisible(forbiddenMopVisible);
                areaLayer.setOrder(forbiddenOrder++);
            }
            // 其他类型不绘制
            if (areaLayer == null) {
                continue;
            }
            areaLayer.initAreaLayer(areaInfo);
            newAreaLayers.add(areaLayer);
        }

        // Temporary layers are of the same classes removed below, so they are kept here to be
        // added back and tracked again after the removal by type.
        List<YXAreaLayer> keptTempLayers = new ArrayList<>(tempAreaLayers); //添加临时添加的区域
        LogUtils.i("forbiddenAreaCount " + forbiddenOrder);


        // Removing these types fires onLayerRemove for each layer, which also drops temporary
        // layers from tempAreaLayers and adjusts orders; the fresh layers are added only after
        // that, so the removals do not renumber them.
        mLayerManager.removeLayersByType(YXForbiddenAreaLayer.class, YXForbiddenLineLayer.class, YXForbiddenMopAreaLayer.class, YXCleanAreaLayer.class);
        // Temporary layers are numbered after the layers from the data: with two clean areas in
        // the list, a temporary clean area gets order 2.
        for (YXAreaLayer tempLayer : keptTempLayers) {
            if (tempLayer instanceof YXCleanAreaLayer) {
                tempLayer.setOrder(cleanAreaOrder++);
            } else if (tempLayer instanceof YXForbiddenAreaLayer || tempLayer instanceof YXForbiddenMopAreaLayer) {
                tempLayer.setOrder(forbiddenOrder++);
            }
        }
        newAreaLayers.addAll(keptTempLayers);
        tempAreaLayers.addAll(keptTempLayers);
        mLayerManager.addLayers(newAreaLayers);
        refresh();
    }


    /**
     * The bean's icon can be null, in which case the robot keeps its current marker bitmap.
     */
    public void refreshDeviceLayer(Sweeper sweeper) {
        refreshDeviceLayer(sweeper.x, sweeper.y, sweeper.rotation, sweeper.icon);
    }

    /**
     * 刷新扫地机的位置
     *
     * @param deviceX 扫地机的横坐标
     * @param deviceY 扫地机的纵坐标
     * @param angle   扫地机的角度
     */
    private void refreshDeviceLayer(float deviceX, float deviceY, float angle, Bitmap bitmap) {
        // Created once and reused, with the stored sweeper visibility; no redraw is requested
        // here, so the caller must refresh.
        if (sweeperLayer == null) {
            sweeperLayer = new YXSweeperLayer(this);
            sweeperLayer.setVisible(sweeperVisible);
            mLayerManager.addLayer(sweeperLayer);
        }

        sweeperLayer.setMarker(deviceX, deviceY, angle);
        if (bitmap != null) {
            sweeperLayer.setMarkerBitmap(bitmap);
        }
    }


    /**
     * A null list leaves the existing object layers untouched; otherwise all object layers are
     * rebuilt from the list.
     */
    public void refreshObjectRecognitionLayer(List<ObjectRecognition> objectRecognitionBeanList) {
        if (objectRecognitionBeanList == null) {
            return;
        }
        List<BaseLayer> newObjectRecognitionLayers = new ArrayList<>();
        List<BaseLayer> objectLayers = mLayerManager.getLayersByType(YXObjectRecognitionLayer.class);
        for (int i = 0; i < objectRecognitionBeanList.size(); i++) {
            ObjectRecognition objectRecognitionBean = objectRecognitionBeanList.get(i);
            boolean showDetail = false;

            // The expanded-detail state is carried over from the old layer with the same id, so
            // rebuilding from new data does not collapse an open detail view.
            for (int j = 0; j < objectLayers.size(); j++) {
                YXObjectRecognitionLayer objectRecognitionLayer = (YXObjectRecognitionLayer) objectLayers.get(j);
                if (objectRecognitionLayer.getObjectRecognition().getId() == objectRecognitionBean.getId()) {
                    showDetail = objectRecognitionLayer.isShowDetail();
                    break;
                }
            }

            YXObjectRecognitionLayer newObjectRecognitionLayer = new YXObjectRecognitionLayer(this, objectRecognitionBean);
            setObjectIcon(newObjectRecognitionLayer, objectRecognitionBean);
            newObjectRecognitionLayer.setShowDetail(showDetail);
            newObjectRecognitionLayers.add(newObjectRecognitionLayer);
        }

        // Old layers are removed only after the new ones are built, because the loop above reads
        // their state; no redraw is requested here.
        mLayerManager.removeLayersByType(YXObjectRecognitionLayer.class);
        mLayerManager.addLayers(newObjectRecognitionLayers);

    }

    /**
     * Picks the marker bitmap, the icon and the localized display name for an object from its type
     * code, and writes the name back into the bean.
     */
    private void setObjectIcon(YXObjectRecognitionLayer objectRecognitionLayer, ObjectRecognition objectRecognitionBean) {
        int markerIcon = 0;
        int icon = 0;
        int name = 0;
        switch (objectRecognitionBean.getType()) {
            case 0:
                markerIcon = R.mipmap.marker_wire;
                icon = R.mipmap.icon_wire;
                name = R.string.obj_wire;
                break;
            case 1:
                markerIcon = R.mipmap.marker_shose;
                icon = R.mipmap.icon_shose;
                name = R.string.obj_shoes;
                break;
            case 2:
                markerIcon = R.mipmap.marker_socks;
                icon = R.mipmap.icon_socks;
                name = R.string.obj_socks;
                break;
            case 3:
                markerIcon = R.mipmap.marker_towels;
                icon = R.mipmap.icon_towels;
                name = R.string.obj_towels;
                break;
            case 4:
                markerIcon = R.mipmap.marker_base;
                icon = R.mipmap.icon_base;
                name = R.string.obj_base;
                break;
            case 5:
                markerIcon = R.mipmap.marker_scales;
                icon = R.mipmap.icon_scales;
                name = R.string.obj_scales;
                break;
            case 6:
                markerIcon = R.mipmap.marker_pet_plate;
                icon = R.mipmap.icon_pet_plate;
                name = R.string.obj_pet_plate;
                break;
            case 7:
                markerIcon = R.mipmap.marker_pet_feces;
                icon = R.mipmap.icon_pet_feces;
                name = R.string.obj_pet_feces;
                break;
            case 9:
                markerIcon = R.mipmap.marker_ball;
                icon = R.mipmap.icon_ball;
                name = R.string.obj_ball;
                break;
            case 10:
                markerIcon = R.mipmap.marker_bottle;
                icon = R.mipmap.icon_bottle;
                name = R.string.obj_bottle;
                break;
            case 11:
                markerIcon = R.mipmap.marker_cloth;
                icon = R.mipmap.icon_cloth;
                name = R.string.obj_fabric;
                break;
            case 12:
                markerIcon = R.mipmap.marker_tape;
                icon = R.mipmap.icon_tape;
                name = R.string.obj_tape;
                break;
            case 13:
                markerIcon = R.mipmap.marker_pen;
                icon = R.mipmap.icon_pen;
                name = R.string.obj_pen;
                break;
            case 14:
                markerIcon = R.mipmap.marker_toy;
                icon = R.mipmap.icon_toy;
                name = R.string.obj_toy;
                break;
            // Type 8 and any other code not listed fall here and are shown as a generic obstacle.
            default:
                // 未知类型按障碍物显示
                markerIcon = R.mipmap.marker_obstacles;
                icon = R.mipmap.icon_obstacles;
                name = R.string.obj_obstacles;
                break;
        }
        if (icon != 0) {
            objectRecognitionLayer.setMarkerBitmap(BitmapFactory.decodeResource(getResources(), markerIcon));
            objectRecognitionLayer.setIcon(BitmapFactory.decodeResource(getResources(), icon));
            objectRecognitionBean.setName(getContext().getString(name));
        } else {
            objectRecognitionLayer.setMarkerBitmap(null);
            objectRecognitionLayer.setIcon(null);
            objectRecognitionBean.setName("");
        }

    }


    /**
     * Forwards the bean's position and rotation; the layer is not redrawn here.
     */
    public void refreshPowerLayer(Power power) {
        refreshPowerLayer(power.x, power.y, power.rotation);
    }

    /**
     * 刷新充电桩的位置
     *
     * @param powerX 充电桩的横坐标
     * @param powerY 充电桩的纵坐标
     * @param angle  充电桩的角度
     */
    private void refreshPowerLayer(float powerX, float powerY, float angle) {
        LogUtils.i("refreshPowerLayer : " + powerX + " , " + powerY + " rotation: " + angle);
        // The protection radius is set only when the layer is first built; later size changes go
        // through setPowerProtectAreaSize.
        if (powerLayer == null) {
            powerLayer = new YXPowerLayer(this);
            powerLayer.setVisible(powerVisible);
            powerLayer.setProtectRadiu(map.getMap().getScreenSize(powerProtectAreaSize));
            mLayerManager.addLayer(powerLayer);
        }
        powerLayer.setCenter(powerX, powerY);
        powerLayer.setRotation(angle);
    }

    /**
     * Rebuilds every room tag from the list without keeping earlier selection or order, and
     * without checking that a map is loaded.
     */
    public void refreshRoomLayer1(List<Room> roomList) {
        List<BaseLayer> tagRoomLayers = new ArrayList<>();
        for (Room room : roomList) {
            YXRoomTagLayer roomTagLayer = new YXRoomTagLayer(this);
            roomTagLayer.setVisible(roomTagVisible);
            roomTagLayer.initAreaLayer(room);
            tagRoomLayers.add(roomTagLayer);
        }
        mLayerManager.removeLayersByType(YXRoomTagLayer.class);
        mLayerManager.addLayers(tagRoomLayers);
        refresh();
        LogUtils.i("room size " +mLayerManager.getLayerByType(YXRoomTagLayer.class).size());
    }


    /**
     * Rebuilds the room tags but keeps each room's selection and order by id, so a data refresh
     * does not lose the user's choice; rooms new to the list start unselected with order -1.
     */
    public void refreshRoomLayer(List<Room> areaList) {
        // Room tags need a loaded map bitmap; without one the call changes nothing.
        if (!hasMap()){
            return;
        }
        List<Room> roomList = new ArrayList<>();
        roomList.addAll(areaList);

        List<BaseLayer> oldRoomTagLayers = mLayerManager.getLayersByType(YXRoomTagLayer.class);
        List<BaseLayer> tagRoomLayers = new ArrayList<>();
        for (int i = 0; i < roomList.size(); i++) {
            Room room = roomList.get(i);
            boolean isSelected = false;
            int order = -1;
            for (int j = 0; j < oldRoomTagLayers.size(); j++) {
                YXRoomTagLayer oldRoomTagLayer = (YXRoomTagLayer) oldRoomTagLayers.get(j);
                if (oldRoomTagLayer.getAreaInfo().getId() == room.getId()) {
                    isSelected = oldRoomTagLayer.isSelected();
                    order = oldRoomTagLayer.getOrder();
                    break;
                }
            }
            YXRoomTagLayer roomTagLayer = new YXRoomTagLayer(this);
            roomTagLayer.setSelected(isSelected);
            roomTagLayer.initAreaLayer(room);
            roomTagLayer.setOrder(order);
            roomTagLayer.setVisible(roomTagVisible);
            tagRoomLayers.add(roomTagLayer);
        }

        // Only the layers gathered before the rebuild are removed, so the new tags added next are
        // not affected.
        mLayerManager.removeLayers(oldRoomTagLayers);
        mLayerManager.addLayers(tagRoomLayers);

        refresh();
    }


    /**
     * Adds a single divider line, initially 60 map units long and horizontal through the map
     * center; it does nothing while a divider is already present.
     */
    public void addAreaDivideLineLayer() {
        if (areaDivideLineLayer == null) {
            final MapInfo mapInfo = map.getMap();
            areaDivideLineLayer = new YXAreaDivideLineLayer(this);
            areaDivideLineLayer.setDividerMoveListener(new YXAreaDivideLineLayer.OnDividerMoveListener() {
                @Override
                public void onDividerMove(float sx, float sy, float ex, float ey) {
                    List<YXRoomTagLayer> selectedRooms = getSelectedRoomTag();
                    if (selectedRooms.size() == 1) {
                        List<PointF> pointFList = YXAreaDivideLineLayer
                                .calculateCrossPoint(mapInfo, (int) selectedRooms.get(0).getAreaInfo().getId(), sx, sy, ex, ey);
                        if (pointFList.size() >= 2) {
                            areaDivideLineLayer.setCrossPoints(pointFList.get(0), pointFList.get(pointFList.size() - 1));
                            return;
                        }
                    }
                    areaDivideLineLayer.setCrossPoints(null, null);
                }
            });
            areaDivideLineLayer.setLine(mapInfo.width / 2f - 30, mapInfo.height / 2f, mapInfo.width / 2f + 30, mapInfo.height / 2f);
            mLayerManager.addLayer(areaDivideLineLayer);
            refresh();
        }
    }



    /**
     * Same as addAreaDivideLineLayer but uses INXNIAreaDivideLineLayer and starts with a 30-unit
     * line through the center of the selected room.
     */
    public void addInxniAreaDivideLineLayer() {
        if (areaDivideLineLayer == null) {
            final MapInfo mapInfo = map.getMap();
            areaDivideLineLayer = new INXNIAreaDivideLineLayer(this);
            areaDivideLineLayer.setDividerMoveListener(new YXAreaDivideLineLayer.OnDividerMoveListener() {
                @Override
                public void onDividerMove(float sx, float sy, float ex, float ey) {
                    List<YXRoomTagLayer> selectedRooms = getSelectedRoomTag();
                    if (selectedRooms.size() == 1) {
                        List<PointF> pointFList = YXAreaDivideLineLayer
                                .calculateCrossPoint(mapInfo, (int) selectedRooms.get(0).getAreaInfo().getId(), sx, sy, ex, ey);
                        if (pointFList.size() >= 2) {
                            areaDivideLineLayer.setCrossPoints(pointFList.get(0), pointFList.get(pointFList.size() - 1));
                            return;
                        }
                    }
                    areaDivideLineLayer.setCrossPoints(null, null);
                }
            });
            // getDivideLineRoom returns the first selected room, or the first room tag when none
            // is selected.
            Room divideLineRoom = getDivideLineRoom().getAreaInfo();
            areaDivideLineLayer.setLine(divideLineRoom.getCenter().x - 15, divideLineRoom.getCenter().y, divideLineRoom.getCenter().x + 15, divideLineRoom.getCenter().y);
            mLayerManager.addLayer(areaDivideLineLayer);
            refresh();
        }
    }

    public void removeAreaDivideLineLayer() {
        mLayerManager.removeLayer(areaDivideLineLayer);
        // Clearing the field lets either add method create a new divider later.
        areaDivideLineLayer = null;
        refresh();
    }


    /**
     * Places the select point at the center of the map's clip rectangle; without a map it only
     * logs.
     */
    public void refreshSelectPointLayer() {
        if (hasMap()) {
            int[] clipRect = mapLayer.getClipRect();
            float x = (clipRect[0] + clipRect[2]) / 2f;
            float y = (clipRect[1] + clipRect[3]) / 2f;
            refreshSelectPointLayer(new PointF(x, y));
        } else {
            LogUtils.i("no map");
        }

    }

    public void refreshSelectPointLayer(PointF position) {
        // Created once with selectPointVisible, which setLayerVisible does not change; later calls
        // only move the marker.
        if (selectPointLayer == null) {
            selectPointLayer = new YXMoveableImageMarkerLayer(this);
            selectPointLayer.setVisible(selectPointVisible);
            mLayerManager.addLayer(selectPointLayer);
        }
        selectPointLayer.setMarker(position, 0);
        refresh();
    }

    public YXMoveableImageMarkerLayer getSelectPointLayer() {
        return selectPointLayer;
    }


    /**
     * Adds one empty area layer of the given class for the user to place. Its order is the current
     * count of its kind, so it comes after the existing ones; no-go and no-mop areas are counted
     * together because they share numbering. Any other class is ignored.
     */
    public void addTempAreaLayer(Class clazz) {
        YXAreaLayer tempAreaLayer = null;
        if (YXCleanAreaLayer.class == clazz) {
            tempAreaLayer = new YXCleanAreaLayer(this);
            tempAreaLayer.setVisible(cleanAreaVisible);
            tempAreaLayer.initAreaLayer();
            tempAreaLayer.setOrder(mLayerManager.getLayerCountByType(YXCleanAreaLayer.class));
        } else if (YXForbiddenAreaLayer.class == clazz) {
            tempAreaLayer = new YXForbiddenAreaLayer(this);
            tempAreaLayer.initAreaLayer();
            tempAreaLayer.setVisible(forbiddenAreaVisible);
            tempAreaLayer.setOrder(mLayerManager.getLayerCountByType(YXForbiddenAreaLayer.class, YXForbiddenMopAreaLayer.class));
        } else if (YXForbiddenMopAreaLayer.class == clazz) {
            tempAreaLayer = new YXForbiddenMopAreaLayer(this);
            tempAreaLayer.initAreaLayer();
            tempAreaLayer.setVisible(forbiddenMopVisible);
            tempAreaLayer.setOrder(mLayerManager.getLayerCountByType(YXForbiddenAreaLayer.class, YXForbiddenMopAreaLayer.class));
        } else if (YXForbiddenLineLayer.class == clazz) {
            tempAreaLayer = new YXForbiddenLineLayer(this);
            tempAreaLayer.initAreaLayer();
            tempAreaLayer.setVisible(forbiddenLineVisible);
        } else {
            return;
        }
        // Tracking it here lets refreshAreaLayer keep it across data refreshes and lets
        // removeTempAreaLayer delete it.
        tempAreaLayers.add(tempAreaLayer);

        mLayerManager.addLayer(tempAreaLayer);
        refresh();
    }

    public void removeTempAreaLayer() {
        // Each removal also goes through onLayerRemove, which drops the layer from tempAreaLayers
        // and renumbers the rest; clear() then makes sure the list ends empty.
        mLayerManager.removeLayers(tempAreaLayers);
        tempAreaLayers.clear();
        refresh();
    }

    public void removeLayer(BaseLayer layer) {
        mLayerManager.removeLayer(layer);
        refresh();
    }

    /**
     * Stores the room tag display and selection options for the tag layers to read; suction
     * display is always turned on, whatever the caller passes.
     */
    public void setRoomTagMode(boolean isVisible, boolean canSelectRoom, boolean canMultiSelectRoom, boolean showRoomOrder
            , boolean showCustom, boolean showCleanTimes, boolean showWater) {
        this.showCustom = showCustom;
        this.canSelectRoom = canSelectRoom;
        this.canMultiSelectRoom = canMultiSelectRoom;
        this.showRoomOrder = showRoomOrder;
        this.showSuction = true;
        this.showWater = showWater;
        this.showCleanTimes = showCleanTimes;
        // When multi-select is turned off, only the first selected room in order is kept selected;
        // the others are deselected, but their order values are left as they are.
        if (!canMultiSelectRoom) {
            List<YXRoomTagLayer> selectRoomTagLayers = getSelectedRoomTag();
            if (selectRoomTagLayers.size() > 1) {
                for (int i = 1; i < selectRoomTagLayers.size(); i++) {
                    selectRoomTagLayers.get(i).setSelected(false);
                }
            }
        }
        setLayerVisible(isVisible, YXRoomTagLayer.class);
        refresh();
    }

    /**
     * These editable flags are static fields on the layer classes, so they apply to every layer of
     * that class, in every map view.
     */
    public void setForbiddenAreaEditable(boolean forbiddenAreaEditable) {
        YXForbiddenAreaLayer.isForbiddenAreaEditable = forbiddenAreaEditable;
        refresh();
    }

    public void setForbiddenMopAreaEditable(boolean forbiddenMopAreaEditable) {
        YXForbiddenMopAreaLayer.isForbiddenMopEditable = forbiddenMopAreaEditable;
        refresh();
    }

    public void setForbiddenLineEditable(boolean forbiddenLineEditable) {
        YXForbiddenLineLayer.isForbiddenLineEditable = forbiddenLineEditable;
        refresh();
    }

    public boolean isCleanAreaEditable() {
        return YXCleanAreaLayer.isCleanAreaEditable;
    }

    public void setCleanAreaEditable(boolean cleanAreaEditable) {
        YXCleanAreaLayer.isCleanAreaEditable = cleanAreaEditable;
        refresh();
    }

    /**
     * Stores the flag for each class so later layers pick it up, then applies it to every existing
     * layer of those classes. Classes that setVisiByType does not know only affect existing
     * layers.
     */
    public void setLayerVisible(boolean isVisiable, Class... classes) {
        for (Class clazz : classes) {
            setVisiByType(clazz, isVisiable);
        }
        List<BaseLayer> layerList = mLayerManager.getLayersByType(classes);
        for (BaseLayer layer : layerList) {
            layer.setVisible(isVisiable);
        }
        refresh();
    }

    private void setVisiByType(Class clazz, boolean visiable) {
        if (YXCustomMapLayer.class == clazz) {
            mapVisible = visiable;
        } else if (YXCustomPathLayer.class == clazz) {
            pathVisible = visiable;
        } else if (YXForbiddenAreaLayer.class == clazz) {
            forbiddenAreaVisible = visiable;
        } else if (YXForbiddenLineLayer.class == clazz) {
            forbiddenLineVisible = visiable;
        } else if (YXForbiddenMopAreaLayer.class == clazz) {
            forbiddenMopVisible = visiable;
        } else if (YXCleanAreaLayer.class == clazz) {
            cleanAreaVisible = visiable;
        } else if (YXRoomTagLayer.class == clazz) {
            roomTagVisible = visiable;
        } else if (YXImageMarkerLayer.class == clazz) {
            sweeperVisible = visiable;
        } else if (YXPowerLayer.class == clazz) {
            powerVisible = visiable;
        }
    }


    /**
     * Only stores the flag and redraws; this class does not read it, so layers decide how to use
     * it through isShowProtectArea.
     */
    public void showPowerProtectArea(boolean show) {
        showProtectArea = show;
        refresh();
    }

    public boolean isShowProtectArea() {
        return showProtectArea;
    }

    /**
     * Returns a raw list with the layers of each class in turn; callers cast it to the layer type
     * they expect.
     */
    public List getAreaLayerListByType(Class... clazzs) {
        List areaLayers = new ArrayList();
        for (int i = 0; i < clazzs.length; i++) {
            areaLayers.addAll(mLayerManager.getLayerByType(clazzs[i]));
        }
        return areaLayers;
    }

    /**
     * Returns the smallest free id starting at 200 for clean areas, 300 for no-go and no-mop areas
     * together, and 400 for no-go lines; for example, with clean ids 200, 201 and 203 it returns
     * 202. Any other type gets 0.
     */
    public int getUniqueAreaId(int areaType) {
        int lastId = 0;
        if (areaType == 0) {
            lastId = 200;
            List<YXCleanAreaLayer> areaLayers = getAreaLayerListByType(YXCleanAreaLayer.class);
            lastId = loopToGetUniqueAreaId(areaLayers, lastId);
        } else if (areaType == 1 || areaType == 5) {
            lastId = 300;
            List<YXForbiddenAreaLayer> areaLayers = getAreaLayerListByType(YXForbiddenAreaLayer.class, YXForbiddenMopAreaLayer.class);
            lastId = loopToGetUniqueAreaId(areaLayers, lastId);
        } else if (areaType == 3) {
            lastId = 400;
            List<YXForbiddenLineLayer> areas = getAreaLayerListByType(YXForbiddenLineLayer.class);
            lastId = loopToGetUniqueAreaId(areas, lastId);
        }
        return lastId;
    }

    /**
     * Linear search upward from the start value; each step rescans the whole list, so the cost
     * grows with the number of ids already in use.
     */
    private int loopToGetUniqueAreaId(List<? extends YXAreaLayer> areaLayers, int lastId) {
        while (true) {
            if (isIdExist(areaLayers, lastId)) {
                lastId++;
            } else {
                break;
            }
        }
        return lastId;
    }

    private boolean isIdExist(List<? extends YXAreaLayer> areaLayers, int lastId) {
        for (YXAreaLayer areaLayer : areaLayers) {
            if (lastId == areaLayer.getAreaInfo().getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the gap left by a removed order: every layer with a higher order moves down by one,
     * so orders 0, 2, 3 become 0, 1, 2 after order 1 is removed.
     */
    private void reorder(List<YXAreaLayer> areaLayerList, int order) {
        for (YXAreaLayer areaLayer : areaLayerList) {
            if (areaLayer.getOrder() > order) {
                areaLayer.setOrder(areaLayer.getOrder() -1);
            }
        }
    }

    /**
     * Updates selection bookkeeping after a room tag changes. In single-select mode, selecting a
     * room deselects all others by id. In multi-select mode the room gets the next free order.
     * Deselecting renumbers the other rooms and sets this room's order to -1.
     */
    public void handleRoomSelect(YXRoomTagLayer roomTagLayer, boolean isSelected) {
        List roomTagLayers = mLayerManager.getLayerByType(YXRoomTagLayer.class);
        if (isSelected) {
            long roomId = roomTagLayer.getAreaInfo().getId();
            if (!this.canMultiSelectRoom) {
                for (int i = 0; i < roomTagLayers.size(); i++) {
                    YXRoomTagLayer temp = (YXRoomTagLayer) roomTagLayers.get(i);
                    if (temp.getAreaInfo().getId() != roomId) {
                        temp.setSelected(false);
                    }
                }
            } else {
                // In multi select mode, the newly selected room gets the next order after the
                // rooms already ordered.
                int order = 0;
                // Counts the other rooms that already have an order: with rooms ordered 0 and 1,
                // the new selection gets 2.
                for (int i = 0; i < roomTagLayers.size(); i++) {
                    YXRoomTagLayer temp = (YXRoomTagLayer) roomTagLayers.get(i);
                    if (temp != roomTagLayer && temp.getOrder() >= 0) {
                        order++;
                    }
                }
                roomTagLayer.setOrder(order);
            }
        } else {
            // The layer itself is in the list but is not shifted, since its order is not greater
            // than its own; it is then set to -1.
            reorder(roomTagLayers, roomTagLayer.getOrder());
            roomTagLayer.setOrder(-1);
        }
        // The callback runs after orders are updated, so listeners see the final state.
        if (selectCallback != null) {
            selectCallback.onSelectChange(roomTagLayer.getAreaInfo(), isSelected);
        }
        refresh();
    }

    /**
     * Marks the listed rooms as selected by id without clearing other selections or assigning
     * orders; an empty input returns without a redraw.
     */
    public void setSelectRoom(List<Room> roomList) {
        List<YXRoomTagLayer> roomTagLayers = getAreaLayerListByType(YXRoomTagLayer.class);
        if (roomList == null || roomList.size() == 0 || roomTagLayers.size() == 0) {
            return;
        }
        for (int i = 0; i < roomList.size(); i++) {
            Room room = roomList.get(i);
            for (int j = 0; j < roomTagLayers.size(); j++) {
                YXRoomTagLayer roomTagLayer = roomTagLayers.get(j);
                if (roomTagLayer.getAreaInfo().getId() == room.getId()) {
                    roomTagLayer.setSelected(true);
                    break;
                }
            }
        }
        refresh();
    }

    /**
     * Called after an area has moved: if a no-go area or no-go line now covers the charging dock,
     * the power-covered callback fires. Other area types are not checked.
     */
    public void handleAreaMove(YXAreaLayer areaLayer) {
        // 充电桩不存在或位置未知时不检测
        if (powerLayer == null ||
                (powerLayer.getArea().x == 0 && powerLayer.getArea().y == 0)) {
            return;
        }
        LogUtils.i("power power: " + powerLayer.getArea().toString());
        if (areaLayer instanceof YXForbiddenAreaLayer) {
            YXForbiddenAreaLayer forbiddenAreaLayer = (YXForbiddenAreaLayer) areaLayer;
            LogUtils.i("power rect: " + forbiddenAreaLayer.getArea().toString());
            if (MapUtils.isAreaCrossPower(forbiddenAreaLayer.getArea(), powerLayer.getArea())) {
                if (powerCoveredCallback != null) {
                    powerCoveredCallback.onPowerCovered();
                }
            }
        } else if (areaLayer instanceof YXForbiddenLineLayer) {
            YXForbiddenLineLayer forbiddenLineLayer = (YXForbiddenLineLayer) areaLayer;
            LogUtils.i("power line: " + forbiddenLineLayer.getArea().toString());
            if (MapUtils.isLineCrossPower(forbiddenLineLayer.getArea(), powerLayer.getArea())) {
                if (powerCoveredCallback != null) {
                    powerCoveredCallback.onPowerCovered();
                }
            }
        }
    }

    public void setForbiddenAreaChangeListener(ForbiddenAreaChangeCallback callback) {
        this.forbiddenAreaChangeCallback = callback;
    }

    /**
     * Uses the same (0, 0) rule as handleAreaMove, then lets the layer manager test the dock
     * against the no-go areas.
     */
    public boolean isPowerCovered() {
        if (powerLayer == null ||
                (powerLayer.getArea().x == 0 && powerLayer.getArea().y == 0)) {
            return false;
        }
        return mLayerManager.isPowerCrossForbidArea(powerLayer);
    }

    public boolean isForbiddenAreaChange() {
        return isForbiddenAreaChange;
    }

    /**
     * The flag stays set until resetForbiddenAreaChangeState, so callers can ask later whether
     * anything changed, while the callback reports each change as it happens.
     */
    public void setForbiddenAreaChange(YXAreaLayer areaLayer) {
        this.isForbiddenAreaChange = true;
        if (this.forbiddenAreaChangeCallback != null) {
            this.forbiddenAreaChangeCallback.onForbiddenAreaChange(areaLayer);
        }
    }

    public void resetForbiddenAreaChangeState() {
        isForbiddenAreaChange = false;
    }

    public YXPowerLayer getPowerLayer() {
        return powerLayer;
    }

    public List getForbiddenAreaLayers() {
        return getAreaLayerListByType(YXForbiddenAreaLayer.class);
    }

    public List getForbiddenLineLayers() {
        return getAreaLayerListByType(YXForbiddenLineLayer.class);
    }

    public List getForbiddenMopAreaLayers() {
        return getAreaLayerListByType(YXForbiddenMopAreaLayer.class);
    }

    /**
     * Sorted by ascending order, so the list follows the clean-area numbering.
     */
    public List<YXCleanAreaLayer> getCleanAreaLayers() {
        List<YXCleanAreaLayer> cleanAreaLayers = getAreaLayerListByType(YXCleanAreaLayer.class);
        Collections.sort(cleanAreaLayers, new Comparator<YXCleanAreaLayer>() {
            @Override
            public int compare(YXCleanAreaLayer o1, YXCleanAreaLayer o2) {
                // Subtraction is safe here because orders are small counts, not values near the
                // int limits.
                return o1.getOrder() - o2.getOrder();
            }
        });
        return cleanAreaLayers;
    }


    public List<YXRoomTagLayer> getRoomTagLayers() {
        return getAreaLayerListByType(YXRoomTagLayer.class);
    }

    public void clearRoomTagSeleted() {
        for (YXRoomTagLayer layer :(List<YXRoomTagLayer>) getAreaLayerListByType(YXRoomTagLayer.class)) {
            layer.setSelected(false);
        }
        refresh();
    }

    public float getBaseScale() {
        return baseScale;
    }

    public Map getMap() {
        return map;
    }

    public boolean hasMap() {
        return mapLayer != null && mapLayer.getMapBitmap() != null && !mapLayer.getMapBitmap().isRecycled();
    }

    public YXAreaDivideLineLayer getAreaDivideLineLayer() {
        return areaDivideLineLayer;
    }

    /**
     * Sorted by order; selected rooms with order -1, such as those selected in single-select mode
     * or through setSelectRoom, come first.
     */
    public List<YXRoomTagLayer> getSelectedRoomTag() {
        List<YXRoomTagLayer> selectedRoomTags = new ArrayList<>();
        List<YXRoomTagLayer> roomTagLayers = getAreaLayerListByType(YXRoomTagLayer.class);
        for (YXRoomTagLayer roomTagLayer : roomTagLayers) {
            if (roomTagLayer.isSelected()) {
                selectedRoomTags.add(roomTagLayer);
            }
        }
        Collections.sort(selectedRoomTags, new Comparator<YXRoomTagLayer>() {
            @Override
            public int compare(YXRoomTagLayer o1, YXRoomTagLayer o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });
        return selectedRoomTags;
    }

    /**
     * Returns the first selected room tag in layer order, not by order number, or the first room
     * tag when none is selected.
     */
    public YXRoomTagLayer getDivideLineRoom() {
        List<YXRoomTagLayer> selectedRoomTags = new ArrayList<>();
        List<YXRoomTagLayer> roomTagLayers = getAreaLayerListByType(YXRoomTagLayer.class);
        for (YXRoomTagLayer roomTagLayer : roomTagLayers) {
            if (roomTagLayer.isSelected()) {
                selectedRoomTags.add(roomTagLayer);
                break;
            }
        }
        if (selectedRoomTags.size() == 0) {
            selectedRoomTags.add(roomTagLayers.get(0));
        }
        return selectedRoomTags.get(0);
    }

    /**
     * 回收地图资源 并且重新绘制背景颜色
     */
    @Override
    public void clearMap() {
        // Besides the base cleanup, drops every cached layer reference so the next refresh calls
        // create new layers, and clears the user-moved flag so the next map is fitted again. The
        // stored rotation and scale fields are kept.
        super.clearMap();
        tempAreaLayers.clear();

        mapLayer = null;
        pathLayer = null;
        sweeperLayer = null;
        powerLayer = null;
        selectPointLayer = null;
        areaDivideLineLayer = null;
        isUserOperated = false;
        invalidate();
    }

    /**
     * 绘制的时候 如果地图不存在 就使用背景颜色 否则就绘制地图信息
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing in the layout editor preview, where no map data exists.
        if (isInEditMode()) {
            return;
        }
        // Until a usable, non-recycled map bitmap exists, only the background color is painted, so
        // the other layers are not drawn.
        if (hasMap()) {
            super.onDraw(canvas);
        } else {
            canvas.drawColor(bgColor);
        }
    }

    /**
     * The two values are the lower and upper bounds on the accumulated scale checked in scale(),
     * not widths.
     */
    public void setZoomLimit(float minWidth, float maxWidth) {
        this.min_zoom = minWidth;
        this.max_zoom = maxWidth;
    }

    public float getScale() {
        return scale;
    }

    public boolean canSelectRoom() {
        return canSelectRoom;
    }

    public boolean canMultiSelectRoom() {
        return canMultiSelectRoom;
    }

    public boolean isShowRoomOrder() {
        return showRoomOrder;
    }

    public boolean isShowCustom() {
        return showCustom;
    }

    public boolean isShowSuction() {
        return showSuction;
    }

    public boolean isShowWater() {
        return showWater;
    }

    public boolean isShowCleanTimes() {
        return showCleanTimes;
    }

    public float getMinCleanAreaSize() {
        return minCleanAreaSize;
    }

    public void setMinCleanAreaSize(float minCleanAreaSize) {
        this.minCleanAreaSize = minCleanAreaSize;
    }

    public float getPowerProtectAreaSize() {
        return powerProtectAreaSize;
    }

    /**
     * Also updates an existing dock layer, converting the size with MapInfo.getScreenSize; without
     * a layer, the value is applied when refreshPowerLayer creates one.
     */
    public void setPowerProtectAreaSize(float powerProtectAreaSize) {
        this.powerProtectAreaSize = powerProtectAreaSize;
        if (powerLayer != null) {
            powerLayer.setProtectRadiu(map.getMap().getScreenSize(powerProtectAreaSize));
        }
    }

    public void setRoomSelectCallback(RoomSelectCallback callback) {
        this.selectCallback = callback;
    }

    public void setPowerCoveredCallback(PowerCoveredCallback callback) {
        this.powerCoveredCallback = callback;
    }

    public void setCanRotateCleanArea(boolean canRotateCleanArea) {
        this.canRotateCleanArea = canRotateCleanArea;
    }

    public interface RoomSelectCallback {
        void onSelectChange(Room room, boolean isSelected);
    }

    /**
     * Listener for changes to no-go areas, called from setForbiddenAreaChange with the changed
     * layer.
     */
    public interface ForbiddenAreaChangeCallback {
        int TYPE_DELETE = 0;
        int TYPE_ADD = 1;
        int TYPE_MOVE = 2;
        int TYPE_ROTATE = 3;
        int TYPE_SCALE = 4;

        void onForbiddenAreaChange(YXAreaLayer areaLayer);
    }

    /**
     * Reacts to layer removals from any path, including direct removal, type-based rebuilds and
     * temp cleanup, so tracking and numbering stay consistent.
     */
    private LayerManager.LayerListChangeListener layerListChangeListener = new LayerManager.LayerListChangeListener() {
        @Override
        public void onLayerAdd(BaseLayer layer) {
            LogUtils.i("onLayerAdd" + layer.getClass().getSimpleName());
        }

        @Override
        public void onLayerRemove(BaseLayer layer) {
            LogUtils.i("onLayerRemove" + layer.getClass().getSimpleName());
            // Keeps tempAreaLayers limited to layers still in the manager; this is why
            // refreshAreaLayer must copy the list before removing layers.
            if (tempAreaLayers.contains(layer)) {
                tempAreaLayers.remove(layer);
            }
            // Clean areas are renumbered on their own: removing the clean area with order 1 from
            // orders 0, 1, 2 leaves 0, 1.
            if (layer instanceof YXCleanAreaLayer) {
                List<BaseLayer> cleanAreaList = mLayerManager.getLayerByType(YXCleanAreaLayer.class);
                reorder((List) cleanAreaList, ((YXCleanAreaLayer) layer).getOrder());
            }
            // No-go and no-mop areas share one order sequence, so removing a no-go area shifts the
            // higher orders in both lists.
            if (layer instanceof YXForbiddenAreaLayer) {
                List<BaseLayer> forbiddenAreaList = mLayerManager.getLayerByType(YXForbiddenAreaLayer.class);
                reorder((List) forbiddenAreaList, ((YXForbiddenAreaLayer) layer).getOrder());
                List<BaseLayer> mopAreaList = mLayerManager.getLayerByType(YXForbiddenMopAreaLayer.class);
                reorder((List) mopAreaList, ((YXForbiddenAreaLayer) layer).getOrder());
            }
            refresh();
        }
    };
}
