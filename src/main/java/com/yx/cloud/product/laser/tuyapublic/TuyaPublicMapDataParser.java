/*
 * Decodes binary sweeper payloads into the fields of TuyaLaserMap and TuyaLaserPath and into
 * caller-supplied area, room, obstacle and furniture lists. The payloads cover the occupancy grid,
 * the cleaning path, room tables, virtual walls, forbidden and clean zones, and detected objects.
 * Every multi-byte field is read big-endian through getValueFromData. Coordinates arrive in tenths
 * relative to the map origin and become world values as x_min + v/10 and y_min - v/10. parseRecord
 * and parseMultiMap walk one concatenated buffer stage by stage, and each stage leaves
 * map.byteStart where the next must begin, so those stages must run in their fixed order. Methods
 * report a ParseResult code: 0 on success, -1 for malformed or unchanged input, -2 for an empty
 * map in parseMapData and -3 for an empty path in parsePathData.
 */
package com.yx.cloud.product.laser.tuyapublic;

import android.graphics.PointF;
import android.util.Log;

import com.aliyun.alink.business.devicecenter.utils.HexUtils;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.MapHandleUtils;
import com.iot.common.utils.StringUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.Furniture;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.ObjectRecognition;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Room;
import com.yx.cloud.MyApplication;
import com.yx.cloud.utils.Lz4Util;
import com.yx.cloud.utils.PathUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds no state of its own beyond the log tag: everything decoded is written into the map, path
 * and list objects passed in, so callers own and share that state between calls.
 */
public class TuyaPublicMapDataParser {
    public static final String TAG = "TuyaPublicMapDataParser";

