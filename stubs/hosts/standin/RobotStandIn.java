// Stand-in for a robot vacuum as the app reaches it: netconfig over the robot's hotspot (a local TCP
// socket speaking the app's ApDataPacket frames, for N5 an HTTP post answered with result_code, or
// the app's QR code read as by a camera),
// then registration with the cloud stand-in under the account in the netconfig payload, a small
// home (rooms, walls, a dock) it cleans along a path, and state the app's commands change. The
// driver families' data formats live in LaserRobotStandIn and GyroRobotStandIn. Not a real device.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public abstract class RobotStandIn {
    /** The home: W x H cells, each a room id (0..), WALL or OUTSIDE. */
    public static final int W = 40, H = 30, WALL = -1, OUTSIDE = -2;
    public static final int DOCK_X = 3, DOCK_Y = 27;

    final CloudStandIn cloud;
    final String mac;
    volatile String firmware;
    final int[][] cells = new int[H][W];
    final List<int[]> path = new ArrayList<>();
    final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
    ScheduledFuture<?> job;
    String thingName, account, wifi;
    volatile boolean online;
    int battery = 100, cleanSeconds, cleanedCells, totalTimes, totalSeconds, totalCells, cleanIndex;
    List<int[]> plan = new ArrayList<>();
    ServerSocket tcp;
    MockWebServer http;

    RobotStandIn(CloudStandIn cloud, String mac, String firmware) {
        this.cloud = cloud;
        this.mac = mac;
        this.firmware = firmware;
        buildHome();
    }

    /** Three rooms: a living room on the left, two rooms on the right, doors between them. */
    void buildHome() {
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                boolean border = x == 0 || y == 0 || x == W - 1 || y == H - 1;
                cells[y][x] = border ? WALL : x < 20 ? 0 : y < 15 ? 1 : 2;
                if (x == 20 || (x > 20 && y == 15)) cells[y][x] = WALL;
            }
        }
        cells[7][20] = 0;
        cells[22][20] = 0;
        cells[15][30] = 1;
        path.clear();
        path.add(new int[]{DOCK_X, DOCK_Y});
    }

    // ---- netconfig ----

    /** Listens for the app's hotspot netconfig on host:port (TcpServer.HOST / TcpServer.PORT). */
    public int listenTcp(String host, int port) throws IOException {
        tcp = new ServerSocket(port, 1, InetAddress.getByName(host));
        Thread t = new Thread(() -> {
            while (!tcp.isClosed()) {
                try (Socket s = tcp.accept()) {
                    readFrames(new DataInputStream(s.getInputStream()));
                } catch (IOException e) {
                    // closed, or the app hung up
                }
            }
        }, "robot-tcp");
        t.setDaemon(true);
        t.start();
        return tcp.getLocalPort();
    }

    /** Reads AA order sum lenHi lenLo cmd payload checksum frames until the last slice. */
    void readFrames(DataInputStream in) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        while (true) {
            if (in.readUnsignedByte() != 0xAA) continue;
            int order = in.readUnsignedByte(), sum = in.readUnsignedByte(), len = in.readUnsignedShort();
            byte[] body = new byte[len];
            in.readFully(body);
            int check = in.readUnsignedByte(), cal = 0;
            for (byte b : body) cal += b;
            if ((cal & 0xFF) != check) continue;
            content.write(body, 1, len - 1);
            if (order == sum) {
                if (body[0] == 0x02) netconfig(content.toString("UTF-8"));
                content.reset();
            }
        }
    }

    /** Serves the N5 hotspot's HTTP netconfig; returns the URL to give the app. */
    public String listenHttp() throws IOException {
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean ok = netconfig(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"result_code\":" + (ok ? 0 : -1) + "}");
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), 0);
        return http.url("/").toString();
    }

    /** The app's CreateDeviceParam JSON: join Wi-Fi (nothing to do here), then the cloud. */
    public boolean netconfig(String json) {
        JsonObject p = JsonParser.parseString(json).getAsJsonObject();
        String thing = CloudStandIn.str(p, "thingname"), user = CloudStandIn.str(p, "user_account");
        System.out.println("[robot] netconfig for " + user + ", thing " + thing + ", Wi-Fi " + CloudStandIn.str(p, "wifi_name"));
        if (thing == null || user == null || !cloud.register(this, user, thing)) return false;
        thingName = thing;
        account = user;
        wifi = CloudStandIn.str(p, "wifi_name");
        online = true;
        return true;
    }

    /** The app's QR code as the robot's camera reads it ({"s": Wi-Fi, "p": password, "t": token}): it joins with the token. */
    public boolean scanned(String qr) {
        JsonObject code = JsonParser.parseString(qr).getAsJsonObject();
        String config = cloud.netconfigFor(CloudStandIn.str(code, "t"));
        if (config == null || !netconfig(config)) return false;
        wifi = CloudStandIn.str(code, "s"); // the Wi-Fi the code names
        return true;
    }

    public void stop() throws IOException {
        clock.shutdownNow();
        if (tcp != null) tcp.close();
        if (http != null) http.shutdown();
    }

    // ---- behaviour shared by the families ----

    /** The owner removed the thing: the robot leaves the cloud. */
    void unbind() {
        online = false;
        stopCleaning();
    }

    /** The robot's network drops or comes back: the cloud tells its users ("connected" in the status). */
    public void connection(boolean on) {
        online = on;
        pushStatus(new JsonObject());
    }

    /** A reset from the app (the cloud's refactory) or from the robot's own button. */
    public void factoryReset() {
        stopCleaning();
        buildHome();
        resetSettings();
        JsonObject m = new JsonObject();
        m.addProperty("notify_info", "device_reset");
        m.addProperty("factory_reset", true);
        cloud.push(thingName, m);
    }

    /** Starts cleaning: a back-and-forth plan over the given rooms (all when empty). */
    synchronized void startCleaning(List<Integer> rooms) {
        plan = new ArrayList<>();
        for (int y = 1; y < H - 1; y += 2) {
            for (int i = 1; i < W - 1; i++) {
                int x = (y / 2) % 2 == 0 ? i : W - 1 - i;
                int c = cells[y][x];
                if (c >= 0 && (rooms.isEmpty() || rooms.contains(c))) plan.add(new int[]{x, y});
            }
        }
        path.clear();
        path.add(new int[]{DOCK_X, DOCK_Y});
        cleanIndex = 0;
        cleanSeconds = 0;
        cleanedCells = 0;
        resumeCleaning();
    }

    synchronized void resumeCleaning() {
        if (job != null) job.cancel(false);
        job = clock.scheduleAtFixedRate(this::step, 1, 1, TimeUnit.SECONDS);
    }

    synchronized void stopCleaning() {
        if (job != null) job.cancel(false);
        job = null;
    }

    /** One second of cleaning: ten plan cells, then status and map go to the app. */
    void step() {
        boolean done;
        synchronized (this) {
            for (int i = 0; i < 10 && cleanIndex < plan.size(); i++) path.add(plan.get(cleanIndex++));
            cleanSeconds += 60;
            cleanedCells += 10;
            battery = Math.max(5, battery - 1);
            done = cleanIndex >= plan.size();
            if (done) {
                path.add(new int[]{DOCK_X, DOCK_Y});
                totalTimes++;
                totalSeconds += cleanSeconds;
                totalCells += cleanedCells;
                stopCleaning();
            }
        }
        if (done) finished();
        pushStatus(status());
        pushMap();
    }

    /** After a clean: a record for the cloud and a message for the users. */
    void finished() {
        String when = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(new java.util.Date());
        cloud.upload(thingName, "clean_record", "clean_" + when + "_" + cleanSeconds + "_" + area(cleanedCells),
                "{\"clean_time\":" + cleanSeconds + ",\"clean_area\":" + area(cleanedCells) + "}", "record.bin", mapFile());
        cloud.event(thingName, 1, "Cleaning finished");
    }

    /** A clean of the given length and cells has just ended (its record and message, as after a real one). */
    public void cleaned(int seconds, int cells) {
        synchronized (this) {
            cleanSeconds = seconds;
            cleanedCells = cells;
            totalTimes++;
            totalSeconds += seconds;
            totalCells += cells;
        }
        finished();
        pushStatus(status());
    }

    static int area(int cells) {
        return cells / 100; // 10 cm cells, in square metres
    }

    JsonObject statistics() {
        JsonObject s = new JsonObject();
        s.addProperty("total_area", (float) area(totalCells));
        s.addProperty("total_time", totalSeconds);
        s.addProperty("total_times", totalTimes);
        return s;
    }

    void pushStatus(JsonObject status) {
        JsonObject m = new JsonObject();
        m.addProperty("notify_info", "thing_status_update");
        status.addProperty("connected", online);
        m.add("thing_status", status);
        cloud.push(thingName, m);
    }

    void pushMap() {
        JsonObject m = new JsonObject();
        m.addProperty("notify_info", "map_data");
        m.addProperty("map_data", java.util.Base64.getEncoder().encodeToString(zlib(mapJson())));
        cloud.push(thingName, m);
    }

    static byte[] zlib(String s) {
        java.util.zip.Deflater d = new java.util.zip.Deflater();
        d.setInput(s.getBytes(StandardCharsets.UTF_8));
        d.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) out.write(buf, 0, d.deflate(buf));
        return out.toByteArray();
    }

    /** The state the robot reports now (its data points or named keys). */
    public JsonObject reported() {
        return status();
    }

    /** Downloads a package from the cloud's file link; whether it came whole. */
    boolean fetch(String url) {
        try {
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().sslSocketFactory(
                    cloud.clientCertificates().sslSocketFactory(), cloud.clientCertificates().trustManager()).build();
            try (okhttp3.Response r = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                return r.isSuccessful() && r.body().bytes().length > 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** The firmware the owner enabled is taken: the family reports the upgrade. */
    abstract void upgradeEnabled();

    abstract void resetSettings();

    abstract JsonObject status();

    /** A command from the app (websocket or API): opt send_message_to_device or send_to_device. */
    abstract void command(JsonObject cmd);

    /** The map payload before zlib and Base64, in the family's format. */
    abstract String mapJson();

    /** The file a clean record or saved map holds. */
    abstract byte[] mapFile();
}
