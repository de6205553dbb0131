// Stand-in for the maker's cloud (login server, API, websocket channel and file storage) that the
// app reaches through com.iot.sdk.yugong.YuGongSdk. It is a small HTTPS server on 127.0.0.1 (TLS 1.2,
// a self-signed certificate made at start) keeping users, verify codes, sessions, things with their
// owners and shares, tasks, feedback, push messages and resource files in memory. Not the real host.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public class CloudStandIn extends Dispatcher {
    static final long CODE_LIFE_MS = 5 * 60 * 1000;
    /** A 1x1 grey PNG. */
    static final byte[] DEFAULT_PROFILE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    static class User {
        String account, pwd, nickname = "", profile = "", callingCode;
    }

    static class Code {
        String code, intent;
        long expires;
    }

    static class Thing {
        String name, subType, nickname, owner, creator, mac = "", firmware = "1.0.0", hardware = "1.0";
        final Set<String> shares = new LinkedHashSet<>();
        final Map<String, List<JsonObject>> resources = new HashMap<>();
        final List<JsonObject> autoTasks = new ArrayList<>(), undisturbed = new ArrayList<>();
        final List<JsonObject> configRecords = new ArrayList<>();
        RobotStandIn robot;
    }

    final HeldCertificate root;
    final HandshakeCertificates serverCerts;
    final MockWebServer server = new MockWebServer();
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Thing> things = new LinkedHashMap<>();
    final Map<String, WebSocket> sockets = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> catalog = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    int serial;
    /** The app version that the app-update URL offers (AboutUsActivity's check). */
    public volatile String appVersion = "1.0.0";

    public CloudStandIn() {
        root = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build();
        HeldCertificate leaf = new HeldCertificate.Builder().signedBy(root).commonName("localhost")
                .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
        serverCerts = new HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate()).build();
    }

    /** Starts serving HTTPS on 127.0.0.1 at a free port. */
    public CloudStandIn start() throws Exception {
        server.useHttps(serverCerts.sslSocketFactory(), false);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void stop() throws Exception {
        server.shutdown();
    }

    /** The login base URL to give the app in the system property yugong.auth.url. */
    public String authUrl() {
        return base() + "auth/";
    }

    /** The app-update URL to give the app in the system property yx.app.update.url. */
    public String updateUrl() {
        return base() + "appvision/android";
    }

    /** The verify code last "sent" to an account, as a run reads it from the printed line. */
    public synchronized String codeFor(String account) {
        return codes.containsKey(account) ? codes.get(account).code : null;
    }

    /** The bytes of an account's profile picture, as the cloud keeps them. */
    public synchronized byte[] profileOf(String account) {
        String url = users.get(account).profile;
        return files.get(url.substring(url.indexOf("/files/") + 7));
    }

    String base() {
        return "https://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Makes this JVM trust the stand-in's certificate: writes a trust store holding its root and
     * points javax.net.ssl.trustStore at it. Call before the app builds its first TLS client.
     */
    public void trustInThisJvm() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in", root.certificate());
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "standin".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Client-side trust of this server, for code outside the app (the stand-in robots, tests). */
    public HandshakeCertificates clientCertificates() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(request.getRequestUrl().pathSegments().get(1)); // decoded: names may be any text
                }
                return data == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(new Buffer().write(data));
            }
            if (path.equals("/appvision/android")) {
                JsonObject app = new JsonObject();
                app.addProperty("version", appVersion);
                app.addProperty("downloadUrl", base() + "files/app-" + appVersion + ".apk");
                app.addProperty("forceUpgrade", "0");
                return new MockResponse().setBody(ok(app).toString());
            }
            if (path.equals("/ws")) {
                String account = account(request.getHeader("token"));
                if (account == null) return new MockResponse().setResponseCode(401);
                return new MockResponse().withWebSocketUpgrade(new Channel(account));
            }
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject reply;
            synchronized (this) {
                if (path.equals("/auth/")) {
                    reply = auth(body.getAsJsonObject("header"), body.getAsJsonObject("payload"));
                } else if (path.equals("/api")) {
                    String account = account(request.getHeader("token"));
                    reply = account == null ? error("TokenInValid") : api(account, body);
                } else {
                    return new MockResponse().setResponseCode(404);
                }
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setBody(error("ParameterError").toString());
        }
    }

    synchronized String account(String token) {
        return token == null ? null : sessions.get(token);
    }

    static JsonObject ok(JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", "success");
        r.add("data", data == null ? new JsonObject() : data);
        return r;
    }

    static JsonObject error(String name) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("msg", name);
        return r;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String newId(String prefix) {
        return prefix + (++serial) + "_" + Integer.toHexString(random.nextInt());
    }

    // ---- login server ----

    JsonObject auth(JsonObject header, JsonObject p) {
        String opt = str(p, "opt");
        String account = str(header, "account");
        User user = account == null ? null : users.get(account);
        switch (opt) {
            case "get_verify_code": {
                String intent = str(p, "intent");
                if (account == null || !account.matches("[^@\\s]+@[^@\\s]+|\\+?\\d+")) return error("ParameterError");
                if ("register".equals(intent) && user != null) return error("UserIsExist");
                if (!"register".equals(intent) && user == null) return error("UserNotExist");
                Code code = new Code();
                code.code = String.format("%06d", random.nextInt(1000000));
                code.intent = intent;
                code.expires = System.currentTimeMillis() + CODE_LIFE_MS;
                codes.put(account, code);
                System.out.println("[cloud] verify code for " + account + " (" + intent + "): " + code.code);
                return ok(null);
            }
            case "register": {
                String intent = str(p, "intent");
                String failure = checkCode(account, "change_password".equals(intent) ? intent : "register", str(p, "verify_code"));
                if (failure != null) return error(failure);
                if ("change_password".equals(intent)) {
                    if (user == null) return error("UserNotExist");
                    user.pwd = str(p, "pwd");
                } else {
                    if (user != null) return error("UserIsExist");
                    addUserHashed(account, str(p, "pwd"), str(header, "calling_code"));
                }
                codes.remove(account);
                return ok(null);
            }
            case "login": {
                if (user == null) return error("UserNotExist");
                if (!user.pwd.equals(str(p, "pwd"))) return error("PasswordInvalid");
                String token = newId("tk");
                sessions.put(token, account);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                data.addProperty("expired_time", 7 * 24 * 3600);
                data.addProperty("api_url", base() + "api");
                data.addProperty("wss_url", "wss://127.0.0.1:" + server.getPort() + "/ws");
                data.addProperty("region_name", "local");
                return ok(data);
            }
            default:
                return error("ParameterError");
        }
    }

    String checkCode(String account, String intent, String given) {
        Code code = account == null ? null : codes.get(account);
        if (code == null || !code.intent.equals(intent) || !code.code.equals(given)) return "CodeInvalid";
        if (code.expires < System.currentTimeMillis()) return "CodeExpired";
        return null;
    }

    /** Adds an account; the password is hashed the way the app hashes it before sending. */
    public synchronized void addUser(String account, String password) {
        addUserHashed(account, md5(password), "0086");
    }

    void addUserHashed(String account, String pwd, String callingCode) {
        User user = new User();
        user.account = account;
        user.pwd = pwd;
        user.nickname = account;
        user.callingCode = callingCode;
        // a new account's profile picture is the default one, a file like any upload
        String name = newId("profile") + ".png";
        files.put(name, DEFAULT_PROFILE);
        user.profile = base() + "files/" + name;
        users.put(account, user);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- API ----

    boolean canSee(String account, Thing t) {
        return t != null && (account.equals(t.owner) || t.shares.contains(account));
    }

    JsonObject api(String account, JsonObject p) {
        String opt = str(p, "opt");
        User user = users.get(account);
        String thingName = str(p, "thing_name");
        if (thingName == null) thingName = str(p, "object_id");
        Thing thing = thingName == null ? null : things.get(thingName);
        JsonObject data = new JsonObject();
        switch (opt) {
            case "user_logout":
                sessions.values().removeIf(account::equals);
                return ok(null);
            case "user_account_cancel": {
                if (!user.pwd.equals(str(p, "pwd"))) return error("PasswordInvalid");
                String failure = checkCode(account, "user_cancel", str(p, "verify_code"));
                if (failure != null) return error(failure);
                users.remove(account);
                sessions.values().removeIf(account::equals);
                things.values().removeIf(t -> account.equals(t.owner));
                for (Thing t : things.values()) t.shares.remove(account);
                return ok(null);
            }
            case "user_info_get":
                data.addProperty("user_account", account);
                data.addProperty("calling_code", user.callingCode);
                data.addProperty("nickname", user.nickname);
                data.addProperty("profile", user.profile);
                return ok(data);
            case "user_nickname_update":
                user.nickname = str(p, "nickname");
                return ok(null);
            case "user_profile_upload": {
                String name = newId("profile") + ".png";
                files.put(name, java.util.Base64.getMimeDecoder().decode(str(p, "data")));
                user.profile = base() + "files/" + name;
                return ok(null);
            }
            case "user_thing_list_get": {
                JsonArray list = new JsonArray();
                for (Thing t : things.values()) {
                    if (t.owner == null || !canSee(account, t)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("thing_name", t.name);
                    o.addProperty("thing_nickname", t.nickname);
                    o.addProperty("sub_type", t.subType);
                    o.addProperty("is_admin", account.equals(t.owner));
                    o.addProperty("user_account", t.owner);
                    o.addProperty("mac", t.mac);
                    o.addProperty("firmware_version", t.robot == null ? t.firmware : t.robot.firmware);
                    o.addProperty("hardware_version", t.hardware);
                    o.add("thing_status", status(t));
                    list.add(o);
                }
                data.add("thing_list", list);
                return ok(data);
            }
            case "thing_create": {
                Thing t = new Thing();
                t.name = newId("thing");
                t.subType = str(p, "sub_type");
                t.nickname = t.subType;
                t.creator = account;
                things.put(t.name, t);
                HeldCertificate device = new HeldCertificate.Builder().signedBy(root).commonName(t.name).build();
                data.addProperty("thing_name", t.name);
                data.addProperty("cert", device.certificatePem());
                data.addProperty("cacert", root.certificatePem());
                data.addProperty("private_key", device.privateKeyPkcs8Pem());
                data.addProperty("endpoint", "127.0.0.1:" + server.getPort());
                data.addProperty("region_name", "local");
                data.addProperty("timestamp_s", (int) (System.currentTimeMillis() / 1000));
                return ok(data);
            }
            case "config_record_save":
                if (thing != null) thing.configRecords.add(p);
                return ok(null);
            case "app_log_upload":
                return ok(null);
            case "add_feedback": {
                JsonObject f = new JsonObject();
                long now = System.currentTimeMillis() / 1000;
                f.addProperty("feedback_id", newId("fb"));
                f.addProperty("feedback_type", str(p, "feedback_type"));
                f.addProperty("message", str(p, "content"));
                f.addProperty("product_id", str(p, "product_id"));
                f.addProperty("user_account", account);
                f.addProperty("status", "open");
                f.addProperty("c_timestamp", now);
                f.addProperty("u_timestamp", now);
                f.addProperty("attention", false);
                f.add("chat_records", new JsonArray());
                addChat(f, account, str(p, "content"));
                feedbacks.add(f);
                return ok(null);
            }
            case "get_feedbacks_list": {
                JsonArray list = new JsonArray();
                for (JsonObject f : feedbacks) {
                    if (!account.equals(str(f, "user_account"))) continue;
                    JsonObject c = f.deepCopy();
                    c.remove("chat_records");
                    list.add(c);
                }
                data.add("feedbacks_list", list);
                return ok(data);
            }
            case "get_feedback_detail":
            case "reply_feedback": {
                JsonObject f = feedback(account, str(p, "feedback_id"));
                if (f == null) return error("ParameterError");
                if (opt.equals("get_feedback_detail")) {
                    data.add("chat_records", f.get("chat_records"));
                    return ok(data);
                }
                if (p.has("user_score")) {
                    f.addProperty("status", "closed");
                } else {
                    addChat(f, account, str(p, "reply_content"));
                }
                f.addProperty("u_timestamp", System.currentTimeMillis() / 1000);
                return ok(null);
            }
            case "query_push_msg": {
                // newest first, within the time bounds (seconds, inclusive), from the requested index
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject m : messages.getOrDefault(account, new ArrayList<>())) {
                    long time = m.get("c_time").getAsLong();
                    if ((thingName == null || thingName.equals(str(m, "thing_name")))
                            && time >= p.get("start_timestamp").getAsLong() && time <= p.get("end_timestamp").getAsLong()) found.add(0, m);
                }
                int from = Math.min(p.has("from_index") ? p.get("from_index").getAsInt() : 0, found.size());
                data.add("msg_list", list(found.subList(from, found.size())));
                return ok(data);
            }
            case "delete_push_msg": {
                // a thing's messages, or those with the given event ids
                JsonArray ids = p.has("event_ids") ? p.getAsJsonArray("event_ids") : new JsonArray();
                String thingOf = thingName;
                messages.getOrDefault(account, new ArrayList<>()).removeIf(m -> thingOf != null
                        ? thingOf.equals(str(m, "thing_name")) : ids.contains(m.get("event_id")));
                return ok(null);
            }
        }
        // every other op is about one thing the caller can see
        if (thing == null) thing = taskOwner(p);
        if (!canSee(account, thing)) return error(thing == null ? "ParameterError" : "AccessPermissionError");
        boolean admin = account.equals(thing.owner);
        switch (opt) {
            case "user_thing_delete":
                if (admin) {
                    things.remove(thing.name);
                    if (thing.robot != null) thing.robot.unbind();
                } else {
                    thing.shares.remove(account);
                }
                return ok(null);
            case "thing_nickname_update":
                thing.nickname = str(p, "thing_nickname");
                return ok(null);
            case "thing_share_add": {
                String target = str(p, "target");
                if (!admin) return error("AccessPermissionError");
                if (!users.containsKey(target)) return error("UserNotExist");
                if (target.equals(account)) return error("ParameterError");
                thing.shares.add(target);
                return ok(null);
            }
            case "thing_share_get": {
                JsonArray list = new JsonArray();
                for (String s : thing.shares) {
                    JsonObject o = new JsonObject();
                    o.addProperty("user_account", s);
                    list.add(o);
                }
                data.add("user_list", list);
                return ok(data);
            }
            case "thing_share_delete":
                if (!admin) return error("AccessPermissionError");
                thing.shares.remove(str(p, "target"));
                return ok(null);
            case "refactory":
                if (!admin) return error("AccessPermissionError");
                if (thing.robot != null) thing.robot.factoryReset();
                return ok(null);
            case "sync_thing_status":
                data.addProperty("thing_name", thing.name);
                data.add("thing_status", status(thing));
                return ok(data);
            case "send_message_to_device":
            case "send_to_device":
                if (thing.robot == null || !thing.robot.online) return error("ServiceErrorException");
                thing.robot.command(p);
                return ok(null);
            case "upgrade_package_enable":
                if (thing.robot == null || !thing.robot.online) return error("ServiceErrorException");
                thing.robot.upgradeEnabled();
                return ok(null);
            case "get_clean_record_statistics": {
                JsonObject s = thing.robot == null ? new JsonObject() : thing.robot.statistics();
                return ok(s);
            }
            case "resource_list_get": {
                JsonArray list = new JsonArray();
                for (JsonObject r : resources(thing, str(p, "data_type"))) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"file_name", "describe_file", "push_type"}) o.add(k, r.get(k));
                    list.add(o);
                }
                data.add("resource_list", list);
                return ok(data);
            }
            case "resource_get": {
                JsonObject r = resource(thing, str(p, "data_type"), str(p, "file_name"));
                if (r == null) return error("ParameterError");
                data.add("file_list", r.get("file_list"));
                return ok(data);
            }
            case "resource_delete":
                return removeResources(thing, str(p, "data_type"), java.util.Collections.singletonList(str(p, "file_name")));
            case "resource_batch_delete": {
                List<String> names = new ArrayList<>();
                JsonElement list = p.get("file_list");
                if (list == null) list = p.get("file_names");
                if (list != null) for (JsonElement e : list.getAsJsonArray()) names.add(e.getAsString());
                return removeResources(thing, str(p, "data_type"), names);
            }
            case "reuse_map_list_get": {
                JsonArray list = new JsonArray();
                for (JsonObject r : resources(thing, "reuse_map")) {
                    JsonObject o = new JsonObject();
                    o.add("map_id", r.get("file_name"));
                    list.add(o);
                }
                data.add("map_list", list);
                return ok(data);
            }
            case "reuse_map_get": {
                JsonObject r = resource(thing, "reuse_map", str(p, "map_id"));
                if (r == null) return error("ParameterError");
                String file = str(r.getAsJsonArray("file_list").get(0).getAsJsonObject(), "data_s3_url");
                data.addProperty("map_data", java.util.Base64.getEncoder().encodeToString(
                        files.get(file.substring(file.indexOf("/files/") + 7))));
                return ok(data);
            }
            case "auto_task_get":
                data.add("auto_list", list(thing.autoTasks));
                return ok(data);
            case "undisturbed_task_get":
                data.add("undisturbed_list", list(thing.undisturbed));
                return ok(data);
            case "auto_task_add":
            case "undisturbed_task_add": {
                boolean auto = opt.startsWith("auto");
                JsonObject task = p.deepCopy();
                task.remove("opt");
                task.addProperty(auto ? "auto_id" : "undisturbed_id", newId(auto ? "auto" : "und"));
                task.addProperty("is_on", true);
                task.addProperty("user_account", account);
                task.addProperty("create_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                condIds(task);
                (auto ? thing.autoTasks : thing.undisturbed).add(task);
                return ok(null);
            }
            case "auto_task_update":
            case "undisturbed_task_update":
            case "auto_task_switch":
            case "undisturbed_task_switch":
            case "auto_task_delete":
            case "undisturbed_task_delete": {
                boolean auto = opt.startsWith("auto");
                String idKey = auto ? "auto_id" : "undisturbed_id";
                List<JsonObject> tasks = auto ? thing.autoTasks : thing.undisturbed;
                JsonObject task = null;
                for (JsonObject t : tasks) if (str(t, idKey).equals(str(p, idKey))) task = t;
                if (task == null) return error("ParameterError");
                if (opt.endsWith("delete")) {
                    tasks.remove(task);
                } else {
                    for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                        if (!e.getKey().equals("opt")) task.add(e.getKey(), e.getValue().deepCopy());
                    }
                    condIds(task);
                }
                return ok(null);
            }
            default:
                return error("ParameterError");
        }
    }

    /** The thing holding the task that a switch or delete names by its id alone. */
    Thing taskOwner(JsonObject p) {
        for (Thing t : things.values()) {
            for (JsonObject task : t.autoTasks) if (str(task, "auto_id").equals(str(p, "auto_id"))) return t;
            for (JsonObject task : t.undisturbed) if (str(task, "undisturbed_id").equals(str(p, "undisturbed_id"))) return t;
        }
        return null;
    }

    JsonObject feedback(String account, String id) {
        for (JsonObject f : feedbacks) {
            if (account.equals(str(f, "user_account")) && str(f, "feedback_id").equals(id)) return f;
        }
        return null;
    }

    static void addChat(JsonObject feedback, String sender, String message) {
        JsonObject c = new JsonObject();
        c.add("feedback_id", feedback.get("feedback_id"));
        c.addProperty("message", message);
        c.addProperty("sender", sender);
        c.addProperty("timestamp", System.currentTimeMillis() / 1000);
        feedback.getAsJsonArray("chat_records").add(c);
    }

    void condIds(JsonObject task) {
        JsonElement list = task.get("undisturbed_list");
        if (list == null) return;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.getAsJsonObject().has("cond_id")) e.getAsJsonObject().addProperty("cond_id", newId("cond"));
        }
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    JsonObject status(Thing t) {
        JsonObject s = t.robot == null ? new JsonObject() : t.robot.status();
        s.addProperty("connected", t.robot != null && t.robot.online);
        return s;
    }

    List<JsonObject> resources(Thing thing, String type) {
        List<JsonObject> list = new ArrayList<>(thing.resources.getOrDefault(type, new ArrayList<>()));
        for (JsonObject c : catalog) {
            if (str(c, "data_type").equals(type) && str(c, "sub_type").equals(thing.subType)) list.add(c);
        }
        return list;
    }

    JsonObject resource(Thing thing, String type, String fileName) {
        for (String t : type == null ? thing.resources.keySet().toArray(new String[0]) : new String[]{type}) {
            for (JsonObject r : resources(thing, t)) if (str(r, "file_name").equals(fileName)) return r;
        }
        return null;
    }

    JsonObject removeResources(Thing thing, String type, List<String> names) {
        for (List<JsonObject> list : thing.resources.values()) {
            if (type != null && list != thing.resources.get(type)) continue;
            list.removeIf(r -> names.contains(str(r, "file_name")));
        }
        return ok(null);
    }

    JsonObject newResource(String fileName, String describe, String dataName, byte[] bytes) {
        String stored = newId("file") + "_" + dataName;
        files.put(stored, bytes);
        JsonObject r = new JsonObject();
        r.addProperty("file_name", fileName);
        r.addProperty("describe_file", describe);
        r.addProperty("push_type", "app");
        JsonObject f = new JsonObject();
        f.addProperty("data_name", dataName);
        f.addProperty("data_s3_url", base() + "files/" + stored);
        JsonArray list = new JsonArray();
        list.add(f);
        r.add("file_list", list);
        return r;
    }

    /** Publishes a firmware or voice package (data_type upgrade_package | voice_package) for a sub_type. */
    public synchronized void publish(String subType, String dataType, String fileName, String describe, byte[] bytes) {
        JsonObject r = newResource(fileName, describe, fileName, bytes);
        r.addProperty("sub_type", subType);
        r.addProperty("data_type", dataType);
        catalog.add(r);
    }

    // ---- the robot side ----

    /** A robot joins under the account and thing name its netconfig gave it. */
    public synchronized boolean register(RobotStandIn robot, String account, String thingName) {
        Thing t = things.get(thingName);
        if (t == null || !users.containsKey(account) || (t.owner != null && !t.owner.equals(account))) return false;
        t.owner = account;
        t.mac = robot.mac;
        t.firmware = robot.firmware;
        t.robot = robot;
        return true;
    }

    /** What a robot given a session token joins with: the newest thing of that account that no robot has joined. */
    public synchronized String netconfigFor(String token) {
        String account = account(token), thing = null;
        for (Thing t : things.values()) if (account != null && account.equals(t.creator) && t.robot == null) thing = t.name;
        return thing == null ? null : "{\"thingname\":\"" + thing + "\",\"user_account\":\"" + account + "\"}";
    }

    /** A robot already joined to the account, as after the app's thing_create and netconfig; returns its thing name. */
    public String bind(RobotStandIn robot, String account, String subType) {
        JsonObject p = new JsonObject();
        p.addProperty("opt", "thing_create");
        p.addProperty("sub_type", subType);
        JsonObject c = new JsonObject();
        synchronized (this) {
            c.add("thingname", api(account, p).getAsJsonObject("data").get("thing_name"));
        }
        c.addProperty("user_account", account);
        c.addProperty("wifi_name", "home");
        robot.netconfig(c.toString());
        return robot.thingName;
    }

    /** A robot uploads a file (clean record, saved map) to its thing's storage; it replaces one of the same type and file name. */
    public synchronized void upload(String thingName, String dataType, String fileName, String describe, String dataName, byte[] bytes) {
        Thing t = things.get(thingName);
        if (t == null) return;
        List<JsonObject> list = t.resources.computeIfAbsent(dataType, k -> new ArrayList<>());
        list.removeIf(r -> str(r, "file_name").equals(fileName));
        list.add(newResource(fileName, describe, dataName, bytes));
    }

    /** A robot reports an event; it lands in the push messages of each user of its thing. */
    public synchronized void event(String thingName, int type, String en) {
        Thing t = things.get(thingName);
        if (t == null || t.owner == null) return;
        List<String> accounts = new ArrayList<>(t.shares);
        accounts.add(t.owner);
        for (String a : accounts) {
            JsonObject m = new JsonObject();
            m.addProperty("event_id", newId("ev"));
            m.addProperty("thing_name", thingName);
            m.addProperty("event_type", type);
            m.addProperty("c_time", System.currentTimeMillis() / 1000);
            JsonObject content = new JsonObject();
            content.addProperty("en", en);
            m.add("event_content", content);
            messages.computeIfAbsent(a, k -> new ArrayList<>()).add(m);
        }
    }

    /** A robot's message, relayed over the websocket to every user of its thing. */
    public void push(String thingName, JsonObject message) {
        List<WebSocket> targets = new ArrayList<>();
        synchronized (this) {
            Thing t = things.get(thingName);
            if (t == null || t.owner == null) return;
            message.addProperty("thing_name", thingName);
            for (Map.Entry<String, WebSocket> e : sockets.entrySet()) {
                if (canSee(e.getKey(), t)) targets.add(e.getValue());
            }
        }
        for (WebSocket ws : targets) ws.send(message.toString());
    }

    class Channel extends WebSocketListener {
        final String account;

        Channel(String account) {
            this.account = account;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (CloudStandIn.this) {
                sockets.put(account, webSocket);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject cmd = JsonParser.parseString(text).getAsJsonObject();
            RobotStandIn robot;
            synchronized (CloudStandIn.this) {
                Thing t = things.get(str(cmd, "thing_name"));
                if (!canSee(account, t) || t.robot == null || !t.robot.online) return;
                robot = t.robot;
            }
            String opt = str(cmd, "opt");
            if ("sync_thing_status".equals(opt)) {
                robot.pushStatus(robot.status());
            } else if ("realtime_map_get".equals(opt)) {
                robot.pushMap();
            } else {
                try {
                    Thread.sleep(100); // the network's delay: the app marks the echo of its command to be skipped after sending it
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                robot.command(cmd);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (CloudStandIn.this) {
                sockets.remove(account, webSocket);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, null);
        }
    }
}
