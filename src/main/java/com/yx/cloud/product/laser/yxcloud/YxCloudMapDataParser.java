/*
 * Decodes binary map payloads into a YxCloudLaserMap and YxCloudLaserPath, and decodes separate
 * payloads for rooms, forbidden lines and areas, clean areas, detected objects and furniture, and
 * name lists, writing into lists that the caller passes in. Every multi-byte field is read
 * big-endian and unsigned through getValueFromData. The map's byteStart field is the read cursor
 * that links the steps: map decoding leaves it at the end of the cell block, path decoding
 * continues from there, and the forbidden-line and forbidden-area readers continue after that, so
 * the steps must run in that order on one payload. Raw positions are tenths of a unit relative to
 * the map origin and become world points as x_min + v/10 and y_min - v/10. Hex copies of earlier
 * payloads stored on the map and path let later calls skip unchanged data or reproject areas after
 * the origin moves.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.graphics.PointF;
import android.text.TextUtils;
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
import com.iot.sweeper.param.MapNameParam;
import com.yx.cloud.MyApplication;
import com.yx.cloud.product.laser.tuyapublic.ParseResult;
import com.yx.cloud.product.laser.tuyapublic.PathParseResult;
import com.yx.cloud.utils.Lz4Util;
import com.yx.cloud.utils.PathUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds only static decoders; all state they share lives in the YxCloudLaserMap, YxCloudLaserPath
 * and lists passed in, which the methods change in place.
 */
public class YxCloudMapDataParser {
    public static final String TAG = "YxCloudMapDataParser";

