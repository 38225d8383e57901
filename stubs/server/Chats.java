// Stand-in server (see StandIn.java): chats, notifications, user activity and the realtime connection.
// State comes from seed.json (this part's keys: chat_contacts, chats with their messages inline, chat_stickers,
// chat_templates, chat_apps, notification_inbox, user_activity) and from the run's writes. Each user's view of a chat
// (last seen message, unseen count, marked unread, blocked, deleted) is kept per user on the chat ("state"); the
// events that the run's calls make are published to each connected user concerned (Realtime.java).
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

public class Chats {
    /** The app's server date form (DateUtils.serverDateFormater). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static LocalDateTime lastStamp = LocalDateTime.MIN;
    /** user id -> time of the user's last call or connection in this run. */
    static final Map<Long, String> active = new HashMap<>();

    static void register() {
        expandSeed();
        Realtime.start();

        // ---- chat list, one chat, lookup, join and leave ----
        on("conversation", "GET", "/v3/chats", (r, me) -> data(o("chats", chatList(r, me))));
        on("conversation", "POST", "/v3/chats", (r, me) -> {
            JsonObject b = r.json();
            JsonObject chat = openChat(me, str(b, "hash_id"), b.has("user_id") && !b.get("user_id").isJsonNull() ? b.get("user_id").getAsLong() : null);
            return chat == null ? StandIn.Res.error(404, "chat not found") : data(view(chat, me));
        });
        on("conversation", "GET", "/lookup/{hash}", (r, me) -> {
            JsonObject chat = openChat(me, r.param("hash"), null);
            if (chat == null) return StandIn.Res.error(404, "chat not found");
            JsonObject v = view(chat, me), out = o("id", v.get("id"), "chat_type", v.get("chat_type"), "last_seen_id", v.get("last_seen_id"));
            for (String k : new String[]{"channel", "group"}) if (v.has(k)) out.add(k, v.get(k));
            if (type(chat).equals("bot")) {
                JsonObject bot = person(other(chat, me));
                out.add("bot", o("name", bot.get("name"), "description", bot.get("description"), "avatar", bot.get("avatar"), "hash_id", bot.get("hash_id"), "verified", bot.get("verified")));
            }
            return out;
        });
        on("conversation", "POST", "/v3/channels/{link}/join", (r, me) -> {
            JsonObject chat = byLink(r.param("link"));
            if (chat == null) return StandIn.Res.error(404, "chat not found");
            if (!members(chat).contains(me)) chat.getAsJsonArray("members").add(me);
            state(chat, me).add("deleted_at", null);
            state(chat, me).addProperty("seen", lastId(chat));
            touch(chat, me);
            return data(view(chat, me));
        });
        on("conversation", "POST", "/v3/channels/{link}/left", (r, me) -> {
            JsonObject chat = byLink(r.param("link"));
            if (chat == null || !members(chat).contains(me)) return StandIn.Res.error(404, "chat not found");
            if (!canLeave(chat, me)) return data(false);
            JsonArray left = new JsonArray();
            for (JsonElement m : chat.getAsJsonArray("members")) if (m.getAsLong() != me) left.add(m);
            chat.add("members", left);
            Realtime.publish(me, "chat.deleted.notify", o("chat_ids", ids(id(chat)), "deleted_at", now()));
            return data(true);
        });

        // ---- chat flags: read, unread, block, delete ----
        on("conversation", "PATCH", "/v3/chats/{action}", (r, me) -> {
            String action = r.param("action");
            if (!Set.of("mark_read", "mark_unread", "block", "unblock").contains(action)) return null;
            List<JsonObject> chats = mine(r.json(), me);
            if (chats.isEmpty()) return data(false);
            for (JsonObject chat : chats) {
                JsonObject s = state(chat, me);
                switch (action) {
                    case "mark_read": s.addProperty("marked_as_unread", false); seeUpTo(chat, me, lastId(chat)); break;
                    case "mark_unread": s.addProperty("marked_as_unread", true); break;
                    default: s.addProperty("blocked", action.equals("block"));
                }
                touch(chat, me);
                if (action.startsWith("mark")) Realtime.publish(me, "chat.last_seen.notify", lastSeen(chat, me));
            }
            return data(true);
        });
        on("conversation", "DELETE", "/v3/chats", (r, me) -> {
            List<JsonObject> chats = mine(r.json(), me);
            String at = now();
            for (JsonObject chat : chats) { state(chat, me).addProperty("deleted_at", at); touch(chat, me); }
            if (!chats.isEmpty()) Realtime.publish(me, "chat.deleted.notify", o("chat_ids", ids(chats.stream().map(Chats::id).toArray(Long[]::new)), "deleted_at", at));
            return data(!chats.isEmpty());
        });

        // ---- messages ----
        on("conversation", "GET", "/v3/messages", (r, me) -> {
            JsonObject chat = chat(num(r.query.get("chat_id"), -1));
            if (chat == null || !readable(chat, me)) return StandIn.Res.error(404, "chat not found");
            return data(o("messages", page(chat, r.query)));
        });
        on("conversation", "POST", "/v3/messages", (r, me) -> {
            JsonObject b = r.json();
            JsonObject chat = chat(b.has("chat_id") ? b.get("chat_id").getAsLong() : -1);
            if (chat == null || !members(chat).contains(me)) return StandIn.Res.error(404, "chat not found");
            JsonObject content = b.has("content") && b.get("content").isJsonObject() ? b.getAsJsonObject("content").deepCopy() : new JsonObject();
            if (b.has("attachment") && b.get("attachment").isJsonObject()) content.add("files", b.getAsJsonObject("attachment").get("files"));
            Object sent = send(chat, me, str(b, "message_type").isEmpty() ? "text" : str(b, "message_type"), content,
                b.has("replied_message_id") && !b.get("replied_message_id").isJsonNull() ? b.get("replied_message_id").getAsLong() : null);
            if (sent instanceof StandIn.Res) return sent;
            return o("data", message((JsonObject) sent), "temp_id", b.get("temp_id"));
        });
        on("conversation", "PATCH", "/v3/messages", (r, me) -> {
            JsonObject b = r.json();
            JsonObject m = msg(b.has("message_id") ? b.get("message_id").getAsLong() : -1);
            if (m == null || m.get("sender_id").getAsLong() != me) return StandIn.Res.error(403, "only the sender edits a message");
            JsonObject content = b.has("content") && b.get("content").isJsonObject() ? b.getAsJsonObject("content") : new JsonObject();
            JsonObject kept = m.getAsJsonObject("content");
            for (String k : content.keySet()) kept.add(k, content.get(k));
            m.addProperty("updated_at", now());
            m.addProperty("edited", true);
            JsonObject chat = chat(m.get("chat_id").getAsLong());
            for (long u : members(chat)) {
                touch(chat, u);
                JsonObject event = o("chat", chatState(chat, u), "message_id", id(m), "id", id(m), "chat_id", id(chat), "text", kept.get("text"),
                    "links", kept.get("links"), "message_type", m.get("message_type"), "entity_id", kept.get("entity_id"), "created_at", m.get("created_at"),
                    "updated_at", m.get("updated_at"), "is_edited", true, "has_edited", true, "sender", me);
                Realtime.publish(u, "message.edit.notify", event);
            }
            return data(message(m));
        });
        on("conversation", "DELETE", "/v3/messages", (r, me) -> {
            Map<Long, List<Long>> byChat = new LinkedHashMap<>();
            JsonObject b = r.json();
            if (b.has("message_ids")) for (JsonElement e : b.getAsJsonArray("message_ids")) {
                JsonObject m = msg(e.getAsLong());
                if (m == null || m.get("sender_id").getAsLong() != me) continue;
                m.addProperty("deleted_at", now());
                byChat.computeIfAbsent(m.get("chat_id").getAsLong(), k -> new ArrayList<>()).add(id(m));
            }
            byChat.forEach((chatId, gone) -> {
                JsonObject chat = chat(chatId);
                for (long u : members(chat)) {
                    touch(chat, u);
                    Realtime.publish(u, "message.delete.notify", o("message_ids", ids(gone.toArray(new Long[0])), "chat", chatState(chat, u)));
                }
            });
            return data(!byChat.isEmpty());
        });
        on("conversation", "POST", "/v3/messages/seen_all", (r, me) -> seen(r, me, r.json().has("last_message_id") ? r.json().get("last_message_id").getAsLong() : 0));
        on("conversation", "POST", "/v3/messages/seen", (r, me) -> {
            long max = 0;
            if (r.json().has("message_ids")) for (JsonElement e : r.json().getAsJsonArray("message_ids")) max = Math.max(max, e.getAsLong());
            return seen(r, me, max);
        });
        on("conversation", "GET", "/v3/messages/unseen_count", (r, me) -> {
            int n = 0;
            for (JsonObject chat : visible(me)) { int u = unseen(chat, me); n += u > 0 ? u : bool(state(chat, me), "marked_as_unread") ? 1 : 0; }
            return o("unseen_message_count", n);
        });
        on("conversation", "GET", "/v3/messages/template", (r, me) -> {
            JsonObject out = new JsonObject();
            JsonElement all = Store.seed.has("chat_templates") ? Store.seed.getAsJsonObject("chat_templates").get(String.valueOf(r.query.get("type"))) : null;
            if (all != null) for (JsonElement t : all.getAsJsonArray()) out.add(t.getAsJsonObject().get("id").getAsString(), t);
            return data(out);
        });
        on("conversation", "POST", "/v3/messages/reply_markup/callback", (r, me) -> {
            JsonObject b = r.json();
            JsonObject m = msg(b.has("message_id") ? b.get("message_id").getAsLong() : -1);
            JsonObject button = m == null ? null : button(m, b.has("button_id") ? b.get("button_id").getAsLong() : -1);
            JsonObject chat = m == null ? null : chat(m.get("chat_id").getAsLong());
            if (button == null || !members(chat).contains(me)) return StandIn.Res.error(404, "button not found");
            JsonObject d = button.has("data") ? button.getAsJsonObject("data") : new JsonObject();
            botAnswer(chat, m.get("sender_id").getAsLong(), str(d, "callback_data"));
            return StandIn.Res.json(200, StandIn.GSON.toJson(str(button, "label")));
        });
        on("conversation", "GET", "/v2/stickers", (r, me) -> Store.list("chat_stickers"));
        on("conversation", "POST", "/v2/chat/confirmation", (r, me) -> {
            JsonObject chat = chat(r.json().has("chat_id") ? r.json().get("chat_id").getAsLong() : -1);
            if (chat == null || !members(chat).contains(me)) return StandIn.Res.error(404, "chat not found");
            state(chat, me).addProperty("show_approvals", r.json().has("approvals") && r.json().get("approvals").getAsBoolean());
            touch(chat, me);
            return data(true);
        });

        // ---- search ----
        on("conversation", "POST", "/v3/search/message", (r, me) -> {
            String q = lower(str(r.json(), "q"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject chat : visible(me))
                for (JsonObject m : messages(chat)) {
                    String text = str(m.getAsJsonObject("content"), "text");
                    int at = lower(text).indexOf(q);
                    if (q.isEmpty() || at < 0) continue;
                    JsonObject content = m.getAsJsonObject("content").deepCopy();
                    content.addProperty("snippet", text.substring(Math.max(0, at - 30), Math.min(text.length(), at + q.length() + 30)));
                    hits.add(o("id", id(chat), "chat_type", type(chat), "updated_at", updatedAt(chat), "contact", searchContact(chat, me, false),
                        "message", o("id", id(m), "created_at", m.get("created_at"), "message_type", m.get("message_type"), "sender", o("id", m.get("sender_id")), "content", content)));
                }
            hits.sort(Comparator.comparing((JsonObject h) -> h.getAsJsonObject("message").get("id").getAsLong()).reversed());
            return data(o("chats", slice(hits, r.json())));
        });
        on("conversation", "POST", "/v3/search/contact", (r, me) -> {
            String q = lower(str(r.json(), "q"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject chat : sorted(visible(me), me, false)) {
                JsonObject c = searchContact(chat, me, true);
                String name = str(c, "name");
                if (q.isEmpty() || !lower(name).contains(q)) continue;
                c.addProperty("snippet", name);
                hits.add(o("id", id(chat), "chat_type", type(chat), "updated_at", updatedAt(chat), "contact", c));
            }
            return data(o("chats", slice(hits, r.json())));
        });

        // ---- the realtime token ----
        on("conversation", "GET", "/websocket/token", (r, me) -> data(Realtime.token(me)));

        // ---- chat apps (app-store host; the app sends no sign-in there) ----
        StandIn.on("apps-api", "GET", "/v1/apps", r -> {
            List<String> ids = queryAll(r, "ids");
            int per = num(r.query.get("perPage"), 50), page = Math.max(1, num(r.query.get("page"), 1));
            List<JsonObject> apps = rows("chat_apps").stream().filter(a -> ids.isEmpty() || ids.contains(str(a, "id"))).collect(Collectors.toList());
            return o("data", toArray(apps.stream().skip((long) (page - 1) * per).limit(per).collect(Collectors.toList())));
        });

        // ---- the older chat host (share to a chat, vendor response data) ----
        on("chat", "GET", "/v2/user/chats", (r, me) -> {
            JsonArray out = new JsonArray();
            for (JsonObject chat : sorted(visible(me), me, false)) {
                if (!type(chat).equals("private")) continue;
                JsonObject last = last(chat);
                JsonObject c = o("id", id(chat), "chatType", "PRIVATE", "contact", o("id", other(chat, me)), "contactIsBlocked", bool(state(chat, me), "blocked"),
                    "markedAsUnread", bool(state(chat, me), "marked_as_unread"), "unseenMessageCount", unseen(chat, me), "updatedAt", updatedAt(chat));
                if (last != null) {
                    JsonObject sender = person(last.get("sender_id").getAsLong());
                    c.add("lastMessage", o("id", id(last), "chatId", id(chat), "createdAt", last.get("created_at"), "updatedAt", last.get("updated_at"), "seenAt", last.get("seen_at"),
                        "messageType", str(last, "message_type").toUpperCase(Locale.ROOT), "message", o("text", last.getAsJsonObject("content").get("text"), "entityId", last.getAsJsonObject("content").get("entity_id")),
                        "sender", o("id", sender.get("id"), "hashId", sender.get("hash_id"), "name", sender.get("name"))));
                }
                out.add(c);
            }
            List<JsonObject> all = new ArrayList<>();
            out.forEach(e -> all.add(e.getAsJsonObject()));
            int offset = Math.max(0, num(r.query.get("offset"), 0)), limit = num(r.query.get("limit"), 30);
            return data(o("chats", toArray(all.stream().skip(offset).limit(limit).collect(Collectors.toList()))));
        });
        on("chat", "POST", "/v2/message", (r, me) -> {
            JsonObject b = r.json();
            JsonObject chat = chat(b.has("chatId") ? b.get("chatId").getAsLong() : -1);
            if (chat == null || !members(chat).contains(me)) return StandIn.Res.error(404, "chat not found");
            JsonObject content = b.has("message") && b.get("message").isJsonObject() ? b.getAsJsonObject("message") : new JsonObject();
            JsonObject c = o("text", content.get("text") != null ? content.get("text") : content.get("caption"), "entity_id", content.get("entityId"));
            Object sent = send(chat, me, lower(str(b, "messageType")).isEmpty() ? "text" : lower(str(b, "messageType")), c,
                b.has("repliedMessageId") && !b.get("repliedMessageId").isJsonNull() ? b.get("repliedMessageId").getAsLong() : null);
            if (sent instanceof StandIn.Res) return sent;
            return data(o("chatId", id(chat), "id", id((JsonObject) sent)));
        });
        StandIn.on("chat", "GET", "/v2/user/response_data/{userId}", r -> responseData(num(r.param("userId"), -1)));
        // Ahead of the profile route "/api_v1.0/user/{hash_id}", which would take "get-by-ids" for a hash id.
        StandIn.ROUTES.add(0, new StandIn.Route(new HashSet<>(List.of("core")), "GET", "/api_v1.0/user/get-by-ids", r -> {
            JsonArray out = new JsonArray();
            for (String id : queryAll(r, "user_ids")) { JsonObject u = Store.find("users", "id", id); if (u != null) out.add(Auth.profile(u)); }
            return out;
        }));

        // ---- user activity ----
        on("user-activity", "POST", "/v1/users/last-activity", (r, me) -> {
            JsonObject out = new JsonObject();
            JsonObject b = r.json();
            if (b.has("user_ids")) for (JsonElement e : b.getAsJsonArray("user_ids")) {
                String at = lastActivity(e.getAsLong());
                if (at != null) out.addProperty(e.getAsString(), at);
            }
            return out;
        });

        // ---- notifications inbox ----
        on("notification", "GET", "/api_v1.0/user/notifications", (r, me) -> {
            String tab = r.query.getOrDefault("tab", "");
            List<JsonObject> mine = notifications(me).stream().filter(n -> tab.isEmpty() || tab.equals("all") || tab.equals(str(n, "tab"))).collect(Collectors.toList());
            int size = Math.max(1, num(r.query.get("page_size"), 30)), page = Math.max(1, num(r.query.get("page_number"), 1));
            JsonArray out = new JsonArray();
            for (JsonObject n : mine.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()))
                out.add(o("id", n.get("id"), "user_id", me, "title", n.get("title"), "message", n.get("message"), "created_at", n.get("created_at"), "read_at", n.get("read_at"),
                    "meta_data", o("link", n.get("link"), "icon", o("url", n.get("icon"), "source", "url"))));
            return o("count", mine.size(), "notifications", out);
        });
        on("notification", "GET", "/api_v1.0/user/notifications/un_read_count", (r, me) -> {
            JsonObject tabs = new JsonObject();
            int count = 0;
            for (JsonObject n : notifications(me)) {
                if (n.has("read_at") && !n.get("read_at").isJsonNull()) continue;
                count++;
                String tab = str(n, "tab");
                tabs.addProperty(tab, tabs.has(tab) ? tabs.get(tab).getAsInt() + 1 : 1);
            }
            return o("count", count, "tabs_unread_count", tabs, "meta_data", o("verbs", new JsonArray()));
        });
        on("notification", "POST", "/api_v1.0/user/notifications/read_all", (r, me) -> {
            String at = now();
            for (JsonObject n : notifications(me)) if (!n.has("read_at") || n.get("read_at").isJsonNull()) n.addProperty("read_at", at);
            return o("success", true);
        });
        on("notification", "POST", "/api_v1.0/user/notifications/read/{id}", (r, me) -> {
            JsonObject n = notifications(me).stream().filter(x -> str(x, "id").equals(r.param("id"))).findFirst().orElse(null);
            if (n == null) return StandIn.Res.error(404, "notification not found");
            if (!n.has("read_at") || n.get("read_at").isJsonNull()) n.addProperty("read_at", now());
            return o("success", true);
        });
    }

    interface Handler { Object handle(StandIn.Req r, long me) throws Exception; }

    /** A route for signed-in users: 401 without a known bearer token; the call counts as the user's activity. */
    static void on(String hosts, String method, String pattern, Handler h) {
        StandIn.on(hosts, method, pattern, r -> {
            JsonObject u = r.user();
            if (u == null) return StandIn.Res.error(401, "Unauthenticated");
            long me = u.get("id").getAsLong();
            synchronized (Chats.class) {
                active.put(me, LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC).format(DATE));
                return h.handle(r, me);
            }
        });
    }

