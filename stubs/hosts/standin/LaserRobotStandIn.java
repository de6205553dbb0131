// Stand-in for a laser-family robot (the X3_YXCLOUD drivers): data points keyed by the ids in
// TuyaLaserConstant (and X5_MAX / U3_FULL for the base station, mop station and camera), DP 15 hex
// frames (AA short / AB long) for rooms, zones, walls, custom modes and saved maps answered with the
// reply frames YxCloudLaserDataConverter parses, and its map sent in the binary layout
// YxCloudMapDataParser reads (JSON {"mapStr": hex}). Not a real device.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LaserRobotStandIn extends RobotStandIn {
    final JsonObject dps = new JsonObject();
    final Map<Integer, String> names = new HashMap<>();
    final Map<Integer, byte[]> roomSettings = new HashMap<>();
    final Map<Integer, int[][]> savedMaps = new HashMap<>();
    byte[] walls = {0}, zones = {0}, cleanZones = {0, 0};
    int mapId = 1;
    /** Minutes of life of a new side brush, roller brush, filter and mop (DP 17, 19, 21, 23). */
    static final int[] FULL_LIFE = {12000, 18000, 9000, 9000};

    public LaserRobotStandIn(CloudStandIn cloud, String mac) {
        super(cloud, mac, "2.1.0");
        resetSettings();
    }

    @Override
    void resetSettings() {
        for (String key : new ArrayList<>(dps.keySet())) dps.remove(key);
        dps.addProperty("5", "10");
        dps.addProperty("4", "0");
        dps.addProperty("9", "1");
        dps.addProperty("10", "1");
        // consumables half worn, in minutes left (a new part: FULL_LIFE)
        for (int dp = 17; dp <= 23; dp += 2) dps.addProperty(String.valueOf(dp), FULL_LIFE[(dp - 17) / 2] / 2);
        dps.addProperty("132", FULL_LIFE[3] / 2); // the mop filter, as long-lived as the mop
        dps.addProperty("25", false);
        dps.addProperty("26", 60);
        dps.addProperty("27", 1);
        dps.addProperty("28", 0);
        dps.addProperty("35", "Chinese"); // the voice pack in use (its file name)
        dps.addProperty("117", true); // the dust box fitted, not the water tank (DP 118)
        dps.addProperty("118", false);
        // the X5 Max base station (X5_MAX): light off, air cleaner off at level 2, filters half worn, the air it measures
        dps.addProperty("136", "0000000032");
        dps.addProperty("140", 0);
        dps.addProperty("141", 12);
        dps.addProperty("142", 2);
        dps.addProperty("143", 50);
        dps.addProperty("145", 50);
        dps.addProperty("147", "standard");
        dps.addProperty("148", "good");
        dps.addProperty("151", false);
        // the U3 Pro's mop station (U3_FULL): washing and drying off, a wash every 30 minutes (code 0), once, short drying (code 0)
        dps.addProperty("111", false);
        dps.addProperty("112", 0);
        dps.addProperty("113", false);
        dps.addProperty("155", 1);
        dps.addProperty("156", 0);
        // the U3 Pro's camera (U3_FULL): live video on, its reminder off
        dps.addProperty("161", true);
        dps.addProperty("162", false);
        names.clear();
        roomSettings.clear();
        walls = new byte[]{0};
        zones = new byte[]{0};
    }

    @Override
    synchronized JsonObject status() {
        dps.addProperty("8", battery);
        dps.addProperty("6", cleanSeconds / 60);
        dps.addProperty("7", area(cleanedCells));
        dps.addProperty("29", area(totalCells));
        dps.addProperty("30", totalTimes);
        dps.addProperty("31", totalSeconds / 60);
        dps.addProperty("34", deviceInfo());
        String soundBox = com.aliyun.aligeniessp_1_0.GenieCloud.get().deviceOf(mac);
        if (soundBox != null) dps.addProperty("150", soundBox); // the X5 Max's Tmall Genie box, once bound
        return dps.deepCopy();
    }

    @Override
    void step() {
        super.step();
        synchronized (this) {
            if (job == null && "2".equals(dps.get("5").getAsString())) dps.addProperty("5", "1"); // a zone clean ends as a clean does
            if (job == null && "1".equals(dps.get("5").getAsString())) dps.addProperty("5", "10");
        }
    }

    @Override
    void command(JsonObject cmd) {
        if (cmd.has("upgrade") || cmd.has("voiceBag")) {
            String func = cmd.has("upgrade") ? "upgrade" : "voice";
            JsonObject bag = cmd.getAsJsonObject(cmd.has("upgrade") ? "upgrade" : "voiceBag");
            clock.schedule(() -> takePackage(func, bag), 500, TimeUnit.MILLISECONDS); // a moment later: after the cloud has answered this command
            return;
        }
        JsonObject changed = new JsonObject();
        boolean map = false;
        synchronized (this) {
            for (Map.Entry<String, JsonElement> e : cmd.entrySet()) {
                String key = e.getKey();
                if (!key.matches("\\d+")) continue;
                JsonElement v = e.getValue();
                switch (key) {
                    case "1": // start
                        if (v.getAsBoolean()) {
                            startCleaning(new ArrayList<>());
                            changed.addProperty("5", "1");
                        }
                        break;
                    case "2": // pause / resume
                        if (v.getAsBoolean()) stopCleaning(); else resumeCleaning();
                        changed.addProperty("5", v.getAsBoolean() ? "5" : "1");
                        break;
                    case "3": // back to the dock
                        stopCleaning();
                        if (v.getAsBoolean()) {
                            path.add(new int[]{DOCK_X, DOCK_Y});
                            map = true;
                        }
                        changed.addProperty("5", v.getAsBoolean() ? "10" : "0");
                        break;
                    case "13": // reset map
                        stopCleaning();
                        buildHome();
                        names.clear();
                        mapId++;
                        map = true;
                        break;
                    case "15":
                    case "32": // appointments and quiet hours may come in their own data points too
                    case "33":
                        map |= frames(v.getAsString(), changed);
                        break;
                    case "18": case "20": case "22": case "24":
                        String life = String.valueOf(Integer.parseInt(key) - 1);
                        changed.addProperty(life, FULL_LIFE[(Integer.parseInt(key) - 18) / 2]);
                        break;
                    case "133": // the mop filter's reset
                        changed.addProperty("132", FULL_LIFE[3]);
                        break;
                    case "144": case "146": // a base station filter reset: its life (143, 145) full again
                        changed.addProperty(String.valueOf(Integer.parseInt(key) - 1), 100);
                        break;
                    default:
                        changed.add(key, v);
                }
            }
            for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
                if (!e.getKey().equals("15")) dps.add(e.getKey(), e.getValue());
            }
        }
        if (cmd.has("15")) { // a frame takes the robot a moment's work
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        JsonObject echo = new JsonObject(); // first the data points as set, as the device reports them back
        for (Map.Entry<String, JsonElement> e : cmd.entrySet()) if (e.getKey().matches("\\d+")) echo.add(e.getKey(), e.getValue());
        if (echo.size() > 0) pushStatus(echo);
        if (cmd.has("15")) { // then the rooms (DP 119) go before the answers
            JsonObject rooms = new JsonObject();
            rooms.addProperty("119", roomInfo());
            pushStatus(rooms);
        }
        if (changed.size() > 0) pushStatus(changed);
        if (map) pushMap();
    }

    /** A firmware or voice package link: the robot fetches it and reports its progress ("func" messages), a voice as DP 35. */
    void takePackage(String func, JsonObject bag) {
        boolean ok = fetch(CloudStandIn.str(bag, "url"));
        for (int progress : new int[]{50, 100}) {
            JsonObject m = new JsonObject();
            m.addProperty("func", func);
            m.addProperty("progress", progress);
            m.addProperty("status", progress < 100 ? 1 : ok ? 0 : -1);
            cloud.push(thingName, m);
        }
        if (ok && func.equals("upgrade")) {
            firmware = CloudStandIn.str(bag, "version");
            upgradeEnabled(); // the device info with the new version
        }
        if (ok && func.equals("voice")) {
            JsonObject s = new JsonObject();
            synchronized (this) {
                dps.addProperty("35", CloudStandIn.str(bag, "type"));
                s.add("35", dps.get("35"));
            }
            pushStatus(s);
        }
    }

    /** Applies the app's DP 15 frames; the replies go into changed["15"]. Returns true when the map changed. */
    boolean frames(String hex, JsonObject changed) {
        byte[] data = hex(hex);
        ByteArrayOutputStream replies = new ByteArrayOutputStream();
        boolean map = false;
        int pos = 0;
        while (pos < data.length) {
            boolean longFrame = (data[pos] & 0xFF) == 0xAB;
            int len = longFrame ? u(data, pos + 2, 4) : u(data, pos + 2, 1);
            int start = pos + (longFrame ? 6 : 3);
            if (start + len > data.length) break;
            int cmd = data[start] & 0xFF;
            byte[] p = Arrays.copyOfRange(data, start + 1, start + len);
            pos = start + len + 1;
            byte[] reply;
            switch (cmd) {
                case 0x12: walls = p; reply = new byte[]{0x51, 1}; map = true; break;
                case 0x1A: zones = p; reply = new byte[]{0x52, 1}; map = true; break;
                case 0x1C: reply = new byte[]{0x1D, split(p)}; map = true; break;
                case 0x20: buildHome(); names.clear(); reply = new byte[]{0x21, 1}; map = true; break;
                case 0x1E: reply = new byte[]{0x1F, merge(p[0] & 0xFF, p[1] & 0xFF)}; map = true; break;
                case 0x22:
                    for (int i = 0; i < (p[0] & 0xFF); i++) roomSettings.put(p[1 + i * 5] & 0xFF, Arrays.copyOfRange(p, 1 + i * 5, 6 + i * 5));
                    reply = concat(new byte[]{0x23}, p);
                    break;
                case 0x24:
                    for (int i = 0; i < (p[0] & 0xFF); i++) {
                        int o = 1 + i * 21;
                        names.put(p[o] & 0xFF, new String(p, o + 2, p[o + 1] & 0xFF, StandardCharsets.UTF_8));
                    }
                    reply = concat(new byte[]{0x25}, p);
                    map = true;
                    break;
                case 0x14: { // room clean: times, count, ids
                    List<Integer> rooms = new ArrayList<>();
                    for (int i = 0; i < (p[1] & 0xFF); i++) rooms.add(p[2 + i] & 0xFF);
                    startCleaning(rooms);
                    changed.addProperty("5", "1");
                    continue;
                }
                case 0x28: // zone clean: times, count, per zone a point count and points
                    cleanZones = p;
                    startCleaning(roomsIn(p));
                    changed.addProperty("5", "2");
                    continue;
                case 0x2A: // save the current map to the cloud
                    saveMap();
                    reply = new byte[]{0x2B, 1};
                    break;
                case 0x2C: reply = new byte[]{0x2D, (byte) (savedMaps.remove(u(p, 0, 4)) != null ? 1 : 0)}; break;
                case 0x2E: { // use a saved map
                    int[][] saved = savedMaps.get(u(p, 0, 4));
                    if (saved != null) {
                        for (int y = 0; y < H; y++) cells[y] = saved[y].clone();
                        mapId = u(p, 0, 4);
                        map = true;
                    }
                    reply = new byte[]{0x2F, (byte) (saved != null ? 1 : 0)};
                    break;
                }
                case 0x30: // appointments and quiet hours are kept and reported back
                    changed.addProperty("32", toHex(frame(0x31, p)));
                    continue;
                case 0x32:
                    changed.addProperty("33", toHex(frame(0x33, p)));
                    continue;
                default:
                    continue;
            }
            byte[] f = frame(reply[0], Arrays.copyOfRange(reply, 1, reply.length));
            replies.write(f, 0, f.length);
        }
        if (replies.size() > 0) changed.add("15", new JsonPrimitive(toHex(replies.toByteArray())));
        return map;
    }

    /** Splits a room along the line between two world points; the far side gets a new id. */
    byte split(byte[] p) {
        int id = p[0] & 0xFF;
        double x1 = (short) u(p, 1, 2) / 10.0, y1 = H - (short) u(p, 3, 2) / 10.0;
        double x2 = (short) u(p, 5, 2) / 10.0, y2 = H - (short) u(p, 7, 2) / 10.0;
        int next = 0;
        List<int[]> side = new ArrayList<>();
        int other = 0;
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                next = Math.max(next, cells[y][x] + 1);
                if (cells[y][x] != id) continue;
                if ((x2 - x1) * (y + 0.5 - y1) - (y2 - y1) * (x + 0.5 - x1) > 0) side.add(new int[]{x, y}); else other++;
            }
        }
        if (side.isEmpty() || other == 0) return 0;
        if (next > 31) return 2;
        for (int[] c : side) cells[c[1]][c[0]] = next;
        return 1;
    }

    /** Merges room b into room a when a wall cell or a door touches both. */
    byte merge(int a, int b) {
        if (a == b) return 0;
        boolean adjacent = false;
        for (int y = 1; y < H - 1; y++) {
            for (int x = 1; x < W - 1; x++) {
                if (cells[y][x] == a && (cells[y][x + 1] == b || cells[y + 1][x] == b)) adjacent = true;
                if (cells[y][x] == b && (cells[y][x + 1] == a || cells[y + 1][x] == a)) adjacent = true;
                if (cells[y][x] == WALL && ((cells[y][x - 1] == a && cells[y][x + 1] == b) || (cells[y][x - 1] == b && cells[y][x + 1] == a)
                        || (cells[y - 1][x] == a && cells[y + 1][x] == b) || (cells[y - 1][x] == b && cells[y + 1][x] == a))) adjacent = true;
            }
        }
        if (!adjacent) return 2;
        for (int[] row : cells) for (int x = 0; x < W; x++) if (row[x] == b) row[x] = a;
        names.remove(b);
        return 1;
    }

    /** Room ids and names, as DP 119 reports them. */
    synchronized String roomInfo() {
        List<Integer> ids = new ArrayList<>();
        for (int[] row : cells) for (int c : row) if (c >= 0 && !ids.contains(c)) ids.add(c);
        return ids + " " + names;
    }

    List<Integer> roomsIn(byte[] p) {
        List<Integer> rooms = new ArrayList<>();
        int o = 2;
        for (int i = 0; i < (p[1] & 0xFF) && o < p.length; i++) {
            int n = p[o] & 0xFF;
            for (int k = 0; k < n; k++) {
                int x = (short) u(p, o + 1 + k * 4, 2) / 10, y = H - (short) u(p, o + 3 + k * 4, 2) / 10;
                if (x >= 0 && y >= 0 && x < W && y < H && cells[y][x] >= 0 && !rooms.contains(cells[y][x])) rooms.add(cells[y][x]);
            }
            o += 1 + n * 4;
        }
        return rooms;
    }

    @Override
    void upgradeEnabled() {
        JsonObject s = new JsonObject();
        s.addProperty("34", deviceInfo());
        pushStatus(s);
    }

    /** The device info (DP 34) as the drivers read it. */
    String deviceInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("Firmware_Version", firmware);
        info.addProperty("Device_SN", mac.replace(":", ""));
        info.addProperty("IP", "127.0.0.1");
        info.addProperty("Mac", mac);
        info.addProperty("Module_UUID", java.util.UUID.nameUUIDFromBytes(mac.getBytes()).toString());
        info.addProperty("WiFi_Name", wifi);
        return info.toString();
    }

    @Override
    String mapJson() {
        JsonObject o = new JsonObject();
        o.addProperty("mapStr", toHex(mapFile()));
        return o.toString();
    }

    synchronized void saveMap() {
        savedMaps.put(mapId, copy(cells));
        cloud.upload(thingName, "reuse_map", String.valueOf(mapId), "{\"MapID\":" + mapId + "}", "reuseMap.bin", mapFile());
    }

    /** Setup: with multi-map on (DP 185), the robot has mapped and saved floors, each under its own id; the last is in use. */
    public synchronized void savedFloors(int count) {
        dps.addProperty("185", true);
        for (int i = 0; i < count; i++) {
            if (i > 0) mapId++;
            saveMap();
        }
    }

    /** Map header, cells and rooms, then the path block and the wall, zone and clean-zone sections. */
    @Override
    synchronized byte[] mapFile() {
        ByteArrayOutputStream rooms = new ByteArrayOutputStream();
        List<Integer> ids = new ArrayList<>();
        for (int[] row : cells) for (int c : row) if (c >= 0 && !ids.contains(c)) ids.add(c);
        rooms.write(1);
        rooms.write(ids.size());
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            byte[] e = new byte[47];
            byte[] s = roomSettings.get(id);
            put(e, 0, 2, id);
            put(e, 2, 2, i + 1);
            put(e, 4, 2, s == null ? 1 : s[4] & 0xFF);
            e[8] = (byte) (id % 4);
            e[11] = s == null ? 1 : s[1];
            e[12] = s == null ? 1 : s[2];
            byte[] name = names.getOrDefault(id, "").getBytes(StandardCharsets.UTF_8);
            e[26] = (byte) Math.min(19, name.length);
            System.arraycopy(name, 0, e, 27, e[26]);
            rooms.write(e, 0, e.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 1, 1);
        write(out, mapId, 2);
        write(out, 0, 1);
        write(out, W, 2);
        write(out, H, 2);
        write(out, 0, 2);
        write(out, H * 10, 2);
        write(out, 10, 2);
        write(out, DOCK_X * 10, 2);
        write(out, DOCK_Y * 10, 2);
        write(out, 90, 2);
        write(out, W * H + rooms.size(), 4);
        write(out, 0, 2);
        for (int[] row : cells) {
            for (int c : row) out.write(c >= 0 ? c << 2 : c == WALL ? 0xFD : 0xFF);
        }
        out.write(rooms.toByteArray(), 0, rooms.size());
        write(out, 0, 1);
        write(out, 1, 2);
        write(out, 1, 1);
        write(out, 0, 1);
        write(out, path.size(), 4);
        write(out, 0, 2);
        write(out, 0, 2);
        for (int[] pt : path) {
            write(out, pt[0] * 10, 2);
            write(out, (H - pt[1]) * 10, 2);
        }
        for (byte[] f : new byte[][]{frame(0x12, walls), frame(0x1A, zones), frame(0x28, cleanZones)}) out.write(f, 0, f.length);
        return out.toByteArray();
    }

    static int[][] copy(int[][] a) {
        int[][] c = new int[a.length][];
        for (int i = 0; i < a.length; i++) c[i] = a[i].clone();
        return c;
    }

    /** The short frame: AA 00 len cmd data sum, len counting cmd and data. */
    static byte[] frame(int cmd, byte[] data) {
        byte[] f = new byte[data.length + 5];
        f[0] = (byte) 0xAA;
        f[2] = (byte) (data.length + 1);
        f[3] = (byte) cmd;
        System.arraycopy(data, 0, f, 4, data.length);
        int sum = cmd;
        for (byte b : data) sum += b;
        f[f.length - 1] = (byte) sum;
        return f;
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    static int u(byte[] d, int off, int n) {
        int v = 0;
        for (int i = 0; i < n; i++) v = (v << 8) | (d[off + i] & 0xFF);
        return v;
    }

    static void put(byte[] d, int off, int n, int v) {
        for (int i = n - 1; i >= 0; i--, v >>= 8) d[off + i] = (byte) v;
    }

    static void write(ByteArrayOutputStream out, int v, int n) {
        byte[] b = new byte[n];
        put(b, 0, n, v);
        out.write(b, 0, n);
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        return b;
    }

    static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