    /**
     * Reads a fixed 24-byte header (type 1, id 2, coord 1, width 2, height 2, x_min 2, y_min 2,
     * resolution 2, dock x 2, dock y 2, dock heading 2, mapLen 4), then a 2-byte compressed length
     * and the cell block. Returns 0 on success, -2 when mapLen is 0 (map.mapData is nulled), and
     * -1 on any malformed header or block, in which case earlier fields of map may already be
     * partly overwritten.
     */
    public static ParseResult parseMapData(YxCloudLaserMap map, YxCloudLaserPath path, List<AreaInfo> mAreaInfoList, byte[] mapData) {
        if (mapData == null || mapData.length < 24)
            return new ParseResult(-1);
        int byteStart = 0;
        // The type byte chooses one of the three cell encodings handled below; any other value
        // rejects the payload before anything is written to map.
        int mapType = getValueFromData(mapData, byteStart, 1);
        byteStart += 1;
        if (mapType != 0 && mapType != 1 && mapType != 2)
            return new ParseResult(-1);

        int mapId = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int coord = getValueFromData(mapData, byteStart, 1);
        byteStart += 1;
        if (coord != 0 && coord != 1)
            return new ParseResult(-1);
        int mapWidth = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;
        int mapHeight = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        if (mapHeight < 0 || mapWidth < 0)
            return new ParseResult(-1);

        // x_min and y_min are unsigned tenths of a unit and are divided by 10 later, so a raw 1234
        // becomes an origin coordinate of 123.4.
        int mapX_min = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int mapY_min = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int mapResolution = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int chargePos_x = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int chargePos_y = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int chargeDirec = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        // mapLen is the size of the cell block after decompression, which also covers the room
        // trailer for encodings 1 and 2.
        int mapLen = getValueFromData(mapData, byteStart, 4);
        Log.d("mapLen", "mapLen is " + mapLen);
        byteStart += 4;

        if (mapLen == 0) {
            map.mapData = null;
            return new ParseResult<>(-2);

        }

        // A compressed length of 0 means the block is stored raw with mapLen bytes; otherwise
        // compressLen bytes are expanded by Lz4Util.decompressorByte to mapLen bytes.
        int compressLen = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;
        byte[] compressedData;
        byte[] returnArray;
        // The origin from the previous call is kept so a shift can be detected after the new
        // header is applied, which triggers reprojection of path and areas.
        float oldX = map.x_min;
        float oldY = map.y_min;
        if (compressLen == 0) {
            // Both branches check that the declared block fits in the payload before copying, so a
            // truncated payload returns -1 rather than throwing.
            if (mapLen + byteStart > mapData.length)
                return new ParseResult(-1);
            compressedData = new byte[mapLen];
            System.arraycopy(mapData, byteStart, compressedData, 0, mapLen);
            returnArray = compressedData;
            byteStart += mapLen;
            // byteStart now points just past the map block; parsePathData and parseRecordPathData
            // start reading there.
            map.byteStart = byteStart;
        } else {
            if (compressLen + byteStart > mapData.length) {
                LogUtils.i("map data error");
                return new ParseResult<>(-1);
            }
            compressedData = new byte[compressLen];
            System.arraycopy(mapData, byteStart, compressedData, 0, compressLen);
            byteStart += compressLen;
            map.byteStart = byteStart;
            try {
                returnArray = Lz4Util.decompressorByte(compressedData, mapLen);
            } catch (Exception e) {
                return new ParseResult<>(-1);
            }
        }
        if (returnArray == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult<>(-1);
        }

        if (mapType == 0) {
            // two bits per cell, four cells per byte
            int pixLength = mapWidth * mapHeight / 4;
            if ((mapWidth * mapHeight) % 4 != 0) {
                pixLength += 1;
            }
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > mapLen) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[4 * pixLength];
            byte temp;
            for (int k = 0; k < pixLength; k++) {
                temp = returnArray[k];
                // The most significant bit pair is the first cell, so byte 0xE4 (11 10 01 00)
                // yields raw codes 3, 2, 1, 0.
                map.mapData[k * 4] = (temp & 0xC0) >> 6;
                map.mapData[k * 4 + 1] = (temp & 0x30) >> 4;
                map.mapData[k * 4 + 2] = (temp & 0x0C) >> 2;
                map.mapData[k * 4 + 3] = (temp & 0x03) >> 0;
            }
            // Raw codes are remapped to negative values (0 to -1, 1 to -3, 2 to -4, 3 to -2) so
            // cell kinds never collide with the non-negative room ids produced by encodings 1 and
            // 2.
            for (int i = 0; i < map.mapData.length; i++) {
                if (map.mapData[i] == 0) {
                    map.mapData[i] = -1;
                } else if (map.mapData[i] == 1) {
                    map.mapData[i] = -3;
                }  else if (map.mapData[i] == 2) {
                    map.mapData[i] = -4;
                } else if (map.mapData[i] == 3) {
                    map.mapData[i] = -2;
                }
            }
            // This encoding carries no room trailer after the cells, so any trailer from an
            // earlier map is dropped.
            map.tempRoomData = null;
        } else if (mapType == 1) {
            // one byte per cell: room id in the upper six bits, cell code in the lower two
            int pixLength = mapWidth * mapHeight;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > mapLen) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];
            // The room id set is reused across calls and emptied here, so it only reflects the
            // cells of this payload.
            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else map.roomsId.clear();

            int temp;
            for (int k = 0; k < pixLength; k++) {
                // The byte is sign-extended into an int, but masking with 0xFC leaves 0 to 252, so
                // after the shift the upper six bits give 0 to 63.
                temp = returnArray[k];
                temp = (temp & 0xFC) >> 2;
                // Values below 32 are room ids; for example 0x0D (000011 01) is room 3. Values 32
                // to 63 fall through to the low two bits, so 0xFE gives code 2 and the cell
                // becomes -4.
                if (temp >= 0 && temp < 32) {
                    map.mapData[k] = temp;
                    map.roomsId.add(temp);
                } else {
                    temp = returnArray[k];
                    temp = (temp & 0x03);
                    if (temp == 0) {
                        map.mapData[k] = -1;
                    } else if (temp == 1) {
                        map.mapData[k] = -3;
                    }  else if (temp == 2) {
                        map.mapData[k] = -4;
                    } else if (temp == 3) {
                        map.mapData[k] = -2;
                    }
                }
            }
            // Bytes after the width times height cells form the room trailer; they are kept raw in
            // tempRoomData for the room parsers.
            map.tempRoomData = new byte[mapLen - pixLength];
            System.arraycopy(returnArray, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        } else if (mapType == 2) {
            // one byte per cell: room id in the upper five bits, cell code in the lower three
            int pixLength = mapWidth * mapHeight;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > mapLen) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];
            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else map.roomsId.clear();

            int temp;
            for (int k = 0; k < pixLength; k++) {
                temp = returnArray[k];
                // Here the upper five bits (0 to 31) are read, and only values below 28 count as
                // room ids.
                temp = (temp & 0xF8) >> 3;
                if (temp >= 0 && temp < 28) {
                    map.mapData[k] = temp;
                    map.roomsId.add(temp);
                } else {
                    temp = returnArray[k];
                    temp = (temp & 0x07);
                    // This encoding uses its own code table: 0 to -2, 1 to -3, 4 to -4 and 7 to
                    // -1, which differs from the two-bit table above.
                    if (temp == 0) {
                        map.mapData[k] = -2;
                    } else if (temp == 1) {
                        map.mapData[k] = -3;
                    }   else if (temp == 4) {
                        map.mapData[k] = -4;
                    } else if (temp == 7) {
                        map.mapData[k] = -1;
                    }
                }
            }
            map.tempRoomData = new byte[mapLen - pixLength];
            System.arraycopy(returnArray, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        }

        map.mapId = mapId;
        map.width = mapWidth;
        map.height = mapHeight;
        // Resolution is sent in hundredths, so a raw 5 becomes 0.05.
        map.resolution = mapResolution / 100.0f;
        map.x_min = mapX_min / 10.0f;
        map.y_min = mapY_min / 10.0f;
        // A zero in either dock coordinate is read as no dock, and the whole dock pose is reset to
        // 0.
        if (chargePos_x == 0 || chargePos_y == 0) {
            Log.d("YxCloudMapDataParser", "=====0 chargeX = " + chargePos_x + "chargeY = " + chargePos_y);
            map.dockerPosX = 0;
            map.dockerPosY = 0;
            map.dockertheta = 0;
        } else {
            Log.d("YxCloudMapDataParser", "chargeX = " + chargePos_x + "chargeY = " + chargePos_y);
            map.dockerPosX = chargePos_x / 10.0f;
            map.dockerPosY = chargePos_y / 10.0f;
            map.dockertheta = chargeDirec;
            Log.d("YxCloudMapDataParser", "map.dockerPosX = " + chargePos_x + "map.dockerPosY = " + chargePos_y);
        }
        // Rooms are rebuilt from the ids collected while decoding the cells; with no ids the
        // existing room list is emptied instead.
        if (map.roomsId != null && map.roomsId.size() > 0) {
            getRooms(map);
         } else {
            if (map.room != null) {
                map.room.clear();
            }
        }
        // the map origin moved, so path and areas are recomputed from the last raw data
        if (oldX != map.x_min || oldY != map.y_min) {
            // The saved hex strings are the ones the standalone line, area and clean-area parsers
            // store on map; decoding them again makes their world coordinates follow the new
            // origin.
            transPoseAr(path, map);
            if (map.oldForbidenLineData != null) {
                parseFrobidenLineData(map, mAreaInfoList, StringUtils.hex2byte(map.oldForbidenLineData));
            }
            if (map.oldForbidenAreaData != null) {
                parseFrobidenAreaData(map, mAreaInfoList, StringUtils.hex2byte(map.oldForbidenAreaData));
            }
            if (map.oldAreaData != null) {
                parseCleanAreaData(map, mAreaInfoList, StringUtils.hex2byte(map.oldAreaData));
            }
            Log.d("YxCloudMapDataParser", "map.x_min: has change,refresh path and area");
        }

        return new ParseResult(0);
    }

    /**
     * Converts two hex characters per byte after upper-casing, so "0a1F" gives {0x0A, 0x1F}. A
     * trailing odd character is ignored, and a null or empty string returns null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString))
            return null;
        hexString = hexString.toUpperCase();
        int len = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            ret[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return ret;
    }

    private static byte charToByte(char ch) {
        // The character's position in the digit string is its nibble value; for example, 'C' gives
        // 12.
        return (byte) ("0123456789ABCDEF".indexOf(ch));
    }

    /**
     * Attaches a new map and path to the record's Map, then decodes one combined payload in the
     * order map block, room trailer, path, forbidden lines, forbidden areas. Each step after the
     * map block reads from the byteStart offset left by the one before, so the order cannot
     * change. Nothing after the map step runs when the map block fails or is unchanged.
     */
    public static void parseRecord(CleanRecord cleanRecord, byte[] data) {
        Map map = cleanRecord.getMap();
        YxCloudLaserMap YxCloudLaserMap = new YxCloudLaserMap();
        YxCloudLaserPath YxCloudLaserPath = new YxCloudLaserPath();
        map.setMap(YxCloudLaserMap);
        map.setPath(YxCloudLaserPath);
        ParseResult<?> result = parseRecordMapData((YxCloudLaserMap) map.getMap(), (YxCloudLaserPath) map.getPath(), data);
        if (result.getCode() == 0) {
            // The dock pose decoded from the map header becomes the position and heading of the
            // record's power marker.
            map.getPower().setX(YxCloudLaserMap.dockerPosX);
            map.getPower().setY(YxCloudLaserMap.dockerPosY);
            map.getPower().setRotation((float) YxCloudLaserMap.dockertheta);

            // parseRecordRoomData clears and refills the record's room list from the trailer with
            // centers at (0,0); the rooms that getRooms built from the grid carry the computed
            // centers.
            ParseResult<?> result1 = parseRecordRoomData((YxCloudLaserMap) map.getMap(), map.getRoom(), YxCloudLaserMap.tempRoomData);
            if (result1.getCode() == 0) {
                if (YxCloudLaserMap.room != null && YxCloudLaserMap.room.size() > 0) {
                    // An empty record list takes the grid rooms whole; otherwise only centers are
                    // copied, to rooms whose id matches, and names and settings stay as the
                    // trailer gave them.
                    if (map.getRoom().size() == 0) {
                        map.getRoom().addAll(YxCloudLaserMap.room);
                    } else {
                        for (int i = 0; i < map.getRoom().size(); i++) {
                            for (int z = 0; z < YxCloudLaserMap.room.size(); z++) {
                                if (YxCloudLaserMap.room.get(z).getId() == map.getRoom().get(i).getId()) {
                                    map.getRoom().get(i).setCenter(YxCloudLaserMap.room.get(z).getCenter());
                                }
                            }
                        }
                    }
                }
            }
            ParseResult<?> result2 = parseRecordPathData((YxCloudLaserMap) map.getMap(), (YxCloudLaserPath) map.getPath(), data);

            // A code of 0 means at least one path point was decoded and reprojected, so
            // destPathPoints is not empty and the last point is safe to read; the sweeper is
            // placed there with a heading from PathUtils.
            if (result2.getCode() == 0) {
                int size = YxCloudLaserPath.destPathPoints.size();
                float rotation = PathUtils.getRotationFromPath(YxCloudLaserPath.destPathPoints);
                map.getSweeper().set(YxCloudLaserPath.destPathPoints.get(size - 1).x, YxCloudLaserPath.destPathPoints.get(size - 1).y, rotation);

            }
            // The forbidden-line step moves byteStart past its section, so the area step that
            // follows reads the next section.
            parseRecordForbidenLineData((YxCloudLaserMap) map.getMap(), map.getArea(), data);

            parseRecordForbidenAreaData((YxCloudLaserMap) map.getMap(), map.getArea(), data);
        }
    }

    /**
     * Runs the same steps as parseRecord except the path step, so forbidden-line parsing starts at
     * the offset left right after the map block.
     */
    public static void parseMultiMap(CleanRecord cleanRecord, byte[] data) {

        Map map = cleanRecord.getMap();

        YxCloudLaserMap YxCloudLaserMap = new YxCloudLaserMap();

        YxCloudLaserPath YxCloudLaserPath = new YxCloudLaserPath();

        map.setMap(YxCloudLaserMap);

        map.setPath(YxCloudLaserPath);

        ParseResult<?> result = parseRecordMapData((YxCloudLaserMap) map.getMap(), (YxCloudLaserPath) map.getPath(), data);

        if (result.getCode() == 0) {


            map.getPower().setX(YxCloudLaserMap.dockerPosX);

            map.getPower().setY(YxCloudLaserMap.dockerPosY);

            map.getPower().setRotation((float) YxCloudLaserMap.dockertheta);



            ParseResult<?> result1 = parseRecordRoomData((YxCloudLaserMap) map.getMap(), map.getRoom(), YxCloudLaserMap.tempRoomData);

            if (result1.getCode() == 0) {

                if (YxCloudLaserMap.room != null && YxCloudLaserMap.room.size() > 0) {

                    if (map.getRoom().size() == 0) {

                        map.getRoom().addAll(YxCloudLaserMap.room);

                    } else {

                        for (int i = 0; i < map.getRoom().size(); i++) {

                            for (int z = 0; z < YxCloudLaserMap.room.size(); z++) {

                                if (YxCloudLaserMap.room.get(z).getId() == map.getRoom().get(i).getId()) {

                                    map.getRoom().get(i).setCenter(YxCloudLaserMap.room.get(z).getCenter());

                                }
                            }
                        }
                    }
                }
            }

            parseRecordForbidenLineData((YxCloudLaserMap) map.getMap(), map.getArea(), data);

            parseRecordForbidenAreaData((YxCloudLaserMap) map.getMap(), map.getArea(), data);
        }

    }

    /**
     * Decodes the same header and cell encodings as parseMapData, with four differences: an
     * unchanged payload is skipped, mapLen 0 gets no special case, encoding 0 leaves tempRoomData
     * as it was, and an origin shift only reprojects the path and resets the saved clean-area
     * string.
     */
    public static ParseResult parseRecordMapData(YxCloudLaserMap map, YxCloudLaserPath path, byte[] mapData) {
        if (mapData == null || mapData.length < 24)
            return new ParseResult(-1);
        // The whole payload is hex-encoded and compared with the last one; a repeat returns -1,
        // the same code as a decoding error.
        String mapDataStr = StringUtils.bytesToHexString(mapData);
        if (map.oldMapData != null && map.oldMapData.equals(mapDataStr)) {
            LogUtils.i("map data not change");
            return new ParseResult(-1);
        }
        // The new hex is stored before decoding, so a payload that later fails is still treated as
        // seen, and sending it again is skipped.
        map.oldMapData = mapDataStr;
        LogUtils.i("map data has change");
        Log.d("mapLen", "mapData is " + mapDataStr);
        int byteStart = 0;
        int mapType = getValueFromData(mapData, byteStart, 1);
        byteStart += 1;
        if (mapType != 0 && mapType != 1 && mapType != 2)
            return new ParseResult(-1);

        int mapId = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int coord = getValueFromData(mapData, byteStart, 1);
        byteStart += 1;
        if (coord != 0 && coord != 1)
            return new ParseResult(-1);
        int mapWidth = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;
        int mapHeight = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        if (mapHeight < 0 || mapWidth < 0)
            return new ParseResult(-1);

        int mapX_min = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int mapY_min = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int mapResolution = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int chargePos_x = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int chargePos_y = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int chargeDirec = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;

        int mapLen = getValueFromData(mapData, byteStart, 4);
        Log.d("mapLen", "mapLen is " + mapLen);
        byteStart += 4;

        // The same raw-or-compressed rule applies as in parseMapData: 0 means mapLen raw bytes,
        // and any other value is the size of the compressed block.
        int compressLen = getValueFromData(mapData, byteStart, 2);
        byteStart += 2;
        byte[] compressedData;
        byte[] returnArray;
        float oldX = map.x_min;
        float oldY = map.y_min;
        if (compressLen == 0) {
            if (mapLen + byteStart > mapData.length)
                return new ParseResult(-1);
            compressedData = new byte[mapLen];
            System.arraycopy(mapData, byteStart, compressedData, 0, mapLen);
            returnArray = compressedData;
            byteStart += mapLen;
            // The cursor is left after the map block for parseRecordPathData and the
            // forbidden-section readers.
            map.byteStart = byteStart;
        } else {
            if (compressLen + byteStart > mapData.length) {
                LogUtils.i("map data error");
                return new ParseResult<>(-1);
            }
            compressedData = new byte[compressLen];
            System.arraycopy(mapData, byteStart, compressedData, 0, compressLen);
            byteStart += compressLen;
            map.byteStart = byteStart;
            try {
                returnArray = Lz4Util.decompressorByte(compressedData, mapLen);
            } catch (Exception e) {
                return new ParseResult<>(-1);
            }
        }
        if (returnArray == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult<>(-1);
        }

        if (mapType == 0) {
            // two bits per cell, four cells per byte
            int pixLength = mapWidth * mapHeight / 4;
            if ((mapWidth * mapHeight) % 4 != 0) {
                pixLength += 1;
            }
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > mapLen) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[4 * pixLength];
            byte temp;
            for (int k = 0; k < pixLength; k++) {
                temp = returnArray[k];
                map.mapData[k * 4] = (temp & 0xC0) >> 6;
                map.mapData[k * 4 + 1] = (temp & 0x30) >> 4;
                map.mapData[k * 4 + 2] = (temp & 0x0C) >> 2;
                map.mapData[k * 4 + 3] = (temp & 0x03) >> 0;
            }
            for (int i = 0; i < map.mapData.length; i++) {
                if (map.mapData[i] == 0) {
                    map.mapData[i] = -1;
                } else if (map.mapData[i] == 1) {
                    map.mapData[i] = -3;
                } else if (map.mapData[i] == 2) {
                    map.mapData[i] = -4;
                } else if (map.mapData[i] == 3) {
                    map.mapData[i] = -2;
                }
            }
        } else if (mapType == 1) {
            // one byte per cell: room id in the upper six bits, cell code in the lower two
            int pixLength = mapWidth * mapHeight;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > mapLen) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];
            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else map.roomsId.clear();

            int temp;
            for (int k = 0; k < pixLength; k++) {
                temp = returnArray[k];
                temp = (temp & 0xFC) >> 2;
                if (temp >= 0 && temp < 32) {
                    map.mapData[k] = temp;
                    map.roomsId.add(temp);
                } else {
                    temp = returnArray[k];
                    temp = (temp & 0x03);
                    if (temp == 0) {
                        map.mapData[k] = -1;
                    } else if (temp == 1) {
                        map.mapData[k] = -3;
                    } else if (temp == 2) {
                        map.mapData[k] = -4;
                    } else if (temp == 3) {
                        map.mapData[k] = -2;
                    }
                }
            }
            // Only encodings 1 and 2 refresh the trailer that parseRecord hands to
            // parseRecordRoomData.
            map.tempRoomData = new byte[mapLen - pixLength];
            System.arraycopy(returnArray, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        } else if (mapType == 2) {
            // one byte per cell: room id in the upper five bits, cell code in the lower three
            int pixLength = mapWidth * mapHeight;
            LogUtils.i("map data length is" + pixLength);
            if (pixLength > mapLen) {
                LogUtils.i("map data error ,pixLength > len");
                return new ParseResult(-1);
            }
            map.mapData = new int[pixLength];
            if (map.roomsId == null) {
                map.roomsId = new HashSet<>();
            } else map.roomsId.clear();

            int temp;
            for (int k = 0; k < pixLength; k++) {
                temp = returnArray[k];
                temp = (temp & 0xF8) >> 3;
                if (temp >= 0 && temp < 28) {
                    map.mapData[k] = temp;
                    map.roomsId.add(temp);
                } else {
                    temp = returnArray[k];
                    temp = (temp & 0x07);
                    if (temp == 0) {
                        map.mapData[k] = -2;
                    } else if (temp == 1) {
                        map.mapData[k] = -3;
                    } else if (temp == 4) {
                        map.mapData[k] = -4;
                    } else if (temp == 7) {
                        map.mapData[k] = -1;
                    }
                }
            }
            map.tempRoomData = new byte[mapLen - pixLength];
            System.arraycopy(returnArray, pixLength, map.tempRoomData, 0, map.tempRoomData.length);
        }

        map.mapId = mapId;
        map.width = mapWidth;
        map.height = mapHeight;
        map.resolution = mapResolution / 100.0f;
        map.x_min = mapX_min / 10.0f;
        map.y_min = mapY_min / 10.0f;
        // A zero dock coordinate resets the dock pose, just as in parseMapData.
        if (chargePos_x == 0 || chargePos_y == 0) {
            map.dockerPosX = 0;
            map.dockerPosY = 0;
            map.dockertheta = 0;
        } else {
            map.dockerPosX = chargePos_x / 10.0f;
            map.dockerPosY = chargePos_y / 10.0f;
            map.dockertheta = chargeDirec;
        }
        if (map.roomsId != null && map.roomsId.size() > 0) {
            getRooms(map);
         } else {
            if (map.room != null) {
                map.room.clear();
            }
        }
        // Only the path is reprojected here; the clean-area hex is reset, and the forbidden areas
        // are not re-decoded.
        if (oldX != map.x_min || oldY != map.y_min) {
            transPoseAr(path, map);
            map.oldAreaData = "";
            Log.d("YxCloudMapDataParser", "map.x_min: has change,refresh path and area");
        }

        return new ParseResult(0);
    }


    /**
     * Reads the path section that starts at map.byteStart with a 13-byte header (version 1, path
     * id 2, init flag 1, path type 1, point count 4, clock 2, compressed length 2), then 4 bytes
     * per point. Returns 0 when at least one point was decoded, and -1 for an unchanged payload, a
     * bad header, a failed decompression or an empty path.
     */
    public static ParseResult<PathParseResult> parseRecordPathData(YxCloudLaserMap map, YxCloudLaserPath path, byte[] pathData) {

        int byteStart = map.byteStart;


        // The length check is relative to the cursor, so the full 13-byte header must lie inside
        // the payload before any field is read.
        if (pathData.length < byteStart + 13)

            return new ParseResult<>(-1);
        String pathDataStr = StringUtils.bytesToHexString(pathData);
        // The whole payload, not just the path section, is compared with the last one, so a change
        // anywhere in it counts as a new path.
        if (path.oldPathData != null && path.oldPathData.equals(pathDataStr)) {
            LogUtils.i("path data not change");
            return new ParseResult<>(-1);
        }
        path.oldPathData = pathDataStr;
        LogUtils.i("path data has change");


        int version = getValueFromData(pathData, byteStart, 1);

        byteStart += 1;

        if (version != 0)

            return new ParseResult<>(-1);

        int pathID = getValueFromData(pathData, byteStart, 2);

        byteStart += 2;

        int withInitPathFlag = getValueFromData(pathData, byteStart, 1);

        byteStart += 1;

        if (withInitPathFlag != 0 && withInitPathFlag != 1)

            return new ParseResult<>(-1);

        int pathType = getValueFromData(pathData, byteStart, 1);

        byteStart += 1;

        if (pathType != 1 && pathType != 2 && pathType != 3)

            return new ParseResult<>(-1);

        // The count is a 4-byte unsigned field read into an int, so a value with its top bit set
        // becomes negative; a negative product below is rejected.
        int numPoints = getValueFromData(pathData, byteStart, 4);
        byteStart += 4;
        // skip the clock field
        byteStart += 2;
        int compressLen = getValueFromData(pathData, byteStart, 2);
        byteStart += 2;
        int pathDataLen = 4 * numPoints;
        byte[] compressedData;
        byte[] returnArray = null;
        if (pathDataLen < 0)
            return new ParseResult<>(-1);
        // With no compression the points are copied raw; otherwise the compressed block is
        // expanded to exactly 4 bytes per point. A 2-byte compressed length is never negative, so
        // one of the two branches always runs.
        if (compressLen == 0) {
            if (pathDataLen + byteStart > pathData.length)
                return new ParseResult<>(-1);
            compressedData = new byte[pathDataLen];
            System.arraycopy(pathData, byteStart, compressedData, 0, pathDataLen);
            returnArray = compressedData;
            byteStart += pathDataLen;
            map.byteStart = byteStart;
        } else if (compressLen > 0) {
            if (compressLen + byteStart > pathData.length) {
                LogUtils.i("path data error");
                return new ParseResult<>(-1);
            }
            compressedData = new byte[compressLen];
            System.arraycopy(pathData, byteStart, compressedData, 0, compressLen);
            try {
                returnArray = Lz4Util.decompressorByte(compressedData, pathDataLen);
            } catch (Exception e) {
                // On decompression failure the whole payload is written to a file under the app's
                // files directory before -1 is returned.
                LogUtils.i("dsafasfasf");
                Lz4Util.createFile(pathData, MyApplication.get().getFilesDir().getAbsolutePath() + "/aaaaaaaa.txt");
                LogUtils.i("dsafasfasf1");
                return new ParseResult<>(-1);
            }
            // The cursor advances only after decompression succeeds, so on failure map.byteStart
            // still points at the path header.
            byteStart += compressLen;
            map.byteStart = byteStart;
        }

        if (returnArray == null) {

            LogUtils.i("map data decompressor error");

            return new ParseResult<>(-1);

        }


        // The path id is stored on both objects so the map and its path carry the same id.
        map.pathId = path.pathID = pathID;

        path.pathPoints.clear();

        for (int i = 0; i < numPoints; i++) {


            byte high;

            byte low;

            byte type;

            byte congested;

            // Bytes 0-1 are x and bytes 2-3 are y, each combined by
            // StringUtils.convertTwoBytesToInt. The lowest bit of byte 1 is the type flag and the
            // lowest bit of byte 3 is the congested flag, and those bits remain part of the
            // coordinate values.
            high = returnArray[i * 4];

            low = returnArray[i * 4 + 1];

            type = (byte) (returnArray[i * 4 + 1] & 0x01);

            congested = (byte) (returnArray[i * 4 + 3] & 0x01);


            float pathX = StringUtils.convertTwoBytesToInt(high, low);


            high = returnArray[i * 4 + 2];

            low = returnArray[i * 4 + 3];

            float pathY = StringUtils.convertTwoBytesToInt(high, low);



            // The point kind is type times 2 plus congested, 0 to 3; bytes 00 65 01 2D give type 1
            // and congested 1, so kind 3.
            path.pathPoints.add(new PathPoint(pathX, pathY, type * 2 + congested));

        }

        if (path.pathPoints.size() > 0) {

            // Points are kept in raw tenths in pathPoints, and transPoseAr derives the world
            // positions that the record parsers read from destPathPoints.
            transPoseAr(path, map);

            Log.d("ldPath", "path data ===== refresh path count is " + numPoints);

            return new ParseResult<>(0);

        } else {

            // An empty path clears the path object and returns -1; parsePathData returns -3 in the
            // same case.
            path.clear();

            return new ParseResult<>(-1);


        }

    }

    /**
     * Removes every existing type 3 entry first, so the list holds no forbidden lines even when
     * the section is bad. Framing from map.byteStart is 2 skipped bytes, a 1-byte length L, L
     * section bytes and 1 trailing byte. The section is 1 skipped byte, a count byte and count
     * times 8 point bytes, so L equals count times 8 plus 2; for 2 lines L is 18.
     */
    public static ParseResult parseRecordForbidenLineData(YxCloudLaserMap map, List<AreaInfo> mAreaInfoList, byte[] data) {
        clearForbidenLines(mAreaInfoList);
        int byteStart = map.byteStart;
        if (data.length > byteStart) {
            byteStart += 2;
            if (data.length < byteStart + 1) {
                return new ParseResult<>(-1);
            }

            int nFrobiddenRegionLen = getValueFromData(data, byteStart, 1);

            byteStart += 1;
            // A declared section that runs past the payload returns -1 and leaves map.byteStart
            // unchanged.
            if ((nFrobiddenRegionLen + byteStart) > data.length) {
                return new ParseResult<>(-1);
            }
            if (nFrobiddenRegionLen <= 0) {
                // An empty section still moves the cursor past the length byte and the trailing
                // byte so the area section that follows lines up; the area readers do not do this.
                map.byteStart = byteStart + 1;
                return new ParseResult<>(-1);
            }
            byte[] nFrobiddenRegionData = new byte[nFrobiddenRegionLen];
            System.arraycopy(data, byteStart, nFrobiddenRegionData, 0, nFrobiddenRegionLen);
            // The extra 1 skips the byte after the section, so the cursor lands on the next
            // section's 2-byte prefix.
            byteStart += nFrobiddenRegionLen + 1;
            map.byteStart = byteStart;
            byte[] FrobiddenRegionData = new byte[nFrobiddenRegionLen - 1];
            System.arraycopy(nFrobiddenRegionData, 1, FrobiddenRegionData, 0, nFrobiddenRegionLen - 1);
            if (FrobiddenRegionData.length < 1) {
                return new ParseResult<>(-1);
            }
            int nFrobiddenRegionCount = getValueFromData(FrobiddenRegionData, 0, 1);

            Log.d("liunian", "forbidenLineData count " + nFrobiddenRegionCount);
            // The section must hold exactly count times 8 bytes after the count; a mismatch
            // returns -1 after the cursor has already moved.
            if (FrobiddenRegionData.length - 1 != nFrobiddenRegionCount * 8) {
                LogUtils.i("forbidenLineData data error");
                return new ParseResult<>(-1);
            }


            for (int i = 0; i < nFrobiddenRegionCount; i++) {
                byte[] fubidenRegionDataBooy = new byte[8];
                System.arraycopy(FrobiddenRegionData, (i * 8) + 1, fubidenRegionDataBooy, 0, 8);
                CleanAreaInfo cleanAreaInfo = new CleanAreaInfo();
                // Each 8-byte entry is two 4-byte points, so getPoints returns the two endpoints
                // as four doubles in world coordinates.
                cleanAreaInfo.setBorder(getPoints(fubidenRegionDataBooy, map));
                cleanAreaInfo.setType(3);
                // Lines get ids 400 plus their index, and type 3 is the kind that
                // clearForbidenLines removes.
                cleanAreaInfo.setId(400 + i);
                mAreaInfoList.add(cleanAreaInfo);
            }
        }
        return new ParseResult(0);
    }


    /**
     * Uses the same framing as parseRecordForbidenLineData, with 18-byte entries: a kind byte, one
     * skipped byte and 16 bytes for four corner points. A single area gives L = 1 + 1 + 18 = 20.
     * Existing type 1 and type 5 entries are removed first.
     */
    public static ParseResult parseRecordForbidenAreaData(YxCloudLaserMap map, List<AreaInfo> mAreaInfoList, byte[] data) {
        clearForbidenArea(mAreaInfoList);
        int byteStart = map.byteStart;
        if (data.length > byteStart) {
            byteStart += 2;
            if (data.length < byteStart + 1) {
                return new ParseResult<>(-1);
            }
            int nFrobiddenRegionLen = getValueFromData(data, byteStart, 1);
            byteStart += 1;
            if ((nFrobiddenRegionLen + byteStart) > data.length) {
                return new ParseResult<>(-1);
            }
            // Unlike the line reader, an empty section here leaves map.byteStart unchanged.
            if (nFrobiddenRegionLen <= 0) {
                return new ParseResult<>(-1);
            }
            byte[] nFrobiddenRegionData = new byte[nFrobiddenRegionLen];
            System.arraycopy(data, byteStart, nFrobiddenRegionData, 0, nFrobiddenRegionLen);
            byteStart += nFrobiddenRegionLen +1;
            map.byteStart = byteStart;
            byte[] FrobiddenRegionData = new byte[nFrobiddenRegionLen - 1];
            System.arraycopy(nFrobiddenRegionData, 1, FrobiddenRegionData, 0, nFrobiddenRegionLen - 1);
            if (FrobiddenRegionData.length < 1) {
                return new ParseResult<>(-1);
            }
            int nFrobiddenRegionCount = getValueFromData(FrobiddenRegionData, 0, 1);

            Log.d("liunian", "forbidenAreaData count " + nFrobiddenRegionCount);
            if (FrobiddenRegionData.length - 1 != nFrobiddenRegionCount * 18) {
                LogUtils.i("forbidenLineData data error");
                return new ParseResult<>(-1);
            }


            for (int i = 0; i < nFrobiddenRegionCount; i++) {
                byte[] fubidenRegionDataBooy = new byte[18];
                System.arraycopy(FrobiddenRegionData, (i * 18) + 1, fubidenRegionDataBooy, 0, 18);
                CleanAreaInfo cleanAreaInfo = new CleanAreaInfo();
                int type = fubidenRegionDataBooy[0];
                // Kind 0 becomes area type 1 and kind 2 becomes type 5; any other kind sets no
                // type, so clearForbidenArea may not remove that entry later.
                if (type == 0) {
                    cleanAreaInfo.setType(1);
                } else if (type == 2) {
                    cleanAreaInfo.setType(5);
                }
                byte[] fubidenRegionPointDataBooy = new byte[16];
                System.arraycopy(fubidenRegionDataBooy, 2, fubidenRegionPointDataBooy, 0, 16);
                cleanAreaInfo.setBorder(getPoints(fubidenRegionPointDataBooy, map));
                // Areas get ids 300 plus their index, which keeps them apart from the 200 range
                // for clean areas and the 400 range for lines.
                cleanAreaInfo.setId(300 + i);
                mAreaInfoList.add(cleanAreaInfo);
            }
        }
        return new ParseResult(0);
    }

    /**
     * Uses the same framing as the forbidden readers from map.byteStart, but the section after its
     * skipped first byte holds a clean-times byte, a count byte and count times 17 bytes. Each
     * entry is 1 skipped byte plus four 4-byte corner points. All clean-area entries (type 0) are
     * cleared first.
     */
    public static ParseResult parseRecordCleanAreaData(YxCloudLaserMap map, List<AreaInfo> mAreaInfoList, byte[] data) {
        clearCleanArea(mAreaInfoList);
        int byteStart = map.byteStart;
        if (data.length > byteStart) {
            byteStart += 2;
            if (data.length < byteStart + 1) {
                return new ParseResult<>(-1);
            }

            int nFrobiddenRegionLen = getValueFromData(data, byteStart, 1);
            byteStart += 1;
            if ((nFrobiddenRegionLen + byteStart) > data.length) {
                return new ParseResult<>(-1);
            }
            if (nFrobiddenRegionLen <= 0) {
                return new ParseResult<>(-1);
            }
            byte[] nFrobiddenRegionData = new byte[nFrobiddenRegionLen];
            System.arraycopy(data, byteStart, nFrobiddenRegionData, 0, nFrobiddenRegionLen);
            byteStart += nFrobiddenRegionLen + 1;
            map.byteStart = byteStart;
            byte[] cleanAreaRegionData = new byte[nFrobiddenRegionLen - 1];
            System.arraycopy(nFrobiddenRegionData, 1, cleanAreaRegionData, 0, nFrobiddenRegionLen - 1);
            if (cleanAreaRegionData.length < 1) {
                return new ParseResult<>(-1);
            }
            int cleanTimes = getValueFromData(cleanAreaRegionData, 0, 1);
            Log.d("nnn", "received area cleanTimes is "+ cleanTimes);
            int nFrobiddenRegionCount = getValueFromData(cleanAreaRegionData, 1, 1);
            Log.d("liunian", "cleanAreaData count " + nFrobiddenRegionCount);
            // Two header bytes precede the entries, so 3 areas need exactly 2 + 51 bytes after the
            // skipped byte.
            if (cleanAreaRegionData.length - 2 != nFrobiddenRegionCount * 17 ) {
                LogUtils.i("forbidenLineData data not error");
                return new ParseResult<>(-1);
            }


            for (int i = 0; i < nFrobiddenRegionCount; i++) {
                int offset = i * 17 + 2 ;
                byte[] cleanAreaRegionPointData = new byte[17];
                if (cleanAreaRegionData.length < offset + 17) {
                    return new ParseResult<>(-1);
                }
                System.arraycopy(cleanAreaRegionData, offset, cleanAreaRegionPointData, 0, 17);
                CleanAreaInfo cleanAreaInfo = new CleanAreaInfo();
                byte[] cleanAreaRegionPointDataBooy = new byte[16];
                System.arraycopy(cleanAreaRegionPointData, 1, cleanAreaRegionPointDataBooy, 0, 16);
                cleanAreaInfo.setBorder(getPoints(cleanAreaRegionPointDataBooy, map));
                cleanAreaInfo.setId(200 + i);
                cleanAreaInfo.setType(0);
                // Every area in one payload gets the same clean times, read from the section
                // header.
                cleanAreaInfo.setCleanTimes(cleanTimes);
                mAreaInfoList.add(cleanAreaInfo);
            }
        }
        return new ParseResult(0);
    }


    /**
     * Decodes the room trailer: a version byte, a count byte, then for each room a 26-byte
     * settings segment, a 20-byte name field, a 1-byte point count n and 4n point bytes, so each
     * room takes at least 47 bytes. A trailer equal to the last one seen is skipped with -1. The
     * room list is cleared before the length checks, so a short trailer leaves it empty.
     */
    public static ParseResult parseRecordRoomData(YxCloudLaserMap map, List<Room> room, byte[] mRoomData) {
        if (mRoomData == null || mRoomData.length < 2) {
            return new ParseResult(-1);
        }

        String mroomData = HexUtils.bytesToHexString(mRoomData);
        if (map.oldRoomData != null && map.oldRoomData.equals(mroomData)) {
            LogUtils.i("rooms data not change");
            return new ParseResult<>(-1);
        }
        map.oldRoomData = mroomData;
        LogUtils.i("rooms data has change");
        int byteStart = 0;
        // skip the version byte
        byteStart += 1;
        int roomcount = getValueFromData(mRoomData, byteStart, 1);
        byteStart += 1;
        // A count of 0 is valid and gives an empty room list with code 0.
        if (roomcount <= 0) {
            room.clear();
            return new ParseResult(0);
        }else {
            room.clear();
            // This up-front check covers only the fixed 47 bytes per room; the variable point
            // blocks are checked one room at a time inside the loop.
            if (mRoomData.length < roomcount * 47 + byteStart) {
                return new ParseResult<>(-1);
            }

        }
        for (int i = 0; i < roomcount; i++) {
            if (mRoomData.length < byteStart + 47) {
                return new ParseResult<>(-1);
            }
            Room rooms = new Room();
            byte[] roomSegment = new byte[26];
            System.arraycopy(mRoomData, byteStart, roomSegment, 0, 26);
            // Segment offsets: 0-1 id, 2-3 order, 4-5 clean times, 8 a byte that is only logged,
            // 11 suction, 12 humidity; the bytes between them are not read.
            int roomID = getValueFromData(roomSegment, 0, 2);
            Log.d("zw","room roomID is "+ roomID);
            int roomClean = getValueFromData(roomSegment, 2, 2);
            int houseColorID = getValueFromData(roomSegment, 4, 2);
            Log.d("zw","room cleanTime is "+ houseColorID);
            int colorID = getValueFromData(roomSegment, 8, 1);
            Log.d("zw","room colorId is "+ colorID);
            int modThree = getValueFromData(roomSegment, 11, 1);
            Log.d("zw","room funLavel is "+ modThree);
            int sucLevelTwo = getValueFromData(roomSegment, 12, 1);
            Log.d("zw","room waterLavel is "+ sucLevelTwo);
            byteStart += 26;
            byte[] sysSring = new byte[20];
            System.arraycopy(mRoomData, byteStart, sysSring, 0, 20);
            int lens = getValueFromData(sysSring, 0, 1);
            Log.d("zw","roomNameLen"+lens);
            // The name field is a length byte followed by up to 19 UTF-8 bytes; a length of 0 or
            // over 19 gives "Room" plus the id plus 1, so room 0 is called Room1.
            if(lens > 0 && lens <= 19) {
                byte[] otherData = new byte[lens];
                System.arraycopy(sysSring, 1, otherData, 0, lens);
                String name = null;
                try {
                    name = new String(otherData, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                rooms.setName(name);
                Log.d("zw","room name is "+ name);
            }else {
                rooms.setName("Room" + (roomID + 1));
            }
            byteStart += 20;
            // This byte counts points of 4 bytes each (two 2-byte values); the block is copied but
            // only used to move the cursor past it.
            int nameLen = getValueFromData(mRoomData, byteStart, 1);
            byteStart += 1;
            byte[] mainData = new byte[nameLen * 2 * 2];
            // A point block that runs past the trailer ends parsing with -1, and the rooms already
            // added stay in the list.
            if (byteStart + mainData.length > mRoomData.length) {
                return new ParseResult<>(-1);
            }
            System.arraycopy(mRoomData, byteStart, mainData, 0, nameLen * 2 * 2);
            byteStart = byteStart + nameLen * 2 * 2;
            rooms.setId(roomID);
            rooms.setOrder(roomClean);
            rooms.setCleanTimes(houseColorID);
            rooms.setSuction(modThree);
            rooms.setHumidity(sucLevelTwo);
            // Centers are left at (0,0) here; parseRecord copies the real centers from the rooms
            // that getRooms computes from the grid.
            rooms.setCenter(new PointF(0 , 0));
            room.add(rooms);
        }
        return new ParseResult(0);
    }

    /**
     * Rebuilds map.room with one entry per id in map.roomsId, named "Room" plus the id itself,
     * unlike the "Room" plus id plus 1 used by the trailer parsers. HashSet iteration order is
     * unspecified, so the list is not sorted by id. Centers come from MapHandleUtils.getRoomCenter
     * on the decoded grid, with (0,0) when it returns null.
     */
    public static List<Room> getRooms(YxCloudLaserMap map){
        if(map.room == null){
            map.room = new ArrayList<>();
        }else {
            map.room.clear();
        }
        for(Integer roomId:map.roomsId){
            int roomValue = roomId.intValue();
            Room room = new Room();
            room.setId(roomValue);
            room.setName("Room" + roomValue);
            room.setOrder(0);
            PointF pointF = MapHandleUtils.getRoomCenter(roomId.intValue(), map.mapData, map.width, map.height);
            if (pointF != null) {
                room.setCenter(pointF);
            } else {
                room.setCenter(new PointF(0, 0));
            }
            map.room.add(room);
            Log.d("YxCloudMapDataParser", "map.room value " + roomValue);
        }
        if (map.room != null) {
            Log.d("YxCloudMapDataParser", "roomTagStr === " + map.room + "  room size is " + map.room.size());
        }
        return map.room;
    }

    /**
     * Builds a big-endian unsigned value from pos bytes starting at offset, so {0x01, 0x2C} with
     * pos 2 gives 300. For pos 4 a top bit of 1 gives a negative int, and callers must make sure
     * offset plus pos fits, or the array access throws.
     */
    public static int getValueFromData(byte[] data, int offset, int pos) {
        byte[] intData = new byte[pos];
        int value = 0;
        for (int i = 0; i < pos; i++) {
            intData[i] = data[i + offset];
            value += (intData[i] & 0xFF) << (8 * (pos - i - 1));
        }
        return value;
    }


    /**
     * Splits a buffer into payloads from consecutive frames. A 0xAB frame is the marker, 1 skipped
     * byte, a 4-byte length, the payload and 1 trailing byte; a 0xAA frame has a 1-byte length
     * instead. For example, AA 00 02 11 22 FF yields {11, 22} and moves the read position to 6.
     * Parsing stops at an unknown marker or a truncated payload and returns the frames found so
     * far.
     */
    public static List<byte[]> getCmdAndData(byte[] data) {
        List<byte[]> listData = new ArrayList<>();
        int readLen = 0;
        while (data.length > readLen) {
            int dataLen;
            byte type = data[readLen];
            if ((type & 0xff) == 0xab) {
                dataLen = 4;
                readLen += 2;
                int cmdDataLen = getValueFromData(data, readLen, 4);
                Log.d("x333", "0xab cmd len is " + cmdDataLen);
                readLen += dataLen;
                if (readLen + cmdDataLen > data.length)
                    return listData;
                // A zero-length frame adds nothing but is still stepped over, so later frames are
                // read.
                if (cmdDataLen > 0) {
                    byte[] requestData = new byte[cmdDataLen];
                    System.arraycopy(data, readLen, requestData, 0, cmdDataLen);
                    listData.add(requestData);
                }
                readLen += cmdDataLen + 1;
            } else if ((type & 0xff) == 0xaa) {
                readLen += 2;

                int cmdDataLen = getValueFromData(data, readLen, 1);
                Log.d("x333", "0xaa cmd len is " + cmdDataLen);
                readLen += 1;
                if (readLen + cmdDataLen > data.length)
                    return listData;
                if (cmdDataLen > 0) {
                    byte[] requestData = new byte[cmdDataLen];
                    System.arraycopy(data, readLen, requestData, 0, cmdDataLen);
                    listData.add(requestData);
                }
                readLen += cmdDataLen + 1;
            } else {
                return listData;
            }

        }
        return listData;
    }


    /**
     * Reads one frame with the 0xAB layout, a 4-byte length at offset 2 and the payload at offset
     * 6, without checking the marker byte. Returns null when the length is 0 or the payload runs
     * past the buffer.
     */
    public static byte[] getCmdAndData1(byte[] data) {
        int readLen = 2;

        int cmdDataLen = getValueFromData(data, readLen, 4);
        readLen += 4;
        if (readLen + cmdDataLen > data.length)
            return null;
        byte[] requestData = null;
        if (cmdDataLen > 0) {
            requestData = new byte[cmdDataLen];
            System.arraycopy(data, readLen, requestData, 0, cmdDataLen);
        }
        return requestData;
    }


    /**
     * Decodes the path section from map.byteStart like parseRecordPathData, but without skipping
     * unchanged payloads, without checking the path type, and with a length check on the whole
     * array rather than from the cursor. Returns -3 instead of -1 when no points are decoded, so
     * callers can tell an empty path from an error.
     */
    public static ParseResult<PathParseResult> parsePathData(YxCloudLaserMap map, YxCloudLaserPath path, byte[] pathData) {
        int byteStart = map.byteStart;

        if (pathData.length < 13)
            return new ParseResult<>(-1);
        int version = getValueFromData(pathData, byteStart, 1);
        byteStart += 1;
        if (version != 0) {
            Log.d("liunianXXX", "version:" + version);
            return new ParseResult<>(-1);
        }
        int pathID = getValueFromData(pathData, byteStart, 2);
        byteStart += 2;
        int withInitPathFlag = getValueFromData(pathData, byteStart, 1);
        byteStart += 1;
        if (withInitPathFlag != 0 && withInitPathFlag != 1) {
            Log.d("liunianXXX", "initFlag:" + withInitPathFlag);
            return new ParseResult<>(-1);
        }
        // skip the path type
        byteStart += 1;
        int numPoints = getValueFromData(pathData, byteStart, 4);
        Log.d("path refresh", "path points is " + numPoints);
        // A 4-byte count with its top bit set reads as negative and is rejected here, before the
        // product below is formed.
        if (numPoints < 0) {
            LogUtils.i("path data error");
            return new ParseResult<>(-1);
        }
        byteStart += 4;
        // skip the clock field
        byteStart += 2;
        int compressLen = getValueFromData(pathData, byteStart, 2);
        byteStart += 2;
        int pathPointsLen = 4 * numPoints;
        if (pathPointsLen < 0) {
            LogUtils.i("path data error");
            return new ParseResult<>(-1);
        }
        byte[] compressedData;
        byte[] returnArray = null;
        if (compressLen == 0) {
            if (pathPointsLen + byteStart > pathData.length)
                return new ParseResult<>(-1);
            compressedData = new byte[pathPointsLen];
            System.arraycopy(pathData, byteStart, compressedData, 0, pathPointsLen);
            returnArray = compressedData;
            byteStart += pathPointsLen;
            map.byteStart = byteStart;
        } else if (compressLen > 0) {
            if (compressLen + byteStart > pathData.length) {
                LogUtils.i("path data error");
                return new ParseResult<>(-1);
            }
            compressedData = new byte[compressLen];
            // The compressed bytes are copied one at a time; the result is the same as the
            // arraycopy in the other branch.
            for (int i = 0; i < compressLen; i++) {
                compressedData[i] = pathData[byteStart + i];
            }
            try {
                returnArray = Lz4Util.decompressorByte(compressedData, pathPointsLen);
            } catch (Exception e) {
                return new ParseResult<>(-1);
            }
            byteStart += compressLen;
            // As in parseRecordPathData, the cursor moves past the compressed block only after
            // decompression succeeds.
            map.byteStart = byteStart;
        }
        if (returnArray == null) {
            LogUtils.i("map data decompressor error");
            return new ParseResult<>(-1);
        }
        map.pathId = path.pathID = pathID;
        path.pathPoints.clear();
        for (int i = 0; i < numPoints; i++) {
            byte high;
            byte low;
            byte type;
            byte congested;
            high = returnArray[i * 4];
            low = returnArray[i * 4 + 1];
            // Flags come from the lowest bits of bytes 1 and 3, the same bit layout as in
            // parseRecordPathData.
            type = (byte) (returnArray[i * 4 + 1] & 0x01);
            congested = (byte) (returnArray[i * 4 + 3] & 0x01);
            float pathX = StringUtils.convertTwoBytesToInt(high, low);
            high = returnArray[i * 4 + 2];
            low = returnArray[i * 4 + 3];
            float pathY = StringUtils.convertTwoBytesToInt(high, low);
            path.pathPoints.add(new PathPoint(pathX, pathY, type * 2 + congested));
        }
        if (path.pathPoints.size() > 0) {
            transPoseAr(path, map);
            Log.d("ldPath", "path data ===== refresh path count is " + numPoints);
            return new ParseResult<>(0);
        } else {
            // Clearing the path here also drops the previous points, so an empty update erases the
            // drawn path.
            path.clear();
            return new ParseResult<>(-3);
        }
    }

    /**
     * Same room trailer layout as parseRecordRoomData, but with no null guard and no check for
     * unchanged data. An order of 0xFFFF is stored as 0. A point block that does not fit is left
     * unskipped instead of failing.
     */
    public static ParseResult parseRoomData(YxCloudLaserMap map, List<Room> room, byte[] mRoomData) {
        if (mRoomData.length < 2) {
            return new ParseResult<>(-1);
        }
        int byteStart = 0;
        // skip the version byte
        byteStart += 1;
        int roomcount = getValueFromData(mRoomData, byteStart, 1);
        byteStart += 1;
        if (roomcount <= 0) {
            room.clear();
            return new ParseResult(0);
        }else {
            room.clear();
            // The fixed part of every room must fit before any room is decoded; the room list is
            // already cleared at this point.
            if (mRoomData.length < roomcount * 47 + byteStart) {
                return new ParseResult<>(-1);
            }
        }
        for (int i = 0; i < roomcount; i++) {
            if (mRoomData.length < byteStart + 47) {
                return new ParseResult<>(-1);
            }
            Room rooms = new Room();
            byte[] roomSegment = new byte[26];
            System.arraycopy(mRoomData, byteStart, roomSegment, 0, 26);
            int roomID = getValueFromData(roomSegment, 0, 2);
            Log.d("zw","room roomID is "+ roomID);
            int roomClean = getValueFromData(roomSegment, 2, 2);
            Log.d("zw", "room " + roomID + " cleanOrder is " + roomClean);
            // 0xFFFF is the largest 2-byte value, and it is turned into order 0 before being
            // stored on the room.
            if (roomClean == 0xffff) {
                roomClean = 0;
            }
            int houseColorID = getValueFromData(roomSegment, 4, 2);
            Log.d("zw","room cleanTime is "+ houseColorID);
            int colorID = getValueFromData(roomSegment, 8, 1);
            Log.d("zw","room colorId is "+ colorID);
            int modThree = getValueFromData(roomSegment, 11, 1);
            Log.d("zw","room funLavel is "+ modThree);
            int sucLevelTwo = getValueFromData(roomSegment, 12, 1);
            Log.d("zw","room waterLavel is "+ sucLevelTwo);
            byteStart += 26;
            byte[] sysSring = new byte[20];
            System.arraycopy(mRoomData, byteStart, sysSring, 0, 20);
            int lens = getValueFromData(sysSring, 0, 1);
            Log.d("zw","roomNameLen"+lens);
            if(lens > 0 && lens <= 19) {
                byte[] otherData = new byte[lens];
                System.arraycopy(sysSring, 1, otherData, 0, lens);
                String name = null;
                try {
                    name = new String(otherData, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                rooms.setName(name);
                Log.d("zw","room name is "+ name);
            }else {
                rooms.setName("Room" + (roomID + 1));
            }
            byteStart += 20;
            int nameLen = getValueFromData(mRoomData, byteStart, 1);
            byteStart += 1;
            byte[] mainData = new byte[nameLen * 2 * 2];
            // the point block is skipped only when it fits in the data
            if(byteStart + mainData.length <= mRoomData.length){
                System.arraycopy(mRoomData, byteStart, mainData, 0, mainData.length);
                // When the block does not fit, the cursor stays put, so the next room's fixed part
                // is read from what would have been point bytes, and the 47-byte check at the top
                // of the loop ends parsing if too little data is left.
                byteStart = byteStart + nameLen * 2 * 2;
            }
            rooms.setId(roomID);
            rooms.setOrder(roomClean);
            rooms.setCleanTimes(houseColorID);
            rooms.setSuction(modThree);
            rooms.setHumidity(sucLevelTwo);
            rooms.setCenter(new PointF(0 , 0));
            room.add(rooms);
        }
        return new ParseResult(0);
    }

    /**
     * Reads a 2-byte count and then exactly count times 16 bytes, so 3 features need 50 bytes.
     * Byte 2 of each record sends it to parseObject (0) or parseFurniture (1); other categories
     * are dropped. Both lists are cleared before the length check, so a malformed payload leaves
     * them empty.
     */
    public static ParseResult parseObstacleAndFurnitureData(YxCloudLaserMap map,List<Furniture> furnitures, List<ObjectRecognition> objects,byte[] mObstacleAndFurnitureData) {
        if(mObstacleAndFurnitureData == null || mObstacleAndFurnitureData.length < 2){
            return new ParseResult<>(-1);
        }
        furnitures.clear();
        objects.clear();
        int feartureCount = getValueFromData(mObstacleAndFurnitureData, 0, 2);
        if(mObstacleAndFurnitureData.length -2!=  feartureCount * 16){
            LogUtils.i( "ObstacleAndFurnitureData data not error");
            return new ParseResult<>(-1);
        }
        for(int i = 0;i<feartureCount;i++){
            int offset = 2 + 16 * i;
            byte[] sub = new byte[16];
            if(mObstacleAndFurnitureData == null || mObstacleAndFurnitureData.length < offset + 16){
                return new ParseResult<>(-1);
            }
            System.arraycopy(mObstacleAndFurnitureData, offset, sub, 0, 16);
            int cat = getValueFromData(sub, 2, 1);
            if(cat == 0){
                objects.add(parseObject(map,sub));
            }else if(cat == 1){
                furnitures.add(parseFurniture(map,sub));
            }
        }
        return new ParseResult(0);
    }

    /**
     * Record layout: 0-1 id, 2 category, 3-4 type, 5-6 x, 7-8 y, 9-10 width, 11-12 height, 13-14
     * rotation, 15 similarity. Position follows the map projection, so with x_min 10.0 a raw x of
     * 250 gives 35.0, and y is subtracted from y_min. Width and height are only logged for
     * objects.
     */
    public static ObjectRecognition parseObject(YxCloudLaserMap map,byte[] feature){
        ObjectRecognition objectRecognition = new ObjectRecognition();

        int id = getValueFromData(feature, 0, 2);
        objectRecognition.setId(id);
        Log.d("Obstacle","id is "+id);
        int cat = getValueFromData(feature, 2, 1);
        Log.d("Obstacle","category is "+cat);
        int type = getValueFromData(feature, 3, 2);
        objectRecognition.setType(type);
        Log.d("Obstacle","type is "+type);
        byte high =feature[5];
        byte low =feature[6];
        byte high1 =feature[7];
        byte low1 =feature[8];
        float xVal = StringUtils.convertTwoBytesToInt(high, low);
        float yVal = StringUtils.convertTwoBytesToInt(high1, low1);
        float xPosition = map.x_min +(xVal/10.0f);
        float yPosition = map.y_min -(yVal/10.0f);
        objectRecognition.setX(xPosition);
        objectRecognition.setY(yPosition);
        Log.d("Obstacle","center point is ( "+ xPosition + ","+ yPosition +")");
        int width = getValueFromData(feature, 9, 2);
        Log.d("Obstacle","width is "+width);
        int height = getValueFromData(feature, 11, 2);
        Log.d("Obstacle","height is "+height);
        int rotation = getValueFromData(feature, 13, 2);
        objectRecognition.setRotation(rotation);
        Log.d("Obstacle","direction is "+rotation);
        int similarity = getValueFromData(feature, 15, 1);
        objectRecognition.setSimilarity(similarity);
        Log.d("Obstacle","match is "+similarity);
        return objectRecognition;
    }


    /**
     * Uses the same 16-byte layout and projection as parseObject, but also stores width and
     * height, which stay in raw units and are not divided by 10.
     */
    public static Furniture parseFurniture(YxCloudLaserMap map,byte[] feature){
        Furniture furniture = new Furniture();

        int id = getValueFromData(feature, 0, 2);
        furniture.setId(id);
        Log.d("Obstacle","id is "+id);
        int cat = getValueFromData(feature, 2, 1);
        Log.d("Obstacle","category is "+cat);
        int type = getValueFromData(feature, 3, 2);
        furniture.setType(type);
        Log.d("Obstacle","type is "+type);
        byte high =feature[5];
        byte low =feature[6];
        byte high1 =feature[7];
        byte low1 =feature[8];
        float xVal = StringUtils.convertTwoBytesToInt(high,low);
        float yVal = StringUtils.convertTwoBytesToInt(high1,low1);
        float xPosition = map.x_min +(xVal/10.0f);
        float yPosition = map.y_min -(yVal/10.0f);
        furniture.setX(xPosition);
        furniture.setY(yPosition);
        Log.d("Obstacle","center point is ( "+ xPosition + ","+ yPosition +")");
        int width = getValueFromData(feature, 9, 2);
        furniture.setWidth(width);
        Log.d("Obstacle","width is "+width);
        int height = getValueFromData(feature, 11, 2);
        furniture.setHeight(height);
        Log.d("Obstacle","height is "+height);
        int rotation = getValueFromData(feature, 13, 2);
        furniture.setRotation(rotation);
        Log.d("Obstacle","direction is "+rotation);
        int similarity = getValueFromData(feature, 15, 1);
        furniture.setSimilarity(similarity);
        Log.d("Obstacle","match is "+similarity);
        return furniture;
    }


    /**
     * Payload is a clean-times byte, a count byte and count times 17 bytes. The hex copy is saved
     * before validation so parseMapData can decode it again after the origin moves. Existing clean
     * areas are removed only once the length matches, so a malformed payload keeps the old ones.
     */
    public static ParseResult parseCleanAreaData(YxCloudLaserMap map,List<AreaInfo> cleanAreaInfos,byte[] cleanAreaData) {
        if(cleanAreaData == null || cleanAreaData.length < 2){
            return new ParseResult<>(-1);
        }
        map.oldAreaData = StringUtils.byte2hex(cleanAreaData);
        int cleanTimes = getValueFromData(cleanAreaData, 0, 1);
        Log.d("nnn", "received area cleanTimes is "+ cleanTimes);
        int cleanAreaCount = getValueFromData(cleanAreaData, 1, 1);
        if(cleanAreaData.length - 2 != cleanAreaCount * 17 ){
            LogUtils.i( "forbidenLineData data not error");
            return new ParseResult<>(-1);
        }
        clearCleanArea(cleanAreaInfos);
        for (int i = 0; i < cleanAreaCount; i++) {
            int offset = i * 17 + 2 ;
            byte[] cleanAreaRegionPointData = new byte[17];
            if(cleanAreaData == null || cleanAreaData.length < offset + 17){
                return new ParseResult<>(-1);
            }
            System.arraycopy(cleanAreaData, offset, cleanAreaRegionPointData, 0, 17);
            CleanAreaInfo cleanAreaInfo = new CleanAreaInfo();
            byte[] cleanAreaRegionPointDataBooy = new byte[16];
            System.arraycopy(cleanAreaRegionPointData, 1, cleanAreaRegionPointDataBooy, 0, 16);
            // The first byte of each 17-byte entry is skipped; the remaining 16 bytes give four
            // corners in world coordinates.
            cleanAreaInfo.setBorder(getPoints(cleanAreaRegionPointDataBooy,map));
            cleanAreaInfo.setId(200 + i);
            cleanAreaInfo.setType(0);
            cleanAreaInfo.setCleanTimes(cleanTimes);
            cleanAreaInfos.add(cleanAreaInfo);
        }
        return new ParseResult(0);
    }

    /**
     * Payload is a count byte and count times 8 bytes, two points per line, so 2 lines need 17
     * bytes. The hex copy is saved for reprojection in parseMapData. Old lines are cleared only
     * after the length check passes.
     */
    public static ParseResult parseFrobidenLineData(YxCloudLaserMap map,List<AreaInfo> mAreaInfoList,byte[] data) {
        if(data == null || data.length < 1){
            return new ParseResult<>(-1);
        }
        map.oldForbidenLineData = StringUtils.byte2hex(data);
        int nFrobiddenRegionCount = getValueFromData(data, 0, 1);
        if(data.length - 1!= nFrobiddenRegionCount * 8){
            LogUtils.i( "forbidenLineData data error");
            return new ParseResult<>(-1);
        }
        clearForbidenLines(mAreaInfoList);
        for (int i = 0; i < nFrobiddenRegionCount; i++) {
            int offset = i * 8 + 1;
            byte[] fubidenRegionDataBooy = new byte[8];
            if(data == null || data.length < offset + 8){
                return new ParseResult<>(-1);
            }
            System.arraycopy(data, offset, fubidenRegionDataBooy, 0, 8);
            CleanAreaInfo cleanAreaInfo = new CleanAreaInfo();
            cleanAreaInfo.setBorder(getPoints(fubidenRegionDataBooy,map));
            cleanAreaInfo.setType(3);
            cleanAreaInfo.setId(400 + i);
            mAreaInfoList.add(cleanAreaInfo);
        }
        return new ParseResult(0);
    }

    /**
     * Payload is a count byte and count times 18 bytes, each a kind byte, a skipped byte and four
     * 4-byte corners. Kind 0 becomes type 1 and kind 2 becomes type 5, and areas get ids 300 plus
     * their index. The hex copy is saved for reprojection, and old areas are cleared only after
     * validation.
     */
    public static ParseResult parseFrobidenAreaData(YxCloudLaserMap map,List<AreaInfo> mAreaInfoList,byte[] data){
        if(data == null || data.length < 1){
            return new ParseResult<>(-1);
        }
        map.oldForbidenAreaData = StringUtils.byte2hex(data);
        int nFrobiddenRegionCount = getValueFromData(data, 0, 1);
        if(data.length - 1 != nFrobiddenRegionCount * 18){
            LogUtils.i( "forbidenLineData data error");
            return new ParseResult<>(-1);
        }
        clearForbidenArea(mAreaInfoList);
        for (int i = 0; i < nFrobiddenRegionCount; i++) {
            int offset = i * 18 + 1;
            byte[] fubidenRegionDataBooy = new byte[18];
            if(data == null || data.length < offset + 18){
                return new ParseResult<>(-1);
            }
            System.arraycopy(data, offset, fubidenRegionDataBooy, 0, 18);
            CleanAreaInfo cleanAreaInfo = new CleanAreaInfo();
            int type = fubidenRegionDataBooy[0];
            if(type == 0){
                cleanAreaInfo.setType(1);
            }else if(type == 2){
                cleanAreaInfo.setType(5);
            }
            byte[] fubidenRegionPointDataBooy = new byte[16];
            System.arraycopy(fubidenRegionDataBooy, 2, fubidenRegionPointDataBooy, 0, 16);
            cleanAreaInfo.setBorder(getPoints(fubidenRegionPointDataBooy, map));
            cleanAreaInfo.setId(300 + i);
            mAreaInfoList.add(cleanAreaInfo);
        }
        return new ParseResult(0);
    }

    /**
     * Updates settings of rooms that are already known. The payload is a count byte and 5-byte
     * records: id, suction, water, an unread byte and clean times. Only the first room with a
     * matching id is changed, and ids with no room are ignored.
     */
    public static ParseResult parseCustomInfoData(List<Room> rooms,byte[] data) {
        if(data == null || data.length < 1){
            return new ParseResult<>(-1);
        }
        int vCount = getValueFromData(data, 0, 1);
        if(data.length - 1 != vCount * 5){
            LogUtils.i( "customInfoData data error");
            return new ParseResult<>(-1);
        }
        for (int i = 0; i < vCount; i++) {
            int offset = i * 5 + 1;
            byte[] subDataBooy = new byte[5];
            if(data == null || data.length < offset + 5){
                return new ParseResult<>(-1);
            }
            System.arraycopy(data, offset, subDataBooy, 0, 5);
            int id = getValueFromData(subDataBooy, 0, 1);
            for(Room room1:rooms){
                if(room1.getId()!= id){
                 continue;
                }
                int suction = getValueFromData(subDataBooy, 1, 1);
                int water = getValueFromData(subDataBooy, 2, 1);
                int cleanTimes = getValueFromData(subDataBooy, 4, 1);
                room1.setSuction(suction);
                room1.setHumidity(water);
                room1.setCleanTimes(cleanTimes);
                Log.d("zw","custom info is id "+id +"sunction = " +suction+ "; water = " +water+ "; cleanTimes  = " +cleanTimes);
                break;
            }

        }
        return new ParseResult(0);

    }

    /**
     * Renames rooms that are already known from a count byte and 21-byte records: id, name length,
     * then up to 19 UTF-8 bytes. A length of 0 or over 19 gives "Room" plus id plus 1. Ids with no
     * matching room are skipped.
     */
    public static ParseResult parseRoomNameData(List<Room> rooms,byte[] data){
        if(data == null || data.length < 1){
            return new ParseResult<>(-1);
        }
        int vCount = getValueFromData(data, 0, 1);
        if(data.length - 1 != vCount * 21){
            LogUtils.i( "forbidenLineData data not error");
            return new ParseResult<>(-1);
        }
        for (int i = 0; i < vCount; i++) {
            int offset = i * 21 + 1;
            byte[] subDataBooy = new byte[21];
            if(data == null || data.length < offset + 21){
                return new ParseResult<>(-1);
            }
            System.arraycopy(data, offset, subDataBooy, 0, 21);
            int id = getValueFromData(subDataBooy, 0, 1);
            for(Room room1:rooms){
                if(room1.getId() != id){
                    continue;
                }
                int nameLen = getValueFromData(subDataBooy, 1, 1);
                Log.d("zw","roomNameLen"+nameLen);
                if(nameLen > 0 && nameLen <= 19) {
                    byte[] name = new byte[nameLen];
                    System.arraycopy(subDataBooy, 2, name, 0, nameLen);
                    String nameStr = null;
                    try {
                        nameStr = new String(name, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    room1.setName(nameStr);
                    Log.d("zw","room name is "+nameStr);
                }else {
                    room1.setName("Room" + (id + 1));
                }
                break;
            }

        }
        return new ParseResult(0);

    }

    /**
     * Uses the same 21-byte id-and-name record as parseRoomNameData, but builds new MapNameParam
     * entries. Returns null for null or empty input and an empty list when the length does not
     * match the count. A name length of 0 or over 19 leaves the map name unset.
     */
    public static List<MapNameParam> parseMapNameListData(byte[] data){
        List<MapNameParam> mapNameParams = new ArrayList<>();
        if(data == null || data.length < 1){
            return null;
        }
        int vCount = getValueFromData(data, 0, 1);
        if(data.length - 1 != vCount * 21){
            return mapNameParams;
        }
        for (int i = 0; i < vCount; i++) {
            MapNameParam mapNameParam = new MapNameParam();
            int offset = i * 21 + 1;
            byte[] subDataBooy = new byte[21];
            if(data == null || data.length < offset + 21){
                return null;
            }
            System.arraycopy(data, offset, subDataBooy, 0, 21);
            int id = getValueFromData(subDataBooy, 0, 1);

            int nameLen = getValueFromData(subDataBooy, 1, 1);
            Log.d("mapName","mapNameLen"+nameLen);
            if(nameLen > 0 && nameLen <= 19) {
                byte[] name = new byte[nameLen];
                System.arraycopy(subDataBooy, 2, name, 0, nameLen);
                String nameStr = null;
                try {
                    nameStr = new String(name, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mapNameParam.setMapName(nameStr);
                Log.d("mapName","map name is "+nameStr);
            }
            mapNameParam.setMapId(id);
            mapNameParams.add(mapNameParam);
        }
        return mapNameParams;

    }


    /**
     * Records are spaced 22 bytes apart, but only the first 21 (id, name length, name) are read,
     * so the last byte of each is skipped. Rooms are appended without clearing the list, and a
     * length mismatch returns quietly with the list unchanged.
     */
    public static void parseRoomListData(List<Room> rooms,byte[] data){
        if(data == null || data.length < 1){
            return;
        }
        int vCount = getValueFromData(data, 0, 1);
        if(data.length - 1 != vCount * 22){
            return;
        }
        for (int i = 0; i < vCount; i++) {
            Room room = new Room();
            int offset = i * 22 + 1;
            byte[] subDataBooy = new byte[21];
            if(data == null || data.length < offset + 21){
                return;
            }
            System.arraycopy(data, offset, subDataBooy, 0, 21);
            int id = getValueFromData(subDataBooy, 0, 1);

            int nameLen = getValueFromData(subDataBooy, 1, 1);
            Log.d("roomName","roomNameLen"+nameLen);
            if(nameLen > 0 && nameLen <= 19) {
                byte[] name = new byte[nameLen];
                System.arraycopy(subDataBooy, 2, name, 0, nameLen);
                String nameStr = null;
                try {
                    nameStr = new String(name, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                room.setName(nameStr);
                Log.d("roomName","room name is "+nameStr);
            }
            room.setId(id);
            rooms.add(room);

        }

    }
    /**
     * Turns each 4-byte group into one world point (x_min + x/10, y_min - y/10) and returns a flat
     * list x0, y0, x1, y1 and so on; 16 bytes give four points and eight doubles. Leftover bytes
     * short of a full group are ignored.
     */
    private static ArrayList<Double> getPoints(byte[] pointData, YxCloudLaserMap map){

        ArrayList<Double> points = new ArrayList<Double>();
        for (int i = 0; i < pointData.length / 4; i++) {
            byte high;
            byte low;
            byte high1 ;
            byte low1 ;

            high = pointData[i * 4];
            low = pointData[i * 4 + 1];
            high1 = pointData[i * 4 + 2];
            low1 = pointData[i * 4 + 3];
            double xValue = StringUtils.convertTwoBytesToInt(high, low);
            double yValue = StringUtils.convertTwoBytesToInt(high1, low1);
            xValue = map.x_min+(xValue/10.0);
            yValue= map.y_min-(yValue/10.0);
            Log.d("liunian","forbidenLineData x : " + xValue + "==== y : " + yValue);
            points.add(xValue);
            points.add(yValue);
        }
        return points;
    }
    /**
     * Removes every clean area (type 0); the index is stepped back after each removal so the
     * element that moved into that slot is checked too.
     */
    public static void clearCleanArea(List<AreaInfo> mAreaInfoList){
        if(mAreaInfoList!=null){
            for(int i=0;i< mAreaInfoList.size();i++){
                AreaInfo areaInfo = mAreaInfoList.get(i);
                if(areaInfo.getType()==0){
                    mAreaInfoList.remove(i);
                    i = i-1;
                }
            }
        }
    }
    /**
     * Removes forbidden lines (type 3) by object rather than by index, with the same index
     * step-back.
     */
    private static void clearForbidenLines(List<AreaInfo> mAreaInfoList){
        if(mAreaInfoList!=null){
            for(int i=0;i< mAreaInfoList.size();i++){
                AreaInfo areaInfo = mAreaInfoList.get(i);
                if(areaInfo.getType()==3){
                    mAreaInfoList.remove(areaInfo);
                    i = i-1;
                }
            }
        }
    }
    /**
     * Removes both forbidden-area kinds, types 1 and 5, as set by the area parsers.
     */
    public static void clearForbidenArea(List<AreaInfo> mAreaInfoList){
        if(mAreaInfoList!=null){
            for(int i=0;i< mAreaInfoList.size();i++){
                AreaInfo areaInfo = mAreaInfoList.get(i);
                if(areaInfo.getType()==1||areaInfo.getType()==5){
                    mAreaInfoList.remove(i);
                    i = i-1;
                }
            }
        }
    }


    /**
     * Rebuilds destPathPoints from the raw pathPoints with the current origin: with x_min 5 and
     * y_min 20, a raw (30, 50) becomes (8.0, 15.0). It runs after every path decode and after
     * every origin change, so the world positions always match the current map.
     */
    private static void transPoseAr(YxCloudLaserPath path, YxCloudLaserMap map) {
        path.destPathPoints.clear();
        for (int i = 0; i < path.pathPoints.size(); i++) {
            PathPoint pathPoint = path.pathPoints.get(i);
            float px = pathPoint.x / 10.0f;
            float py = pathPoint.y / 10.0f;
            px = (map.x_min + px);
            py = map.y_min - py;
            path.destPathPoints.add(new PathPoint(px, py, pathPoint.type));
        }
        Log.d("YxCloudMapDataParser", "path data test");
    }

    /**
     * Inverse of the map projection: turns a world point back into raw tenths relative to the
     * origin. The cast to short drops the fraction, so x_min 5 and x 8.05 give about 30.5 and then
     * 30. Results outside the short range wrap.
     */
    public static ArrayList<Short> getWorldPoint(PointF virtualPoint, YxCloudLaserMap map){

        ArrayList<Short> worldPoint = new ArrayList<>();
        float vx = (virtualPoint.x - map.x_min) * 10;
        float vy = (map.y_min - virtualPoint.y) * 10;
        worldPoint.add((short)vx);
        worldPoint.add((short)vy);
        Log.i("YxCloudMapDataParser","worldpoint x: "+worldPoint.get(0)+" y: "+worldPoint.get(1));
        return worldPoint;
    }


}
