// Stand-in server (see StandIn.java): start-up and account calls. The feature-flag host's update config and GrowthBook
// features, the start-up promotion, provinces and cities, the user's notification settings, push registration and its
// logs, event capture with the events' schemas, and web-view logs. Writes are kept per user for the run.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Startup {
    /** The app reads dates as "yyyy-MM-dd HH:mm:ss" in its own zone (DateUtils), which is this machine's. */
    static String serverDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }


    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The GrowthBook feature document: the seed's features plus the update config, as GBFeature {defaultValue, rules}. */
    static JsonObject features() {
        JsonObject features = Store.seed.has("growthbook_features") ? Store.seed.getAsJsonObject("growthbook_features").deepCopy() : new JsonObject();
        features.add("update_config", Store.seed.get("update_config").deepCopy());
        return features;
    }

    /** A promotion of the seed as the app's PromotionResponseModel reads it, its window placed around now. */
    static JsonObject promotion(JsonObject p) {
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        JsonObject meta = new JsonObject();
        meta.add("images", p.get("images"));
        meta.addProperty("start_time", serverDate(now - p.get("starts_hours_ago").getAsLong() * hour));
        meta.addProperty("expire_time", serverDate(now + p.get("ends_hours_later").getAsLong() * hour));
        meta.add("version", p.get("version"));
        meta.add("skip_time", p.get("skip_time"));
        meta.add("campaign", p.get("campaign"));
        JsonObject o = new JsonObject();
        o.add("metadata", meta);
        return o;
    }

    /** The user's notification settings: each seeded item with the user's value, else the item's default. */
    static JsonArray notificationSettings(JsonObject user) {
        JsonObject values = user.has("notification_settings") ? user.getAsJsonObject("notification_settings") : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list("notification_settings")) {
            JsonObject item = e.getAsJsonObject(), o = new JsonObject(), i = new JsonObject();
            String id = item.get("id").getAsString();
            o.add("value", values.has(id) ? values.get(id) : item.get("default"));
            for (String k : new String[]{"id", "title", "description"}) i.add(k, item.get(k));
            o.add("item", i);
            out.add(o);
        }
        return out;
    }

    /** Keeps a log entry with the signed-in user (or none) and the time it arrived. */
    static JsonObject keep(String list, StandIn.Req r, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.nextId());
        JsonObject user = r.user();
        if (user != null) o.add("user_id", user.get("id"));
        o.addProperty("at", Store.now());
        o.add("body", body);
        Store.list(list).add(o);
        return o;
    }

    static void register() {
        // Crash reports: the Sentry client sends envelopes to the DSN's host; they are kept, as a sink.
        StandIn.on("sentry.example", "POST", "/api/{project}/envelope", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", keep("crash_reports", r, new JsonPrimitive(r.text())).get("id").getAsString());
            return o;
        });
        // Feature-flag host: the current update config (the start waits at most 2 s for it) and the GrowthBook features,
        // on the app's host and on GrowthBookSdk.URL's.
        String flags = "feature-flag feature-flag.example";
        StandIn.on(flags, "GET", "/api_v2.0/api/environments/{key}/features/update_config", r -> {
            JsonObject features = new JsonObject();
            features.add("update_config", Store.seed.get("update_config").deepCopy());
            JsonObject data = new JsonObject();
            data.addProperty("dateUpdated", Store.now());
            data.addProperty("status", 200);
            data.add("features", features);
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.add("data", data);
            return o;
        });
        StandIn.on(flags, "GET", "/api_v2.0/api/features/{key}", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.add("features", features());
            o.addProperty("dateUpdated", Store.now());
            return o;
        });

        // The user's notification settings (the older native settings screen).
        StandIn.on("feature-flag", "GET", "/api_v1.0/user/setting/notification", r ->
            r.user() == null ? StandIn.Res.error(401, "Unauthenticated") : notificationSettings(r.user()));
        StandIn.on("feature-flag", "PUT", "/api_v1.0/user/setting/notification", r -> {
            JsonObject user = r.user();
            if (user == null) return StandIn.Res.error(401, "Unauthenticated");
            JsonElement body = com.google.gson.JsonParser.parseString(r.text().isEmpty() ? "[]" : r.text());
            if (!body.isJsonArray()) return StandIn.Res.error(422, "A list of settings is expected");
            JsonObject values = user.has("notification_settings") ? user.getAsJsonObject("notification_settings") : new JsonObject();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "id") == null || Store.find("notification_settings", "id", str(s, "id")) == null)
                    return StandIn.Res.error(422, "No such setting: " + str(s, "id"), "id");
                if (!s.has("value") || !s.get("value").isJsonPrimitive()) return StandIn.Res.error(422, "A value is needed", "value");
            }
            for (JsonElement e : body.getAsJsonArray()) values.add(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().get("value"));
            user.add("notification_settings", values);
            return Auth.message("The settings were saved");
        });

        // Provinces with their cities, from the seed.
        StandIn.on("core", "GET", "/api_v1.0/enumerations/provinces", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list("provinces")) {
                JsonObject p = e.getAsJsonObject(), o = new JsonObject();
                o.add("id", p.get("id"));
                o.addProperty("parent_id", 0); // a province is top level (the app maps parent_id as non-null)
                o.add("title", p.get("title"));
                o.add("description", p.get("description"));
                JsonArray children = new JsonArray();
                for (JsonElement c : p.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject().deepCopy();
                    city.add("parent_id", p.get("id"));
                    children.add(city);
                }
                o.add("children", children);
                out.add(o);
            }
            return out;
        });

        // Explore components of a tab for a user; the start-up promotion is tab app-splash.
        StandIn.on("api", "GET", "/explore/api_v1.0/user/background/{userId}", r -> {
            if (r.user() == null) return StandIn.Res.error(401, "Unauthenticated");
            String tab = r.query.getOrDefault("tab", "");
            JsonArray result = new JsonArray();
            for (JsonElement e : Store.list("promotions"))
                if (tab.equals(str(e.getAsJsonObject(), "tab"))) result.add(promotion(e.getAsJsonObject()));
            JsonArray items = new JsonArray();
            int size = Integer.parseInt(r.query.getOrDefault("size", "10"));
            if (result.size() > 0 && size > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("name", tab);
                item.addProperty("tab_name", tab);
                item.add("result", result);
                items.add(item);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("active_tab", tab);
            JsonObject o = new JsonObject();
            o.add("items", items);
            o.add("meta", meta);
            return o;
        });

        // Push registration per FCM token, and the received and opened logs of pushes; answers are bare booleans.
        StandIn.on("automation", "POST", "/api/api_v1.3/onesignal/add_player", r -> {
            JsonObject body = r.json();
            String token = str(body, "identifier");
            if (token == null || token.isEmpty()) return StandIn.Res.error(422, "The identifier is required", "identifier");
            JsonObject device = Store.find("push_devices", "identifier", token);
            if (device == null) { device = new JsonObject(); device.addProperty("identifier", token); Store.list("push_devices").add(device); }
            JsonObject tags = body.has("tags") && body.get("tags").isJsonObject() ? body.getAsJsonObject("tags") : new JsonObject();
            JsonObject user = r.user();
            device.add("user_id", user != null ? user.get("id") : tags.get("userId"));
            device.add("android_id", tags.get("androidId"));
            for (String k : new String[]{"device_type", "game_version", "device_model", "is_customer_app"}) device.add(k, body.get(k));
            device.addProperty("unsubscribed", false);
            device.addProperty("registered_at", Store.now());
            return new JsonPrimitive(true);
        });
        StandIn.on("automation", "DELETE", "/api/api_v1.3/onesignal/remove_player", r -> {
            JsonObject device = Store.find("push_devices", "identifier", r.field("identifier"));
            if (device == null) return StandIn.Res.error(404, "No device has this identifier", "identifier");
            device.addProperty("unsubscribed", true);
            return new JsonPrimitive(true);
        });
        StandIn.on("automation", "GET", "/api/api_v1.0/fcm/status", r -> {
            String token = r.query.get("identifier");
            if (token == null || token.isEmpty()) return StandIn.Res.error(422, "The identifier is required", "identifier");
            JsonObject device = Store.find("push_devices", "identifier", token);
            JsonObject o = new JsonObject();
            o.addProperty("is_unsubscribed", device == null || device.get("unsubscribed").getAsBoolean());
            return o;
        });
        StandIn.Handler pushLog = r -> {
            JsonObject body = r.json();
            if (str(body, "id") == null || str(body, "id").isEmpty()) return StandIn.Res.error(422, "The log id is required", "id");
            keep(r.path.endsWith("read_notification") ? "push_read" : "push_received", r, body);
            return new JsonPrimitive(true);
        };
        StandIn.on("automation", "POST", "/api/api_v1.3/onesignal/received_notification", pushLog);
        StandIn.on("automation", "POST", "/api/api_v1.3/onesignal/read_notification", pushLog);

        // Events: their schemas and the fields each target takes, capture of events and of validation errors.
        StandIn.on("khabarchin", "GET", "/v1/organizations/khabarchin/events", r -> {
            JsonObject o = new JsonObject();
            o.add("data", Store.seed.has("event_schemas") ? Store.seed.get("event_schemas") : new JsonObject());
            return o;
        });
        StandIn.on("khabarchin", "POST", "/v1/organizations/khabarchin/events/{name}/capture", r -> {
            JsonObject body = r.json();
            if (str(body, "session_id") == null || !body.has("client_info")) return StandIn.Res.error(422, "session_id and client_info are required");
            body.addProperty("event_name", r.param("name"));
            keep("events", r, body);
            return new JsonObject();
        });
        StandIn.on("khabarchin", "POST", "/v1/organizations/khabarchin/events/{name}/errors/{type}/capture", r -> {
            JsonObject body = r.json();
            body.addProperty("event_name", r.param("name"));
            body.addProperty("error_type", r.param("type"));
            keep("event_errors", r, body);
            return new JsonObject();
        });
        // Web-view page logs (load status and page statistics) and the older action logs.
        StandIn.on("khabarchin", "POST", "/api_v1.0/webview/logs", r -> {
            JsonObject log = keep("webview_logs", r, r.json());
            JsonObject o = Auth.message("The log was kept");
            o.add("id", log.get("id"));
            return o;
        });
        StandIn.on("khabarchin", "POST", "/api_v1.0/action/logs", r -> {
            JsonObject body = r.json();
            if (!body.has("logs") || !body.get("logs").isJsonArray()) return StandIn.Res.error(422, "logs are required", "logs");
            for (JsonElement e : body.getAsJsonArray("logs")) keep("action_logs", r, e);
            return new JsonObject();
        });
    }
}