    // ---- seed ----

    /** Chats in the seed carry their messages inline ([sender, text, time] or an object) and "seen" as counts. */
    static void expandSeed() {
        JsonArray all = Store.list("chat_messages");
        for (JsonObject chat : rows("chats")) {
            if (!chat.has("messages")) continue;
            JsonArray inline = chat.remove("messages").getAsJsonArray();
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : inline) {
                JsonObject m = new JsonObject(), content = new JsonObject();
                long id = id(chat) * 100 + ids.size() + 1;
                m.addProperty("id", id);
                m.addProperty("chat_id", id(chat));
                if (e.isJsonArray()) {
                    m.add("sender_id", e.getAsJsonArray().get(0));
                    content.add("text", e.getAsJsonArray().get(1));
                    m.add("created_at", e.getAsJsonArray().get(2));
                    m.addProperty("message_type", "text");
                } else {
                    JsonObject x = e.getAsJsonObject();
                    m.add("sender_id", x.get("sender"));
                    m.add("created_at", x.get("at"));
                    m.addProperty("message_type", x.has("type") ? str(x, "type") : "text");
                    for (String k : new String[]{"text", "entity_id", "files", "links", "reply_markup"}) if (x.has(k)) content.add(k, x.get(k));
                }
                m.add("updated_at", m.get("created_at"));
                m.add("content", content);
                all.add(m);
                ids.add(id);
            }
            JsonObject state = new JsonObject();
            if (chat.has("seen")) for (Map.Entry<String, JsonElement> s : chat.remove("seen").getAsJsonObject().entrySet()) {
                int n = s.getValue().getAsInt();
                JsonObject st = new JsonObject();
                st.addProperty("seen", n > 0 && n <= ids.size() ? ids.get(n - 1) : 0);
                state.add(s.getKey(), st);
            }
            chat.add("state", state);
            // A message counts as seen (seen_at) once every other member has read past it.
            for (JsonObject m : messages(chat)) {
                boolean seenByAll = true;
                for (long u : members(chat)) if (u != m.get("sender_id").getAsLong() && seenId(chat, u) < id(m)) seenByAll = false;
                if (seenByAll && members(chat).size() > 1) m.add("seen_at", m.get("created_at"));
            }
        }
    }

    // ---- people ----

    static JsonObject person(long id) {
        for (String key : new String[]{"users", "catalog_users", "chat_contacts"}) {
            JsonObject p = Store.seed.has(key) ? Store.find(key, "id", id) : null;
            if (p != null) return p;
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", id);
        unknown.addProperty("name", "");
        return unknown;
    }

    static JsonObject personByHash(String hash) {
        for (String key : new String[]{"users", "catalog_users", "chat_contacts"}) {
            JsonObject p = Store.seed.has(key) ? Store.find(key, "hash_id", hash) : null;
            if (p != null) return p;
        }
        return null;
    }

    static JsonObject vendorOf(long userId) {
        for (String key : new String[]{"vendors", "catalog_vendors"}) {
            JsonObject v = Store.seed.has(key) ? Store.find(key, "owner_id", userId) : null;
            if (v != null) return v;
        }
        return null;
    }

    static JsonObject contact(long id) {
        JsonObject p = person(id), c = o("id", id, "hash_id", p.get("hash_id"), "name", p.get("name"), "avatar", p.get("avatar"), "badge", p.get("badge"));
        JsonObject v = vendorOf(id);
        if (v != null) c.add("vendor", o("id", v.get("id"), "title", v.get("title"), "identifier", v.get("identifier")));
        return c;
    }

    static String lastActivity(long id) {
        if (Realtime.connected(id)) return LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC).format(DATE);
        if (active.containsKey(id)) return active.get(id);
        JsonObject seeded = Store.seed.has("user_activity") ? Store.seed.getAsJsonObject("user_activity") : new JsonObject();
        if (seeded.has(String.valueOf(id))) return seeded.get(String.valueOf(id)).getAsString();
        JsonObject p = person(id);
        return p.has("last_activity") ? str(p, "last_activity") : null;
    }

    // ---- chats ----

    static JsonObject chat(long id) { return Store.find("chats", "id", id); }
    static long id(JsonObject o) { return o.get("id").getAsLong(); }
    static String type(JsonObject chat) { return str(chat, "chat_type"); }

    static List<Long> members(JsonObject chat) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : chat.getAsJsonArray("members")) out.add(e.getAsLong());
        return out;
    }

    /** The other side of a private or bot chat (0 for groups and channels). */
    static long other(JsonObject chat, long me) {
        if (type(chat).equals("group") || type(chat).equals("channel")) return 0;
        for (long u : members(chat)) if (u != me) return u;
        return 0;
    }

    static JsonObject state(JsonObject chat, long user) {
        if (!chat.has("state")) chat.add("state", new JsonObject());
        JsonObject all = chat.getAsJsonObject("state");
        if (!all.has(String.valueOf(user))) all.add(String.valueOf(user), new JsonObject());
        return all.getAsJsonObject(String.valueOf(user));
    }

    static long seenId(JsonObject chat, long user) {
        JsonObject s = state(chat, user);
        return s.has("seen") ? s.get("seen").getAsLong() : 0;
    }

    static boolean isAdmin(JsonObject chat, long user) {
        if (chat.has("admins")) for (JsonElement a : chat.getAsJsonArray("admins")) if (a.getAsLong() == user) return true;
        return chat.has("owner") && chat.get("owner").getAsLong() == user || chat.has("creator_id") && chat.get("creator_id").getAsLong() == user;
    }

    static boolean canLeave(JsonObject chat, long user) {
        return (type(chat).equals("group") || type(chat).equals("channel")) && !(chat.has("owner") && chat.get("owner").getAsLong() == user);
    }

    static JsonObject byLink(String link) {
        String l = link == null ? "" : link.replaceFirst("^@", "");
        return rows("chats").stream().filter(c -> l.equals(str(c, "link"))).findFirst().orElse(null);
    }

    /** Members may read; anyone may read a group or a channel found by its link. */
    static boolean readable(JsonObject chat, long me) {
        return members(chat).contains(me) || chat.has("link");
    }

    static boolean isVisible(JsonObject chat, long me) {
        JsonObject s = state(chat, me);
        return members(chat).contains(me) && (!s.has("deleted_at") || s.get("deleted_at").isJsonNull());
    }

    static List<JsonObject> visible(long me) {
        return rows("chats").stream().filter(c -> isVisible(c, me)).collect(Collectors.toList());
    }

    /** The user's chats by time, newest first: by modified_at, or by updated_at (the last message's time). */
    static List<JsonObject> sorted(List<JsonObject> chats, long me, boolean byModified) {
        List<JsonObject> out = new ArrayList<>(chats);
        out.sort(Comparator.comparing((JsonObject c) -> byModified ? modifiedAt(c, me) : updatedAt(c)).thenComparing(Chats::id).reversed());
        return out;
    }

    /** The chat with a user (by hash id or id), made on first use, or a group, channel or bot by its link. */
    static JsonObject openChat(long me, String hash, Long userId) {
        String h = hash == null ? "" : hash.replaceFirst("^@", "");
        JsonObject byLink = h.isEmpty() ? null : byLink(h);
        if (byLink != null) return byLink;
        JsonObject p = userId != null ? person(userId) : personByHash(h);
        if (p == null || !p.has("hash_id") || p.get("id").getAsLong() == me) return null;
        long them = p.get("id").getAsLong();
        for (JsonObject c : rows("chats")) {
            if ((type(c).equals("private") || type(c).equals("bot")) && members(c).contains(me) && members(c).contains(them)) {
                state(c, me).add("deleted_at", null);
                return c;
            }
        }
        JsonObject c = o("id", Store.nextId(), "chat_type", bool(p, "bot") ? "bot" : "private", "created_at", now(), "state", new JsonObject());
        JsonArray m = new JsonArray();
        m.add(me);
        m.add(them);
        c.add("members", m);
        Store.list("chats").add(c);
        return c;
    }

    static List<JsonObject> messages(JsonObject chat) {
        long id = id(chat);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list("chat_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("chat_id").getAsLong() == id && (!m.has("deleted_at") || m.get("deleted_at").isJsonNull())) out.add(m);
        }
        out.sort(Comparator.comparing(Chats::id));
        return out;
    }

    static JsonObject msg(long id) {
        JsonObject m = Store.find("chat_messages", "id", id);
        return m == null || m.has("deleted_at") && !m.get("deleted_at").isJsonNull() ? null : m;
    }

    static JsonObject last(JsonObject chat) {
        List<JsonObject> ms = messages(chat);
        return ms.isEmpty() ? null : ms.get(ms.size() - 1);
    }

    static long lastId(JsonObject chat) {
        JsonObject l = last(chat);
        return l == null ? 0 : id(l);
    }

    static int unseen(JsonObject chat, long me) {
        long seen = seenId(chat, me);
        int n = 0;
        for (JsonObject m : messages(chat)) if (id(m) > seen && m.get("sender_id").getAsLong() != me) n++;
        return n;
    }

    static String updatedAt(JsonObject chat) {
        JsonObject l = last(chat);
        String at = l == null ? str(chat, "created_at") : str(l, "created_at");
        if (chat.has("updated_at") && str(chat, "updated_at").compareTo(at) > 0) at = str(chat, "updated_at");
        return at;
    }

    static String modifiedAt(JsonObject chat, long me) {
        String at = updatedAt(chat), mod = str(state(chat, me), "modified_at");
        return mod.compareTo(at) > 0 ? mod : at;
    }

    static void touch(JsonObject chat, long user) { state(chat, user).addProperty("modified_at", now()); }

    /** An open order between the two sides (Basket.java's order_orders), or an order card in the chat. */
    static boolean aboutOrder(JsonObject chat, long me) {
        long them = other(chat, me);
        if (them == 0) return false;
        for (JsonObject m : messages(chat)) if (str(m, "message_type").equals("order")) return true;
        for (JsonObject order : rows("order_orders")) {
            String status = str(order, "status");
            if (status.equals("completed") || status.equals("canceled") || status.equals("cancelled")) continue;
            long buyer = order.has("user_id") ? order.get("user_id").getAsLong() : 0;
            if (buyer != me && buyer != them) continue;
            JsonObject v = vendorOf(buyer == me ? them : me);
            if (v == null || !order.has("parcels")) continue;
            for (JsonElement p : order.getAsJsonArray("parcels"))
                if (str(p.getAsJsonObject(), "vendor_id").equals(str(v, "id"))) return true;
        }
        return false;
    }

    /** The chat list: cursor paging on modified_at or updated_at, filters unseen and order. */
    static JsonArray chatList(StandIn.Req r, long me) {
        Map<String, String> q = r.query;
        String filter = q.getOrDefault("filters", "");
        boolean byModified = !q.containsKey("updated_before") && !q.containsKey("updated_from") && filter.isEmpty();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(visible(me), me, byModified)) {
            String mod = modifiedAt(c, me), upd = updatedAt(c);
            if (q.containsKey("modified_from") && mod.compareTo(q.get("modified_from")) <= 0) continue;
            if (q.containsKey("modified_before") && mod.compareTo(q.get("modified_before")) >= 0) continue;
            if (q.containsKey("updated_from") && upd.compareTo(q.get("updated_from")) <= 0) continue;
            if (q.containsKey("updated_before") && upd.compareTo(q.get("updated_before")) >= 0) continue;
            if (filter.equals("unseen") && unseen(c, me) == 0 && !bool(state(c, me), "marked_as_unread")) continue;
            if (filter.equals("order") && !aboutOrder(c, me)) continue;
            out.add(c);
        }
        JsonArray arr = new JsonArray();
        out.stream().limit(Math.max(1, num(q.get("limit"), 30))).forEach(c -> arr.add(view(c, me)));
        return arr;
    }

    /** One chat as the user sees it (GetChatListResponseModel.Data.Chat, and the socket's NewChat). */
    static JsonObject view(JsonObject chat, long me) {
        JsonObject s = state(chat, me);
        long them = other(chat, me);
        JsonObject v = o("id", id(chat), "chat_type", type(chat), "created_at", chat.get("created_at"), "updated_at", updatedAt(chat),
            "modified_at", modifiedAt(chat, me), "unseen_message_count", unseen(chat, me), "marked_as_unread", bool(s, "marked_as_unread"),
            "last_seen_id", seenId(chat, me), "contact_last_seen_message_id", them == 0 ? null : seenId(chat, them),
            "contact_is_blocked", bool(s, "blocked"), "show_approvals", bool(s, "show_approvals"), "deleted_at", s.get("deleted_at"));
        JsonObject l = last(chat);
        if (l != null) v.add("last_message", lastMessage(l));
        String t = type(chat);
        if (t.equals("private") || t.equals("bot")) v.add("contact", contact(them));
        if (t.equals("group"))
            v.add("group", o("title", chat.get("title"), "description", chat.get("description"), "avatar", chat.get("avatar"), "link", chat.get("link"),
                "creator_id", chat.get("creator_id"), "members_count", members(chat).size(), "verified", bool(chat, "verified")));
        if (t.equals("channel"))
            v.add("channel", o("title", chat.get("title"), "description", chat.get("description"), "avatar", chat.get("avatar"), "link", chat.get("link"),
                "owner", chat.get("owner"), "is_admin", isAdmin(chat, me), "members_count", members(chat).size(), "can_leave", canLeave(chat, me), "verified", bool(chat, "verified")));
        if (t.equals("bot")) {
            JsonObject b = person(them);
            v.add("bot", o("title", b.get("name"), "description", b.get("description"), "avatar", b.get("avatar"), "verified", bool(b, "verified"), "link", b.get("link")));
        }
        return v;
    }

    static JsonObject lastMessage(JsonObject m) {
        return o("id", id(m), "chat_id", m.get("chat_id"), "seen_at", m.get("seen_at"), "created_at", m.get("created_at"), "updated_at", m.get("updated_at"),
            "message_type", m.get("message_type"), "sender", o("id", m.get("sender_id")), "content", m.get("content"));
    }

    /** A message as GetChatMessagesResponseModel.Data.Message reads it. */
    static JsonObject message(JsonObject m) {
        JsonObject out = o("id", id(m), "chat_id", m.get("chat_id"), "sender", contact(m.get("sender_id").getAsLong()), "message_type", m.get("message_type"),
            "created_at", m.get("created_at"), "updated_at", m.get("updated_at"), "seen_at", m.get("seen_at"), "content", m.get("content"));
        JsonObject replied = m.has("replied_message_id") ? Store.find("chat_messages", "id", m.get("replied_message_id").getAsLong()) : null;
        if (replied != null)
            out.add("replied_message", o("id", id(replied), "chat_id", replied.get("chat_id"), "sender", contact(replied.get("sender_id").getAsLong()),
                "message_type", replied.get("message_type"), "content", replied.get("content"), "created_at", replied.get("created_at")));
        return out;
    }

    /** Messages of a chat around message_id (cmp gt, gte, lt, lte), in order asc or desc, at most limit. */
    static JsonArray page(JsonObject chat, Map<String, String> q) {
        long at = num(q.get("message_id"), -1);
        String cmp = q.getOrDefault("cmp", "");
        boolean asc = "asc".equals(q.get("order"));
        List<JsonObject> ms = messages(chat).stream().filter(m -> {
            long id = id(m);
            if (at < 0) return true;
            switch (cmp) {
                case "gt": return id > at;
                case "gte": return id >= at;
                case "lt": return id < at;
                case "lte": return id <= at;
                default: return true;
            }
        }).collect(Collectors.toList());
        if (!asc) Collections.reverse(ms);
        JsonArray out = new JsonArray();
        ms.stream().limit(Math.max(1, num(q.get("limit"), 20))).forEach(m -> out.add(message(m)));
        return out;
    }

    /** A new message from the user: to each other member message.new.notify, to the sender's own devices the .sender one. */
    static Object send(JsonObject chat, long me, String type, JsonObject content, Long repliedId) {
        long them = other(chat, me);
        if (them != 0 && (bool(state(chat, me), "blocked") || bool(state(chat, them), "blocked"))) return StandIn.Res.error(403, "this chat is blocked");
        if (type(chat).equals("channel") && !isAdmin(chat, me)) return StandIn.Res.error(403, "only admins post in a channel");
        long next = 1;
        for (JsonElement e : Store.list("chat_messages")) next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
        // Message ids grow with time, above the seeded ones: pages and "seen up to" go by id.
        JsonObject m = o("id", next, "chat_id", id(chat), "sender_id", me, "message_type", type, "created_at", now(), "content", content);
        m.add("updated_at", m.get("created_at"));
        if (repliedId != null && msg(repliedId) != null) m.addProperty("replied_message_id", repliedId);
        Store.list("chat_messages").add(m);
        state(chat, me).addProperty("seen", id(m));
        for (long u : members(chat)) {
            if (u != me) state(chat, u).add("deleted_at", null);
            touch(chat, u);
            Realtime.publish(u, u == me ? "message.new.notify.sender" : "message.new.notify", view(chat, u));
        }
        if (type(chat).equals("bot") && content.has("text") && !content.get("text").isJsonNull()) botAnswer(chat, them, content.get("text").getAsString().trim());
        return m;
    }

    /** A bot answers a command or a button's callback data that its seed entry knows. */
    static void botAnswer(JsonObject chat, long bot, String key) {
        JsonObject b = person(bot);
        if (!bool(b, "bot") || !b.has("answers") || !b.getAsJsonObject("answers").has(key)) return;
        JsonObject a = b.getAsJsonObject("answers").getAsJsonObject(key);
        JsonObject content = o("text", a.get("text"));
        if (a.has("buttons")) content.add("reply_markup", a.get("buttons"));
        send(chat, bot, "text", content, null);
    }

    static JsonObject button(JsonObject m, long buttonId) {
        JsonElement rows = m.getAsJsonObject("content").get("reply_markup");
        if (rows == null || !rows.isJsonArray()) return null;
        for (JsonElement row : rows.getAsJsonArray())
            for (JsonElement b : row.getAsJsonArray())
                if (b.getAsJsonObject().has("id") && b.getAsJsonObject().get("id").getAsLong() == buttonId) return b.getAsJsonObject();
        return null;
    }

    /** The reader has seen the chat up to a message: its senders hear message.seen.notify, the reader chat.last_seen.notify. */
    static JsonObject seen(StandIn.Req r, long me, long upTo) {
        JsonObject chat = chat(r.json().has("chat_id") ? r.json().get("chat_id").getAsLong() : -1);
        if (chat == null || !members(chat).contains(me)) return o("data", false);
        seeUpTo(chat, me, upTo);
        state(chat, me).addProperty("marked_as_unread", false);
        touch(chat, me);
        Realtime.publish(me, "chat.last_seen.notify", lastSeen(chat, me));
        return o("data", true);
    }

    static void seeUpTo(JsonObject chat, long me, long upTo) {
        long last = Math.min(upTo, lastId(chat));
        if (last <= seenId(chat, me)) return;
        state(chat, me).addProperty("seen", last);
        String at = now();
        Map<Long, List<Long>> bySender = new LinkedHashMap<>();
        for (JsonObject m : messages(chat)) {
            long sender = m.get("sender_id").getAsLong();
            if (id(m) > last || sender == me || m.has("seen_at") && !m.get("seen_at").isJsonNull()) continue;
            m.addProperty("seen_at", at);
            bySender.computeIfAbsent(sender, k -> new ArrayList<>()).add(id(m));
        }
        bySender.forEach((sender, seenIds) -> {
            touch(chat, sender);
            Realtime.publish(sender, "message.seen.notify", o("chat_id", id(chat), "message_ids", ids(seenIds.toArray(new Long[0])), "seen_at", at,
                "contact_last_seen_message_id", last, "sender", sender, "receiver", me));
        });
    }

    static JsonObject lastSeen(JsonObject chat, long me) {
        return o("chat_id", id(chat), "last_seen_message_id", seenId(chat, me), "unseen_message_count", unseen(chat, me), "modified_at", modifiedAt(chat, me));
    }

    /** The chat part of the edit and delete events, as the user sees it. */
    static JsonObject chatState(JsonObject chat, long u) {
        long them = other(chat, u);
        return o("id", id(chat), "conversation_id", id(chat), "user_id", u, "chat_type", type(chat), "created_at", chat.get("created_at"),
            "updated_at", updatedAt(chat), "modified_at", modifiedAt(chat, u), "last_seen_message_id", seenId(chat, u),
            "contact_last_seen_message_id", them == 0 ? null : seenId(chat, them), "unseen_message_count", unseen(chat, u),
            "is_unread", bool(state(chat, u), "marked_as_unread"));
    }

    /** The user's own chats named by chat_ids. */
    static List<JsonObject> mine(JsonObject body, long me) {
        List<JsonObject> out = new ArrayList<>();
        if (body.has("chat_ids")) for (JsonElement e : body.getAsJsonArray("chat_ids")) {
            JsonObject c = chat(e.getAsLong());
            if (c != null && members(c).contains(me)) out.add(c);
        }
        return out;
    }

    /** The chat's other side for search results: a person, or the group's or channel's title. */
    static JsonObject searchContact(JsonObject chat, long me, boolean avatarSizes) {
        long them = other(chat, me);
        JsonObject c = them != 0 ? contact(them) : o("name", chat.get("title"), "avatar", chat.get("avatar"), "description", chat.get("description"), "verified", bool(chat, "verified"));
        if (avatarSizes) {
            JsonElement url = c.get("avatar");
            c.add("avatar", o("small", url, "medium", url, "large", url, "extra_small", url));
            if (c.has("vendor")) { JsonObject v = c.getAsJsonObject("vendor"); v.add("name", v.remove("title")); }
        }
        return c;
    }

    static JsonArray slice(List<JsonObject> hits, JsonObject body) {
        int start = body.has("start") ? body.get("start").getAsInt() : 0, rows = body.has("rows") ? body.get("rows").getAsInt() : 20;
        return toArray(hits.stream().skip(Math.max(0, start)).limit(Math.max(1, rows)).collect(Collectors.toList()));
    }

    /** A vendor owner's answers to customers: the share of customer chats answered, and the mean time to answer. */
    static JsonObject responseData(long owner) {
        int asked = 0, answered = 0;
        long waited = 0;
        for (JsonObject chat : rows("chats")) {
            if (!type(chat).equals("private") || !members(chat).contains(owner)) continue;
            LocalDateTime question = null;
            boolean any = false;
            for (JsonObject m : messages(chat)) {
                boolean fromOwner = m.get("sender_id").getAsLong() == owner;
                if (!fromOwner && question == null) question = LocalDateTime.parse(str(m, "created_at"), DATE);
                if (fromOwner && question != null) {
                    waited += java.time.Duration.between(question, LocalDateTime.parse(str(m, "created_at"), DATE)).toMinutes();
                    answered++;
                    question = null;
                }
                any |= !fromOwner;
            }
            if (any) asked++;
        }
        String rate = asked == 0 ? "" : Math.round(100.0 * Math.min(answered, asked) / asked) + "%";
        String time = answered == 0 ? "" : (waited / answered < 60 ? waited / answered + " minutes" : waited / answered / 60 + " hours");
        JsonArray b = new JsonArray();
        if (!rate.isEmpty()) b.add("Answers " + rate + " of chats");
        if (!time.isEmpty()) b.add("Usually answers within " + time);
        return o("type", "vendor", "a", o("rate", rate, "time", time, "both", rate.isEmpty() ? "" : rate + ", " + time), "b", b,
            "responseRate", o("result", rate), "responseTime", o("result", time, "timeFormat", "minutes"));
    }

    static List<JsonObject> notifications(long me) {
        return rows("notification_inbox").stream().filter(n -> str(n, "user_id").equals(String.valueOf(me)))
            .sorted(Comparator.comparing((JsonObject n) -> str(n, "created_at")).reversed()).collect(Collectors.toList());
    }

    // ---- small helpers ----

    /** Now in the server's form, never the same second twice, so that cursors on time never skip a change. */
    static synchronized String now() {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC).withNano(0);
        if (!t.isAfter(lastStamp)) t = lastStamp.plusSeconds(1);
        lastStamp = t;
        return t.format(DATE);
    }

    static List<JsonObject> rows(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (Store.seed.has(key)) for (JsonElement e : Store.list(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Every value of a repeated query parameter (ids=1&ids=2), or of one comma-separated value. */
    static List<String> queryAll(StandIn.Req r, String name) {
        List<String> out = new ArrayList<>();
        for (String kv : (r.rawQuery == null ? "" : r.rawQuery).split("&")) {
            int eq = kv.indexOf('=');
            String k = StandIn.decode(eq < 0 ? kv : kv.substring(0, eq)).replace("[]", "");
            if (k.equals(name) && eq > 0) for (String v : StandIn.decode(kv.substring(eq + 1)).split(",")) if (!v.isBlank()) out.add(v.trim());
        }
        return out;
    }

    static JsonObject data(Object value) { return o("data", value); }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray ids(Long... ids) {
        JsonArray a = new JsonArray();
        for (Long id : ids) a.add(id);
        return a;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }
    static String lower(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT); }

    static int num(String s, int dflt) {
        try { return s == null ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }
}
