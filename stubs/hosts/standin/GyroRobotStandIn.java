// Stand-in for the gyroscope robot N5 ("n5-full"): named status keys (working_status, battery_level,
// fan_status, water_level, side_brush, filter, ...), commands as send_to_device topic_payload or the
// channel request objects, and a map that grows where it has cleaned, sent as the JSON
// GyroMapDataParser reads (digits per cell, path_data). Not a real device.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GyroRobotStandIn extends RobotStandIn {
    final JsonObject state = new JsonObject();

    public GyroRobotStandIn(CloudStandIn cloud, String mac) {
        super(cloud, mac, "1.3.0");
        resetSettings();
    }

    @Override
    void resetSettings() {
        for (String key : new ArrayList<>(state.keySet())) state.remove(key);
        state.addProperty("working_status", "PileCharging");
        state.addProperty("fan_status", "Normal");
        state.addProperty("water_level", "Default");
        state.addProperty("error_code", 0);
        state.addProperty("continue_clean", true);
        state.addProperty("light_on", true);
        state.addProperty("undisturb_mode", "off");
        state.add("side_brush", life(100, 100)); // half worn; new parts last 200 and 150 hours
        state.add("filter", life(75, 75));
        state.addProperty("yugong_software_version", firmware);
        state.addProperty("vendor_firmware_version", firmware);
        state.addProperty("local_ip", "127.0.0.1");
        state.addProperty("chassis_sn", mac.replace(":", ""));
    }

    static JsonObject life(int used, int left) {
        JsonObject o = new JsonObject();
        o.addProperty("used_hour", used);
        o.addProperty("left_hour", left);
        return o;
    }

    @Override
    synchronized JsonObject status() {
        state.addProperty("battery_level", battery);
        state.addProperty("clean_area", area(cleanedCells));
        state.addProperty("clean_time", cleanSeconds / 60);
        state.addProperty("wifi_ssid", wifi);
        return state.deepCopy();
    }

    @Override
    void step() {
        super.step();
        synchronized (this) {
            if (job == null && state.get("working_status").getAsString().endsWith("Clean")) {
                state.addProperty("working_status", "PileCharging");
            }
        }
    }

    @Override
    void command(JsonObject cmd) {
        String notify = CloudStandIn.str(cmd, "notify_info");
        if ("update_map".equals(notify)) {
            pushMap();
            return;
        }
        if ("chassis_upgrade".equals(notify) || "device_upgrade".equals(notify)) {
            clock.schedule(() -> takePackage(cmd), 500, TimeUnit.MILLISECONDS); // a moment later: after the cloud has answered this command
            return;
        }
        JsonObject changes = new JsonObject();
        JsonObject topic = cmd.getAsJsonObject("topic_payload");
        if (topic != null) {
            for (Map.Entry<String, JsonElement> e : topic.entrySet()) {
                if (e.getValue().isJsonObject() && e.getKey().equals("state")) {
                    for (Map.Entry<String, JsonElement> s : e.getValue().getAsJsonObject().entrySet()) changes.add(s.getKey(), s.getValue());
                } else {
                    changes.add(e.getKey(), e.getValue());
                }
            }
        }
        if (notify != null && !notify.isEmpty()) changes.addProperty("last_notify", notify);
        synchronized (this) {
            JsonElement ws = changes.get("working_status");
            if (ws != null) {
                switch (ws.getAsString()) {
                    case "AutoClean": case "EdgeClean": case "SpotClean": case "RoomClean": case "ZmodeClean":
                        startCleaning(new ArrayList<>());
                        break;
                    case "Continue":
                        resumeCleaning();
                        changes.addProperty("working_status", "AutoClean");
                        break;
                    case "BackCharging":
                        stopCleaning();
                        path.add(new int[]{DOCK_X, DOCK_Y});
                        changes.addProperty("working_status", "PileCharging");
                        break;
                    default:
                        stopCleaning();
                }
            }
            for (String part : new String[]{"side_brush", "filter"}) {
                if (("reset_" + part).equals(notify)) state.add(part, life(0, part.equals("filter") ? 150 : 200));
            }
            changes.remove("last_notify");
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) state.add(e.getKey(), e.getValue());
        }
        // like the robot, first echo what it was sent (the app lets that report pass unread)
        if (changes.size() > 0) pushStatus(changes);
        pushStatus(status());
    }

    @Override
    void upgradeEnabled() {
        synchronized (this) {
            state.addProperty("upgrade_status", "success");
            state.addProperty("upgrade_progress", 100);
        }
        JsonObject m = new JsonObject();
        m.addProperty("notify_info", "upgrade_result");
        m.addProperty("upgrade_result", "success");
        cloud.push(thingName, m);
        pushStatus(status());
    }

    /** A firmware link: the robot downloads it (upgrade_status and upgrade_progress), then reports the upgrade_result. */
    void takePackage(JsonObject cmd) {
        String part = CloudStandIn.str(cmd, "notify_info").replace("_upgrade", "");
        JsonObject s = new JsonObject();
        s.addProperty("upgrade_status", "upgrading_download_" + part);
        s.addProperty("upgrade_progress", 50);
        pushStatus(s);
        boolean ok = fetch(CloudStandIn.str(cmd, part + "_url"));
        s = new JsonObject();
        synchronized (this) {
            state.addProperty("upgrade_status", "idle");
            if (ok) state.addProperty(part.equals("chassis") ? "vendor_firmware_version" : "yugong_software_version", CloudStandIn.str(cmd, "firmware_version"));
            for (String k : new String[]{"upgrade_status", "vendor_firmware_version", "yugong_software_version"}) s.add(k, state.get(k));
        }
        pushStatus(s);
        JsonObject m = new JsonObject();
        m.addProperty("notify_info", "upgrade_result");
        m.addProperty("upgrade_result", ok ? "success" : "failed");
        cloud.push(thingName, m);
    }

    /** Cells next to the path are cleaned ('0'), walls it met are '1', the rest unknown ('3'). */
    @Override
    synchronized String mapJson() {
        char[] grid = new char[W * H];
        java.util.Arrays.fill(grid, '3');
        JsonArray pathData = new JsonArray();
        for (int[] p : path) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int x = p[0] + dx, y = p[1] + dy;
                    if (x < 0 || y < 0 || x >= W || y >= H) continue;
                    grid[y * W + x] = cells[y][x] == WALL ? '1' : '0';
                }
            }
            JsonArray pt = new JsonArray();
            pt.add(p[0]);
            pt.add(p[1]);
            pt.add(0);
            pathData.add(pt);
        }
        int[] last = path.get(path.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("map_id", 1);
        o.addProperty("width", W);
        o.addProperty("hight", H);
        o.add("map_origin", pair(0, 0));
        o.add("robot_pos", pair(last[0], last[1]));
        o.addProperty("clean_time_s", cleanSeconds);
        o.addProperty("map_data", new String(grid));
        o.add("path_data", pathData);
        return o.toString();
    }

    static JsonArray pair(int a, int b) {
        JsonArray p = new JsonArray();
        p.add(a);
        p.add(b);
        return p;
    }

    /** A record file is the map JSON itself (GyroMapDataParser.parseRecord reads it as it is). */
    @Override
    byte[] mapFile() {
        return mapJson().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
