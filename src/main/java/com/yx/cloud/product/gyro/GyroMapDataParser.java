/*
 * Turns a gyro robot's JSON map message into the sweeper model. parseMapData decodes the header
 * fields and the map_data character grid. convertMapData crops that grid to the box of cells not
 * coded -2 and writes the crop into the shared GyroMapInfo. convertPath then shifts the raw path
 * into that cropped frame and places the sweeper at its last point, so cropping must run first:
 * the shift uses the left and top that convertMapData has just written. parseRecord runs the same
 * flow for a clean record after giving it a fresh map info and path, and results come back as a
 * ParseResult coded 0, or -1 for the checks and JSON errors it catches.
 */
package com.yx.cloud.product.gyro;

import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Sweeper;
import com.yx.cloud.product.gyro.bean.GyroMapInfo;
import com.yx.cloud.product.laser.tuyapublic.ParseResult;
import com.yx.cloud.utils.PathUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GyroMapDataParser {
    public static final String TAG = "GyroMapDataParser";

    private static int TYPE_CURRENT = 0;
    private static int TYPE_WALL = 1;
    private static int TYPE_CLEANED = 2; //已打扫
    private static int TYPE_POWER = 3;  //回充点
    private static int TYPE_UNUSE = 4;  //未扫描到的地图

    /**
     * The bytes are decoded with the platform default charset. Width and the "hight" key default
     * to 0 when missing, so a message lacking either is refused with -1 before anything in map is
     * touched.
     */
    public static ParseResult parseMapData(Map map, byte[] bytes) {
        String mapDataStr = new String(bytes);

        try {
            JSONObject object = new JSONObject(mapDataStr);
            int mapId = 0;
            if (object.has("map_id"))
                mapId = object.getInt("map_id");

            int mapWidth = 0;
            if (object.has("width"))
                mapWidth = object.getInt("width");

            int mapHeight = 0;
            if (object.has("hight"))
                mapHeight = object.getInt("hight");

            if (mapWidth <= 0 || mapHeight <= 0)
                return new ParseResult(-1);

            JSONArray mapOriginArray = null;
            if (object.has("map_origin"))
                mapOriginArray = object.getJSONArray("map_origin");

            // values are not used, only read
            if (mapOriginArray != null) {
                mapOriginArray.getInt(0);
                mapOriginArray.getInt(1);
            }

            JSONArray robotPosArray = null;
            if (object.has("robot_pos"))
                robotPosArray = object.getJSONArray("robot_pos");

            if (robotPosArray != null) {
                robotPosArray.getInt(0);
                robotPosArray.getInt(1);
            }

            int cleanTimeSecond = 0;
            if (object.has("clean_time_s"))
                cleanTimeSecond = object.getInt("clean_time_s");

            byte[] mapData = null;
            String mapDataString = null;
            if (object.has("map_data"))
                mapDataString = object.getString("map_data");

            if (mapDataString == null)
                return new ParseResult(-1);

            // Each character of map_data becomes one byte, and convertMapData reads every byte as
            // a single-digit cell code by subtracting '0'.
            try {
                mapData = mapDataString.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return new ParseResult(-1);
            }

            // map must already hold a GyroMapInfo, and this cast sits outside the JSONException
            // handler. Seconds become whole minutes by integer division, e.g. 125 s gives 2.
            GyroMapInfo mapInfo = (GyroMapInfo) map.getMap();
            mapInfo.cleanTime = cleanTimeSecond / 60;
            mapInfo.mapType = 1;
            mapInfo.mapId = mapId;
            Path path = map.getPath();
            Sweeper sweeper = map.getSweeper();

            // Runs before the path block so that mapInfo.left and top are already the cropped
            // origin that convertPath subtracts. From here on mapInfo is changed even if a later
            // path entry fails and -1 is returned.
            convertMapData(mapData, mapWidth, mapHeight, mapInfo);
            // The old path is cleared only when path_data is present; without it the previous
            // points and sweeper position stay as they were.
            if (object.has("path_data")) {
                JSONArray patharray = object.getJSONArray("path_data");
                path.clear();
                for (int i = 0; i < patharray.length(); i++) {
                    JSONArray path_item = patharray.getJSONArray(i);
                    if (path_item != null) {
                        int x = path_item.getInt(0);
                        int y = path_item.getInt(1);
                        int type = 0;

                        // An optional third element gives the point type, with 1 folded into 0; a
                        // two-element entry is type 0, and an entry with fewer than two elements
                        // throws and yields -1.
                        if (path_item.length() > 2) {
                            type = path_item.getInt(2);
                            if (type == 1)
                                type = 0;
                        }
                        setPathPoint(path, x, y, type);
                    }
                }
                convertPath(mapInfo, path, sweeper);
            }
        } catch (JSONException e) {
            // Any JSONException, including a map_origin or robot_pos array shorter than two, stops
            // parsing here and returns code -1.
            e.printStackTrace();
            return new ParseResult(-1);
        }
        return new ParseResult(0);
    }

    /**
     * Adds half a cell so the point sits at the cell centre, e.g. cell (3, 4) becomes (3.5, 4.5).
     */
    private static void setPathPoint(Path path, int x, int y, int type) {
        path.pathPoints.add(new PathPoint(x + 0.5f, y + 0.5f, type));
    }

    public static void convertMapData(byte[] mapData, int width, int height , GyroMapInfo mapInfo) {
        int[] mapDataArr = new int[mapData.length];
        double cleanArea = 0;
        // Byte codes: '0' becomes -1 and adds 0.02175625 to the area, '1' becomes -3, '3' becomes
        // -2, and any other byte keeps 0. E.g. 100 '0' cells sum to 2.175625, stored later as 2 by
        // the int cast.
        for (int i = 0; i < mapData.length; i++) {
            int charValue = mapData[i] - '0';
            if (charValue == 0) {
                mapDataArr[i] = -1;
                cleanArea += 0.02175625;
            } else if (charValue == 1)
                mapDataArr[i] = -3;
            else if (charValue == 3)
                mapDataArr[i] = -2;
        }

        LogUtils.lm(mapDataArr, width);

        // The box starts from the bounds already in mapInfo, so it can only grow across calls that
        // reuse the same GyroMapInfo.
        int minX = mapInfo.left;
        int maxX = mapInfo.right;

        int minY = mapInfo.top;
        int maxY = mapInfo.bottom;

        // Row-major layout: with width 10, index 23 is x 3, y 2.
        for (int i = 0; i< mapDataArr.length; i++) {
            int x = i % width;
            int y = i / width;
            if (mapDataArr[i] != -2) {
                minX = minX < x ? minX : x;
                maxX = maxX > x ? maxX : x;

                minY = minY < y ? minY : y;
                maxY = maxY > y? maxY : y;
            }
        }

        // Clamped so that inverted bounds give a size of 0 instead of a negative one.
        int validWidth = Math.max(maxX - minX + 1, 0);
        int validHeight = Math.max(maxY - minY + 1, 0);

        mapInfo.left = minX;
        mapInfo.top = minY;

        mapInfo.right = maxX;
        mapInfo.bottom = maxY;

        int validLen = validWidth * validHeight;
        int validMapData[] = new int[validLen];
        Arrays.fill(validMapData,  -2);
        for (int i = 0; i< validMapData.length; i++) {
            int x = i % validWidth;
            int y = i/ validWidth;
            // The long keeps the product from overflowing int, and any cell whose source index
            // falls outside the grid keeps -2. E.g. left 2, top 1, width 10, validWidth 5: i 7 is
            // x 2, y 1 and reads index (1+1)*10+2+2 = 24.
            long index = (long) (y + mapInfo.top) * width + x + mapInfo.left;
            if (index >= 0 && index < mapDataArr.length) {
                validMapData[i] = mapDataArr[(int) index];
            }
        }

        LogUtils.lm(validMapData, validWidth);
        mapInfo.mapData = validMapData;
        mapInfo.width = validWidth;
        mapInfo.height = validHeight;
        mapInfo.cleanArea = (int)cleanArea;
        LogUtils.i("map range left :" + minX + " top: " + minY+ "  right: " + maxX + " bottom: " + maxY);
    }

    /**
     * Rebuilds destPathPoints in the cropped frame by subtracting mapInfo.left and top from each
     * raw point, resetting every type to 0. The sweeper goes to the last shifted point with the
     * heading PathUtils derives from the shifted path, or to (0, 0, 0) when the path is empty.
     */
    public static void convertPath(GyroMapInfo mapInfo, Path path, Sweeper sweeper) {
        path.destPathPoints.clear();
        int size = path.pathPoints.size();
        for (int i = 0; i < size; i++) {
            path.destPathPoints.add(new PathPoint(path.pathPoints.get(i).x - mapInfo.left,
                    path.pathPoints.get(i).y - mapInfo.top, 0));
        }

        if (size > 0) {
            float angle = PathUtils.getRotationFromPath(path.destPathPoints);
            sweeper.set(path.destPathPoints.get(size - 1).x, path.destPathPoints.get(size-1).y, angle);
        } else {
            sweeper.set(0,0,0);
        }
    }

    /**
     * Gives the record's map a new GyroMapInfo and Path before parsing, so the cast in
     * parseMapData holds and no earlier bounds enlarge this crop. The record area is
     * mapInfo.cleanArea, the truncated whole-number sum.
     */
    public static void parseRecord(CleanRecord recoder, byte[] rawData) {
        Map map = recoder.getMap();
        GyroMapInfo mapInfo = new GyroMapInfo();
        Path path = new Path();
        map.setMap(mapInfo);
        map.setPath(path);
        ParseResult result = GyroMapDataParser.parseMapData(map, rawData);
        LogUtils.i("YxCloud map result is" + result.getCode());
        // A non-zero code wipes rooms, areas, path, sweeper, power and map cells. The area
        // recorded below then comes from a GyroMapInfo that parsing may not have filled.
        if (result.getCode() != 0) {
            LogUtils.i("YxCloud  map clear" + result.getCode());
            map.getRoom().clear();
            map.getArea().clear();
            map.getPath().clear();
            map.getSweeper().clear();
            map.getPower().clear();
            map.getMap().mapData = null;
        }

        GyroMapInfo info = (GyroMapInfo)map.getMap();
        LogUtils.i("YxCloud record cleanArea : " + info.cleanArea );
        recoder.setArea(info.cleanArea);
    }
}
