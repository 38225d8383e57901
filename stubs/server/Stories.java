// Stand-in server (see StandIn.java): stories, reels, highlights, uploads, reports and feedback (the web shell's page
// logs are answered in Startup.java).
// Stories, highlights, blocks, uploads, reports and feedback live in the seed's lists ("stories",
// "story_hashtags", "highlights", "blocked_users", "uploads", "reels", "report_reasons", "reports", "feedback_types",
// "feedback", "app_rates") and every write of the run stays there. A story is active for 24 hours
// after it is made; a seeded story says how old it is ("hours_ago"). Uploaded bytes are kept in Store.files and served
// back at their URL on the media host.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

public class Stories {
    /** The date form the app parses (DateUtils.serverDateFormat), in UTC. */
    static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static { DATE.setTimeZone(TimeZone.getTimeZone("UTC")); }
    static final long DAY = 24L * 3600 * 1000;
    static final String MEDIA = "https://media.shop.example";
    static final int ENTITY_PRODUCT = 2971, ENTITY_LINK = 4048;

    static synchronized String date(long millis) { return DATE.format(new Date(millis)); }
    static synchronized long millis(String date) {
        try { return DATE.parse(date).getTime(); } catch (Exception e) { return 0; }
    }

    static void on(String hosts, String method, String pattern, StandIn.Handler h) {
        StandIn.on(hosts, method, pattern, r -> { synchronized (Store.class) { return h.handle(r); } });
    }

    // ---- helpers over the state ----

