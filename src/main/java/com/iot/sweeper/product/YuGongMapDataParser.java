/*
 * Turns a Base64-encoded, compressed JSON map payload from a sweeper into the caller's YuGongMap,
 * YuGongPath, room list and area list, filling them in place. parseMapData checks the required
 * keys, unpacks the 2-bit occupancy grid and decodes path points with 2-bit types through
 * getPointType. It then builds room polygons and hands them to convertMapData, which turns each
 * polygon into a Region through vertex2Path and writes room indexes into the grid before room
 * centers are computed. Forbidden zones, laser walls and planning rectangles go into the area list
 * under separate id ranges. The result is 0 on success and -1 when data is absent, a required key
 * is missing or JSON parsing fails, and the passed objects may already be partly changed when -1
 * comes back.
 */
package com.iot.sweeper.product;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.iot.common.utils.LogUtils;
import com.iot.common.utils.MapHandleUtils;
import com.iot.common.utils.ZipUtil;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.Map;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Room;
import com.iot.product.sweeper.bean.RoomBean;
import com.iot.sdk.yugong.ParseResult;
import com.iot.sdk.yugong.bean.YuGongMap;
import com.iot.sdk.yugong.bean.YuGongPath;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YuGongMapDataParser {
	public static final String TAG = "YuGongMapDataParser";

	/**
	 * json结构如下，如果没有相应的key，json中将没有该key
	 * <p>
	 * {@code
	 * {"map_id":"id","MapHigh":640,"MapWidth":800,"MapOrigin":[-4000,-3200],
	 * "ChargerPoint":[0.0,0.0],"MapResolution":5,"MapSize":32005,
	 * "MapData":"ABU=",
	 * "PointData":"MgAAdAA5ABIBVwGK","PointType":"0+gD",
	 * "can_edit_zone_info":true,"can_select_zone_clean":true,
	 * "room_zone_info":[{"room_id":1,"room_name":"food","room_point_x":[-3962,-2169,-1725,-2047,-1505,-1562,-1067,-312],
	 * "room_point_y":[890,1457,749,-10,-281,-610,-295,839],
	 * "clean_policy":{"noisy":"normal","clean_on":true},
	 * "mop_policy":{"times":1,"water_rate":"mid","ymop_mode":false,"mop_on":true},
	 * "ground_policy":{"cliff_enable":true,"ground_color":0,"ground_type":"floor"}}],
	 * "forbidden_zone_info":[{"can_clean":true,"can_mop":false,
	 * "x":[-2850,-2037,-2203,-2471,-2802],"y":[958,1418,1601,1715,1308]}] ,
	 * "laser_wall_line_point_num":4,"laser_wall_line_x":[-5716,-3136,-6704,-5216],"laser_wall_line_y":[-1999,840,147,472],
	 * "planning_rect_point_num":4,"planning_rect_x":[-4934,-4531,-3872,-4723],"planning_rect_y":[629,-131,-1022,-364]}
	 * }
	 *
	 * @param map       函数执行完 YuGongMap变量的值将会被函数内修改
	 * @param path      函数执行完 YuGongPath变量的值将会被函数内修改
	 * @param rooms
	 * @param areas
	 * @param dataCode  json数据经zip, base64 编码的结果
	 * @param configPic 未使用
	 * @return 解析结果，-1 表示没有数据或缺少必有字段
	 */
	public static ParseResult parseMapData(YuGongMap map, YuGongPath path, List<Room> rooms, List<AreaInfo> areas, String dataCode, Context configPic) {
		// Stays 0 unless ChargerPoint is present, and a charger of (0,0) is then stored as 0 at
		// the end.
		double dockerPosX = 0; // 充电桩x坐标
		double dockerPosY = 0; // 充电桩y坐标
		if (dataCode == null) {
			return new ParseResult<>(-1);
		}
		try {
			// Flag 0 is Base64.DEFAULT; the decoded bytes are still compressed and are inflated
			// before being read as JSON text.
			byte[] decode = Base64.decode(dataCode, 0);
			if (decode == null || decode.length == 0) {
				LogUtils.i("map data is null");
				return new ParseResult<>(-1);
			}
			byte[] bytes = ZipUtil.decompress(decode);
			String json = "";
			json = new String(bytes);
			Log.d("sane","" + json);
			JSONObject jsonObject = new JSONObject(json);
			//"map_id":"id",为必有字段
			if (!jsonObject.has("map_id")) {
				return new ParseResult<>(-1);
			}
			String mapId = jsonObject.getString("map_id");
			// A new id clears the map before it is refilled; a repeated id resets nothing, so
			// optional fields missing from this payload, such as resolution, keep their values
			// from the previous parse.
			if (!TextUtils.equals(map.lastMapId, mapId)) { //many map case
				map.lastMapId = mapId;
				map.clear();
				Log.d("parseMapData", "lastMapId != mapId ," + "mapId is " + mapId);
			} else {
				Log.d("parseMapData", "lastMapId == mapId ," + "mapId is " + mapId);
			}

			//地图高"MapHigh":640，必有字段
			//地图宽 "MapWidth":800，必有字段
			if (!jsonObject.has("MapHigh") || !jsonObject.has("MapWidth")) {
				return new ParseResult<>(-1);
			}
			int mapHeight = jsonObject.getInt("MapHigh");//640
			int mapWidth = jsonObject.getInt("MapWidth");//800
			Log.d("parseMapData", "mapHeight == " + mapHeight + "  mapWidth == " + mapWidth);
			// A zero width would stop the row wrap in the grid loop below and break the modulo in
			// convertMapData; height is not checked.
			if (mapWidth <= 0) {
				return new ParseResult<>(-1);
			}
			//地图原点"MapOrigin":[-4000,-3200]，必有字段
			if (!jsonObject.has("MapOrigin")) {
				return new ParseResult<>(-1);
			}
			JSONArray mapOrigin = jsonObject.getJSONArray("MapOrigin");
			int mapOriginX = mapOrigin.getInt(0);//-4000
			int mapOriginY = mapOrigin.getInt(1);//-3200
			Log.d("parseMapData", "mapOriginX == " + mapOriginX + "  mapOriginY == " + mapOriginY);

			//充电桩位置"ChargerPoint":[0.0,0.0],非必有字段，可能没有
			if (jsonObject.has("ChargerPoint")) {
				JSONArray chargerPoint = jsonObject.getJSONArray("ChargerPoint");
				if (chargerPoint != null && chargerPoint.length() >= 1) {
					// The charger position is the origin plus the raw offset with no scaling, e.g.
					// origin (-4000,-3200) and [0.0,0.0] give (-4000,-3200).
					dockerPosX = mapOriginX + chargerPoint.getDouble(0);//0.0
					dockerPosY = mapOriginY + chargerPoint.getDouble(1);//0.0
					Log.d("parseMapData", "chargerX == " + dockerPosX + "  chargerY == " + dockerPosY);
				}
			}

			//地图分辨率"MapResolution":5, 非必有字段，可能没有
			if (jsonObject.has("MapResolution")) {
				double mapResolution = jsonObject.getDouble("MapResolution");//5.0
				map.resolution = (float) mapResolution;
				Log.d("parseMapData", "mapResolution == " + mapResolution);
			}

			//地图数据长度"MapSize":32005,非必有字段，可能没有，仅用于日志
			if (jsonObject.has("MapSize")) {
				int mapSize = jsonObject.getInt("MapSize");
				Log.d("parseMapData", "MapSize == " + mapSize);
			}

			//地图数据"MapData":"ABU="必有字段
			if (!jsonObject.has("MapData")) {
				return new ParseResult<>(-1);
			}
			byte[] mapByte = Base64.decode(jsonObject.getString("MapData"), Base64.DEFAULT);
			// Each byte packs four cells, so the grid gets four ints per byte. column + row *
			// mapWidth always equals the number of cells written so far, so the index stays inside
			// this array.
			int[] mapData = new int[mapByte.length * 4];
			map.mapData = mapData;
			int half_word;//每2bit为一个格子 0b00,0b01,0b10,0b11
			int as_Int_10;
			int column, row;
			column = 0;
			row = 0;
			for (byte data : mapByte) {
				as_Int_10 = data & 0xff;
				for (int i = 0; i < 4; i++) {
					// Reads 2-bit fields from the high bits down: i=0 takes bits 7-6 and i=3 takes
					// bits 1-0. The value is non-negative after the 0xff mask, so % 4 keeps just
					// those two bits. For example, byte 0x72 (01 11 00 10) gives codes 1, 3, 0, 2,
					// which become -3, -2, -1 and an untouched 0.
					half_word = (as_Int_10 >> (6 - 2 * i)) % 4;
					switch (half_word) {
						case 0:
							// Cells set to -1 are the only ones convertMapData later relabels with
							// a room index.
							mapData[column + row * mapWidth] = -1;
							break;
						case 1:
							mapData[column + row * mapWidth] = -3;
							break;
						case 3:
							mapData[column + row * mapWidth] = -2;
							break;
						// Code 2 leaves the array's default 0 in place.
						default:
							break;
					}
					column++;
					if (column == mapWidth) {
						row++;
						column = 0;
					}
				}
			}

			try {
				// A non-numeric id is logged and leaves map.mapId as it was.
				map.mapId = Long.valueOf(mapId);
			} catch (NumberFormatException e) {
				Log.d("parseMapData", "mapId is not numeric: " + mapId);
			}
			map.width = mapWidth;
			map.height = mapHeight;
			map.x_min = (float) mapOriginX;
			map.y_min = (float) mapOriginY;
			if (dockerPosX != 0 || dockerPosY != 0) {
				map.dockerPosX = dockerPosX;
				map.dockerPosY = dockerPosY;
			} else {
				map.dockerPosX = 0;
				map.dockerPosY = 0;
			}

			if (jsonObject.has("PointData") && jsonObject.has("PointType")) {
				String pointDataStr = jsonObject.getString("PointData");
				String pointTypeStr = jsonObject.getString("PointType");
				// The path is cleared only when both point keys are present, so a payload without
				// them keeps the previous path points.
				path.destPathPoints.clear();
				PointF previousPoint = new PointF(0, 0);
				// previousPoint is never moved in the loop below, so every point is offset from
				// the map origin and not from the point before it.
				previousPoint.set((float) mapOriginX, (float) mapOriginY);
				byte[] pointArr = null;
				byte[] pointTypeArr = null;
				try {
					pointArr = Base64.decode(pointDataStr, Base64.DEFAULT);
					if (!TextUtils.isEmpty(pointTypeStr)) {
						pointTypeArr = Base64.decode(pointTypeStr, Base64.DEFAULT);
					}
				} catch (Exception e) {
					// Returns -1 after the path has already been cleared.
					return new ParseResult<>(-1);
				}
				if (pointArr == null || pointArr.length < 4) {
					return new ParseResult<>(-1);
				}
				// 每4字节一个点：x、y 各为小端 short，单位 0.1，相对地图原点
				for (int i = 3; i < pointArr.length; i++) {
					// Fires at i = 3, 7, 11…, so each group of four bytes i-3..i makes one point,
					// and a trailing group shorter than four is ignored. For example, bytes 10 00
					// F6 FF give deltaX 16 and deltaY (short)0xFFF6 = -10. With origin
					// (-4000,-3200) that yields (-3998.4, -3201.0).
					if ((i + 1) % 4 == 0) {
						float deltaX = (short) ((pointArr[i - 2] & 0xff) << 8 | (pointArr[i - 3] & 0xff));
						float deltaY = (short) ((pointArr[i] & 0xff) << 8 | (pointArr[i - 1] & 0xff));
						float destX = previousPoint.x + deltaX / 10;
						float destY = previousPoint.y + deltaY / 10;
						// The point number is (i+1)/4-1, so the first point reads type index 0;
						// with no PointType data, getPointType returns -1.
						int pointType = getPointType(pointTypeArr, (i + 1) / 4 - 1);
						path.destPathPoints.add(new PathPoint(destX, destY, pointType));
					}
				}
			}

			if (jsonObject.has("can_edit_zone_info")) {
				map.canEditZone = jsonObject.getBoolean("can_edit_zone_info");
				Log.d("parseMapData", "canEditZone == " + map.canEditZone);
			}
			if (jsonObject.has("can_select_zone_clean")) {
				map.canSelectZoneClean = jsonObject.getBoolean("can_select_zone_clean");
				Log.d("parseMapData", "canSelectZoneClean == " + map.canSelectZoneClean);
			}

			// Rooms are rebuilt from scratch whenever parsing gets this far, even if
			// room_zone_info is absent.
			map.twoVertexList.clear();
			rooms.clear();
			//room_zone_info
			if (jsonObject.has("room_zone_info")) {
				JSONArray room_zone_info = jsonObject.getJSONArray("room_zone_info");
				if (room_zone_info == null && room_zone_info.length() < 0) {
				} else {
					for (int i = 0; i < room_zone_info.length(); i++) {
						JSONObject room_info_obj = room_zone_info.getJSONObject(i);

						//room_point_x;room_point_y -> point_x[-3962,-2169,-1725,-2047,-1505,-1562,-1067,-312]
						JSONArray point_x = new JSONArray();
						JSONArray point_y = new JSONArray();
						if (room_info_obj.has("room_point_x")) {
							point_x = room_info_obj.getJSONArray("room_point_x");
						}
						if (room_info_obj.has("room_point_y")) {
							point_y = room_info_obj.getJSONArray("room_point_y");
						}

						// Extra coordinates in the longer array are dropped. Entries with fewer
						// than three vertices add nothing to either list, which keeps rooms and
						// twoVertexList index-aligned for the center loop below.
						int pointCount = Math.min(point_x.length(), point_y.length());

						//生成房间的边界
						if (pointCount >= 3) {
							RoomBean roomBean;
							roomBean = new RoomBean();
							Room room = new Room();

							for (int j = 0; j < pointCount; j++) {
								room.getRoom_point_x().add(point_x.getInt(j));
								room.getRoom_point_y().add(point_y.getInt(j));

								// Room vertices are scaled by 1/10 and then offset by the origin,
								// e.g. -3962 with x_min -4000 gives -4396.2, while the Room keeps
								// the raw integers.
								float x = point_x.getInt(j) / 10.0F + map.x_min;
								float y = point_y.getInt(j) / 10.0F + map.y_min;

								PointF vertex = new PointF(x, y);
								roomBean.vertexList.add(vertex);
							}

							if (room_info_obj.has("room_id")) {
								room.setId(room_info_obj.getInt("room_id"));
							}
							if (room_info_obj.has("room_name")) {
								room.setName(room_info_obj.getString("room_name"));
							} else {
								// Without room_id the name uses whatever id the Room already
								// holds.
								room.setName("room" + room.getId());
							}
							// 清扫顺序
							if (room_info_obj.has("clean_order")) {
								room.setOrder(room_info_obj.getInt("clean_order"));
							}
							if (room_info_obj.has("mop_policy")) {
								//mop_policy
								JSONObject mop_policy = room_info_obj.getJSONObject("mop_policy");
								if (mop_policy.has("times")) {
									room.setCleanTimes(mop_policy.getInt("times"));
								}
								if (mop_policy.has("water_rate")) {
									room.setHumidity(YuGongDataConverter.parseWater(mop_policy.getString("water_rate")));
								}
								if (mop_policy.has("ymop_mode")) {
									room.setyMop(mop_policy.getBoolean("ymop_mode"));
								}
								if (mop_policy.has("mop_on")) {
									room.setMopOn(mop_policy.getBoolean("mop_on"));
								}
							}

							if (room_info_obj.has("clean_policy")) {
								//clean_policy
								JSONObject clean_policy = room_info_obj.getJSONObject("clean_policy");
								if (clean_policy.has("times")) {
									// Both policies may set cleanTimes; clean_policy is read
									// later, so its times wins when both are present.
									room.setCleanTimes(clean_policy.getInt("times"));
								}
								if (clean_policy.has("noisy")) {
									room.setSuction(YuGongDataConverter.parseSuction(clean_policy.getString("noisy")));
								}
								if (clean_policy.has("clean_on")) {
									room.setCleanOn(clean_policy.getBoolean("clean_on"));
								}
							}

							if (room_info_obj.has("ground_policy")) {
								//ground_policy
								JSONObject ground_policy = room_info_obj.getJSONObject("ground_policy");
								if (ground_policy.has("cliff_enable")) {
									room.setCliffOn(ground_policy.getBoolean("cliff_enable"));
								}
								if (ground_policy.has("ground_color")) {
									room.setGround_color(ground_policy.getInt("ground_color"));
								}
								if (ground_policy.has("ground_type")) {
									room.setGround_type(ground_policy.getString("ground_type"));
								}
							}

							rooms.add(room);
							// The bean's order is not set here; convertMapData assigns it once all
							// rooms are collected.
							roomBean.setRoomId((int) room.getId());//保存房间id
							map.twoVertexList.add(roomBean);
						}
					}
					// Must run after every polygon is collected, because it indexes the whole list
					// and labels the grid that getRoomCenter reads next.
					convertMapData(map);
				}

				for (int i = 0; i < map.twoVertexList.size(); i++) {
					// The center is looked up from grid cells labelled with this room's order; a
					// null result is stored as (0,0).
					PointF center = MapHandleUtils.getRoomCenter(map.twoVertexList.get(i).getOrder(), map.mapData, map.width, map.height);
					if (center != null) {
						rooms.get(i).setCenter(center);
					} else {
						rooms.get(i).setCenter(new PointF(0, 0));
					}
				}
			}

			//禁区和虚拟墙数据
			areas.clear();
			if (jsonObject.has("forbidden_zone_info")) {
				JSONArray forbidden_zone_info = jsonObject.getJSONArray("forbidden_zone_info");
				if (forbidden_zone_info != null && forbidden_zone_info.length() > 0) {
					for (int i = 0; i < forbidden_zone_info.length(); i++) {
						JSONObject zone_info_obj = forbidden_zone_info.getJSONObject(i);
						CleanAreaInfo areaInfo = new CleanAreaInfo();
						boolean can_clean = true;
						boolean can_mop = true;
						if (zone_info_obj.has("can_clean")) {
							can_clean = zone_info_obj.getBoolean("can_clean");
						}
						if (zone_info_obj.has("can_mop")) {
							can_mop = zone_info_obj.getBoolean("can_mop");
						}

						// Neither sweep nor mop gives type 1 and sweep-only gives type 5; any zone
						// where can_mop is true keeps the CleanAreaInfo default type.
						if (!can_clean && !can_mop) {//不能扫也不能拖
							areaInfo.setType(1);
						}
						if (can_clean && !can_mop) {//能扫不能拖
							areaInfo.setType(5);
						}

						JSONArray x = null;
						JSONArray y = null;
						if (zone_info_obj.has("x")) {
							x = zone_info_obj.getJSONArray("x");
						}

						if (zone_info_obj.has("y")) {
							y = zone_info_obj.getJSONArray("y");
						}

						// A skipped zone still uses up its index i, so zone ids can have gaps.
						if (x == null || y == null) {
							continue;
						}

						int pointCount = Math.min(x.length(), y.length());
						ArrayList<Double> borders = new ArrayList<>();

						for (int j = 0; j < pointCount; j++) {
							// Zone coordinates are offset by the origin without scaling.
							double mapX = x.getInt(j) + map.x_min;
							double mapY = y.getInt(j) + map.y_min;

							borders.add(mapX);
							borders.add(mapY);
						}

						areaInfo.setBorder(borders);
						// Ids come from the entry's position: zones start at 300, laser walls at
						// 400 and planning rectangles at 200.
						areaInfo.setId(i + 300);
						areas.add(areaInfo);
					}
				}
			}

			JSONArray laser_wall_line_x = null;
			JSONArray laser_wall_line_y = null;
			int laser_wall_line_point_num = 0;
			//"laser_wall_line_point_num":4,"laser_wall_line_x":[-5716,-3136,-6704,-5216],"laser_wall_line_y":[-1999,840,147,472],
			if (jsonObject.has("laser_wall_line_point_num")) {
				laser_wall_line_point_num = jsonObject.getInt("laser_wall_line_point_num");
			}
			// The declared count only gates reading the arrays, and the default 0 passes. The
			// number of points actually used comes from the shorter array length.
			if (laser_wall_line_point_num >= 0) {
				if (jsonObject.has("laser_wall_line_x")) {
					laser_wall_line_x = jsonObject.getJSONArray("laser_wall_line_x");
				}

				if (jsonObject.has("laser_wall_line_y")) {
					laser_wall_line_y = jsonObject.getJSONArray("laser_wall_line_y");
				}
			}

			if ((laser_wall_line_x != null && laser_wall_line_y != null)) {
				int pointCount = Math.min(laser_wall_line_x.length(), laser_wall_line_y.length());
				// Each pair of points is one wall, so the ids step by two: the sample four points
				// give walls 400 and 402.
				for (int i = 0; i < pointCount; i += 2) {//两个点代表一个线，所以小标+2
					CleanAreaInfo areaInfo = new CleanAreaInfo();
					ArrayList<Double> borders = new ArrayList<>();
					for (int j = 0; j < 2; j++) {
						double mapX = laser_wall_line_x.getInt(i + j) + map.x_min;
						double mapY = laser_wall_line_y.getInt(i + j) + map.y_min;

						borders.add(mapX);
						borders.add(mapY);
					}

					areaInfo.setBorder(borders);
					areaInfo.setType(3);
					areaInfo.setId(i + 400);
					areas.add(areaInfo);
				}
			}

			JSONArray planning_rect_x = null;
			JSONArray planning_rect_y = null;
			int planning_rect_point_num = 0;
			//"planning_rect_point_num":4,"planning_rect_x":[-4934,-4531,-3872,-4723],"planning_rect_y":[629,-131,-1022,-364]}
			if (jsonObject.has("planning_rect_point_num")) {
				planning_rect_point_num = jsonObject.getInt("planning_rect_point_num");
			}
			if (planning_rect_point_num >= 0) {
				if (jsonObject.has("planning_rect_x")) {
					planning_rect_x = jsonObject.getJSONArray("planning_rect_x");
				}

				if (jsonObject.has("planning_rect_y")) {
					planning_rect_y = jsonObject.getJSONArray("planning_rect_y");
				}
			}

			if (planning_rect_x != null && planning_rect_y != null ) {
				int pointCount = Math.min(planning_rect_x.length(), planning_rect_y.length());
				// Each four points form one rectangle, so the ids step by four: the sample arrays
				// give one rectangle with id 200.
				for (int i = 0; i < pointCount; i += 4) {//4个点代表一个矩形，所以小标+4
					CleanAreaInfo areaInfo = new CleanAreaInfo();
					ArrayList<Double> borders = new ArrayList<>();

					for (int j = 0; j < 4; j++) {
						double mapX = planning_rect_x.getInt(i + j) + map.x_min;
						double mapY = planning_rect_y.getInt(i + j) + map.y_min;

						borders.add(mapX);
						borders.add(mapY);
					}
					areaInfo.setBorder(borders);
					areaInfo.setType(0);
					areaInfo.setId(i + 200);
					areas.add(areaInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return new ParseResult<>(-1);
		}
		return new ParseResult<>(0);
	}


	/**
	 * Gives each RoomBean its list index as order and builds a Region from its polygon, clipped to
	 * the polygon's bounds. It then relabels every -1 grid cell whose column and row fall inside a
	 * region with that room's order.
	 */
	static void convertMapData(YuGongMap map) {
		//give each room an index and initialize its boundary
		for (int i = 0; i < map.twoVertexList.size(); i++) {
			map.twoVertexList.get(i).setOrder(i);
			RoomBean roomBean = map.twoVertexList.get(i);
			Path path = vertex2Path(roomBean.vertexList);

			RectF rectF = new RectF();
			path.computeBounds(rectF, true);
			// The float bounds are truncated to ints for the clip region.
			roomBean.region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
		}

		//cycle the mapData to give each cell the room index. If  the cell is in the range of areas, give it the room index.
		for (int i = 0; i < map.mapData.length; i++) {
			if (map.mapData[i] == -1) {
				for (int j = 0; j < map.twoVertexList.size(); j++) {
					// Cell i lies at column i % width and row i / width, e.g. width 800 and i 1605
					// give (5, 2). The loop does not break, so where rooms overlap the last
					// matching room wins.
					if (map.twoVertexList.get(j).region.contains(i % map.width, i / map.width)) {
						map.mapData[i] = map.twoVertexList.get(j).order;
					}
				}
			}
		}
	}

	/**
	 * Returns null for an empty or null list. The path joins the vertices in order and close()
	 * links the last back to the first; convertMapData calls it only with three or more vertices.
	 */
	public static Path vertex2Path(List<PointF> vertexList) {
		if (vertexList == null || vertexList.size() == 0) return null;

		Path path = new Path();
		for (int i = 0; i < vertexList.size(); i++) {
			PointF pointF = vertexList.get(i);
			if (i == 0) {
				path.moveTo(pointF.x, pointF.y);
			} else {
				path.lineTo(pointF.x, pointF.y);
			}
		}
		path.close();

		return path;
	}

	/**
	 * Four types are packed per byte, from the high bits down. Index 5 reads byte 1 shifted right
	 * by 6 - 2 = 4, so bits 5-4. A null array or an index past the end throws, which is caught and
	 * returned as -1.
	 */
	static int getPointType(byte[] pointTypeArr, int index) {
		int result;
		try {
			result = ((pointTypeArr[index / 4] & 0xff) >> (6 - index % 4 * 2)) % 4;
		} catch (Exception e) {
			return -1;
		}
		return result;
	}


	/**
	 * Builds a fresh CleanRecord, attaches a new map and path, and fills them through parseMapData
	 * with a null context. The ParseResult is not passed on, so the record comes back whether or
	 * not parsing succeeded.
	 */
	public static CleanRecord parseMultiMap(String data) {
		CleanRecord cleanRecord = new CleanRecord();
		Map map = cleanRecord.getMap();
		YuGongMap yuGongMap = new YuGongMap();
		YuGongPath path = new YuGongPath();
		map.setMap(yuGongMap);
		map.setPath(path);

		parseMapData((YuGongMap) map.getMap(), (YuGongPath) map.getPath(), map.getRoom(), map.getArea(), data, null);

		return cleanRecord;
	}


}
