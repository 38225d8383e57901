// Stand-in server's state (see StandIn.java): the seed from seed.json and every write of the run, kept in memory.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    public static JsonObject seed = new JsonObject();
    /** access token -> user id; refresh token -> user id. */
    static final Map<String, Long> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();
    /** Files kept by uploads, served back at their path. */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    static final AtomicLong ids = new AtomicLong(100000);

    static void load(Path file) throws Exception {
        seed = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        StandIn.log("seed: " + file + " " + seed.keySet());
    }

    /** The seed's list under key (made empty if absent); writes to it are kept for the run. */
    public static synchronized JsonArray list(String key) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        return seed.getAsJsonArray(key);
    }

    /** The first object of list key whose field equals value (as text), or null. */
    public static synchronized JsonObject find(String key, String field, Object value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public static long nextId() { return ids.incrementAndGet(); }

    public static String now() { return Instant.now().toString(); }

    public static JsonObject userByToken(String token) {
        Long id = token == null ? null : access.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** A new token pair for the user, as the auth service's "token" object. */
    public static JsonObject issueToken(long userId) {
        String a = "at-" + userId + "-" + UUID.randomUUID(), r = "rt-" + userId + "-" + UUID.randomUUID();
        access.put(a, userId);
        refresh.put(r, userId);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", a);
        t.addProperty("refresh_token", r);
        t.addProperty("token_type", "Bearer");
        t.addProperty("expires_in", 86400);
        return t;
    }

    /** The token pair for a refresh token, which is used up; null when it is unknown. */
    public static JsonObject refresh(String refreshToken) {
        Long id = refreshToken == null ? null : refresh.remove(refreshToken);
        return id == null ? null : issueToken(id);
    }

    public static void revoke(String accessToken) { if (accessToken != null) access.remove(accessToken); }
}