    /**
     * Live-map decoder. It reads a 24-byte header: type(1), id(2), version(1), width(2),
     * height(2), min x(2), min y(2), resolution(2), dock x(2), dock y(2), decoded length(4),
     * compressed length(2). It then reads the cell block, expands it into map.mapData and commits
     * the header values. Previously stored zones are re-decoded when the origin moves.
     */
    public static ParseResult parseMapData(TuyaLaserMap map, TuyaLaserPath path, List<AreaInfo> areaInfos, byte[] data) {
        // 24 is exactly the header size, so any shorter buffer cannot even be read for its header.
        if (data == null || data.length < 24) {
            return new ParseResult(-1);
        }
        int index = 0;
        int mapType = getValueFromData(data, index, 1);
        index = index + 1;
        int mapId = getValueFromData(data, index, 2);
        index = index + 2;
        int version = getValueFromData(data, index, 1);
        index = index + 1;
        int width = getValueFromData(data, index, 2);
        index = index + 2;
        int height = getValueFromData(data, index, 2);
        index = index + 2;
        int min_x = getValueFromData(data, index, 2);
        index = index + 2;
        int min_y = getValueFromData(data, index, 2);
        index = index + 2;
        int xResolution = getValueFromData(data, index, 2);
        index = index + 2;
        int chargpilex = getValueFromData(data, index, 2);
        index = index + 2;
        int chargpiley = getValueFromData(data, index, 2);
        index = index + 2;
        // len is the size of the decoded cell block. Because it is read from 4 bytes, a first byte
        // of 0x80 or more makes it negative, and that case is rejected below.
        int len = getValueFromData(data, index, 4);
        Log.d("mapLen", "mapLen is " + len);
        index = index + 4;
        // A zero decoded length means the device has no map yet. The grid is dropped and -2 lets
        // callers tell this apart from a broken payload.
        if (len == 0) {
            map.mapData = null;
            return new ParseResult(-2);
        }
        // The product is formed in long because two 16-bit sides can reach about 4.29e9. That
        // would overflow int and corrupt the array sizes computed from width*height later.
        if (len < 0 || (long) width * height > Integer.MAX_VALUE) {
            return new ParseResult(-1);
        }
        // A compressed length of 0 marks an uncompressed block of exactly len bytes. Any other
        // value is the byte count of a compressed block that must inflate to len.
        int length = getValueFromData(data, index, 2);
        index = index + 2;
        // The old origin is kept so that, after decoding, a shift can be detected and
        // origin-relative data rebuilt.
        float old_min_x = map.x_min;
        float old_min_y = map.y_min;

        byte[] mapData = null;
        if (length == 0) {
            // The check is written as a subtraction so that a large len cannot overflow index +
            // len.
            if (len > data.length - index) {
                return new ParseResult(-1);
            }
            mapData = new byte[len];
            System.arraycopy(data, index, mapData, 0, len);
            index = index + len;
            // byteStart records the first byte after the cell block. The record parsers start the
            // path section there.
            map.byteStart = index;
        } else {
            if (index + length > data.length) {
                LogUtils.i("map data error");
                return new ParseResult(-1);
            }
            byte[] mapTemp = new byte[length];
            System.arraycopy(data, index, mapTemp, 0, length);
            index = index + length;
            map.byteStart = index;

            try {
                // len is passed as the target size. Any exception from the decompressor becomes -1
                // and leaves map.mapData as it was.
                mapData = Lz4Util.decompressorByte(mapTemp, len);
            } catch (Exception e) {
                return new ParseResult(-1);
            }
        }

        if (mapData == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult(-1);
        }

        // In this type, four 2-bit cells are packed per byte, highest pair first. Byte 0xE4 (11 10
        // 01 00) yields raw 3,2,1,0, which the loop below turns into -2, -4, -3, -1.
        if (mapType == 0) {  //2bit
            int pix = width * height;
            // The byte count is rounded up. Width 5 by height 3 gives 15 cells: 15/4 = 3, plus 1
            // for the remainder, so 4 bytes. The grid array then has 16 entries, one past the real
            // cell count.
            int pixLength = pix / 4;
            if (pix % 4 != 0) {
                pixLength += 1;
            }

            LogUtils.i("map data length is" + pixLength);
            if (pixLength > len) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength * 4];
            for (int i = 0; i < pixLength; i++) {
                int d1 = (mapData[i] & 0xC0) >> 6;
                int d2 = (mapData[i] & 0x30) >> 4;
                int d3 = (mapData[i] & 0x0C) >> 2;
                int d4 = (mapData[i] & 0x03) >> 0;
                map.mapData[4 * i] = d1;
                map.mapData[4 * i + 1] = d2;
                map.mapData[4 * i + 2] = d3;
                map.mapData[4 * i + 3] = d4;
            }

            // Raw cell codes become negative markers, so non-negative values in mapData can mean
            // room ids in the other two types.
            for (int i = 0; i < map.mapData.length; i++) {
                if (map.mapData[i] == 0) {
                    map.mapData[i] = -1;  //out of range
                } else if (map.mapData[i] == 1) {
                    map.mapData[i] = -3;  //clean
                } else if (map.mapData[i] == 2) {
                    map.mapData[i] = -4;  //have cleaned
                } else if (map.mapData[i] == 3) {
                    map.mapData[i] = -2;  //wall
                }
            }
            // Packed 2-bit maps carry no room section, so the room bytes from an earlier parse are
            // dropped.
            map.tempRoomData = null;
        } else if (mapType == 1) {  //6bit
            int pixLength = width * height;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > len) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];

            // The set of room ids is refilled on every decode. An existing set is reused so that
            // other holders of the reference see the new contents.
            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else {
                map.roomsId.clear();
            }

            for (int i = 0; i < pixLength; i++) {  //解析地图
                int roomId = (mapData[i] & 0xFC) >> 2;
                if (roomId >= 0 && roomId < 32) { //房间范围
                    map.mapData[i] = roomId;
                    map.roomsId.add(roomId);
                } else {
                    int code = mapData[i] & 0x03;
                    if (code == 0) {
                        map.mapData[i] = -1;  //out of range
                    } else if (code == 1) {
                        map.mapData[i] = -3;  //clean
                    } else if (code == 2) {
                        map.mapData[i] = -4;  //have cleaned
                    } else if (code == 3) {
                        map.mapData[i] = -2;  //wall
                    }
                }
            }

            //解析房间编号
            map.tempRoomData = new byte[len - pixLength];
            // Bytes after the width*height cells, up to len, form the room table. They are kept in
            // tempRoomData, which the record parsers hand to parseRecordRoomData.
            System.arraycopy(mapData, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        } else if (mapType == 2) {
            int pixLength = width * height;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > len) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];

            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else {
                map.roomsId.clear();
            }

            for (int i = 0; i < pixLength; i++) {  //解析地图
                int roomId = (mapData[i] & 0xF8) >> 3;
                if (roomId >= 0 && roomId < 28) { //房间范围
                    map.mapData[i] = roomId;
                    map.roomsId.add(roomId);
                } else {
                    int code = mapData[i] & 0x07;
                    if (code == 0) {
                        map.mapData[i] = -2;  //wall
                    } else if (code == 1) {
                        map.mapData[i] = -3;  //clean
                    } else if (code == 4) {
                        map.mapData[i] = -4;  //have cleaned
                    } else if (code == 7) {
                        map.mapData[i] = -1;  //out of range
                    }
                }
            }
            //解析房间编号
            map.tempRoomData = new byte[len - pixLength];
            System.arraycopy(mapData, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        }

        // Header values are committed only after the grid has decoded. Resolution is sent in
        // hundredths (5 becomes 0.05) and the origin in tenths (123 becomes 12.3).
        map.mapId = mapId;
        map.width = width;
        map.height = height;
        map.resolution = xResolution / 100f;
        map.x_min = min_x / 10f;
        map.y_min = min_y / 10f;

        // A zero on either axis means no dock position, and both coordinates are zeroed. Otherwise
        // the dock is converted from tenths and its heading reset to 0.
        if (chargpilex == 0 || chargpiley == 0) {
            Log.d(TAG, "=====0 chargeX = " + chargpilex + "chargeY = " + chargpiley);
            map.dockerPosX = 0;
            map.dockerPosY = 0;
        } else {
            Log.d(TAG, "chargeX = " + chargpilex + "chargeY = " + chargpiley);
            map.dockerPosX = chargpilex / 10f;
            map.dockerPosY = chargpiley / 10f;
            map.dockertheta = 0;
            Log.d(TAG, "map.dockerPosX = " + chargpilex + "map.dockerPosY = " + chargpiley);
        }

        // The room list is rebuilt from the ids actually present in the grid, and emptied when
        // none were found.
        if (map.roomsId != null && map.roomsId.size() > 0) {
            getRooms(map);
        } else {
            if (map.room != null) {
                map.room.clear();
            }
        }
        // Path points and zone borders are stored as world values derived from x_min and y_min, so
        // a moved origin would leave them misplaced. The raw path is re-transformed, and the last
        // forbidden-line, forbidden-area and clean-area payloads, kept as hex by their parsers,
        // are decoded again against the new origin.
        if (old_min_x != map.x_min || old_min_y != map.y_min) {
            transPoseAr(path, map);

            if (map.oldForbidenLineData != null) {
                parseFrobidenLineData(map, areaInfos, StringUtils.hex2byte(map.oldForbidenLineData));
            }
            if (map.oldForbidenAreaData != null) {
                parseFrobidenAreaData(map, areaInfos, StringUtils.hex2byte(map.oldForbidenAreaData));
            }
            if (map.oldAreaData != null) {
                parseCleanAreaData(map, areaInfos, StringUtils.hex2byte(map.oldAreaData));
            }
            Log.d(TAG, "map.x_min: has change,refresh path and area");
        }
        return new ParseResult(0);
    }

    /**
     * Decodes a stored cleaning record from one buffer. The stages run in order: map and grid, the
     * room table carried in tempRoomData, the path starting at byteStart, then forbidden lines and
     * forbidden areas, each starting where the previous stage set byteStart. The later stages run
     * only when the map decodes.
     */
    public static void parseRecord(CleanRecord record, byte[] data) {
        Map map = record.getMap();
        // Fresh map and path objects are attached to the record, so nothing cached from an earlier
        // record affects this decode.
        TuyaLaserMap tuyaLaserMap = new TuyaLaserMap();
        TuyaLaserPath tuyaLaserPath = new TuyaLaserPath();
        map.setMap(tuyaLaserMap);
        map.setPath(tuyaLaserPath);
        ParseResult ret = parseRecordMapData((TuyaLaserMap) map.getMap(), (TuyaLaserPath) map.getPath(), data);
        if (ret.getCode() == 0) {
            // The dock marker is copied only after a successful map decode, so a failed decode
            // leaves the record's power position unchanged.
            map.getPower().setX(tuyaLaserMap.dockerPosX);
            map.getPower().setY(tuyaLaserMap.dockerPosY);
            map.getPower().setRotation((float) tuyaLaserMap.dockertheta);

            // parseRecordRoomData refills the record's room list from the table with centres of
            // (0,0). If that list ends up empty, the rooms derived from the grid are used instead.
            // Otherwise each table room takes the centre of the grid room with the same id.
            ret = parseRecordRoomData((TuyaLaserMap) map.getMap(), map.getRoom(), tuyaLaserMap.tempRoomData); //refresh room
            if (ret.getCode() == 0) {
                if (tuyaLaserMap.room != null && tuyaLaserMap.room.size() > 0) {
                    if (map.getRoom().size() == 0) {
                        map.getRoom().addAll(tuyaLaserMap.room);
                    } else {
                        for (int i = 0; i < map.getRoom().size(); i++) {
                            for (int j = 0; j < tuyaLaserMap.room.size(); j++) {
                                if (tuyaLaserMap.room.get(j).getId() == map.getRoom().get(i).getId()) {
                                    map.getRoom().get(i).setCenter(tuyaLaserMap.room.get(j).getCenter());
                                }
                            }
                        }
                    }

                }

            }
            // A 0 result guarantees at least one transformed point, so the last index is at least
            // 0. The sweeper is placed on the final point, facing the heading PathUtils derives
            // from the path.
            ret = parseRecordPathData((TuyaLaserMap) map.getMap(), (TuyaLaserPath) map.getPath(), data);
            if (ret.getCode() == 0) {  //刷新轨迹
                int len = tuyaLaserPath.destPathPoints.size() - 1;
                float rotation = PathUtils.getRotationFromPath(tuyaLaserPath.destPathPoints);
                map.getSweeper().set(tuyaLaserPath.destPathPoints.get(len).x, tuyaLaserPath.destPathPoints.get(len).y, rotation);
            }

            // Both zone stages write straight into the record's area list. Their results are not
            // checked, and the forbidden-area stage reads from the byteStart that the line stage
            // leaves behind.
            ret = parseRecordForbidenLineData((TuyaLaserMap) map.getMap(), map.getArea(), data);
            ret = parseRecordForbidenAreaData((TuyaLaserMap) map.getMap(), map.getArea(), data);
        }


    }

    /**
     * Same flow as parseRecord but with no path stage. The forbidden-line section is therefore
     * read directly after the cell block, at the byteStart set by parseRecordMapData.
     */
    public static void parseMultiMap(CleanRecord record, byte[] data) {
        Map map = record.getMap();
        TuyaLaserMap tuyaLaserMap = new TuyaLaserMap();
        TuyaLaserPath tuyaLaserPath = new TuyaLaserPath();
        map.setMap(tuyaLaserMap);
        map.setPath(tuyaLaserPath);
        ParseResult ret = parseRecordMapData((TuyaLaserMap) map.getMap(), (TuyaLaserPath) map.getPath(), data);
        if (ret.getCode() == 0) {
            map.getPower().setX(tuyaLaserMap.dockerPosX);
            map.getPower().setY(tuyaLaserMap.dockerPosY);
            map.getPower().setRotation((float) tuyaLaserMap.dockertheta);

            ret = parseRecordRoomData((TuyaLaserMap) map.getMap(), map.getRoom(), tuyaLaserMap.tempRoomData); //refresh room
            if (ret.getCode() == 0) {
                if (tuyaLaserMap.room != null && tuyaLaserMap.room.size() > 0) {
                    if (map.getRoom().size() == 0) {
                        map.getRoom().addAll(tuyaLaserMap.room);
                    } else {
                        for (int i = 0; i < map.getRoom().size(); i++) {
                            for (int j = 0; j < tuyaLaserMap.room.size(); j++) {
                                if (tuyaLaserMap.room.get(j).getId() == map.getRoom().get(i).getId()) {
                                    map.getRoom().get(i).setCenter(tuyaLaserMap.room.get(j).getCenter());
                                }
                            }
                        }
                    }
                }

            }
            ret = parseRecordForbidenLineData((TuyaLaserMap) map.getMap(), map.getArea(), data);
            ret = parseRecordForbidenAreaData((TuyaLaserMap) map.getMap(), map.getArea(), data);
        }
    }

    /**
     * Same header and grid decoding as parseMapData, with four differences. The whole buffer is
     * cached as hex, and identical input returns -1 without touching the map. A zero decoded
     * length is not special-cased. The packed 2-bit branch keeps tempRoomData. An origin shift
     * blanks oldAreaData instead of re-decoding the stored zones.
     */
    public static ParseResult parseRecordMapData(TuyaLaserMap map, TuyaLaserPath path, byte[] data) {
        if (data == null || data.length < 24) {
            return new ParseResult(-1);
        }
        int index = 0;
        // The hex covers the whole buffer, including the path and zone sections. A change anywhere
        // therefore counts as a new map.
        String strMapData = StringUtils.bytesToHexString(data);
        if (map.oldMapData != null && map.oldMapData.equals(strMapData)) {
            LogUtils.i("map data not change");
            return new ParseResult(-1);
        } else {
            map.oldMapData = strMapData;
            LogUtils.i("map data has change");
        }
        Log.d("mapLen", "mapData is " + strMapData);
        int mapType = getValueFromData(data, index, 1);
        index = index + 1;
        int mapId = getValueFromData(data, index, 2);
        index = index + 2;
        int version = getValueFromData(data, index, 1);
        index = index + 1;
        int width = getValueFromData(data, index, 2);
        index = index + 2;
        int height = getValueFromData(data, index, 2);
        index = index + 2;
        int min_x = getValueFromData(data, index, 2);
        index = index + 2;
        int min_y = getValueFromData(data, index, 2);
        index = index + 2;
        int xResolution = getValueFromData(data, index, 2);
        index = index + 2;
        int chargpilex = getValueFromData(data, index, 2);
        index = index + 2;
        int chargpiley = getValueFromData(data, index, 2);
        index = index + 2;
        int len = getValueFromData(data, index, 4);

        index = index + 4;
        // Unlike parseMapData there is no early -2 for len == 0. A zero length then fails the
        // pixLength > len check unless width*height is also 0.
        if (len < 0 || (long) width * height > Integer.MAX_VALUE) {
            return new ParseResult(-1);
        }

        int length = getValueFromData(data, index, 2);
        index = index + 2;
        float old_min_x = map.x_min;
        float old_min_y = map.y_min;

        Log.d("mapLen", "mapLen is " + len);
        byte[] mapData = null;
        if (length == 0) {
            if (len > data.length - index) {
                return new ParseResult(-1);
            }
            mapData = new byte[len];
            System.arraycopy(data, index, mapData, 0, len);
            index = index + len;
            map.byteStart = index;
        } else {
            if (index + length > data.length) {
                LogUtils.i("map data error");
                return new ParseResult(-1);
            }
            byte[] mapTemp = new byte[length];
            System.arraycopy(data, index, mapTemp, 0, length);
            index = index + length;
            map.byteStart = index;

            try {
                mapData = Lz4Util.decompressorByte(mapTemp, len);
            } catch (Exception e) {
                return new ParseResult(-1);
            }
        }

        if (mapData == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult(-1);
        }

        if (mapType == 0) {  //2bit
            int pix = width * height;
            int pixLength = pix / 4;
            if (pix % 4 != 0) {
                pixLength += 1;
            }

            LogUtils.i("map data length is" + pixLength);
            if (pixLength > len) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength * 4];
            for (int i = 0; i < pixLength; i++) {
                int d1 = (mapData[i] & 0xC0) >> 6;
                int d2 = (mapData[i] & 0x30) >> 4;
                int d3 = (mapData[i] & 0x0C) >> 2;
                int d4 = (mapData[i] & 0x03) >> 0;
                map.mapData[4 * i] = d1;
                map.mapData[4 * i + 1] = d2;
                map.mapData[4 * i + 2] = d3;
                map.mapData[4 * i + 3] = d4;
            }

            for (int i = 0; i < map.mapData.length; i++) {
                if (map.mapData[i] == 0) {
                    map.mapData[i] = -1;  //out of range
                } else if (map.mapData[i] == 1) {
                    map.mapData[i] = -3;  //clean
                } else if (map.mapData[i] == 2) {
                    map.mapData[i] = -4;  //have cleaned
                } else if (map.mapData[i] == 3) {
                    map.mapData[i] = -2;  //wall
                }
            }
        } else if (mapType == 1) {  //6bit
            int pixLength = width * height;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > len) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];

            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else {
                map.roomsId.clear();
            }

            for (int i = 0; i < pixLength; i++) {  //解析地图
                int roomId = (mapData[i] & 0xFC) >> 2;
                if (roomId >= 0 && roomId < 32) { //房间范围
                    map.mapData[i] = roomId;
                    map.roomsId.add(roomId);
                } else {
                    int code = mapData[i] & 0x03;
                    if (code == 0) {
                        map.mapData[i] = -1;  //out of range
                    } else if (code == 1) {
                        map.mapData[i] = -3;  //clean
                    } else if (code == 2) {
                        map.mapData[i] = -4;  //have cleaned
                    } else if (code == 3) {
                        map.mapData[i] = -2;  //wall
                    }
                }
            }

            //解析房间编号
            map.tempRoomData = new byte[len - pixLength];
            System.arraycopy(mapData, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        } else if (mapType == 2) {
            int pixLength = width * height;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > len) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];

            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else {
                map.roomsId.clear();
            }

            for (int i = 0; i < pixLength; i++) {  //解析地图
                int roomId = (mapData[i] & 0xF8) >> 3;
                if (roomId >= 0 && roomId < 28) { //房间范围
                    map.mapData[i] = roomId;
                    map.roomsId.add(roomId);
                } else {
                    int code = mapData[i] & 0x07;
                    if (code == 0) {
                        map.mapData[i] = -2;  //wall
                    } else if (code == 1) {
                        map.mapData[i] = -3;  //clean
                    } else if (code == 4) {
                        map.mapData[i] = -4;  //have cleaned
                    } else if (code == 7) {
                        map.mapData[i] = -1;  //out of range
                    }
                }
            }
            //解析房间编号
            map.tempRoomData = new byte[len - pixLength];
            System.arraycopy(mapData, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        }

        map.mapId = mapId;
        map.width = width;
        map.height = height;
        map.resolution = xResolution / 100f;
        map.x_min = min_x / 10f;
        map.y_min = min_y / 10f;

        if (chargpilex == 0 || chargpiley == 0) {
            map.dockerPosX = 0;
            map.dockerPosY = 0;
        } else {
            map.dockerPosX = chargpilex / 10f;
            map.dockerPosY = chargpiley / 10f;
            map.dockertheta = 0;
        }

        if (map.roomsId != null && map.roomsId.size() > 0) {
            getRooms(map);
        } else {
            if (map.room != null) {
                map.room.clear();
            }
        }
        // Only the path is re-transformed here. The stored clean-area hex is replaced by an empty
        // string rather than decoded again.
        if (old_min_x != map.x_min || old_min_y != map.y_min) {
            transPoseAr(path, map);
            map.oldAreaData = "";
            Log.d(TAG, "map.x_min: has change,refresh path and area");
        }
        return new ParseResult(0);
    }

    /**
     * Reads the path section at map.byteStart. Its 13-byte header is: reserved(1), path id(2),
     * reserved(1), reserved(1), point count(4), reserved(2), compressed length(2). Four bytes per
     * point follow, raw or compressed. On success the next stage can start at the updated
     * byteStart.
     */
    public static ParseResult<PathParseResult> parseRecordPathData(TuyaLaserMap map, TuyaLaserPath data, byte[] datas) {
        int index = map.byteStart;
        if (datas.length < index + 13) {
            return new ParseResult(-1);
        }
        String posi = StringUtils.bytesToHexString(datas);
        // The unchanged-input check compares the whole buffer as hex, not just the path section. A
        // match returns -1 before byteStart moves.
        if (data.oldPathData != null && data.oldPathData.equals(posi)) {
            LogUtils.i("path data not change");
            return new ParseResult(-1);
        } else {
            data.oldPathData = posi;
            LogUtils.i("path data has change");
        }
        int reserve1 = getValueFromData(datas, index, 1);
        index = index + 1;
        int pathId = getValueFromData(datas, index, 2);
        index = index + 2;
        int reserve2 = getValueFromData(datas, index, 1);
        index = index + 1;
        int reserve3 = getValueFromData(datas, index, 1);
        index = index + 1;
        int lines = getValueFromData(datas, index, 4);

        index = index + 4;

        int reserve5 = getValueFromData(datas, index, 2);
        index = index + 2;

        int len = getValueFromData(datas, index, 2);
        index = index + 2;
        byte[] pathdatas = null;
        // Capping the count at MAX_VALUE/4 keeps lines * 4 from overflowing. Example: 3 points
        // need 12 bytes of point data.
        if (lines < 0 || lines > Integer.MAX_VALUE / 4) {
            return new ParseResult(-1);
        }
        int size = lines * 4;
        if (size < 0) {
            return new ParseResult(-1);
        }
        // A compressed length of 0 means the points follow uncompressed. A positive value is the
        // size of a compressed block that must inflate to lines*4 bytes.
        if (len == 0) {
            if (size > datas.length - index) {
                return new ParseResult(-1);
            }
            pathdatas = new byte[size];
            System.arraycopy(datas, index, pathdatas, 0, size);
            index = index + size;
        } else if (len > 0) {
            if (index + len > datas.length) {
                LogUtils.i("path data error");
                return new ParseResult(-1);
            }
            byte[] mapTemp = new byte[len];
            System.arraycopy(datas, index, mapTemp, 0, len);
            index = index + len;


            try {
                pathdatas = Lz4Util.decompressorByte(mapTemp, size);
            } catch (Exception e) {
                LogUtils.i("dsafasfasf");
                // On decompression failure the whole input buffer and a path in the app's files
                // directory are passed to Lz4Util.createFile, and then -1 is returned.
                Lz4Util.createFile(datas, MyApplication.get().getFilesDir().getAbsolutePath() + "/aaaaaaaa.txt");
                LogUtils.i("dsafasfasf1");
                return new ParseResult(-1);
            }

        }
        // byteStart moves past the path block here, before the null check, so the forbidden-line
        // stage starts at the next section.
        map.byteStart = index;
        if (pathdatas == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult(-1);
        }
        // Each point is x(2) then y(2) in tenths from the origin. The lowest bit of each low byte
        // also serves as a flag, with type = xbit*2 + ybit (0–3); the flag bits stay in the
        // coordinates. Example: bytes 00 15 00 20 give x 0x15 (bit 1) and y 0x20 (bit 0), so type
        // 2.
        map.pathId = data.pathID = pathId;
        data.pathPoints.clear();
        for (int i = 0; i < lines; i++) {
            int index1 = 4 * i;
            byte high1 = pathdatas[index1];
            byte low1 = pathdatas[index1 + 1];
            byte high2 = pathdatas[index1 + 2];
            byte low2 = pathdatas[index1 + 3];
            float x = StringUtils.convertTwoBytesToInt(high1, low1);
            float y = StringUtils.convertTwoBytesToInt(high2, low2);
            byte state_l = low1;
            byte state_h = low2;
            int l = state_l & 0x01;
            int h = state_h & 0x01;
            data.pathPoints.add(new PathPoint(x, y, l * 2 + h));
        }
        // An empty point list clears the path and yields -1. The standalone parsePathData returns
        // -3 for the same case.
        if (data.pathPoints.size() > 0) {
            transPoseAr(data, map);
            Log.d("ldPath", "path data ===== refresh path count is " + lines);
        } else {
            data.clear();
            return new ParseResult(-1);
        }
        return new ParseResult(0);
    }

    /**
     * Reads the section at byteStart: 2 bytes skipped, a 1-byte block length L, then L bytes whose
     * first byte is skipped, followed by a line count and count*8 bytes of point data. Example: L
     * = 18 holds a skip byte, count 2 and 16 point bytes, so len0 - 1 = 16 = 2*8. With nothing
     * past byteStart the section is taken as absent and 0 is returned.
     */
    public static ParseResult parseRecordForbidenLineData(TuyaLaserMap map, List<AreaInfo> areaInfos, byte[] data) {
        int index = map.byteStart;
        if (data.length > index) {
            index = index + 2;
            if (data.length < (index + 1)) {
                return new ParseResult(-1);
            }
            int len = getValueFromData(data, index, 1);

            index++;
            byte[] forbidenLineData1 = null;
            if ((index + len) > data.length) {
                return new ParseResult(-1);
            }
            if (len > 0) {
                forbidenLineData1 = new byte[len];
                System.arraycopy(data, index, forbidenLineData1, 0, forbidenLineData1.length);
            }
            // byteStart moves past the block plus one more byte even when L is 0, so the
            // forbidden-area stage still starts at the right place.
            map.byteStart = index + (len + 1);
            if (forbidenLineData1 == null) {
                return new ParseResult(-1);
            }
            int len0 = forbidenLineData1.length - 1;
            byte[] forbidenLineData = new byte[len0];
            System.arraycopy(forbidenLineData1, 1, forbidenLineData, 0, forbidenLineData.length);

            // A block of a single byte leaves no room for the count byte, so it is rejected here.
            if (len0 < 1) {
                return new ParseResult(-1);
            }
            int count = getValueFromData(forbidenLineData, 0, 1);
            Log.d("liunian", "forbidenLineData count " + count);
            if ((len0 - 1) != (count * 8)) {
                LogUtils.i("forbidenLineData data error");
                return new ParseResult(-1);
            }
            // Existing walls (type 3) are removed only after the size check passes, so malformed
            // input keeps the previous walls. New walls get ids from 400 upward.
            clearForbidenLines(areaInfos);
            for (int i = 0; i < count; i++) {
                byte[] toMapPoint = new byte[8];
                System.arraycopy(forbidenLineData, 8 * i + 1, toMapPoint, 0, toMapPoint.length);
                CleanAreaInfo areaInfo = new CleanAreaInfo();
                areaInfo.setBorder(getPoints(toMapPoint, map));
                areaInfo.setType(3);
                areaInfo.setId(400 + i);
                areaInfos.add(areaInfo);
            }
        }
        return new ParseResult(0);
    }

    //解析禁区数据
    public static ParseResult parseRecordForbidenAreaData(TuyaLaserMap map, List<AreaInfo> areaInfos, byte[] data) {
        // Forbidden-zone form of the section reader above, with the same skip and length prefix.
        // Each entry is 18 bytes: a zone kind, one skipped byte, and four corner points of 4 bytes
        // each. byteStart moves only when L is positive. Zones get ids from 300 upward.
        int index = map.byteStart;
        if (data.length > index) {
            index = index + 2;
            if (data.length < (index + 1)) {
                return new ParseResult(-1);
            }
            int len = getValueFromData(data, index, 1);

            index++;
            byte[] forbidenAreaData1 = null;
            if ((index + len) > data.length) {
                return new ParseResult(-1);
            }
            if (len > 0) {
                forbidenAreaData1 = new byte[len];
                System.arraycopy(data, index, forbidenAreaData1, 0, forbidenAreaData1.length);
                map.byteStart = index + (len + 1);
            }
            if (forbidenAreaData1 == null) {
                return new ParseResult(-1);
            }
            int len0 = forbidenAreaData1.length - 1;
            byte[] forbidenAreaData = new byte[len0];
            System.arraycopy(forbidenAreaData1, 1, forbidenAreaData, 0, forbidenAreaData.length);

            if (len0 < 1) {
                return new ParseResult(-1);
            }
            int count = getValueFromData(forbidenAreaData, 0, 1);
            Log.d("liunian", "forbidenAreaData count " + count);
            if ((len0 - 1) != (count * 18)) {
                LogUtils.i("forbidenLineData data error");
                return new ParseResult(-1);
            }

            clearForbidenArea(areaInfos);
            for (int i = 0; i < count; i++) {
                byte[] singleAreaData = new byte[18];
                System.arraycopy(forbidenAreaData, 18 * i + 1, singleAreaData, 0, singleAreaData.length);
                CleanAreaInfo areaInfo = new CleanAreaInfo();
                byte data1 = singleAreaData[0];
                // Kind 0 becomes type 1 and kind 2 becomes type 5. Any other kind leaves the type
                // unset by this code.
                if (data1 == 0) { //普通的禁区
                    areaInfo.setType(1);
                } else if (data1 == 2) {    //拖地禁区
                    areaInfo.setType(5);
                }
                byte[] toMapPoint = new byte[16];
                System.arraycopy(singleAreaData, 2, toMapPoint, 0, toMapPoint.length);
                areaInfo.setBorder(getPoints(toMapPoint, map));
                areaInfo.setId(300 + i);
                areaInfos.add(areaInfo);
            }
        }
        return new ParseResult(0);
    }

    //refresh room info
    public static ParseResult parseRecordRoomData(TuyaLaserMap map, List<Room> roomList, byte[] data) {
        // Room table: control byte(1), room count(1), then per room a 26-byte info block, a
        // 20-byte name field, a 1-byte cut-line count and 4 bytes per cut line. The up-front size
        // check covers only the fixed 47 bytes per room. Identical input to the previous call
        // returns -1 with the list untouched, and a count of 0 empties the list.
        if (data == null || data.length < 2) {
            return new ParseResult(-1);
        }
        String roomdata = HexUtils.bytesToHexString(data);
        if (map.oldRoomData != null && map.oldRoomData.equals(roomdata)) {
            LogUtils.i("rooms data not change");
            return new ParseResult(-1);
        } else {
            map.oldRoomData = roomdata;
            LogUtils.i("rooms data has change");
        }
        int index = 0;
        int ctrlWord = getValueFromData(data, index, 1);
        index++;
        int roomNum = getValueFromData(data, index, 1);
        index++;
        if (roomNum <= 0) {
            roomList.clear();
            return new ParseResult(0);
        }
        roomList.clear();
        int len = 26 + 20 + 1;
        if (data.length < (roomNum * len + 2)) {
            return new ParseResult(-1);
        }

        for (int i = 0; i < roomNum; i++) { //房间数据
            if (data.length < index + len) {
                return new ParseResult(-1);
            }
            Room room = new Room();
            byte[] custinfo = new byte[26];
            System.arraycopy(data, index, custinfo, 0, custinfo.length);
            index += 26;

            // Info block offsets: id 0–1, clean order 2–3, clean times 4–5, colour 6–7, suction
            // 11, water 12. Other bytes are read but not stored.
            int roomId = getValueFromData(custinfo, 0, 2);
            Log.d("zw", "room roomID is " + roomId);
            int cleanOrder = getValueFromData(custinfo, 2, 2);
            int cleanTime = getValueFromData(custinfo, 4, 2);
            Log.d("zw", "room cleanTime is " + cleanTime);
            int colorId = getValueFromData(custinfo, 6, 2);
            Log.d("zw", "room colorId is " + getValueFromData(custinfo, 8, 1));
            int reserve61 = getValueFromData(custinfo, 9, 1);
            int reserve62 = getValueFromData(custinfo, 10, 1);
            int funLavel = getValueFromData(custinfo, 11, 1);
            Log.d("zw", "room funLavel is " + funLavel);
            int waterLavel = getValueFromData(custinfo, 12, 1);
            Log.d("zw", "room waterLavel is " + waterLavel);
            int prvfunLavel = getValueFromData(custinfo, 13, 1);

            byte[] roomNamedata = new byte[20];
            System.arraycopy(data, index, roomNamedata, 0, roomNamedata.length);
            index += 20;

            int roomNameLen = getValueFromData(roomNamedata, 0, 1);
            Log.d("zw", "roomNameLen" + roomNameLen);
            // The name field is a length byte followed by up to 19 UTF-8 bytes. A length of 0 or
            // above 19 falls back to a one-based label: id 2 becomes "Room3".
            if (roomNameLen > 0 && roomNameLen <= 19) {
                byte[] roomName = new byte[roomNameLen];
                System.arraycopy(roomNamedata, 1, roomName, 0, roomNameLen);
                String roomNameStr = null;
                try {
                    roomNameStr = new String(roomName, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                room.setName(roomNameStr);
                Log.d("zw", "room name is " + roomNameStr);
            } else {
                room.setName("Room" + (roomId + 1));
            }

            // Cut-line bytes are stepped over only when they fit in the buffer. They are never
            // stored.
            int cutLineNum = getValueFromData(data, index, 1);
            index++;
            byte[] cutLinedata = new byte[cutLineNum * 2 * 2];
            if (index + cutLinedata.length <= data.length) {
                System.arraycopy(data, index, cutLinedata, 0, cutLinedata.length);
                index += cutLinedata.length;
            }

            room.setId(roomId);
            room.setOrder(cleanOrder);
            room.setCleanTimes(cleanTime);
            room.setSuction(funLavel);
            room.setHumidity(waterLavel);
            // Table rooms carry no position. parseRecord fills centres from the rooms found in the
            // grid.
            room.setCenter(new PointF(0, 0));
            roomList.add(room);
        }

        return new ParseResult(0);
    }

    /**
     * Builds map.room from roomsId, one entry per distinct id. The centre comes from
     * MapHandleUtils.getRoomCenter over the current grid, or (0,0) when it returns null. The name
     * here is "Room" plus the id with no +1 offset, unlike the table parsers, and the list follows
     * the HashSet's iteration order. It returns map.room itself, not a copy.
     */
    public static List<Room> getRooms(TuyaLaserMap map) {

        if (map.room == null) {
            map.room = new ArrayList<>();
        } else {
            map.room.clear();
        }

        for (Integer room : map.roomsId) {
            int j = room.intValue();
            LFRoomInfo lfRoomInfo = new LFRoomInfo();
            lfRoomInfo.setId(j);
            lfRoomInfo.setTag(j + "");
            lfRoomInfo.setName("Room" + j);
            lfRoomInfo.setOrder(0);
            PointF pointF = MapHandleUtils.getRoomCenter(room, map.mapData, map.width, map.height);
            if(pointF!=null){
                lfRoomInfo.setCenter(pointF);
            }else {
                lfRoomInfo.setCenter(new PointF(0,0));
            }
            map.room.add(lfRoomInfo);
            Log.d(TAG, "map.room value " + j);
        }
        if (map.room != null) {
            Log.d(TAG, "roomTagStr === " + (map.room) + "  room size is " + map.room.size());
        }
        return map.room;
    }

    /**
     * Unsigned big-endian read of length bytes starting at index. Example: bytes 01 2C read as
     * 0x012C = 300. With length 4 and a first byte of 0x80 or more the shift wraps into the sign
     * bit, so FF FF FF FF reads as -1. index + length must not pass data.length, or the array
     * access throws.
     */
    public static int getValueFromData(byte[] data, int index, int length) {
        byte[] buff = new byte[length];
        int value = 0;
        for (int i = 0; i < length; i++) {
            buff[i] = data[i + index];
            int offest = (length - i - 1) * 8;
            value += (buff[i] & 0xFF) << offest;
        }
        return value;

    }

    /**
     * Splits a stream of frames. Each frame is a marker, one skipped byte, a length (1 byte after
     * 0xAA, 4 bytes after 0xAB), the payload and one trailing byte. Example: AA 01 03 x y z c
     * yields payload x y z, and the next frame starts at 2+1+3+1 = 7. An unknown marker or a
     * truncated frame ends the scan and returns the payloads gathered so far. Zero-length payloads
     * are skipped.
     */
    public static List<byte[]> getCmdAndData(byte[] data) {

        List cmdAndDataList = new ArrayList();

        int curr = 0;
        int cmdLenBytes = 0;
        int cmdLen = 0;
        while (data.length > curr) {
            int cmd55 = data[curr] & 0xFF;
            if (cmd55 == 0xaa) {//0xaa
                curr = curr + 2;
                cmdLenBytes = 1;
                if (curr + cmdLenBytes > data.length) {
                    return cmdAndDataList;
                }
                cmdLen = getValueFromData(data, curr, 1);
                Log.d("x333", "0xaa cmd len is " + cmdLen);
            } else if (cmd55 == 0xab) {//0xab
                curr = curr + 2;
                cmdLenBytes = 4;
                if (curr + cmdLenBytes > data.length) {
                    return cmdAndDataList;
                }
                cmdLen = getValueFromData(data, curr, 4);
                Log.d("x333", "0xab cmd len is " + cmdLen);
            } else {
                return cmdAndDataList;
            }

            // The bound is written as a subtraction so that a 4-byte length near the int limit
            // cannot overflow. Negative lengths from a high first byte stop the scan here as well.
            if (cmdLen < 0 || cmdLen > data.length - curr - cmdLenBytes) {
                return cmdAndDataList;
            }

            if (cmdLen > 0) {
                byte[] cmdData = new byte[cmdLen];
                System.arraycopy(data, curr + cmdLenBytes, cmdData, 0, cmdData.length);
                cmdAndDataList.add(cmdData);
            }
            // skip one trailing byte after the payload
            curr = curr + cmdLenBytes + cmdLen + 1;
        }
        return cmdAndDataList;
    }

    /**
     * Single-frame variant: it skips 2 bytes, reads a 4-byte length and returns that many payload
     * bytes. It returns null when the buffer is too short, the length is negative or too large, or
     * the length is 0. The marker byte is not examined.
     */
    public static byte[] getCmdAndData1(byte[] data) {

        int index = 2;
        byte[] returnData = null;
        if (data.length < index + 4) {
            return null;
        }
        int len = getValueFromData(data, index, 4);
        index += 4;
        if (len < 0 || len > data.length - index) {
            return null;
        }

        if (len > 0) {
            returnData = new byte[len];
            System.arraycopy(data, index, returnData, 0, returnData.length);
        }
        return returnData;
    }

    /**
     * Standalone path payload with the same 13-byte header as the record path section, but at
     * offset 0 and with no unchanged-input check. It does not move byteStart. A path with no
     * points yields -3 instead of -1.
     */
    public static ParseResult<PathParseResult> parsePathData(TuyaLaserMap map, TuyaLaserPath data, byte[] datas) {
        if (datas.length < 13) {
            return new ParseResult(-1);
        }
        int reserve1 = getValueFromData(datas, 0, 1);
        int pathId = getValueFromData(datas, 1, 2);
        int reserve2 = getValueFromData(datas, 3, 1);
        int reserve3 = getValueFromData(datas, 4, 1);
        int lines = getValueFromData(datas, 5, 4);

        Log.d("path refresh", "path points is " + lines);

        if (lines < 0) {
            LogUtils.i("path data error");
            return new ParseResult(-1);
        }

        int reserve5 = getValueFromData(datas, 9, 2);
        int len = getValueFromData(datas, 11, 2);

        byte[] pathdatas = null;
        int size = lines * 4;
        // Checking lines against MAX_VALUE/4 catches the overflow. The size < 0 test repeats that
        // check for the same case.
        if (lines > Integer.MAX_VALUE / 4 || size < 0) {
            LogUtils.i("path data error");
            return new ParseResult(-1);
        }
        if (len == 0) {
            if (size > datas.length - 13) {
                return new ParseResult(-1);
            }
            pathdatas = new byte[size];
            System.arraycopy(datas, 13, pathdatas, 0, size);
        } else if (len > 0) {
            if (13 + len > datas.length) {
                LogUtils.i("path data error");
                return new ParseResult(-1);
            }
            byte[] mapTemp = new byte[len];
            for (int i = 0; i < len; i++) {
                mapTemp[i] = datas[13 + i];
            }

            try {
                pathdatas = Lz4Util.decompressorByte(mapTemp, size);
            } catch (Exception e) {
                return new ParseResult(-1);
            }

        }

        if (pathdatas == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult(-1);
        }
        // The path id goes to both the map and the path. The points then replace the old ones,
        // decoded as in parseRecordPathData, flag bits included.
        map.pathId = data.pathID = pathId;
        data.pathPoints.clear();
        for (int i = 0; i < lines; i++) {
            int index1 = 4 * i;
            byte high1 = pathdatas[index1];
            byte low1 = pathdatas[index1 + 1];
            byte high2 = pathdatas[index1 + 2];
            byte low2 = pathdatas[index1 + 3];
            float x = StringUtils.convertTwoBytesToInt(high1, low1);
            float y = StringUtils.convertTwoBytesToInt(high2, low2);
            byte state_l = low1;
            byte state_h = low2;
            int l = state_l & 0x01;
            int h = state_h & 0x01;
            data.pathPoints.add(new PathPoint(x, y, l * 2 + h));
        }
        if (data.pathPoints.size() > 0) {
            transPoseAr(data, map);
            Log.d("ldPath", "path data ===== refresh path count is " + lines);
        } else {
            data.clear();
            return new ParseResult(-3);
        }

        return new ParseResult(0);
    }

    /**
     * Same room-table layout as parseRecordRoomData, but every call re-parses with no cached
     * comparison, and data must not be null because its length is read first.
     */
    public static ParseResult parseRoomData(TuyaLaserMap map, List<Room> roomList, byte[] data) {
        if (data.length < 2) {
            return new ParseResult(-1);
        }
        int index = 0;
        int ctrlWord = getValueFromData(data, index, 1);
        index++;
        int roomNum = getValueFromData(data, index, 1);
        index++;
        if (roomNum <= 0) {
            roomList.clear();
            return new ParseResult(0);
        }
        roomList.clear();
        int len = 26 + 20 + 1;
        if (data.length < (roomNum * len + 2)) {
            return new ParseResult(-1);
        }

        for (int i = 0; i < roomNum; i++) { //房间数据
            if (data.length < index + len) {
                return new ParseResult(-1);
            }
            Room room = new Room();
            byte[] custinfo = new byte[26];
            System.arraycopy(data, index, custinfo, 0, custinfo.length);
            index += 26;

            int roomId = getValueFromData(custinfo, 0, 2);
            Log.d("zw", "room roomID is " + roomId);
            int cleanOrder = getValueFromData(custinfo, 2, 2);
            Log.d("zw", "room " + roomId + " cleanOrder is " + cleanOrder);
            // 0xFFFF, which reads as 65535 unsigned, stands for no clean order and is stored as 0.
            if (cleanOrder == 0xffff) {
                cleanOrder = 0;
            }
            int cleanTime = getValueFromData(custinfo, 4, 2);
            Log.d("zw", "room cleanTime is " + cleanTime);
            int colorId = getValueFromData(custinfo, 6, 2);
            Log.d("zw", "room colorId is " + getValueFromData(custinfo, 8, 1));
            int reserve61 = getValueFromData(custinfo, 9, 1);
            int reserve62 = getValueFromData(custinfo, 10, 1);
            int funLavel = getValueFromData(custinfo, 11, 1);
            Log.d("zw", "room funLavel is " + funLavel);
            int waterLavel = getValueFromData(custinfo, 12, 1);
            Log.d("zw", "room waterLavel is " + waterLavel);
            int prvfunLavel = getValueFromData(custinfo, 13, 1);

            byte[] roomNamedata = new byte[20];
            System.arraycopy(data, index, roomNamedata, 0, roomNamedata.length);
            index += 20;

            int roomNameLen = getValueFromData(roomNamedata, 0, 1);
            Log.d("zw", "roomNameLen" + roomNameLen);
            if (roomNameLen > 0 && roomNameLen <= 19) {
                byte[] roomName = new byte[roomNameLen];
                System.arraycopy(roomNamedata, 1, roomName, 0, roomNameLen);
                String roomNameStr = null;
                try {
                    roomNameStr = new String(roomName, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                room.setName(roomNameStr);
                Log.d("zw", "room name is " + roomNameStr);
            } else {
                room.setName("Room" + (roomId + 1));
            }

            int cutLineNum = getValueFromData(data, index, 1);
            index++;
            byte[] cutLinedata = new byte[cutLineNum * 2 * 2];
            if (index + cutLinedata.length <= data.length) {
                System.arraycopy(data, index, cutLinedata, 0, cutLinedata.length);
                index += cutLinedata.length;
            }


            room.setId(roomId);
            room.setOrder(cleanOrder);
            room.setCleanTimes(cleanTime);
            room.setSuction(funLavel);
            room.setHumidity(waterLavel);
            room.setCenter(new PointF(0, 0));
            roomList.add(room);
        }

        return new ParseResult(0);
    }

    /**
     * A 2-byte count is followed by count records of 16 bytes. Both lists are cleared before the
     * size check, so malformed input leaves them empty. Record byte 2 picks the list: 0 for
     * recognised objects, 1 for furniture. Records with any other category are dropped.
     */
    public static ParseResult parseObstacleAndFurnitureData(TuyaLaserMap map, List<Furniture> furnitures, List<ObjectRecognition> objects, byte[] data) {
        if (data == null || data.length < 2) {
            return new ParseResult(-1);
        }
        furnitures.clear();
        objects.clear();
        int len = getValueFromData(data, 0, 2);
        if ((data.length - 2) != (len * 16)) {
            LogUtils.i("ObstacleAndFurnitureData data not error");
            return new ParseResult(-1);
        }

        for (int i = 0; i < len; i++) {
            int index = i * 16 + 2;
            byte[] singleData = new byte[16];
            if (data != null && data.length >= (index + singleData.length)) {
                System.arraycopy(data, index, singleData, 0, singleData.length);
            } else {
                return new ParseResult(-1);
            }
            int category = getValueFromData(singleData, 2, 1);
            if (category == 0) {
                objects.add(parseObject(map, singleData));
            } else if (category == 1) {
                furnitures.add(parseFurniture(map, singleData));
            }
        }

        return new ParseResult(0);
    }

    /**
     * Record offsets: id 0–1, category 2, type 3–4, x 5–6, y 7–8, width 9–10, height 11–12,
     * direction 13–14, similarity 15. Position uses the origin transform with y inverted: with
     * x_min 2.0 and raw 55, x = 7.5. Width and height are only logged for objects.
     */
    public static ObjectRecognition parseObject(TuyaLaserMap map, byte[] data) {

        ObjectRecognition object = new ObjectRecognition();

        int id = getValueFromData(data, 0, 2);
        object.setId(id);
        Log.d("Obstacle", "id is " + id);

        int category = getValueFromData(data, 2, 1);
        Log.d("Obstacle", "category is " + category);
        int type = getValueFromData(data, 3, 2);
        object.setType(type);
        Log.d("Obstacle", "type is " + type);

        byte dataH1 = data[5];
        byte dataL1 = data[6];
        byte dataH2 = data[7];
        byte dataL2 = data[8];
        int dataS1 = StringUtils.convertTwoBytesToInt(dataH1, dataL1);
        int dataS2 = StringUtils.convertTwoBytesToInt(dataH2, dataL2);
        float x = map.x_min + dataS1 / 10f;
        float y = map.y_min - dataS2 / 10f;
        object.setX(x);
        object.setY(y);
        Log.d("Obstacle", "center point is ( " + x + "," + y + ")");

        int widthRaw = getValueFromData(data, 9, 2);
        Log.d("Obstacle", "width is " + widthRaw);

        int heightRaw = getValueFromData(data, 11, 2);
        Log.d("Obstacle", "height is " + heightRaw);

        int direction = getValueFromData(data, 13, 2);
        object.setRotation(direction);
        Log.d("Obstacle", "direction is " + direction);

        int similar = getValueFromData(data, 15, 1);
        object.setSimilarity(similar);
        Log.d("Obstacle", "match is " + similar);

        return object;
    }

    /**
     * Same 16-byte record layout as parseObject. Furniture also keeps width, height and direction,
     * stored as raw values without the /10 scaling used for the position.
     */
    public static Furniture parseFurniture(TuyaLaserMap map, byte[] data) {

        Furniture furniture = new Furniture();

        int id = getValueFromData(data, 0, 2);
        furniture.setId(id);
        Log.d("Obstacle", "id is " + id);

        int category = getValueFromData(data, 2, 1);
        Log.d("Obstacle", "category is " + category);
        int type = getValueFromData(data, 3, 2);
        furniture.setType(type);
        Log.d("Obstacle", "type is " + type);

        byte dataH1 = data[5];
        byte dataL1 = data[6];
        byte dataH2 = data[7];
        byte dataL2 = data[8];

        int dataS1 = StringUtils.convertTwoBytesToInt(dataH1, dataL1);
        int dataS2 = StringUtils.convertTwoBytesToInt(dataH2, dataL2);
        float x = map.x_min + dataS1 / 10f;
        float y = map.y_min - dataS2 / 10f;
        furniture.setX(x);
        furniture.setY(y);
        Log.d("Obstacle", "center point is ( " + x + "," + y + ")");

        int widthRaw = getValueFromData(data, 9, 2);
        furniture.setWidth(widthRaw);
        Log.d("Obstacle", "width is " + widthRaw);

        int heightRaw = getValueFromData(data, 11, 2);
        furniture.setHeight(heightRaw);
        Log.d("Obstacle", "height is " + heightRaw);

        int direction = getValueFromData(data, 13, 2);
        furniture.setRotation(direction);
        Log.d("Obstacle", "direction is " + direction);

        int similar = getValueFromData(data, 15, 1);
        furniture.setSimilarity(similar);
        Log.d("Obstacle", "match is " + similar);

        return furniture;
    }

    //解析清扫区域数据
    public static ParseResult parseCleanAreaData(TuyaLaserMap map, List<AreaInfo> areaInfos, byte[] data) {
        // Layout: clean times(1), area count(1), then 17 bytes per area (one skipped byte plus
        // four corners of 4 bytes). Example: 2 areas need 2 + 34 = 36 bytes. The input is saved as
        // hex before validation so that parseMapData can re-decode it after an origin shift. Areas
        // get type 0, ids from 200 upward and the shared clean-times value.
        if (data == null || data.length < 2) {
            return new ParseResult(-1);
        }
        map.oldAreaData = StringUtils.byte2hex(data);
        int index = 0;
        int cleanTimes = getValueFromData(data, index, 1);
        Log.d("nnn", "received area cleanTimes is " + cleanTimes);
        index++;
        int len = getValueFromData(data, index, 1);
        index++;

        if ((data.length - 2) != (len * 17)) {
            LogUtils.i("forbidenLineData data not error");
            return new ParseResult(-1);
        }

        // Old clean areas are removed only after the size check, so rejected input keeps the
        // previous areas.
        clearCleanArea(areaInfos);
        for (int i = 0; i < len; i++) {
            int index1 = 2 + 17 * i;
            byte[] singleLineData = new byte[17];
            if (data != null && data.length >= (index1 + singleLineData.length)) {
                System.arraycopy(data, index1, singleLineData, 0, singleLineData.length);
            } else {
                return new ParseResult(-1);
            }
            CleanAreaInfo areaInfo = new CleanAreaInfo();
            byte[] toMapPoint = new byte[16];
            System.arraycopy(singleLineData, 1, toMapPoint, 0, toMapPoint.length);
            areaInfo.setBorder(getPoints(toMapPoint, map));
            areaInfo.setId(200 + i);
            areaInfo.setType(0);//0 清扫区域
            areaInfo.setCleanTimes(cleanTimes);
            areaInfos.add(areaInfo);
        }

        return new ParseResult(0);
    }

    //解析虚拟墙数据
    public static ParseResult parseFrobidenLineData(TuyaLaserMap map, List<AreaInfo> areaInfos, byte[] data) {
        // Layout: wall count(1), then 8 bytes per wall holding two endpoints of 4 bytes. Example:
        // 3 walls need 25 bytes. The hex copy lets parseMapData rebuild the walls when the origin
        // moves. Ids run from 400 upward.
        if (data == null || data.length < 1) {
            return new ParseResult(-1);
        }
        map.oldForbidenLineData = StringUtils.byte2hex(data);
        int index = 0;
        int len = getValueFromData(data, index, 1);
        index++;

        if ((data.length - 1) != (len * 8)) {
            LogUtils.i("forbidenLineData data error");
            return new ParseResult(-1);
        }
        // Walls are replaced as a set: every type 3 entry goes and the decoded ones are appended,
        // while other area types stay in the list.
        clearForbidenLines(areaInfos);
        for (int i = 0; i < len; i++) {
            int index1 = 1 + 8 * i;
            byte[] singleLineData = new byte[8];
            if (data != null && data.length >= (index1 + singleLineData.length)) {
                System.arraycopy(data, index1, singleLineData, 0, singleLineData.length);
            } else {
                return new ParseResult(-1);
            }
            CleanAreaInfo areaInfo = new CleanAreaInfo();
            areaInfo.setBorder(getPoints(singleLineData, map));
            areaInfo.setType(3);
            areaInfo.setId(400  + i);
            areaInfos.add(areaInfo);
        }

        return new ParseResult(0);
    }

    //解析禁区数据
    public static ParseResult parseFrobidenAreaData(TuyaLaserMap map, List<AreaInfo> areaInfos, byte[] data) {
        // Layout: zone count(1), then 18-byte entries read exactly as in
        // parseRecordForbidenAreaData. The hex is kept for re-decoding after an origin shift, and
        // ids run from 300 upward.
        if (data == null || data.length < 1) {
            return new ParseResult(-1);
        }
        map.oldForbidenAreaData = StringUtils.byte2hex(data);
        int index = 0;
        int len = getValueFromData(data, index, 1);
        index++;

        if ((data.length - 1) != (len * 18)) {
            LogUtils.i("forbidenLineData data error");
            return new ParseResult(-1);
        }

        clearForbidenArea(areaInfos);
        for (int i = 0; i < len; i++) {
            int index1 = 1 + 18 * i;
            byte[] singleAreaData = new byte[18];
            if (data != null && data.length >= (index1 + singleAreaData.length)) {
                System.arraycopy(data, index1, singleAreaData, 0, singleAreaData.length);
            } else {
                return new ParseResult(-1);
            }
            CleanAreaInfo areaInfo = new CleanAreaInfo();
            byte data1 = singleAreaData[0];
            if (data1 == 0) { //普通的禁区
                areaInfo.setType(1);
            } else if (data1 == 2) {    //拖地禁区
                areaInfo.setType(5);
            }

            byte[] toMapPoint = new byte[16];
            System.arraycopy(singleAreaData, 2, toMapPoint, 0, toMapPoint.length);
            areaInfo.setBorder(getPoints(toMapPoint, map));
            areaInfo.setId(300 + i);
            areaInfos.add(areaInfo);
        }

        return new ParseResult(0);
    }

    //refresh room info
    public static ParseResult parseCustomInfoData(List<Room> roomList, byte[] data) {
        // Layout: count(1), then 5 bytes per entry: room id(1), suction(1), water(1), an unread
        // byte, clean times(1). Each entry updates the first room with that id. Unknown ids are
        // ignored, and no rooms are added or removed.
        if (data == null || data.length < 1) {
            return new ParseResult(-1);
        }

        int index = 0;
        int len = getValueFromData(data, index, 1);
        index++;

        if ((data.length - 1) != (len * 5)) {
            LogUtils.i("customInfoData data error");
            return new ParseResult(-1);
        }

        for (int i = 0; i < len; i++) { //房间数据
            int index1 = 1 + 5 * i;
            byte[] customInfoData = new byte[5];
            if (data != null && data.length >= (index1 + customInfoData.length)) {
                System.arraycopy(data, index1, customInfoData, 0, customInfoData.length);
            } else {
                return new ParseResult(-1);
            }
            int roomId = getValueFromData(customInfoData, 0, 1);
            for (Room room : roomList) {
                if (room.getId() == roomId) {
                    int funLavel = getValueFromData(customInfoData, 1, 1);
                    int waterLavel = getValueFromData(customInfoData, 2, 1);
                    int cleanTime = getValueFromData(customInfoData, 4, 1);
                    room.setSuction(funLavel);
                    room.setHumidity(waterLavel);
                    room.setCleanTimes(cleanTime);
                    Log.d("zw", "custom info is id " + roomId + "sunction = " + funLavel + "; water = " + waterLavel + "; cleanTimes  = " + cleanTime);
                    break;
                }
            }
        }

        return new ParseResult(0);
    }

    //refresh room name info
    public static ParseResult parseRoomNameData(List<Room> roomList, byte[] data) {
        // Layout: count(1), then 21 bytes per entry: room id(1), name length(1) and 19 name bytes,
        // so any valid length fits. Only existing rooms are renamed, and a length outside 1–19
        // gives the one-based default, such as id 0 becoming "Room1".
        if (data == null || data.length < 1) {
            return new ParseResult(-1);
        }

        int index = 0;
        int len = getValueFromData(data, index, 1);
        index++;

        if ((data.length - 1) != (len * 21)) {
            LogUtils.i("forbidenLineData data not error");
            return new ParseResult(-1);
        }

        for (int i = 0; i < len; i++) { //房间数据
            int index1 = 1 + 21 * i;
            byte[] customInfoData = new byte[21];
            if (data != null && data.length >= (index1 + customInfoData.length)) {
                System.arraycopy(data, index1, customInfoData, 0, customInfoData.length);
            } else {
                return new ParseResult(-1);
            }
            int roomId = getValueFromData(customInfoData, 0, 1);
            for (Room room : roomList) {
                if (room.getId() == roomId) {

                    int roomNameLen = getValueFromData(customInfoData, 1, 1);
                    Log.d("zw", "roomNameLen" + roomNameLen);
                    if (roomNameLen > 0 && roomNameLen <= 19) {
                        byte[] roomName = new byte[roomNameLen];
                        System.arraycopy(customInfoData, 2, roomName, 0, roomNameLen);
                        String roomNameStr = null;
                        try {
                            roomNameStr = new String(roomName, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        room.setName(roomNameStr);
                        Log.d("zw", "room name is " + roomNameStr);
                    } else {
                        room.setName("Room" + (roomId + 1));
                    }
                    break;
                }
            }
        }
        return new ParseResult(0);
    }

    /**
     * Turns each 4-byte group into a world point and flattens the points into x,y pairs. 8 bytes
     * give a wall (4 values) and 16 bytes give a quadrilateral (8 values). Example: x_min 1.5,
     * y_min 8.0 and raw (30, 40) give (4.5, 4.0). Raw y grows downward, so it is subtracted from
     * y_min.
     */
    private static ArrayList<Double> getPoints(byte[] data, TuyaLaserMap map) {

        ArrayList<Double> points = new ArrayList<>();
        for (int i = 0; i < (data.length / 4); i++) {  //禁区坐标点
            int index = 4 * i;
            byte dataH1 = data[index];
            byte dataL1 = data[index + 1];
            byte dataH2 = data[index + 2];
            byte dataL2 = data[index + 3];
            double dataS1 = StringUtils.convertTwoBytesToInt(dataH1, dataL1);
            double dataS2 = StringUtils.convertTwoBytesToInt(dataH2, dataL2);
            double x = map.x_min + dataS1 / 10d;
            double y = map.y_min - dataS2 / 10d;
            Log.d("liunian", "forbidenLineData x : " + x + "==== y : " + y);
            points.add(x);
            points.add(y);
        }
        return points;
    }

    /**
     * Removes every clean area (type 0) in place. Stepping i back after a removal re-checks the
     * element that shifted into that slot. A null list is left alone.
     */
    private static void clearCleanArea(List<AreaInfo> cleanAreas) {

        if (cleanAreas != null) {
            for (int i = 0; i < cleanAreas.size(); i++) {
                if (cleanAreas.get(i).getType() == 0) {
                    cleanAreas.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Removes every wall entry (type 3), stepping back after each removal so that adjacent walls
     * are not skipped.
     */
    private static void clearForbidenLines(List<AreaInfo> areaInfos) {
        if (areaInfos != null) {
            for (int i = 0; i < areaInfos.size(); i++) {
                AreaInfo areaInfo = areaInfos.get(i);
                if (((areaInfo).getType() == 3)) {
                    areaInfos.remove(areaInfo);
                    i--;
                }
            }
        }
    }

    /**
     * Removes both forbidden-zone kinds (types 1 and 5) and leaves walls and clean areas in place.
     */
    private static void clearForbidenArea(List<AreaInfo> areaInfos) {
        if (areaInfos != null) {

            for (int i = 0; i < areaInfos.size(); i++) {
                AreaInfo areaInfo = areaInfos.get(i);
                if (((areaInfo.getType() == 1) || (areaInfo.getType() == 5))) {
                    areaInfos.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Rebuilds destPathPoints from the raw pathPoints using the current origin. Keeping the raw
     * points lets a later origin shift recompute the world path. Example: x_min 3.0, y_min 10.0
     * and raw (25, 40) give (5.5, 6.0), with the flag type carried over.
     */
    private static void transPoseAr(TuyaLaserPath path, TuyaLaserMap map) {

        path.destPathPoints.clear();
        for (int i = 0; i < path.pathPoints.size(); i++) {
            PathPoint pathPoint1 = path.pathPoints.get(i);
            float x = pathPoint1.x / 10f + map.x_min;
            float y = map.y_min - pathPoint1.y / 10f;
            PathPoint pathPoint = new PathPoint(x, y, pathPoint1.type);
            path.destPathPoints.add(pathPoint);
        }
        Log.d(TAG, "path data test");
    }

    /**
     * 世界坐标
     */
    public static ArrayList<Short> getWorldPoint(PointF pointf, TuyaLaserMap map) {
        // Inverse of the transform in getPoints and transPoseAr, turning a world point back into
        // raw tenths. Example: x_min 3.0, y_min 10.0 and point (5.5, 6.0) give (25, 40). The cast
        // to short drops any fraction toward zero.
        ArrayList<Short> list = new ArrayList<>();
        float x = ((pointf.x - map.x_min) * 10f);
        float y = ((map.y_min - pointf.y) * 10f);
        list.add((short) x);
        list.add((short) y);
        Log.i(TAG, "worldpoint x: " + list.get(0) + " y: " + list.get(1));
        return list;
    }


}