    static long uid(StandIn.Req r) { JsonObject u = r.user(); return u == null ? 0 : u.get("id").getAsLong(); }
    static StandIn.Res unauthorized() { return StandIn.Res.error(401, "Unauthenticated"); }
    static JsonObject status(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        return o;
    }
    static long num(String s, long dflt) {
        try { return s == null || s.isEmpty() ? dflt : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }
    static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
    static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) if (!e.isJsonNull()) out.add(e.getAsLong());
        return out;
    }
    static JsonArray array(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) if (v instanceof Number) a.add((Number) v); else a.add(String.valueOf(v));
        return a;
    }
    static boolean contains(JsonArray a, long id) {
        for (JsonElement e : a) if (e.getAsLong() == id) return true;
        return false;
    }
    static void remove(JsonArray a, long id) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == id) a.remove(i);
    }
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject avatar(long id, String url) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        for (String size : new String[]{"extra_small", "small", "medium", "large"}) a.addProperty(size, url);
        return a;
    }

    static JsonObject vendorOf(long userId) {
        JsonObject v = Store.find("vendors", "owner_id", userId);
        if (v == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "identifier", "title", "description", "city"}) if (v.has(k)) o.add(k, v.get(k));
        return o;
    }

    /** A user as the story models' User reads it: {id, name, hash_id, avatar, vendor}. */
    static JsonObject userJson(long id) {
        JsonObject u = Store.find("users", "id", id), o = new JsonObject();
        o.addProperty("id", id);
        if (u == null) return o;
        o.add("name", u.get("name"));
        o.add("username", u.get("username"));
        o.add("hash_id", u.get("hash_id"));
        if (u.has("avatar")) o.add("avatar", avatar(id, u.get("avatar").getAsString()));
        JsonObject v = vendorOf(id);
        if (v != null) o.add("vendor", v);
        return o;
    }

    /** Whether the user follows the target, in the follow list that Catalog.java keeps for the follow service. */
    static boolean follows(long userId, long targetId) {
        for (JsonElement e : Store.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (num(f, "follower_id") == userId && num(f, "target_id") == targetId) return true;
        }
        return false;
    }

    static boolean blocked(long userId, long targetId) {
        for (JsonElement e : Store.list("blocked_users")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "user_id") == userId && num(b, "target_user_id") == targetId) return true;
        }
        return false;
    }

    /** Whether the viewer sees the author's stories: neither has blocked the other. */
    static boolean visible(JsonObject s, long viewer) {
        long author = num(s, "user_id");
        return viewer == 0 || !(blocked(viewer, author) || blocked(author, viewer));
    }

    static boolean active(JsonObject s) {
        return !s.has("deleted") && System.currentTimeMillis() - millis(s.get("created_at").getAsString()) < DAY;
    }

    static List<JsonObject> stories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list("stories")) if (!e.getAsJsonObject().has("deleted")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject story(long id) {
        JsonObject s = Store.find("stories", "id", id);
        return s == null || s.has("deleted") ? null : s;
    }

    static JsonObject productPhoto(JsonObject p) {
        JsonArray photos = p.has("photos") ? p.getAsJsonArray("photos") : new JsonArray();
        return avatar(p.get("id").getAsLong(), photos.isEmpty() ? "https://img.shop.example/products/" + p.get("id").getAsString() + ".jpg" : photos.get(0).getAsString());
    }

    static long price(JsonObject p) {
        return p.has("discount_price") && !p.get("discount_price").isJsonNull() ? p.get("discount_price").getAsLong() : p.get("price").getAsLong();
    }

    /** A product as a story's products[] entry: {id, title, price, photo}. */
    static JsonObject productJson(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.add("title", p.get("title"));
        o.addProperty("price", price(p));
        o.add("photo", productPhoto(p));
        return o;
    }

    /** A product as an editor story's entity: with primary price, status and vendor. */
    static JsonObject productEntity(JsonObject p) {
        JsonObject o = productJson(p);
        o.add("primary_price", p.get("price"));
        o.addProperty("status", p.get("stock").getAsInt() > 0 ? 1 : 0);
        JsonObject vendor = Store.find("vendors", "id", p.get("vendor_id").getAsLong());
        if (vendor != null) o.add("vendor", vendorOf(vendor.get("owner_id").getAsLong()));
        if (p.has("rate")) o.add("rating", p.get("rate"));
        return o;
    }

    static JsonObject hashtag(String title) {
        String t = title.replaceFirst("^#", "").trim();
        for (JsonElement e : Store.list("story_hashtags"))
            if (e.getAsJsonObject().get("title").getAsString().equalsIgnoreCase(t)) return e.getAsJsonObject();
        JsonObject h = new JsonObject();
        h.addProperty("id", Store.nextId());
        h.addProperty("title", t);
        Store.list("story_hashtags").add(h);
        return h;
    }

    static boolean hasHashtag(JsonObject s, String title) {
        String t = title.replaceFirst("^#", "").trim();
        if (s.has("hashtags")) for (JsonElement e : s.getAsJsonArray("hashtags")) if (e.getAsString().equalsIgnoreCase(t)) return true;
        return false;
    }

    /** A story as every story model reads it, with the viewer's like and seen state. */
    static JsonObject storyJson(JsonObject s, long viewer) {
        JsonObject o = new JsonObject();
        long id = s.get("id").getAsLong(), author = num(s, "user_id");
        o.addProperty("id", id);
        o.addProperty("user_id", author);
        o.add("user", userJson(author));
        o.add("created_at", s.get("created_at"));
        if (s.has("photo")) {
            JsonObject p = new JsonObject();
            p.addProperty("id", s.has("photo_id") ? num(s, "photo_id") : id);
            p.add("url", s.get("photo"));
            o.add("photo", p);
        }
        if (s.has("video")) {
            JsonObject v = new JsonObject();
            v.addProperty("id", s.has("video_id") ? num(s, "video_id") : id);
            v.add("url", s.get("video"));
            v.addProperty("thumbnail", s.get("video").getAsString().replaceFirst("\\.[a-z0-9]+$", ".jpg"));
            o.add("video", v);
            JsonObject urls = new JsonObject();
            urls.add("MEDIUM", s.get("video"));
            urls.add("LARGE", s.get("video"));
            o.add("video_urls", urls);
        }
        JsonArray tags = new JsonArray();
        if (s.has("hashtags")) for (JsonElement e : s.getAsJsonArray("hashtags")) {
            JsonObject h = hashtag(e.getAsString()), t = new JsonObject();
            t.add("id", h.get("id"));
            t.add("hashtag", h.get("title"));
            tags.add(t);
        }
        o.add("hashtags", tags);
        JsonArray products = new JsonArray();
        for (long pid : ids(s, "product_ids")) {
            JsonObject p = Store.find("products", "id", pid);
            if (p != null) products.add(productJson(p));
        }
        o.add("products", products);
        if (s.has("link")) o.add("link", s.get("link"));
        if (s.has("entity_type_id")) {
            o.addProperty("entity_type_id", s.get("entity_type_id").getAsString());
            JsonObject p = s.get("entity_type_id").getAsInt() == ENTITY_PRODUCT ? Store.find("products", "id", num(s, "entity_id")) : null;
            if (p != null) o.add("entity", productEntity(p));
        }
        if (s.has("metadata")) o.add("metadata", s.get("metadata"));
        JsonArray likes = arr(s, "likes");
        JsonObject views = s.has("views") ? s.getAsJsonObject("views") : new JsonObject();
        o.addProperty("like_count", likes.size());
        o.addProperty("view_count", views.size());
        o.addProperty("is_liked", viewer != 0 && contains(likes, viewer));
        if (viewer != 0 && views.has(String.valueOf(viewer))) o.add("seen_at", views.get(String.valueOf(viewer)));
        o.addProperty("is_followed", follows(viewer, author));
        o.addProperty("is_active", active(s));
        o.addProperty("is_filtered", false);
        boolean highlighted = false;
        for (JsonElement e : Store.list("highlights")) highlighted |= contains(arr(e.getAsJsonObject(), "story_ids"), id);
        o.addProperty("is_highlighted", highlighted);
        return o;
    }

    /** A user's active stories (oldest first) as the viewer may see them. */
    static List<JsonObject> activeOf(long userId, long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories())
            if (num(s, "user_id") == userId && active(s) && visible(s, viewer) && !"reel".equals(type(s))) out.add(s);
        out.sort(Comparator.comparingLong(s -> s.get("id").getAsLong()));
        return out;
    }

    static String type(JsonObject s) { return s.has("type") ? s.get("type").getAsString() : "story"; }

    static JsonArray storiesJson(List<JsonObject> list, long viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject s : list) a.add(storyJson(s, viewer));
        return a;
    }

    /** One author with stories, in the v1 form (UserStoriesItemModel): the user's fields on top and under "user". */
    static JsonObject userItemV1(long userId, List<JsonObject> list, long viewer) {
        JsonObject u = userJson(userId), o = u.deepCopy();
        o.add("user", u);
        o.addProperty("is_followed", follows(viewer, userId));
        o.add("stories", storiesJson(list, viewer));
        return o;
    }

    /** One author with stories, in the v3 form (UserFeedV3ResponseModel): {user, stories, is_followed}. */
    static JsonObject userItemV3(long userId, List<JsonObject> list, long viewer) {
        JsonObject o = new JsonObject();
        o.add("user", userJson(userId));
        o.add("stories", storiesJson(list, viewer));
        o.addProperty("is_followed", follows(viewer, userId));
        return o;
    }

    /** Authors with active stories that the viewer may see: followed ones and the vendors asked for first. */
    static List<Long> feedAuthors(JsonObject body, long viewer) {
        Set<Long> vendors = new HashSet<>(ids(body, "vendors"));
        List<Long> authors = new ArrayList<>();
        for (JsonElement e : Store.list("users")) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            if (id != viewer && !activeOf(id, viewer).isEmpty()) authors.add(id);
        }
        authors.sort(Comparator.comparingInt((Long id) -> {
            JsonObject v = vendorOf(id);
            return (v != null && vendors.contains(v.get("id").getAsLong()) ? 0 : 2) + (follows(viewer, id) ? 0 : 1);
        }));
        int count = (int) (body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsLong() : 10);
        return authors.subList(0, Math.min(count, authors.size()));
    }

    /** A page of the stories feed (next_idx) or of a hashtag (last_id), newest first. */
    static JsonObject feed(StandIn.Req r, String hashtag) {
        long viewer = uid(r);
        int count = (int) Math.max(1, num(r.query.get("count"), 20));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : stories()) if (active(s) && visible(s, viewer) && !"reel".equals(type(s)) && (hashtag == null || hasHashtag(s, hashtag))) all.add(s);
        all.sort(Comparator.comparingLong((JsonObject s) -> s.get("id").getAsLong()).reversed());
        JsonObject o = new JsonObject();
        List<JsonObject> page;
        if (hashtag == null) {
            int from = (int) Math.max(0, num(r.query.get("next_idx"), 0));
            page = all.subList(Math.min(from, all.size()), Math.min(from + count, all.size()));
            if (from + count < all.size()) o.addProperty("next_idx", from + count);
        } else {
            long lastId = num(r.query.get("last_id"), 0);
            List<JsonObject> rest = new ArrayList<>();
            for (JsonObject s : all) if (lastId <= 0 || s.get("id").getAsLong() < lastId) rest.add(s);
            page = rest.subList(0, Math.min(count, rest.size()));
            if (rest.size() > count) o.addProperty("last_id", page.get(page.size() - 1).get("id").getAsLong());
        }
        o.add("stories", storiesJson(page, viewer));
        JsonObject meta = new JsonObject();
        meta.addProperty("title", hashtag == null ? "stories" : "#" + hashtag.replaceFirst("^#", ""));
        meta.addProperty("value", String.valueOf(all.size()));
        o.add("metadata", meta);
        return o;
    }

    /** The signed-in user's stories in groups by day, newest first (GetMyStoriesResponseModel). */
    static Object myStories(StandIn.Req r) {
        long me = uid(r);
        if (me == 0) return unauthorized();
        boolean activeOnly = !"false".equals(r.query.get("active_only"));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : stories()) if (num(s, "user_id") == me && !"reel".equals(type(s)) && (!activeOnly || active(s))) mine.add(s);
        mine.sort(Comparator.comparingLong((JsonObject s) -> s.get("id").getAsLong()).reversed());
        for (JsonObject s : mine) days.computeIfAbsent(s.get("created_at").getAsString().substring(0, 10), d -> new JsonArray()).add(storyJson(s, me));
        JsonArray groups = new JsonArray();
        for (JsonArray day : days.values()) { JsonObject g = new JsonObject(); g.add("stories", day); groups.add(g); }
        JsonObject o = new JsonObject();
        o.add("stories", groups);
        o.addProperty("is_blocked", contains(Store.list("social_banned_user_ids"), me));
        return o;
    }

    // ---- highlights ----

    static JsonObject highlightJson(JsonObject h, long viewer) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "hash_id", "title", "rank", "created_at"}) o.add(k, h.get(k));
        List<JsonObject> list = new ArrayList<>();
        for (long sid : ids(h, "story_ids")) { JsonObject s = story(sid); if (s != null) list.add(s); }
        String cover = h.has("cover") ? h.get("cover").getAsString() : null;
        if (cover == null && !list.isEmpty()) {
            JsonObject first = list.get(0);
            cover = first.has("photo") ? first.get("photo").getAsString() : first.has("video") ? first.get("video").getAsString().replaceFirst("\\.[a-z0-9]+$", ".jpg") : null;
        }
        if (cover != null) o.add("cover", avatar(h.has("cover_file_id") ? num(h, "cover_file_id") : h.get("id").getAsLong(), cover));
        o.add("stories", storiesJson(list, viewer));
        JsonObject v = vendorOf(num(h, "user_id"));
        if (v != null) o.add("vendor", v);
        return o;
    }

    /** A page of a user's highlights by rank after last_rank (GetHighLightStoriesResponseModel). */
    static JsonObject highlights(long userId, long lastRank, int count, long viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.list("highlights")) {
            JsonObject h = e.getAsJsonObject();
            if (num(h, "user_id") == userId && num(h, "rank") > lastRank) list.add(h);
        }
        list.sort(Comparator.comparingLong(h -> num(h, "rank")));
        JsonArray out = new JsonArray();
        for (JsonObject h : list.subList(0, Math.min(count, list.size()))) out.add(highlightJson(h, viewer));
        JsonObject o = new JsonObject();
        o.add("highlights", out);
        if (!out.isEmpty()) o.add("last_rank", out.get(out.size() - 1).getAsJsonObject().get("rank"));
        return o;
    }

    static JsonObject ownHighlight(StandIn.Req r) {
        JsonObject h = Store.find("highlights", "id", r.param("id"));
        return h != null && num(h, "user_id") == uid(r) ? h : null;
    }

    /** Sets a highlight's title, cover and stories from a request body; an error answer when a value is wrong. */
    static StandIn.Res applyHighlight(JsonObject h, JsonObject body, long me, boolean create) {
        if (body.has("title") || create) {
            String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString().trim() : "";
            if (title.isEmpty()) return StandIn.Res.error(422, "Enter a title for the highlight", "title");
            if (title.length() > 30) return StandIn.Res.error(422, "A highlight title has at most 30 characters", "title");
            h.addProperty("title", title);
        }
        if (body.has("cover_file_id") && !body.get("cover_file_id").isJsonNull()) {
            long fid = body.get("cover_file_id").getAsLong();
            JsonObject f = Store.find("uploads", "id", fid);
            // The id that highlightJson gives the cover it shows (its first story's picture) keeps that cover.
            if (f == null && fid != (h.has("cover_file_id") ? num(h, "cover_file_id") : num(h, "id")))
                return StandIn.Res.error(422, "The cover picture was not found", "cover_file_id");
            if (f != null) { h.add("cover_file_id", f.get("id")); h.add("cover", f.get("url")); }
        }
        if (body.has("story_ids") || create) {
            List<Long> sids = ids(body, "story_ids");
            if (sids.isEmpty()) return StandIn.Res.error(422, "Choose at least one story", "story_ids");
            for (long sid : sids) {
                JsonObject s = story(sid);
                if (s == null || num(s, "user_id") != me) return StandIn.Res.error(422, "Story " + sid + " was not found", "story_ids");
            }
            h.add("story_ids", array(new LinkedHashSet<>(sids)));
        }
        return null;
    }

    // ---- uploads ----

    /** Keeps an uploaded file and returns its record: id, url (served back by Images), type, size and dimensions. */
    static JsonObject keep(StandIn.Part file, String fileType, long userId) {
        long id = Store.nextId();
        String name = file.filename == null || file.filename.isEmpty() ? "file" : file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String mime = file.type != null ? file.type : "application/octet-stream";
        if (!name.contains(".")) name += mime.startsWith("video") ? ".mp4" : mime.startsWith("image") ? ".jpg" : ".bin";
        String path = "/uploads/" + id + "/" + name;
        Store.files.put(path, file.data);
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("user_id", userId);
        f.addProperty("file_type", fileType);
        f.addProperty("file_name", name);
        f.addProperty("path", path);
        f.addProperty("mime_type", mime);
        f.addProperty("size", file.data.length);
        f.addProperty("url", MEDIA + path);
        f.addProperty("created_at", date(System.currentTimeMillis()));
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(file.data));
            if (img != null) { f.addProperty("width", img.getWidth()); f.addProperty("height", img.getHeight()); }
        } catch (Exception ignored) { }
        Store.list("uploads").add(f);
        StandIn.log("upload " + id + " " + fileType + " " + name + " " + file.data.length + " bytes -> " + MEDIA + path);
        return f;
    }

    /** The multipart's files paired in order with their file_type parts. */
    static List<JsonObject> keepAll(StandIn.Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<StandIn.Part> files = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (StandIn.Part p : r.parts()) {
            if (p.filename != null) files.add(p);
            else if (p.name.equals("file_type")) types.add(new String(p.data, StandardCharsets.UTF_8));
        }
        for (int i = 0; i < files.size(); i++) out.add(keep(files.get(i), i < types.size() ? types.get(i) : types.isEmpty() ? "" : types.get(types.size() - 1), uid(r)));
        return out;
    }

    static JsonObject upload(long id, String kind) {
        JsonObject f = Store.find("uploads", "id", id);
        return f != null && f.get("mime_type").getAsString().startsWith(kind) ? f : f != null && kind.isEmpty() ? f : null;
    }

    // ---- stories made in the run ----

    static JsonObject newStory(long me) {
        JsonObject s = new JsonObject();
        s.addProperty("id", Store.nextId());
        s.addProperty("user_id", me);
        s.addProperty("created_at", date(System.currentTimeMillis()));
        s.add("likes", new JsonArray());
        s.add("views", new JsonObject());
        return s;
    }

    /** Sets the story's photo or video from uploads of the run; an error answer when neither is one. */
    static StandIn.Res media(JsonObject s, JsonObject body) {
        long photo = num(body, "photo_id"), video = num(body, "video_id");
        if (photo == 0 && video == 0) return StandIn.Res.error(422, "Choose a photo or a video for the story", "photo_id", "video_id");
        if (photo != 0) {
            JsonObject f = upload(photo, "");
            if (f == null) return StandIn.Res.error(422, "The photo file was not found", "photo_id");
            s.add("photo_id", f.get("id"));
            s.add("photo", f.get("url"));
        }
        if (video != 0) {
            JsonObject f = upload(video, "");
            if (f == null) return StandIn.Res.error(422, "The video file was not found", "video_id");
            s.add("video_id", f.get("id"));
            s.add("video", f.get("url"));
        }
        return null;
    }

    static StandIn.Res products(JsonObject s, List<Long> pids, long me) {
        JsonObject vendor = Store.find("vendors", "owner_id", me);
        for (long pid : pids) {
            JsonObject p = Store.find("products", "id", pid);
            if (p == null || vendor == null || p.get("vendor_id").getAsLong() != vendor.get("id").getAsLong())
                return StandIn.Res.error(422, "Product " + pid + " is not in your shop", "products");
        }
        s.add("product_ids", array(pids));
        return null;
    }

    static StandIn.Res hashtags(JsonObject s, JsonObject body) {
        JsonArray tags = new JsonArray();
        if (body.has("hashtags") && body.get("hashtags").isJsonArray()) for (JsonElement e : body.getAsJsonArray("hashtags")) {
            String t = e.getAsString().replaceFirst("^#", "").trim();
            if (t.isEmpty() || t.contains(" ")) return StandIn.Res.error(422, "Not a valid hashtag: " + e.getAsString(), "hashtags");
            tags.add(hashtag(t).get("title"));
        }
        s.add("hashtags", tags);
        return null;
    }

    static StandIn.Res link(JsonObject s, JsonElement link, String field) {
        if (link == null || link.isJsonNull()) return null;
        JsonObject l = link.getAsJsonObject();
        String url = l.has("link") && !l.get("link").isJsonNull() ? l.get("link").getAsString().trim() : "";
        if (!url.matches("(?i)https?://[^\\s/$.?#][^\\s]*")) return StandIn.Res.error(422, "The link is not a valid address", field);
        JsonObject o = new JsonObject();
        o.add("title", l.has("title") ? l.get("title") : null);
        o.addProperty("link", url);
        s.add("link", o);
        return null;
    }

    static StandIn.Res first(StandIn.Res... checks) {
        for (StandIn.Res c : checks) if (c != null) return c;
        return null;
    }

    // ---- routes ----

    static void register() {
        long now = System.currentTimeMillis();
        for (JsonElement e : Store.list("stories")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("created_at")) s.addProperty("created_at", date(now - (long) (s.has("hours_ago") ? s.get("hours_ago").getAsDouble() * 3600_000 : 0)));
        }
        for (JsonElement e : Store.list("highlights")) {
            JsonObject h = e.getAsJsonObject();
            if (!h.has("created_at")) h.addProperty("created_at", date(now - 7 * DAY));
        }
        String story = "story";

        // Feeds, hashtags and authors' stories.
        StandIn.Handler feed = r -> feed(r, null);
        on(story, "GET", "/api_v3.0/stories/feed", feed);
        on(story, "GET", "/api_v1.0/stories/feed", feed);
        StandIn.Handler byTag = r -> {
            String tag = r.query.getOrDefault("hashtag", "").trim();
            return tag.replaceFirst("^#", "").isEmpty() ? StandIn.Res.error(422, "Enter a hashtag", "hashtag") : feed(r, tag);
        };
        on(story, "GET", "/api_v3.0/hashtag", byTag);
        on(story, "GET", "/api_v1.0/hashtag", byTag);
        on(story, "GET", "/api_v1.0/hashtag/suggest", r -> {
            Map<String, Integer> uses = new HashMap<>();
            for (JsonObject s : stories()) if (active(s) && visible(s, uid(r)) && s.has("hashtags")) for (JsonElement t : s.getAsJsonArray("hashtags")) uses.merge(t.getAsString().toLowerCase(Locale.ROOT), 1, Integer::sum);
            List<JsonObject> tags = new ArrayList<>();
            for (JsonElement e : Store.list("story_hashtags")) if (uses.containsKey(e.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT))) tags.add(e.getAsJsonObject());
            tags.sort(Comparator.comparingInt((JsonObject h) -> -uses.get(h.get("title").getAsString().toLowerCase(Locale.ROOT))));
            JsonArray out = new JsonArray();
            for (JsonObject h : tags.subList(0, Math.min(10, tags.size()))) { JsonObject t = new JsonObject(); t.add("id", h.get("id")); t.add("title", h.get("title")); out.add(t); }
            JsonObject o = new JsonObject();
            o.add("hashtags", out);
            return o;
        });
        on(story, "GET", "/api_v1.0/hashtag/autocomplete", r -> {
            String sub = r.query.getOrDefault("substring", "").replaceFirst("^#", "").trim().toLowerCase(Locale.ROOT);
            int count = (int) Math.max(1, num(r.query.get("count"), 10));
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list("story_hashtags")) {
                JsonObject h = e.getAsJsonObject();
                if (out.size() < count && h.get("title").getAsString().toLowerCase(Locale.ROOT).contains(sub)) { JsonObject t = new JsonObject(); t.add("id", h.get("id")); t.add("title", h.get("title")); out.add(t); }
            }
            JsonObject o = new JsonObject();
            o.add("result", out);
            return o;
        });
        on(story, "GET", "/api_v1.0/stories/{user}", r -> {
            long id = num(r.param("user"), 0);
            if (Store.find("users", "id", id) == null) return StandIn.Res.error(404, "The user was not found");
            List<JsonObject> list = activeOf(id, uid(r));
            JsonObject o = new JsonObject();
            if (!list.isEmpty()) o.add("stories", userItemV1(id, list, uid(r)));
            return o;
        });
        on(story, "GET", "/api_v3.0/stories/{user}", r -> {
            long id = num(r.param("user"), 0);
            if (Store.find("users", "id", id) == null) return StandIn.Res.error(404, "The user was not found");
            return userItemV3(id, activeOf(id, uid(r)), uid(r));
        });
        on(story, "GET", "/api_v2.0/story_data/{id}", r -> {
            JsonObject s = story(num(r.param("id"), 0));
            if (s == null || !visible(s, uid(r))) return StandIn.Res.error(404, "The story was not found");
            JsonObject o = new JsonObject();
            o.add("data", userItemV1(num(s, "user_id"), List.of(s), uid(r)));
            return o;
        });
        on(story, "GET", "/api_v3.0/story_data/{id}", r -> {
            JsonObject s = story(num(r.param("id"), 0));
            if (s == null || !visible(s, uid(r))) return StandIn.Res.error(404, "The story was not found");
            JsonObject o = new JsonObject();
            o.add("data", userItemV3(num(s, "user_id"), List.of(s), uid(r)));
            return o;
        });
        on(story, "POST", "/api_v1.0/story", r -> {
            JsonArray out = new JsonArray();
            for (long id : ids(r.json(), "story_ids")) { JsonObject s = story(id); if (s != null && visible(s, uid(r))) out.add(storyJson(s, uid(r))); }
            JsonObject o = new JsonObject();
            o.add("stories", out);
            return o;
        });
        on(story, "POST", "/api_v1.0/stories", r -> {
            JsonArray out = new JsonArray();
            for (long id : feedAuthors(r.json(), uid(r))) out.add(userItemV1(id, activeOf(id, uid(r)), uid(r)));
            JsonObject o = new JsonObject();
            o.add("following", out);
            return o;
        });
        on(story, "POST", "/api_v2.0/user-feed", r -> {
            JsonArray out = new JsonArray();
            for (long id : feedAuthors(r.json(), uid(r))) out.add(userItemV1(id, activeOf(id, uid(r)), uid(r)));
            return out;
        });
        on(story, "POST", "/api_v3.0/user-feed", r -> {
            JsonArray out = new JsonArray();
            for (long id : feedAuthors(r.json(), uid(r))) out.add(userItemV3(id, activeOf(id, uid(r)), uid(r)));
            return out;
        });
        on(story, "GET", "/api_v1.0/my-stories", Stories::myStories);
        on(story, "GET", "/api_v3.0/my-stories", Stories::myStories);

        // Seen (the owner's own look is no view), like (a toggle: the app sends the same call to unlike) and delete.
        on(story, "POST", "/api_v1.0/stories/{id}/seen", r -> {
            if (uid(r) == 0) return unauthorized();
            JsonObject s = story(num(r.param("id"), 0));
            if (s == null) return StandIn.Res.error(404, "The story was not found");
            if (!s.has("views")) s.add("views", new JsonObject());
            String me = String.valueOf(uid(r));
            if (num(s, "user_id") != uid(r) && !s.getAsJsonObject("views").has(me)) s.getAsJsonObject("views").addProperty(me, date(System.currentTimeMillis()));
            return status("seen");
        });
        on(story, "POST", "/api_v1.0/stories/{id}/like", r -> {
            long me = uid(r);
            if (me == 0) return unauthorized();
            JsonObject s = story(num(r.param("id"), 0));
            if (s == null) return StandIn.Res.error(404, "The story was not found");
            JsonArray likes = arr(s, "likes");
            boolean liked = contains(likes, me);
            if (liked) remove(likes, me); else likes.add(me);
            return status(liked ? "unliked" : "liked");
        });
        on(story, "DELETE", "/api_v1.0/stories/{id}", r -> {
            if (uid(r) == 0) return unauthorized();
            JsonObject s = story(num(r.param("id"), 0));
            if (s == null) return StandIn.Res.error(404, "The story was not found");
            if (num(s, "user_id") != uid(r)) return StandIn.Res.error(403, "Only the story's owner can delete it");
            s.addProperty("deleted", true);
            for (JsonElement e : Store.list("highlights")) remove(arr(e.getAsJsonObject(), "story_ids"), s.get("id").getAsLong());
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            return o;
        });

        // A story and a reel made from uploaded media.
        on(story, "POST", "/api_v3.0/stories/add", r -> {
            long me = uid(r);
            if (me == 0) return unauthorized();
            JsonObject body = r.json(), s = newStory(me);
            StandIn.Res bad = first(media(s, body), link(s, body.get("link"), "link"), products(s, ids(body, "products"), me), hashtags(s, body));
            if (bad != null) return bad;
            Store.list("stories").add(s);
            return status("Your story is published");
        });
        on(story, "POST", "/api_v1.0/stories/add", r -> {
            long me = uid(r);
            if (me == 0) return unauthorized();
            JsonObject body = r.json(), s = newStory(me);
            JsonObject meta = body.has("metadata") && body.get("metadata").isJsonObject() ? body.getAsJsonObject("metadata") : null;
            StandIn.Res bad = first(media(s, body), hashtags(s, body), meta != null && meta.has("link") ? link(s, meta.get("link"), "metadata.link") : null);
            if (bad != null) return bad;
            long type = num(body, "entity_type_id");
            if (type == ENTITY_PRODUCT) {
                bad = products(s, List.of(num(body, "entity_id")), me);
                if (bad != null) return bad;
                s.remove("product_ids");
                s.addProperty("entity_id", num(body, "entity_id"));
            }
            if (type != 0) s.addProperty("entity_type_id", type);
            if (meta != null) s.add("metadata", meta);
            Store.list("stories").add(s);
            return status("Your story is published");
        });
        on(story, "POST", "/api_v3.0/reels", r -> {
            long me = uid(r);
            if (me == 0) return unauthorized();
            JsonObject body = r.json(), s = newStory(me);
            if (num(body, "video_id") == 0) return StandIn.Res.error(422, "Choose a video for the reel", "video_id");
            StandIn.Res bad = first(media(s, body), products(s, ids(body, "product_ids"), me), hashtags(s, body));
            if (bad != null) return bad;
            JsonArray links = new JsonArray();
            JsonObject meta = body.has("metadata") && body.get("metadata").isJsonObject() ? body.getAsJsonObject("metadata") : new JsonObject();
            if (meta.has("links")) for (JsonElement l : meta.getAsJsonArray("links")) {
                JsonObject holder = new JsonObject();
                bad = link(holder, l, "metadata.links");
                if (bad != null) return bad;
                links.add(holder.get("link"));
            }
            s.add("links", links);
            s.addProperty("type", "reel");
            s.addProperty("reel_type", body.has("type") ? body.get("type").getAsString() : "reel");
            Store.list("stories").add(s);
            Store.list("reels").add(s.get("id"));
            JsonObject o = new JsonObject();
            o.addProperty("message", "Your reel is published");
            o.add("reel_id", s.get("id"));
            return o;
        });

        // Highlights.
        StandIn.Handler userHighlights = r -> {
            long user = num(r.query.get("user_id"), 0);
            if (Store.find("users", "id", user) == null) return StandIn.Res.error(404, "The user was not found");
            return highlights(user, num(r.query.get("last_rank"), -1), (int) Math.max(1, num(r.query.get("count"), 10)), uid(r));
        };
        on(story, "GET", "/api_v1.0/highlight/read-user-highlights", userHighlights);
        on(story, "GET", "/api_v3.0/highlight/read-user-highlights", userHighlights);
        StandIn.Handler myHighlights = r -> uid(r) == 0 ? unauthorized() : highlights(uid(r), num(r.query.get("last_rank"), -1), Integer.MAX_VALUE, uid(r));
        on(story, "GET", "/api_v1.0/highlight/my-highlights", myHighlights);
        on(story, "GET", "/api_v3.0/highlight/my-highlights", myHighlights);
        on(story, "PUT", "/api_v1.0/highlight/create", r -> {
            long me = uid(r);
            if (me == 0) return unauthorized();
            JsonObject h = new JsonObject();
            long id = Store.nextId(), rank = 0;
            h.addProperty("id", id);
            h.addProperty("hash_id", "h" + id);
            h.addProperty("user_id", me);
            StandIn.Res bad = applyHighlight(h, r.json(), me, true);
            if (bad != null) return bad;
            for (JsonElement e : Store.list("highlights")) if (num(e.getAsJsonObject(), "user_id") == me) rank = Math.max(rank, num(e.getAsJsonObject(), "rank"));
            h.addProperty("rank", rank + 1);
            h.addProperty("created_at", date(System.currentTimeMillis()));
            Store.list("highlights").add(h);
            return status("The highlight is made");
        });
        on(story, "POST", "/api_v1.0/highlight/edit/{id}", r -> {
            if (uid(r) == 0) return unauthorized();
            JsonObject h = ownHighlight(r);
            if (h == null) return StandIn.Res.error(404, "The highlight was not found");
            JsonObject copy = h.deepCopy();
            StandIn.Res bad = applyHighlight(copy, r.json(), uid(r), false);
            if (bad != null) return bad;
            for (String k : copy.keySet()) h.add(k, copy.get(k));
            return status("The highlight is saved");
        });
        on(story, "PUT", "/api_v1.0/highlight/add-stories/{id}", r -> {
            if (uid(r) == 0) return unauthorized();
            JsonObject h = ownHighlight(r);
            if (h == null) return StandIn.Res.error(404, "The highlight was not found");
            JsonObject body = new JsonObject();
            List<Long> all = ids(h, "story_ids");
            for (long id : ids(r.json(), "story_ids")) if (!all.contains(id)) all.add(id);
            if (ids(r.json(), "story_ids").isEmpty()) all.clear();
            body.add("story_ids", array(all));
            StandIn.Res bad = applyHighlight(h.deepCopy(), body, uid(r), false);
            if (bad != null) return bad;
            h.add("story_ids", body.get("story_ids"));
            return status("The stories are added to the highlight");
        });
        on(story, "DELETE", "/api_v1.0/highlight/remove/{id}", r -> {
            if (uid(r) == 0) return unauthorized();
            JsonObject h = ownHighlight(r);
            if (h == null) return StandIn.Res.error(404, "The highlight was not found");
            Store.list("highlights").remove(h);
            return status("The highlight is deleted");
        });
        on(story, "POST", "/api_v1.0/highlight/rerank", r -> {
            long me = uid(r);
            if (me == 0) return unauthorized();
            List<Long> order = ids(r.json(), "highlight_ids");
            for (long id : order) {
                JsonObject h = Store.find("highlights", "id", id);
                if (h == null || num(h, "user_id") != me) return StandIn.Res.error(422, "Highlight " + id + " was not found", "highlight_ids");
            }
            int rank = 0;
            for (long id : order) Store.find("highlights", "id", id).addProperty("rank", ++rank);
            List<JsonObject> rest = new ArrayList<>();
            for (JsonElement e : Store.list("highlights")) if (num(e.getAsJsonObject(), "user_id") == me && !order.contains(num(e.getAsJsonObject(), "id"))) rest.add(e.getAsJsonObject());
            rest.sort(Comparator.comparingLong(h -> num(h, "rank")));
            for (JsonObject h : rest) h.addProperty("rank", ++rank);
            return status("The order of the highlights is saved");
        });

        // Blocking an author (following is answered in Catalog.java).
        on(story, "POST", "/api_v1.0/blocked-users", r -> {
            long me = uid(r), target = num(r.json(), "target_user_id");
            if (me == 0) return unauthorized();
            if (target == me) return StandIn.Res.error(422, "You cannot block yourself", "target_user_id");
            if (Store.find("users", "id", target) == null) return StandIn.Res.error(404, "The user was not found");
            if (!blocked(me, target)) {
                JsonObject b = new JsonObject();
                b.addProperty("user_id", me);
                b.addProperty("target_user_id", target);
                Store.list("blocked_users").add(b);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            return o;
        });
        on(story, "DELETE", "/api_v1.0/blocked-users/{user}", r -> {
            long me = uid(r), target = num(r.param("user"), 0);
            if (me == 0) return unauthorized();
            JsonArray list = Store.list("blocked_users");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject b = list.get(i).getAsJsonObject();
                if (num(b, "user_id") == me && num(b, "target_user_id") == target) list.remove(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            return o;
        });

        // Uploads: v1 (a list of files) and v3 (one file with its sizes).
        on("uploadio", "POST", "/api_v1.0/store-file", r -> {
            List<JsonObject> kept = keepAll(r);
            if (kept.isEmpty()) return StandIn.Res.error(422, "No file was sent", "file");
            JsonArray files = new JsonArray();
            for (JsonObject f : kept) { JsonObject o = new JsonObject(); o.add("id", f.get("id")); o.add("url", f.get("url")); files.add(o); }
            JsonObject data = new JsonObject(), o = new JsonObject();
            data.add("files", files);
            o.add("data", data);
            return o;
        });
        on("uploadio", "POST", "/v3/files", r -> {
            List<JsonObject> kept = keepAll(r);
            if (kept.isEmpty()) return StandIn.Res.error(422, "No file was sent", "file");
            JsonObject f = kept.get(0), o = new JsonObject();
            for (String k : new String[]{"id", "file_name", "path", "mime_type", "width", "height", "size", "url", "created_at"}) if (f.has(k)) o.add(k, f.get(k));
            o.add("file_name_alone", f.get("file_name"));
            o.addProperty("format", f.get("file_name").getAsString().replaceFirst(".*\\.", ""));
            o.addProperty("type", f.get("mime_type").getAsString().replaceFirst("/.*", ""));
            o.add("creator_user_id", f.get("user_id"));
            JsonObject urls = new JsonObject();
            for (String size : new String[]{"primary", "small", "medium", "large"}) urls.add(size, f.get("url"));
            o.add("urls", urls);
            return o;
        });

        // Reports.
        on("report", "GET", "/api_v1.0/report/reasons", r -> {
            long entity = num(r.query.get("entity"), -1);
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list("report_reasons")) {
                JsonObject reason = e.getAsJsonObject();
                if (contains(reason.getAsJsonArray("entities"), entity)) {
                    JsonObject o = new JsonObject();
                    o.add("id", reason.get("id"));
                    o.add("title", reason.get("title"));
                    o.add("metadata", reason.get("metadata"));
                    out.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("data", out);
            return o;
        });
        on("report", "POST", "/api_v1.0/report", r -> {
            if (uid(r) == 0) return unauthorized();
            JsonObject body = r.json();
            JsonObject reason = Store.find("report_reasons", "id", num(body, "reason"));
            if (reason == null || !contains(reason.getAsJsonArray("entities"), num(body, "entity_type")))
                return StandIn.Res.error(422, "Choose a reason for the report", "reason");
            if (num(body, "entity_id") <= 0) return StandIn.Res.error(422, "Nothing was chosen to report", "entity_id");
            String message = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString().trim() : "";
            if (reason.has("needs_message") && message.length() < 5) return StandIn.Res.error(422, "Describe the problem in at least 5 characters", "message");
            JsonObject report = body.deepCopy();
            report.addProperty("id", Store.nextId());
            report.addProperty("user_id", uid(r));
            report.addProperty("created_at", date(System.currentTimeMillis()));
            Store.list("reports").add(report);
            JsonObject data = new JsonObject(), o = new JsonObject();
            data.addProperty("title", "Your report is received");
            data.addProperty("message", "Report " + report.get("id").getAsLong() + " (" + reason.get("title").getAsString() + ") will be reviewed.");
            o.add("data", data);
            return o;
        });

        // Feedback and rating the app.
        on("feedback", "GET", "/api_v1.0/feedback/types/general", r -> Store.list("feedback_types"));
        on("feedback", "POST", "/api_v1.0/feedback/submit", r -> {
            JsonObject body = r.json();
            JsonObject type = Store.find("feedback_types", "id", num(body, "type_id"));
            if (type == null) return StandIn.Res.error(422, "Not a feedback type", "type_id");
            Set<Long> questions = new HashSet<>(), sections = new HashSet<>();
            for (JsonElement q : type.getAsJsonArray("questions")) questions.add(q.getAsJsonObject().get("id").getAsLong());
            for (JsonElement s : type.getAsJsonArray("sections")) sections.add(s.getAsJsonObject().get("id").getAsLong());
            if (body.has("section_id") && !sections.contains(num(body, "section_id"))) return StandIn.Res.error(422, "Not a section of this feedback type", "section_id");
            JsonArray answers = body.has("feedback") && body.get("feedback").isJsonArray() ? body.getAsJsonArray("feedback") : new JsonArray();
            if (answers.isEmpty()) return StandIn.Res.error(422, "Answer the questions", "feedback");
            for (JsonElement a : answers) {
                JsonObject ans = a.getAsJsonObject();
                if (!questions.contains(num(ans, "question_id"))) return StandIn.Res.error(422, "Not a question of this feedback type", "feedback");
                if (!ans.has("text") || ans.get("text").getAsString().trim().isEmpty()) return StandIn.Res.error(422, "Every answer must be filled in", "feedback");
            }
            for (long f : ids(body, "file_ids")) if (Store.find("uploads", "id", f) == null) return StandIn.Res.error(422, "An attached file was not found", "file_ids");
            JsonObject saved = body.deepCopy();
            saved.addProperty("id", Store.nextId());
            saved.addProperty("user_id", uid(r));
            saved.addProperty("created_at", date(System.currentTimeMillis()));
            Store.list("feedback").add(saved);
            JsonObject o = new JsonObject();
            o.add("id", saved.get("id"));
            o.addProperty("message", "Thank you, your feedback is received");
            return o;
        });
        on("feedback", "POST", "/api_v1.0/app_rate", r -> {
            JsonObject body = r.json();
            long rate = num(body, "rate");
            if (rate < 1 || rate > 5) return StandIn.Res.error(422, "The rate is from 1 to 5", "rate");
            JsonObject saved = body.deepCopy();
            saved.addProperty("user_id", uid(r));
            saved.addProperty("created_at", date(System.currentTimeMillis()));
            Store.list("app_rates").add(saved);
            return status("Thank you for rating the app");
        });

    }
}
