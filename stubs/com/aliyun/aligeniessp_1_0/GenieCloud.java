// Stand-in for the AliGenie open platform, the cloud behind aligeniessp_1_0.Client, which cannot
// be reached from here. It keeps everything in memory: linked accounts and their login sessions,
// auth codes and the sound boxes bound with them, and per sound box the playing list, play state,
// volume, favourites and history. Listings of the content library are made up from the request
// (a query, category, topic or album gives CATALOGUE_SIZE entries named after it) and are kept,
// so that later calls find them by id or raw id. Each call answers with a body map: code,
// message and result, as the open API does.
package com.aliyun.aligeniessp_1_0;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class GenieCloud {
    static final int OK = 200;
    static final int NOT_LINKED = 5140001;
    static final int NO_ACCOUNT_FOR_PHONE = 5140003;
    static final int WRONG_VERIFICATION_CODE = 10000007;
    /** Entries of each made-up listing of the content library. */
    static final int CATALOGUE_SIZE = 30;
    static final long TOKEN_LIFETIME_MS = 7L * 24 * 3600 * 1000;
    private static final String TAG = "GenieCloud";
    private static final GenieCloud INSTANCE = new GenieCloud();

    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> linkedThirdUsers = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String[]> authCodes = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> catalogue = new HashMap<>();
    private final Map<String, Map<String, Object>> byRawId = new HashMap<>();

    public static GenieCloud get() {
        return INSTANCE;
    }

    private static class Account {
        String id, openId, type, nickname, phone;
        final Set<String> devices = new LinkedHashSet<>();
    }

    private static class Session {
        String thirdUser, sceneCode, phone, verificationCode;
        boolean phoneVerified;
    }

    private static class Token {
        String accountId, thirdUser, sceneCode;
        long expires;
    }

    private static class Device {
        String openId, mac, firmwareVersion, owner;
        final Map<String, Object> settings = new HashMap<>();
        final List<Map<String, Object>> playingList = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        int index, volume = 50, progressAtStamp;
        boolean muted, playing;
        long stamp;
        String playMode = "Normal";
    }

    static Map<String, Object> reply(int code, String message, Object result) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("result", result);
        return body;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- accounts and login ----

    synchronized Map<String, Object> authLoginWithThirdUser(String sceneCode, String thirdUserType, String thirdUserId) {
        if (isEmpty(thirdUserType) || isEmpty(thirdUserId)) return reply(400, "thirdUserType and thirdUserIdentifier are required", null);
        String thirdUser = thirdUserType + ":" + thirdUserId;
        String accountId = linkedThirdUsers.get(thirdUser);
        if (accountId == null) {
            Session session = new Session();
            session.thirdUser = thirdUser;
            session.sceneCode = sceneCode;
            String sessionId = newId();
            sessions.put(sessionId, session);
            Map<String, Object> body = reply(NOT_LINKED, "third user is not linked to an AliGenie account", null);
            body.put("dataObj", map("sessionId", sessionId));
            return body;
        }
        return reply(OK, "OK", newToken(accountId, thirdUser, sceneCode));
    }

    private Map<String, Object> newToken(String accountId, String thirdUser, String sceneCode) {
        Token token = new Token();
        token.accountId = accountId;
        token.thirdUser = thirdUser;
        token.sceneCode = sceneCode;
        token.expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        String value = newId();
        tokens.put(value, token);
        return map("loginStateAccessToken", value, "expiredTimeLong", token.expires);
    }

    private Map<String, Object> linkSession(String sessionId, Account account) {
        Session session = sessions.remove(sessionId);
        if (session == null) return reply(401, "session not found", null);
        linkedThirdUsers.put(session.thirdUser, account.id);
        return reply(OK, "OK", newToken(account.id, session.thirdUser, session.sceneCode));
    }

    synchronized Map<String, Object> authLoginWithAccount(String sessionId, String encryptedIdentifier, String type) {
        Account account = accounts.get(encryptedIdentifier);
        if (account == null || !type.equals(account.type)) return reply(404, type + " account not found", null);
        return linkSession(sessionId, account);
    }

    synchronized Map<String, Object> sendVerificationCode(String sessionId, String phone, String region) {
        Session session = sessions.get(sessionId);
        if (session == null) return reply(401, "session not found", null);
        if (isEmpty(phone)) return reply(400, "phoneNumber is required", null);
        session.phone = phone;
        session.phoneVerified = false;
        session.verificationCode = String.format("%06d", random.nextInt(1000000));
        // Stands in for the text message to the phone.
        Log.i(TAG, "verification code for " + region + " " + phone + ": " + session.verificationCode);
        return reply(OK, "success", null);
    }

    synchronized Map<String, Object> findUserlistWithPhone(String sessionId, String phone, String code) {
        Session session = sessions.get(sessionId);
        if (session == null) return reply(401, "session not found", null);
        if (session.verificationCode == null || !session.verificationCode.equals(code) || !session.phone.equals(phone)) {
            return reply(WRONG_VERIFICATION_CODE, "wrong verification code", null);
        }
        session.phoneVerified = true;
        List<Map<String, Object>> users = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (phone.equals(account.phone)) users.add(map("encryptedUserIdentifier", account.id, "userType", account.type));
        }
        if (users.isEmpty()) return reply(NO_ACCOUNT_FOR_PHONE, "no account for this phone number", null);
        return reply(OK, "success", map("userListToAuthLogin", users));
    }

    synchronized Map<String, Object> authLoginWithPhoneGeneratedAccount(String sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null || !session.phoneVerified) return reply(401, "phone number not verified", null);
        Account account = new Account();
        account.id = newId();
        account.openId = newId();
        account.type = "ALIGENIE";
        account.phone = session.phone;
        String p = session.phone;
        account.nickname = p.length() > 7 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p;
        accounts.put(account.id, account);
        Map<String, Object> body = linkSession(sessionId, account);
        body.put("success", Integer.valueOf(OK).equals(body.get("code")));
        return body;
    }

    private Account accountOf(String accessToken) {
        Token token = accessToken == null ? null : tokens.get(accessToken);
        if (token == null) return null;
        if (token.expires < System.currentTimeMillis()) {
            tokens.remove(accessToken);
            return null;
        }
        return accounts.get(token.accountId);
    }

    synchronized Map<String, Object> authenticate(String accessToken, String encodeKey, String encodeType) {
        Account account = accountOf(accessToken);
        if (account == null) return reply(401, "InvalidAuthentication", null);
        return reply(OK, "OK", map("userOpenId", account.openId, "encodeKey", encodeKey, "encodeType", encodeType,
                "sceneCode", tokens.get(accessToken).sceneCode));
    }

    synchronized Map<String, Object> userInfo(String accessToken) {
        Account account = accountOf(accessToken);
        if (account == null) return reply(401, "InvalidAuthentication", null);
        return reply(OK, "OK", map("aligenieNickname", account.nickname));
    }

    synchronized Map<String, Object> unbindUser(String accessToken) {
        Account account = accountOf(accessToken);
        if (account == null) return reply(401, "InvalidAuthentication", null);
        Token token = tokens.remove(accessToken);
        linkedThirdUsers.remove(token.thirdUser);
        return reply(OK, "OK", null);
    }

    private Account accountByOpenId(String openId) {
        for (Account account : accounts.values()) {
            if (account.openId.equals(openId)) return account;
        }
        return null;
    }

    // ---- devices ----

    synchronized Map<String, Object> issueAuthCode(String userOpenId) {
        if (accountByOpenId(userOpenId) == null) return reply(404, "user not found", null);
        String code = newId();
        authCodes.put(code, new String[]{userOpenId, null});
        return reply(OK, "success", code);
    }

    /**
     * Called by the sound box when it has joined the network with the auth code it was given:
     * binds it to the account that asked for the code. Returns the device's open id, or null for
     * an unknown code.
     */
    public synchronized String activateDevice(String authCode, String mac, String firmwareVersion) {
        String[] entry = authCode == null ? null : authCodes.get(authCode);
        if (entry == null) return null;
        String openId = "genie" + Long.toHexString(UUID.nameUUIDFromBytes(String.valueOf(mac).getBytes()).getMostSignificantBits());
        Device device = devices.get(openId);
        if (device == null) {
            device = new Device();
            device.openId = openId;
            devices.put(openId, device);
        }
        Account old = device.owner == null ? null : accountByOpenId(device.owner);
        if (old != null) old.devices.remove(openId);
        device.mac = mac;
        device.firmwareVersion = firmwareVersion;
        device.owner = entry[0];
        accountByOpenId(entry[0]).devices.add(openId);
        entry[1] = openId;
        return openId;
    }

    /** Called by a bound device to publish one of its settings (read back with getDeviceSetting). */
    public synchronized void reportDeviceSetting(String deviceOpenId, String key, Object value) {
        Device device = devices.get(deviceOpenId);
        if (device != null) device.settings.put(key, value);
    }

    synchronized Map<String, Object> checkAuthCodeBind(String authCode, String userOpenId) {
        String[] entry = authCode == null ? null : authCodes.get(authCode);
        if (entry == null || !entry[0].equals(userOpenId)) return reply(404, "auth code not found", null);
        if (entry[1] == null) return reply(202, "device not bound yet", null);
        return reply(OK, "success", map("deviceOpenInfo", map("id", entry[1], "idType", "OPEN_ID")));
    }

    synchronized Map<String, Object> listDevices(String userOpenId) {
        Account account = accountByOpenId(userOpenId);
        if (account == null) return reply(404, "user not found", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : account.devices) list.add(map("deviceOpenId", id));
        return reply(OK, "success", list);
    }

    synchronized Map<String, Object> deviceBasicInfo(String deviceOpenId) {
        Device device = devices.get(deviceOpenId);
        if (device == null) return reply(404, "device not found", null);
        return reply(OK, "success", map("mac", device.mac, "firmwareVersion", device.firmwareVersion));
    }

    /** The open id of the bound device with this mac (any case), or null: what a robot with the box in it reports. */
    public synchronized String deviceOf(String mac) {
        for (Device device : devices.values()) if (device.mac != null && device.mac.equalsIgnoreCase(mac)) return device.openId;
        return null;
    }

    synchronized Map<String, Object> deviceIdByIdentity(String identityId) {
        String openId = deviceOf(identityId);
        return openId == null ? reply(404, "device not found", null) : reply(OK, "success", map("deviceOpenId", openId));
    }

    synchronized Map<String, Object> deviceSetting(String deviceOpenId, List<String> keys) {
        Device device = devices.get(deviceOpenId);
        if (device == null) return reply(404, "device not found", null);
        Map<String, Object> result = new HashMap<>();
        for (String key : keys) {
            if (device.settings.containsKey(key)) result.put(key, device.settings.get(key));
        }
        return reply(OK, "success", result);
    }

    synchronized Map<String, Object> deviceStatusInfo(String deviceOpenId) {
        Device device = devices.get(deviceOpenId);
        if (device == null) return reply(404, "device not found", null);
        // Online here only means bound. Every device held in this map got an owner when it was
        // activated, and unbindDevice drops the device, so any known device reads 1. The real
        // platform reports whether the sound box is actually connected.
        return reply(OK, "success", map("online", device.owner != null ? 1 : 0));
    }

    synchronized Map<String, Object> unbindDevice(String deviceOpenId, String userOpenId) {
        Device device = devices.get(deviceOpenId);
        if (device == null || !userOpenId.equals(device.owner)) return reply(404, "device not found", null);
        accountByOpenId(userOpenId).devices.remove(deviceOpenId);
        devices.remove(deviceOpenId);
        return reply(OK, "success", null);
    }

    // ---- content library ----

    private Map<String, Object> entry(String kind, String name, int n, String itemType) {
        long id = UUID.nameUUIDFromBytes((kind + "/" + name + "/" + n + "/" + itemType).getBytes()).getMostSignificantBits() & Long.MAX_VALUE;
        Map<String, Object> item = catalogue.get(id);
        if (item != null) return item;
        String title = name + " " + (n + 1);
        String artist = "album".equals(kind) ? (String) byRawId.get(name).get("singer") : name + " artist " + (n % 3 + 1);
        item = map("id", id, "rawId", Long.toString(id), "source", "aligenie", "title", title, "itemType", itemType,
                "singer", artist, "singers", artist, "authors", list(map("title", artist)),
                "audioLength", 120 + (int) (id % 180), "cover", new HashMap<String, Object>());
        if ("album".equals(kind)) item.put("albumRawId", name);
        catalogue.put(id, item);
        byRawId.put(Long.toString(id), item);
        return item;
    }

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }

    /** One page (1-based) of the made-up listing of kind/name. */
    private List<Map<String, Object>> page(String kind, String name, String itemType, int pageNum, int pageSize) {
        List<Map<String, Object>> page = new ArrayList<>();
        int from = Math.max(0, (Math.max(1, pageNum) - 1) * pageSize);
        for (int n = from; n < Math.min(CATALOGUE_SIZE, from + pageSize); n++) page.add(entry(kind, name, n, itemType));
        return page;
    }

    synchronized Map<String, Object> search(String query, String cate, int pageNum, int pageSize) {
        if (isEmpty(query)) return reply(400, "query is required", null);
        return reply(OK, "success", page("search:" + cate, query, isEmpty(cate) ? "song" : cate, pageNum, pageSize));
    }

    synchronized Map<String, Object> cateContent(Long cateId, boolean album, int pageNum, int pageSize) {
        if (cateId == null) return reply(400, "cateId is required", null);
        String name = (album ? "Album " : "Category ") + cateId;
        return reply(OK, "success", map("totalSize", (long) CATALOGUE_SIZE,
                "openDataItemList", page("cate", name, album ? "album" : "song", pageNum, pageSize)));
    }

    synchronized Map<String, Object> topic(String topicId, int pageNum, int pageSize) {
        if (isEmpty(topicId)) return reply(400, "topicId is required", null);
        return reply(OK, "success", page("topic", topicId, "song", pageNum, pageSize));
    }

    synchronized Map<String, Object> recommend(String deviceOpenId, String type, int count) {
        Device device = deviceOpenId == null ? null : devices.get(deviceOpenId);
        List<Map<String, Object>> result = new ArrayList<>();
        // Recommends what was played last on the sound box, then a made-up listing of the type.
        if (device != null) {
            for (int i = device.history.size() - 1; i >= 0 && result.size() < count; i--) result.add(device.history.get(i));
        }
        for (Map<String, Object> item : page("recommend", "Recommended " + type, type, 1, count)) {
            if (result.size() < count) result.add(item);
        }
        return reply(OK, "success", result);
    }

    synchronized Map<String, Object> content(Long id) {
        Map<String, Object> item = id == null ? null : catalogue.get(id);
        if (item == null) return reply(404, "content not found", null);
        return reply(OK, "success", item);
    }

    synchronized Map<String, Object> albumDetail(Long albumId, int pageNum, int pageSize) {
        Map<String, Object> album = albumId == null ? null : catalogue.get(albumId);
        if (album == null) return reply(404, "album not found", null);
        return reply(OK, "success", map("totalSize", (long) CATALOGUE_SIZE,
                "openDataItemList", page("album", (String) album.get("rawId"), "song", pageNum, pageSize)));
    }

    // ---- the sound box's player ----

    private Device player(String deviceOpenId, String userOpenId) {
        Device device = deviceOpenId == null ? null : devices.get(deviceOpenId);
        return device != null && device.owner != null && device.owner.equals(userOpenId) ? device : null;
    }

    private int progress(Device d) {
        if (d.playingList.isEmpty()) return 0;
        int length = (Integer) d.playingList.get(d.index).get("audioLength");
        // No audio is played. Progress is worked out from the wall clock since the last state
        // change and capped at audioLength, while a real sound box reports where its playback
        // actually is. For example, 40 s at the stamp plus 15 s of playing since gives 55.
        int p = d.progressAtStamp + (d.playing ? (int) ((System.currentTimeMillis() - d.stamp) / 1000) : 0);
        return Math.min(p, length);
    }

    private void setState(Device d, int index, int progress, boolean playing) {
        d.index = index;
        d.progressAtStamp = progress;
        d.playing = playing;
        d.stamp = System.currentTimeMillis();
    }

    private Map<String, Object> playing(Device d, int index) {
        Map<String, Object> item = new HashMap<>(d.playingList.get(index));
        item.put("pos", index);
        item.put("progress", index == d.index ? progress(d) : 0);
        item.put("playMode", d.playMode);
        return item;
    }

    private Map<String, Object> noDevice() {
        return reply(404, "device not found", null);
    }

    synchronized Map<String, Object> createPlayingList(String deviceOpenId, String userOpenId, List<String[]> sourceAndRawIds,
                                                        int index, String playMode) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] pair : sourceAndRawIds) {
            Map<String, Object> item = byRawId.get(pair[1]);
            if (item != null) list.add(item);
        }
        Map<String, Object> body;
        if (list.isEmpty() || index < 0 || index >= list.size()) {
            body = reply(OK, "no playable content", false);
            body.put("success", "false");
            return body;
        }
        d.playingList.clear();
        d.playingList.addAll(list);
        if (!isEmpty(playMode)) d.playMode = playMode;
        play(d, index);
        body = reply(OK, "success", true);
        body.put("success", "true");
        return body;
    }

    private void play(Device d, int index) {
        setState(d, index, 0, true);
        Map<String, Object> item = d.playingList.get(index);
        d.history.remove(item);
        d.history.add(item);
    }

    synchronized Map<String, Object> playingList(String deviceOpenId, String userOpenId, int pageNum, int pageSize) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        Map<String, Object> body;
        if (d.playingList.isEmpty()) {
            body = reply(OK, "playing list is empty", null);
            body.put("success", "false");
            return body;
        }
        List<Map<String, Object>> page = new ArrayList<>();
        int from = (Math.max(1, pageNum) - 1) * pageSize;
        for (int i = from; i < Math.min(d.playingList.size(), from + pageSize); i++) page.add(playing(d, i));
        body = reply(OK, "success", page);
        body.put("success", "true");
        return body;
    }

    synchronized Map<String, Object> playingItem(String deviceOpenId, String userOpenId) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        Map<String, Object> body = d.playingList.isEmpty() ? reply(OK, "nothing is playing", null) : reply(OK, "success", playing(d, d.index));
        body.put("success", String.valueOf(!d.playingList.isEmpty()));
        return body;
    }

    synchronized Map<String, Object> playIndex(String deviceOpenId, String userOpenId, int index) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        if (index < 0 || index >= d.playingList.size()) return reply(400, "index out of the playing list", null);
        play(d, index);
        return reply(OK, "success", playing(d, index));
    }

    synchronized Map<String, Object> previousOrNext(String deviceOpenId, String userOpenId, String cmd) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        int size = d.playingList.size();
        if (size == 0) return reply(400, "playing list is empty", null);
        int index;
        if ("RepeatOne".equalsIgnoreCase(d.playMode)) index = d.index;
        else if ("Shuffle".equalsIgnoreCase(d.playMode)) index = random.nextInt(size);
        else index = (d.index + ("previous".equalsIgnoreCase(cmd) ? size - 1 : 1)) % size;
        play(d, index);
        return reply(OK, "success", playing(d, index));
    }

    synchronized Map<String, Object> playOrPause(String deviceOpenId, String userOpenId, String command) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        if (d.playingList.isEmpty()) return reply(400, "playing list is empty", false);
        boolean play = "play".equalsIgnoreCase(command);
        if (!play && !"pause".equalsIgnoreCase(command)) return reply(400, "unknown command " + command, false);
        setState(d, d.index, progress(d), play);
        return reply(OK, "success", true);
    }

    synchronized Map<String, Object> playMode(String deviceOpenId, String userOpenId, String mode) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        if (isEmpty(mode)) return reply(400, "openPlayMode is required", null);
        d.playMode = mode;
        return reply(OK, "success", map("openPlayMode", mode));
    }

    synchronized Map<String, Object> seek(String deviceOpenId, String userOpenId, int progress) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        if (d.playingList.isEmpty()) return reply(400, "playing list is empty", false);
        int length = (Integer) d.playingList.get(d.index).get("audioLength");
        setState(d, d.index, Math.max(0, Math.min(progress, length)), d.playing);
        return reply(OK, "success", true);
    }

    synchronized Map<String, Object> speaker(String deviceOpenId, Integer volume, Boolean muted) {
        Device d = devices.get(deviceOpenId);
        if (d == null) return noDevice();
        if (volume != null) d.volume = Math.max(0, Math.min(100, volume));
        if (muted != null) d.muted = muted;
        return reply(OK, "success", true);
    }

    synchronized Map<String, Object> statusDetail(String deviceOpenId) {
        Device d = devices.get(deviceOpenId);
        if (d == null) return noDevice();
        Map<String, Object> player = new HashMap<>();
        if (!d.playingList.isEmpty()) {
            Map<String, Object> item = d.playingList.get(d.index);
            int length = (Integer) item.get("audioLength");
            // Progress is given as at the timestamp; the app adds the time since then.
            boolean finished = d.playing && progress(d) >= length;
            player.put("status", finished ? "finish" : d.playing ? "play" : "pause");
            player.put("progress", String.valueOf(finished ? length : d.progressAtStamp));
            player.put("timestamp", String.valueOf(d.stamp));
            player.put("audioLength", String.valueOf(length));
            player.put("audioName", item.get("title"));
            player.put("audioAnchor", item.get("singer"));
            player.put("audioId", item.get("rawId"));
            player.put("source", item.get("source"));
        } else {
            player.put("status", "finish");
            player.put("progress", "0");
            player.put("audioLength", "0");
            player.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return reply(OK, "success", map("player", player, "speaker", map("volume", d.volume, "muted", d.muted)));
    }

    synchronized Map<String, Object> favourite(String deviceOpenId, String userOpenId, String cmd, String rawId) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        if (rawId == null || !byRawId.containsKey(rawId)) return reply(404, "content not found", false);
        if ("REMOVE".equalsIgnoreCase(cmd)) d.favourites.remove(rawId);
        else if ("ADD".equalsIgnoreCase(cmd)) d.favourites.add(rawId);
        else return reply(400, "unknown favoriteCmd " + cmd, false);
        return reply(OK, "success", d.favourites.contains(rawId));
    }

    synchronized Map<String, Object> history(String deviceOpenId, String userOpenId, int pageNum, int pageSize) {
        Device d = player(deviceOpenId, userOpenId);
        if (d == null) return noDevice();
        List<Map<String, Object>> page = new ArrayList<>();
        int from = (Math.max(1, pageNum) - 1) * pageSize;
        for (int i = d.history.size() - 1 - from; i >= 0 && page.size() < pageSize; i--) page.add(d.history.get(i));
        return reply(OK, "success", page);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
