// Stand-in server (see StandIn.java): home, discovery, search, product, vendor, wishlist, reviews and profiles.
// Every answer is built from seed.json (users, vendors, products, categories, shelves, badges, and this part's keys:
// catalog_vendors, vendor_pages, product_tags, product_groups, popular_searches, reviews, questions,
// wishlists, follows, leaderboards, live_rooms; Basket.java's order_orders for bought items) and from what the run wrote
// (reviews, likes, questions, wishlists, follows, reminders, search history), in the JSON shapes of the app's response
// models.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Catalog {
    static final long PRODUCT_ACTIVE = 2976, VENDOR_ACTIVE = 2987;

    static void register() {
        registerWeb();
        // ---- vendor ----
        on("core", "GET", "/api_v1.0/vendor/list", r -> {
            JsonArray vs = new JsonArray();
            for (String id : ids(r, "vendor_ids")) { JsonObject v = vendor(id); if (v != null) vs.add(vendorV1(v)); }
            return o("vendors", vs, "result_count", vs.size(), "vendors_count", vs.size());
        });
        on("core", "GET", "/api_v1.0/vendor/{identifier}", r -> {
            JsonObject v = vendorByIdentifier(r.param("identifier"));
            return v == null ? StandIn.Res.error(404, "vendor not found") : vendorV1(v);
        });
        on("core", "GET", "/v3/vendors/{id}", r -> {
            JsonObject v = vendor(r.param("id"));
            return v == null ? StandIn.Res.error(404, "vendor not found") : vendorV3(v);
        });
        on("core", "GET", "/v3/vendors/{id}/products", r -> {
            String title = lower(r.query.get("title"));
            List<JsonObject> ps = products(p -> str(p, "vendor_id").equals(r.param("id")) && (title.isEmpty() || lower(str(p, "title")).contains(title)));
            int per = num(r.query.get("per_page"), 20), page = Math.max(1, num(r.query.get("page"), 1));
            JsonArray data = new JsonArray();
            for (JsonObject p : page(ps, (page - 1) * per, per)) {
                JsonObject x = productV3(p, r.user());
                x.add("variant", x.get("variants"));
                x.addProperty("published", true);
                data.add(x);
            }
            return o("data", data, "total_count", ps.size(), "result_count", data.size(), "page", page, "per_page", per, "total_page", (ps.size() + per - 1) / Math.max(per, 1));
        });
        on("core", "GET", "/api_v2/vendor/products", r -> {
            JsonObject me = r.user(), v = me == null ? null : find(vendors(), "owner_id", str(me, "id"));
            if (v == null) return StandIn.Res.error(me == null ? 401 : 403, me == null ? "sign in first" : "you have no shop");
            List<String> statuses = ids(r, "status");
            String name = lower(r.query.get("product_name"));
            List<JsonObject> ps = products(p -> str(p, "vendor_id").equals(str(v, "id")) && (statuses.isEmpty() || statuses.contains(String.valueOf(PRODUCT_ACTIVE)))
                    && lower(str(p, "title")).contains(name));
            int size = num(r.query.get("page-size"), 15), page = Math.max(1, num(r.query.get("page"), 1));
            JsonArray out = new JsonArray();
            for (JsonObject p : page(ps, (page - 1) * size, size))
                out.add(o("id", p.get("id"), "title", p.get("title"), "price", sale(p), "primary_price", primary(p), "photo", o("medium", photo(p))));
            return o("products", out, "count", ps.size());
        });
        on("user-activity", "GET", "/v1/users/{id}/last-activity", r -> {
            JsonObject u = user(r.param("id"));
            return u == null ? StandIn.Res.error(404, "user not found") : o("user_id", Long.parseLong(r.param("id")), "last_activity", lastActivity(u));
        });
        on("badge", "GET", "/api_v1.0/vendor/{id}/all-badges", r -> vendorBadges(vendor(r.param("id"))));
        on("badge", "GET", "/api_v1.0/vendor/{id}/badges", r -> vendorBadges(vendor(r.param("id"))));
        on("badge", "GET", "/api_v1.0/product/{id}/badges", r -> productBadges(product(r.param("id"))));
        on("badge", "GET", "/api_v1.0/leaderboard/{id}", r -> leaderboard(r));
        on("api.example", "GET", "/api_v1.0/bale/{vendorId}", r -> {
            String link = str(page(vendor(r.param("vendorId"))), "bale");
            return link.isEmpty() ? StandIn.Res.error(404, "no channel") : o("link", link);
        });
        on("core", "GET", "/api_v2/shelve/list/{vendorId}", r -> {
            JsonArray out = new JsonArray();
            boolean haveProduct = !"false".equals(r.query.get("have_product"));
            int order = 0;
            for (JsonObject s : rows("shelves")) {
                if (!str(s, "vendor_id").equals(r.param("vendorId"))) continue;
                order++;
                if (haveProduct && s.getAsJsonArray("product_ids").size() == 0) continue;
                out.add(shelf(s, order));
            }
            return out;
        });
        on("core", "GET", "/api_v2/shelve/{shelfId}", r -> {
            JsonObject s = find(rows("shelves"), "id", r.param("shelfId"));
            return s == null ? StandIn.Res.error(404, "shelf not found") : shelf(s, 1);
        });
        on("list", "GET", "/api_v2.0/vendor/{vendorHashId}/shelves", r -> {
            JsonObject owner = userByHash(r.param("vendorHashId"));
            JsonObject v = owner == null ? vendor(r.param("vendorHashId")) : find(vendors(), "owner_id", str(owner, "id"));
            JsonArray items = new JsonArray();
            if (v != null) for (JsonObject s : rows("shelves")) {
                if (!str(s, "vendor_id").equals(str(v, "id"))) continue;
                JsonArray ps = new JsonArray();
                for (JsonElement id : s.getAsJsonArray("product_ids")) {
                    JsonObject p = product(id.getAsString());
                    if (p != null) ps.add(o("id", p.get("id"), "photo", o("medium", photo(p), "small", photo(p)), "vendor", o("identifier", str(v, "identifier"))));
                }
                items.add(o("id", s.get("id"), "title", s.get("title"), "description", "", "products", ps));
            }
            return o("items", items, "total_count", items.size());
        });

        // ---- follows and profiles ----
        on("story", "GET", "/follow-service/has-followed-v2/{id}", r -> o("has_followed", r.user() != null && follows(str(r.user(), "id"), r.param("id"))));
        on("story", "POST", "/follow-service/follow", r -> {
            JsonObject me = r.user(), target = userByHash(r.field("target_user_hashid"));
            if (me == null) return StandIn.Res.error(401, "sign in first");
            if (target == null) return StandIn.Res.error(404, "user not found");
            String meId = str(me, "id"), targetId = str(target, "id");
            JsonArray fs = Store.list("follows");
            String action = lower(r.field("action"));
            boolean unfollow = action.contains("un") || action.equals("delete") || action.equals("remove");
            for (Iterator<JsonElement> it = fs.iterator(); it.hasNext(); ) {
                JsonObject f = it.next().getAsJsonObject();
                if (str(f, "follower_id").equals(meId) && str(f, "target_id").equals(targetId)) it.remove();
            }
            if (!unfollow && !meId.equals(targetId)) fs.add(o("follower_id", me.get("id"), "target_id", target.get("id")));
            return o("status", "success");
        });
        on("story", "GET", "/follow-service/follow-stats/{id}", r -> o("stats", o("follower", followers(r.param("id")).size(), "following", followings(r.param("id")).size())));
        on("story", "POST", "/follow-service/followers-list", r -> followList(r, followers(r.field("user_id"))));
        on("story", "POST", "/follow-service/followings-list", r -> followList(r, followings(r.field("user_id"))));

        // ---- product ----
        on("core", "GET", "/v3/products/{id}", r -> {
            JsonObject p = product(r.param("id"));
            return p == null ? StandIn.Res.error(404, "product not found") : productV3(p, r.user());
        });
        on("core", "GET", "/v3/products", r -> {
            JsonArray data = new JsonArray();
            for (String id : ids(r, "ids")) {
                JsonObject p = product(id);
                if (p != null) data.add(productCard(p, r.user()));
            }
            return o("data", data);
        });
        on("core", "POST", "/v4/products/{id}/reminders", r -> remind(r, r.param("id"), true, "\"reminder set\""));
        on("core", "DELETE", "/v4/products/{id}/reminders", r -> remind(r, r.param("id"), false, "\"reminder removed\""));
        on("automation", "GET", "/api/api_v1.0/product/reminding", r ->
            r.user() != null && reminded(str(r.user(), "id"), r.query.get("product_id")));
        on("automation", "POST", "/api/api_v1.0/product/reminding", r -> remind(r, r.field("product_id"), true, "true"));
        on("automation", "DELETE", "/api/api_v1.0/product/reminding", r -> remind(r, r.field("product_id"), false, "true"));
        on("core", "GET", "/api_v2/product/{id}/state", r -> {
            JsonObject p = product(r.param("id"));
            if (p == null) return StandIn.Res.error(404, "product not found");
            return o("id", p.get("id"), "title", p.get("title"), "photo", o("SMALL", photo(p)), "price", sale(p), "primary_price", String.valueOf(primary(p)),
                "is_saleable", stock(p) > 0, "is_showable", true, "is_available", stock(p) > 0, "can_add_to_cart", stock(p) > 0, "variants", variants(p));
        });
        on("stats", "GET", "/api_v1.0/product/{id}/history/price", r -> {
            JsonObject p = product(r.param("id"));
            JsonArray out = new JsonArray();
            if (p == null || !p.has("price_history")) return out;
            int i = 0;
            for (JsonElement e : p.getAsJsonArray("price_history")) {
                JsonArray row = e.getAsJsonArray();
                out.add(o("id", Long.parseLong(r.param("id")) * 100 + (++i), "product_id", p.get("id"), "price", row.get(1),
                    "created_at", serverDate(java.time.Instant.ofEpochSecond(row.get(0).getAsLong()).toString())));
            }
            return out;
        });

        // ---- search ----
        on("search", "GET", "/ai-engine/api/v2.0/product/search", r -> {
            if (r.user() != null && !lower(r.query.get("q")).isEmpty()) remember(r.user(), r.query.get("q").trim());
            return searchAnswer(r, r.query);
        });
        on("search", "GET", "/ai-engine/api/v2.0/product/count", r -> search(r.query, r.user()).size());
        on("search", "GET", "/ai-engine/api/v2.0/product/popular-searches", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement q : Store.list("popular_searches")) out.add(o("query", q.getAsString()));
            return o("searches", out);
        });
        on("search", "GET", "/ai-engine/api/v2.0/product/special", r -> {
            String q = lower(r.query.get("q"));
            JsonArray items = new JsonArray();
            for (JsonObject c : rows("categories")) {
                if (q.isEmpty() || !lower(str(c, "title")).contains(q) && search(Map.of("q", q), null).stream().noneMatch(p -> str(p, "category_id").equals(str(c, "id")))) continue;
                items.add(o("type", "category", "title", c.get("title"), "query", c.get("title"), "img", "https://img.shop.example/categories/" + str(c, "slug") + ".jpg", "color", "#E8F0FE", "textColor", "#1A237E"));
            }
            JsonArray out = new JsonArray();
            if (items.size() > 0) out.add(o("title", "Related categories", "type", "thumbnailQuerySuggestions", "items", items));
            return o("success", true, "items", out);
        });
        on("search", "GET", "/ai-engine/api/v3.0/ac", r -> {
            String q = lower(r.query.get("q"));
            JsonArray out = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement e : Store.list("popular_searches")) if (lower(e.getAsString()).startsWith(q)) seen.add(e.getAsString());
            for (JsonObject p : products(x -> true)) if (!q.isEmpty() && (lower(str(p, "title")).startsWith(q) || Arrays.stream(lower(str(p, "title")).split(" ")).anyMatch(w -> w.startsWith(q)))) seen.add(str(p, "title"));
            for (String s : seen) out.add(o("key", "search_log", "query", s, "value", s));
            for (JsonObject c : rows("categories"))
                if (!q.isEmpty() && lower(str(c, "title")).startsWith(q)) out.add(o("key", "categories", "query", c.get("title"), "value", o("category", c.get("title"), "category_id", c.get("id"), "categoryId", c.get("id"))));
            return o("message", "ok", "status", 200, "response", out);
        });
        on("nlp", "GET", "/spell-correct/", r -> spell(r.query.get("query")));
        on("api", "GET", "/explore/api_v2.0/user/history/searches", r -> {
            String uid = r.query.getOrDefault("user_id", r.user() == null ? "" : str(r.user(), "id"));
            int size = num(r.query.get("size"), 10);
            JsonArray items = new JsonArray();
            List<JsonObject> hs = rows("search_history").stream().filter(h -> str(h, "user_id").equals(uid)).collect(Collectors.toList());
            Collections.reverse(hs);
            for (JsonObject h : hs) if (items.size() < size) items.add(o("id", str(h, "id"), "keyword", h.get("keyword")));
            return o("items", items);
        });
        on("api", "DELETE", "/explore/api_v2.0/user/history/searches", r -> {
            String uid = r.query.getOrDefault("user_id", ""), hid = r.query.get("hash_id");
            boolean removed = false;
            for (Iterator<JsonElement> it = Store.list("search_history").iterator(); it.hasNext(); ) {
                JsonObject h = it.next().getAsJsonObject();
                if (str(h, "user_id").equals(uid) && (hid == null || hid.isEmpty() || str(h, "id").equals(hid))) { it.remove(); removed = true; }
            }
            return o("status", "success", "result", removed);
        });
        on("search", "POST", "/ai-engine/api/v2.0/vendor/search", r -> vendorSearch(r.json()));
        on("search", "GET", "/ai-engine/api/v2.0/mlt", r -> {
            JsonObject p = product(r.query.get("productId"));
            if (p == null) return o("products", new JsonArray());
            String province = r.query.get("provinceId"), cat = r.query.get("category_id");
            List<JsonObject> ps = products(x -> !str(x, "id").equals(str(p, "id")) && vendorActive(x)
                && (blank(province) || province.equals(str(city(str(x, "city"))[1], "id")))
                && (blank(cat) ? sameFamily(x, p) : str(x, "category_id").equals(cat) || str(category(str(x, "category_id")), "parent_id").equals(cat)));
            ps.sort(Comparator.comparing((JsonObject x) -> !str(x, "category_id").equals(str(p, "category_id"))));
            JsonArray out = new JsonArray();
            for (JsonObject x : page(ps, num(r.query.get("from"), 0), num(r.query.get("size"), 12))) out.add(searchItem(x, r.user()));
            return o("products", out);
        });
        on("search", "POST", "/ai-engine/api/v3.0/v3/image/detect-boxes", r -> {
            int[] wh = imageSize(r);
            JsonObject out = new JsonObject();
            out.add("0", o("box_coordinates", a(0, 0, wh[0], wh[1]), "confidence", 1.0));
            return out;
        });
        on("search", "POST", "/ai-engine/api/v2.0/image/search", r -> {
            JsonObject ans = searchAnswer(r, imageQuery(r));
            JsonArray facets = new JsonArray();
            for (JsonObject f : objs(ans.getAsJsonArray("dynamic_facets"))) if (!str(f, "type").equals("category")) facets.add(f);
            return o("products", ans.get("products"), "dynamic_facets", facets, "sorts", ans.get("sorts"));
        });
        on("search", "POST", "/ai-engine/api/v1.0/image/search", r -> searchAnswer(r, imageQuery(r)).get("products"));
        on("pgp", "GET", "/v1/groups/{uuid}", r -> {
            JsonObject g = find(rows("product_groups"), "uuid", r.param("uuid"));
            if (g == null) return StandIn.Res.error(404, "group not found");
            JsonArray images = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("product_ids")) { JsonObject p = product(id.getAsString()); if (p != null) images.add(o("url", o("medium", photo(p), "large", photo(p)))); }
            return o("data", o("id", Math.abs(g.get("uuid").getAsString().hashCode()), "uuid", g.get("uuid"), "title", g.get("title"), "images", images));
        });
        on("pgp", "GET", "/v1/groups/{uuid}/products", r -> {
            JsonObject g = find(rows("product_groups"), "uuid", r.param("uuid"));
            if (g == null) return StandIn.Res.error(404, "group not found");
            List<JsonObject> ps = new ArrayList<>();
            for (JsonElement id : g.getAsJsonArray("product_ids")) { JsonObject p = product(id.getAsString()); if (p != null) ps.add(p); }
            int per = num(r.query.get("per_page"), 20), pg = Math.max(1, num(r.query.get("page"), 1));
            JsonArray out = new JsonArray();
            for (JsonObject p : page(ps, (pg - 1) * per, per)) {
                JsonObject v = vendor(str(p, "vendor_id"));
                out.add(o("id", p.get("id"), "title", p.get("title"), "price", sale(p), "image", o("url", o("medium", photo(p), "large", photo(p))),
                    "rating", o("average", rating(p), "count", reviewsOf(p).size()),
                    "vendor", o("title", str(v, "title"), "identifier", str(v, "identifier"), "city", str(city(str(v, "city"))[0], "title"), "logo", o("url", o("medium", str(v, "logo"), "large", str(v, "logo"))))));
            }
            return o("data", o("products", out));
        });

        on("ads-api", "POST", "/v1/hit/click", r -> {
            Store.list("ad_clicks").add(o("user_id", r.user() == null ? null : r.user().get("id"), "click", r.json(), "at", Store.now()));
            return new JsonObject();
        });

        on("feature-flag", "GET", "/api_v1.0/navigations", r -> categoryTree(""));
        on("live", "GET", "/api_v1.0/rooms", r -> {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : page(rows("live_rooms"), num(r.query.get("offset"), 0), num(r.query.get("limit"), 20))) {
                JsonObject v = vendor(str(room, "vendor_id")), owner = user(str(v, "owner_id"));
                JsonArray ps = new JsonArray();
                for (String id : objsIds(room.getAsJsonArray("product_ids"))) {
                    JsonObject p = product(id);
                    if (p != null) ps.add(o("id", p.get("id"), "title", p.get("title"), "price", sale(p), "photo", photo(p), "fileId", p.get("id"), "format", "jpg"));
                }
                rooms.add(o("id", room.get("id"), "name", room.get("name"), "description", room.get("description"), "thumbnail", str(v, "logo"),
                    "link", "https://marketapp.example/live/" + str(room, "id"), "participants_count", room.get("participants_count"), "products", ps,
                    "owner", owner == null ? null : o("id", owner.get("id"), "hash_id", owner.get("hash_id"), "name", owner.get("name"), "avatar", owner.get("avatar"))));
            }
            return o("rooms", rooms);
        });

        // ---- discovery ----
        on("discovery", "GET", "/api_v3.0/mixed_discovery_handler", r -> discovery(r));
        on("discovery", "GET", "/api_v2.0/mixed_discovery_handler", r -> discovery(r));
        on("discovery", "GET", "/api_v2.0/products", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : page(products(Catalog::vendorActive), 0, num(r.query.get("count"), 20))) {
                JsonObject d = discoveryProduct(p, r.user());
                d.add("listingIds", searchItem(p, r.user()).get("listingIds"));
                out.add(d);
            }
            return o("page_id", "discovery-" + Store.nextId(), "products", out);
        });

        // ---- reviews ----
        on("review", "GET", "/api_v3.0/product/{id}/reviews", r -> {
            JsonObject p = product(r.param("id"));
            if (p == null) return StandIn.Res.error(404, "product not found");
            List<JsonObject> all = reviewsOf(p);
            List<JsonObject> rs = sortReviews(filterReviews(all, r), r.query.get("sort_by"));
            JsonArray out = new JsonArray();
            for (JsonObject x : page(rs, num(r.query.get("offset"), 0), num(r.query.get("limit"), 10))) out.add(reviewJson(x, r.user(), false));
            JsonObject v = vendor(str(p, "vendor_id"));
            return o("reviews", out, "total_count", rs.size(), "limit", num(r.query.get("limit"), 10), "offset", num(r.query.get("offset"), 0),
                "has_reviews_with_photo", all.stream().anyMatch(x -> x.getAsJsonArray("photos").size() > 0),
                "product_reviews_group", group(all), "vendor_reviews_group", group(reviewsOfVendor(v)));
        });
        on("review", "GET", "/api_v3.0/product/{id}/reviews-with-photo", r -> {
            JsonObject p = product(r.param("id"));
            List<JsonObject> rs = p == null ? List.of() : reviewsOf(p).stream().filter(x -> x.getAsJsonArray("photos").size() > 0).collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (JsonObject x : page(rs, num(r.query.get("offset"), 0), num(r.query.get("limit"), 10))) out.add(reviewJson(x, r.user(), false));
            return o("reviews", out, "total_count", rs.size(), "total_photos_count", rs.stream().mapToInt(x -> x.getAsJsonArray("photos").size()).sum());
        });
        on("review", "GET", "/api_v3.0/product/{id}/history/{userId}", r -> {
            List<JsonObject> rs = rows("reviews").stream().filter(x -> str(x, "product_id").equals(r.param("id")) && str(x, "user_id").equals(r.param("userId"))).collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (JsonObject x : rs) out.add(reviewJson(x, r.user(), false));
            return o("reviews", out, "total_count", rs.size());
        });
        on("review", "GET", "/api_v3.0/vendor/{identifier}/reviews", r -> {
            JsonObject v = vendorByIdentifier(r.param("identifier"));
            if (v == null) return StandIn.Res.error(404, "vendor not found");
            List<JsonObject> all = reviewsOfVendor(v);
            return reviewPage(r, all, all);
        });
        on("review", "GET", "/api_v3.0/user/{userId}/reviews", r -> {
            JsonObject u = user(r.param("userId"));
            if (u == null) u = userByHash(r.param("userId"));
            String uid = u == null ? "" : str(u, "id");
            List<JsonObject> all = rows("reviews").stream().filter(x -> str(x, "user_id").equals(uid)).collect(Collectors.toList());
            return reviewPage(r, all, List.of());
        });
        on("review", "POST", "/api_v1.0/review/action-detail", r -> {
            JsonArray details = new JsonArray();
            String me = r.user() == null ? "" : str(r.user(), "id");
            JsonElement ids = r.json().get("ids");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject x = find(rows("reviews"), "id", id.getAsString());
                if (x == null) continue;
                String v = has(x, "likes", me) ? "like" : has(x, "dislikes", me) ? "dislike" : "";
                if (!v.isEmpty()) details.add(o("review_id", x.get("id"), "value", v));
            }
            return o("details", details);
        });
        on("review", "POST", "/api_v1.0/review/{id}/{action}", r -> {
            JsonObject x = find(rows("reviews"), "id", r.param("id"));
            if (x == null) return StandIn.Res.error(404, "review not found");
            if (r.user() == null) return StandIn.Res.error(401, "sign in first");
            String me = str(r.user(), "id"), action = r.param("action");
            remove(x.getAsJsonArray("likes"), me);
            remove(x.getAsJsonArray("dislikes"), me);
            if (action.equals("like")) x.getAsJsonArray("likes").add(Long.parseLong(me));
            else if (action.equals("dislike")) x.getAsJsonArray("dislikes").add(Long.parseLong(me));
            return x.getAsJsonArray(action.equals("dislike") ? "dislikes" : "likes").size();
        });
        on("review", "DELETE", "/api_v1.0/review/{id}", r -> {
            JsonObject x = find(rows("reviews"), "id", r.param("id"));
            if (x == null) return StandIn.Res.error(404, "review not found");
            if (r.user() == null || !str(x, "user_id").equals(str(r.user(), "id"))) return StandIn.Res.error(403, "not your review");
            Store.list("reviews").remove(x);
            return o("result", true);
        });
        on("review", "POST", "/api_v1.0/review", r -> createReview(r));
        on("review", "DELETE", "/api_v1.0/item/suggestion/{itemId}", r -> {
            if (r.user() == null) return StandIn.Res.error(401, "sign in first");
            Store.list("dismissed_review_items").add(o("user_id", r.user().get("id"), "item_id", r.param("itemId"), "dismiss_type", r.query.get("dismiss_type"), "at", Store.now()));
            return true;
        });
        on("review", "GET", "/api_v2.0/user/unreviewed", r -> {
            // Items the user bought (Basket.java's order items) that have no review yet.
            JsonArray out = new JsonArray();
            if (r.user() == null) return o("unreviewedItems", out, "totalCount", 0);
            String me = str(r.user(), "id"), pid = r.query.get("product_id");
            List<JsonObject[]> items = boughtItems(me).stream().filter(it -> (blank(pid) || str(it[0], "product_id").equals(pid))
                && rows("reviews").stream().noneMatch(x -> str(x, "invoice_item_id").equals(str(it[0], "id")))).collect(Collectors.toList());
            for (JsonObject[] it : page(items, num(r.query.get("offset"), 0), num(r.query.get("limit"), 10))) {
                JsonObject p = product(str(it[0], "product_id"));
                if (p == null) continue;
                out.add(o("id", str(it[0], "id"), "productId", str(p, "id"), "productName", str(p, "title"), "price", str(it[0], "price").isEmpty() ? String.valueOf(sale(p)) : str(it[0], "price"),
                    "quantity", num(str(it[0], "quantity"), 1), "orderPaidAt", serverDate(str(it[1], "paid_at")), "variation_metadata", new JsonArray()));
            }
            return o("unreviewedItems", out, "totalCount", items.size());
        });
        on("review", "GET", "/api_v1.0/question", r -> {
            List<JsonObject> qs = rows("questions").stream().filter(q -> str(q, "product_id").equals(r.query.get("product_id"))).collect(Collectors.toList());
            Collections.reverse(qs);
            JsonArray out = new JsonArray();
            for (JsonObject q : page(qs, num(r.query.get("offset"), 0), num(r.query.get("limit"), 10))) {
                JsonArray answers = new JsonArray();
                for (JsonElement a : q.getAsJsonArray("answers")) answers.add(answerJson(a.getAsJsonObject()));
                out.add(o("id", q.get("id"), "user_id", q.get("user_id"), "text", q.get("text"), "answers", answers, "answer_count", answers.size()));
            }
            return o("result", out);
        });
        on("review", "GET", "/api_v1.0/question/answers", r -> {
            JsonObject q = find(rows("questions"), "id", r.query.get("question_id"));
            JsonArray out = new JsonArray();
            if (q != null) for (JsonObject a : page(objs(q.getAsJsonArray("answers")), num(r.query.get("offset"), 0), num(r.query.get("limit"), 10))) out.add(answerJson(a));
            return out;
        });
        on("review", "POST", "/api_v1.0/question", r -> {
            if (r.user() == null) return StandIn.Res.error(401, "sign in first");
            JsonObject body = r.json();
            if (product(str(body, "product_id")) == null) return StandIn.Res.error(404, "product not found", "product_id");
            if (str(body, "text").isBlank()) return StandIn.Res.error(422, "text is required", "text");
            JsonObject q = o("id", Store.nextId(), "product_id", body.get("product_id"), "user_id", r.user().get("id"), "text", body.get("text"), "type", body.get("type"), "created_at", Store.now(), "answers", new JsonArray());
            Store.list("questions").add(q);
            return o("id", q.get("id"), "user_id", q.get("user_id"), "text", q.get("text"));
        });
        on("review", "POST", "/api_v1.0/question/answer", r -> {
            if (r.user() == null) return StandIn.Res.error(401, "sign in first");
            JsonObject body = r.json(), q = find(rows("questions"), "id", str(body, "question_id"));
            if (q == null) return StandIn.Res.error(404, "question not found", "question_id");
            if (str(body, "text").isBlank()) return StandIn.Res.error(422, "text is required", "text");
            JsonObject a = o("id", Store.nextId(), "user_id", r.user().get("id"), "text", body.get("text"), "created_at", Store.now(), "is_public", body.has("is_public") ? body.get("is_public") : new JsonPrimitive(true));
            q.getAsJsonArray("answers").add(a);
            return answerJson(a);
        });
        on("review", "DELETE", "/api_v1.0/question/{id}", r -> {
            JsonObject q = find(rows("questions"), "id", r.param("id"));
            if (q == null) return StandIn.Res.error(404, "question not found");
            if (r.user() == null || !str(q, "user_id").equals(str(r.user(), "id"))) return StandIn.Res.error(403, "not your question");
            Store.list("questions").remove(q);
            return o("result", true);
        });
        on("review", "DELETE", "/api_v1.0/question/answer/{id}", r -> {
            for (JsonObject q : rows("questions")) {
                JsonObject a = find(objs(q.getAsJsonArray("answers")), "id", r.param("id"));
                if (a == null) continue;
                if (r.user() == null || !str(a, "user_id").equals(str(r.user(), "id"))) return StandIn.Res.error(403, "not your answer");
                q.getAsJsonArray("answers").remove(a);
                return o("result", true);
            }
            return StandIn.Res.error(404, "answer not found");
        });

        // ---- wishlists ----
        on("list", "GET", "/api_v1.3/wishlists", r -> {
            String uid = r.query.getOrDefault("user_id", r.user() == null ? "" : str(r.user(), "id"));
            List<JsonObject> ls = rows("wishlists").stream().filter(w -> str(w, "user_id").equals(uid)).collect(Collectors.toList());
            if (r.user() != null && !str(r.user(), "id").equals(uid)) ls.removeIf(w -> !bool(w, "is_public"));
            ls.sort(Comparator.comparing((JsonObject w) -> !bool(w, "is_default")));
            int size = num(r.query.get("size"), 20), offset = num(r.query.get("offset"), 0);
            JsonArray out = new JsonArray();
            for (JsonObject w : page(ls, offset, size)) {
                JsonArray ps = new JsonArray();
                for (JsonElement id : w.getAsJsonArray("product_ids")) { JsonObject p = product(id.getAsString()); if (p != null && ps.size() < 4) ps.add(o("name", p.get("title"), "photo", o("url", photo(p)))); }
                JsonObject owner = user(str(w, "user_id"));
                out.add(o("id", w.get("id"), "title", w.get("title"), "description", w.get("description"), "is_default", bool(w, "is_default"), "is_public", bool(w, "is_public"),
                    "items_count", w.getAsJsonArray("product_ids").size(), "owner", o("id", owner.get("id"), "hash_id", owner.get("hash_id"), "username", owner.get("username")), "products", ps));
            }
            return o("data", o("read_wishlist", o("listings", out, "totalCount", ls.size())), "offset", offset, "size", size, "max_wishlist_items_count", 500);
        });
        on("list", "POST", "/api_v1.3/wishlists", r -> {
            JsonObject me = r.user(), body = r.json();
            if (me == null) return StandIn.Res.error(401, "sign in first");
            String title = str(body, "title").trim();
            if (title.isEmpty()) return StandIn.Res.error(422, "title is required", "title");
            if (mine(me).stream().anyMatch(w -> str(w, "title").equalsIgnoreCase(title))) return StandIn.Res.error(409, "a list with this title exists", "title");
            JsonObject w = newList(me, title, str(body, "description"), !body.has("is_public") || body.get("is_public").getAsBoolean(), bool(body, "is_default"));
            JsonObject p = product(str(body, "product_id"));
            if (p != null) w.getAsJsonArray("product_ids").add(p.get("id"));
            return o("data", o("createListing", w.get("id")));
        });
        on("list", "PUT", "/api_v1.3/wishlists/{id}", r -> {
            JsonObject w = myList(r, r.param("id"));
            if (w == null) return StandIn.Res.error(404, "list not found");
            String title = r.query.getOrDefault("wishlist_new_title", "").trim();
            if (!title.isEmpty()) w.addProperty("title", title);
            if (r.query.containsKey("is_public")) w.addProperty("is_public", Boolean.parseBoolean(r.query.get("is_public")));
            return o("data", o("edit_wishlist", true));
        });
        on("list", "DELETE", "/api_v1.3/wishlists/bulk", r -> {
            JsonObject body = r.json();
            boolean done = false;
            for (JsonElement id : body.getAsJsonArray("listing_id")) {
                JsonObject w = myList(r, id.getAsString());
                if (w != null) done |= remove(w.getAsJsonArray("product_ids"), str(body, "entity_id"));
            }
            return o("data", o("remove_item_from_wishlists", done));
        });
        on("list", "POST", "/api_v1.3/wishlists/bulk", r -> {
            JsonObject body = r.json();
            if (product(str(body, "entity_id")) == null) return StandIn.Res.error(404, "product not found");
            boolean done = false;
            for (JsonElement id : body.getAsJsonArray("listing_id")) {
                JsonObject w = myList(r, id.getAsString());
                if (w != null && !has(w, "product_ids", str(body, "entity_id"))) { w.getAsJsonArray("product_ids").add(body.get("entity_id")); done = true; }
            }
            return o("data", o("add_item_to_wishlists", done));
        });
        on("list", "DELETE", "/api_v1.3/wishlists/{id}", r -> {
            JsonObject w = myList(r, r.param("id"));
            if (w == null) return StandIn.Res.error(404, "list not found");
            Store.list("wishlists").remove(w);
            return o("data", o("delete_wishlist", true));
        });
        on("list", "POST", "/api_v1.3/wishlists/default", r -> {
            JsonObject me = r.user(), body = r.json();
            if (me == null) return StandIn.Res.error(401, "sign in first");
            JsonObject p = product(str(body, "product_id"));
            if (p == null) return StandIn.Res.error(404, "product not found", "product_id");
            JsonObject w = mine(me).stream().filter(x -> bool(x, "is_default")).findFirst()
                .orElseGet(() -> newList(me, str(body, "title").isBlank() ? "Favourites" : str(body, "title"), "", true, true));
            if (!has(w, "product_ids", str(p, "id"))) w.getAsJsonArray("product_ids").add(p.get("id"));
            return o("wishlist_id", w.get("id"));
        });
        on("list", "POST", "/api_v1.3/wishlists/{id}/items", r -> {
            JsonObject w = myList(r, r.param("id")), body = r.json();
            if (w == null) return StandIn.Res.error(404, "list not found");
            if (product(str(body, "entity_id")) == null) return StandIn.Res.error(404, "product not found", "entity_id");
            boolean added = !has(w, "product_ids", str(body, "entity_id"));
            if (added) w.getAsJsonArray("product_ids").add(body.get("entity_id"));
            return o("data", o("add_item_to_wishlist", added));
        });
        on("list", "DELETE", "/api_v1.3/wishlists/{id}/items/{productId}", r -> {
            JsonObject w = myList(r, r.param("id"));
            if (w == null) return StandIn.Res.error(404, "list not found");
            return o("data", o("remove_item_from_wishlist", remove(w.getAsJsonArray("product_ids"), r.param("productId"))));
        });
        on("list", "GET", "/api_v1.3/wishlists/{productId}/has-list", r -> {
            JsonArray ids = new JsonArray();
            if (r.user() != null) for (JsonObject w : mine(r.user())) if (has(w, "product_ids", r.param("productId"))) ids.add(w.get("id"));
            return o("listIds", ids, "result", ids.size() > 0);
        });
        on("list", "GET", "/api_v1.3/wishlists/{id}", r -> {
            JsonObject w = find(rows("wishlists"), "id", r.param("id"));
            boolean mineToo = w != null && r.user() != null && str(w, "user_id").equals(str(r.user(), "id"));
            if (w == null || !mineToo && !bool(w, "is_public")) return StandIn.Res.error(404, "list not found");
            List<JsonObject> ps = new ArrayList<>();
            for (JsonElement id : w.getAsJsonArray("product_ids")) { JsonObject p = product(id.getAsString()); if (p != null) ps.add(p); }
            Collections.reverse(ps);
            int size = num(r.query.get("size"), 20), offset = num(r.query.get("offset"), 0);
            JsonArray items = new JsonArray();
            for (JsonObject p : page(ps, offset, size)) items.add(wishItem(p, r.user()));
            JsonObject owner = user(str(w, "user_id"));
            return o("data", o("offset", offset, "size", size, "wishlist_products", o("items", items, "total_count", ps.size(),
                "listing", o("id", w.get("id"), "title", w.get("title"), "is_default", bool(w, "is_default"), "is_public", bool(w, "is_public"),
                    "owner", o("id", owner.get("id"), "hash_id", owner.get("hash_id"), "name", owner.get("name"), "username", owner.get("username"), "avatar", owner.get("avatar"))))));
        });
        on("list", "GET", "/api_v1.3/product/{productId}/wishlists", r -> {
            List<JsonObject> ls = listsWith(r.param("productId"));
            long last = num(r.query.get("last_id"), 0);
            int size = num(r.query.get("size"), 12);
            List<JsonObject> after = ls.stream().filter(w -> last <= 0 || w.get("id").getAsLong() < last).limit(size).collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (JsonObject w : after) out.add(listCard(w));
            return o("data", o("wishlists", out), "last_id", after.isEmpty() ? 0 : after.get(after.size() - 1).get("id").getAsLong(), "size", out.size());
        });
        on("list", "GET", "/api_v2.0/product/{productId}/wishlists", r -> {
            List<JsonObject> ls = listsWith(r.param("productId"));
            JsonArray out = new JsonArray();
            for (JsonObject w : page(ls, num(r.query.get("offset"), 0), num(r.query.get("limit"), 12))) out.add(listCard(w));
            long likers = ls.stream().map(w -> str(w, "user_id")).distinct().count();
            return o("result_count", out.size(), "total_count", (int) likers, "total_lists_count", String.valueOf(ls.size()), "wishlists", out);
        });
    }

    // ---- the web pages the tabs load (BaseHosts.webViewHost): plain HTML from the same catalogue ----

    static final String WEB = "shop-web.example";

    static void registerWeb() {
        on("marketplace.example", "GET", "/user/{hashId}", r -> profilePage(userByHash(r.param("hashId"))));
        on("marketplace.example", "GET", "/{username}", r -> r.param("username").startsWith("@") ? profilePage(find(users(), "username", r.param("username").substring(1))) : null);
        on("marketapp.example", "GET", "/live", r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject room : rows("live_rooms")) {
                JsonObject v = vendor(str(room, "vendor_id"));
                b.append("<li><b>").append(esc(str(room, "name"))).append("</b> by ").append(esc(str(v, "title"))).append(", ").append(str(room, "participants_count")).append(" watching: ")
                    .append(esc(str(room, "description"))).append("</li>");
            }
            return html("Live", b.append("</ul>").toString());
        });
        on(WEB, "GET", "/", r -> html("Home", "<h2>New in the bazaar</h2>" + cards(products(Catalog::vendorActive))
            + "<h2>Shops</h2><ul>" + vendors().stream().filter(v -> status(v) == VENDOR_ACTIVE).map(v -> "<li><a href=\"/" + esc(str(v, "identifier")) + "\">" + esc(str(v, "title")) + "</a></li>").collect(Collectors.joining()) + "</ul>"));
        on(WEB, "GET", "/cat/list", r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject c : rows("categories")) if (str(c, "parent_id").isEmpty()) {
                b.append("<li><a href=\"/search?cat=").append(str(c, "id")).append("\">").append(esc(str(c, "title"))).append("</a><ul>");
                for (JsonObject sub : rows("categories")) if (str(sub, "parent_id").equals(str(c, "id")))
                    b.append("<li><a href=\"/search?cat=").append(str(sub, "id")).append("\">").append(esc(str(sub, "title"))).append("</a></li>");
                b.append("</ul></li>");
            }
            return html("Categories", b.append("</ul>").toString());
        });
        on(WEB, "GET", "/search", r -> {
            Map<String, String> q = new HashMap<>();
            q.put("q", r.query.getOrDefault("q", ""));
            if (r.query.containsKey("cat")) q.put("filters.categories", r.query.get("cat"));
            List<JsonObject> found = search(q, r.user());
            return html("Search", "<form action=\"/search\"><input name=\"q\" value=\"" + esc(q.get("q")) + "\"><button>Search</button></form>"
                + (found.isEmpty() ? "<p>No products found</p>" : "<p>" + found.size() + " products</p>" + cards(found)));
        });
        on(WEB, "GET", "/{identifier}", r -> {
            JsonObject v = vendorByIdentifier(r.param("identifier"));
            if (v == null) return Images.isImage(r) ? Images.placeholder(r) : null;
            return html(str(v, "title"), "<img src=\"" + esc(str(v, "logo")) + "\" width=\"64\"><p>" + esc(str(v, "description")) + "</p>"
                + (status(v) == VENDOR_ACTIVE ? cards(products(p -> str(p, "vendor_id").equals(str(v, "id")))) : "<p>This shop is closed for now.</p>"));
        });
        on(WEB, "GET", "/{identifier}/product/{id}", r -> {
            JsonObject p = product(r.param("id")), v = vendorByIdentifier(r.param("identifier"));
            if (p == null || v == null || !str(p, "vendor_id").equals(str(v, "id"))) return null;
            StringBuilder b = new StringBuilder();
            for (JsonElement ph : p.getAsJsonArray("photos")) b.append("<img src=\"").append(esc(ph.getAsString())).append("\" width=\"200\">");
            b.append("<p>").append(esc(str(p, "description"))).append("</p><p><b>").append(sale(p)).append("</b>").append(sale(p) < primary(p) ? " <s>" + primary(p) + "</s>" : "")
                .append("</p><p>").append(stock(p) > 0 ? stock(p) + " in stock" : "Sold out").append("</p><p>Shop: <a href=\"/").append(esc(str(v, "identifier"))).append("\">")
                .append(esc(str(v, "title"))).append("</a></p><h3>Reviews (").append(reviewsOf(p).size()).append(")</h3><ul>");
            for (JsonObject x : sortReviews(reviewsOf(p), "newest")) b.append("<li>").append(str(x, "star")).append("/5 ").append(esc(str(user(str(x, "user_id")), "name"))).append(": ").append(esc(str(x, "description"))).append("</li>");
            return html(str(p, "title"), b.append("</ul>").toString());
        });
    }

    /** A user's profile page (ProfileRoute's URL): name, follow counts, the shop they own, their public lists. */
    static Object profilePage(JsonObject u) {
        if (u == null) return null;
        String id = str(u, "id");
        JsonObject v = ownedVendor(u);
        StringBuilder b = new StringBuilder("<img src=\"" + esc(str(u, "avatar")) + "\" width=\"64\"><p>@" + esc(str(u, "username")) + "</p><p>"
            + followers(id).size() + " followers, " + followings(id).size() + " following</p>");
        if (v != null) b.append("<p>Shop: <a href=\"https://shop-web.example/").append(esc(str(v, "identifier"))).append("\">").append(esc(str(v, "title"))).append("</a></p>");
        b.append("<h3>Lists</h3><ul>");
        for (JsonObject w : rows("wishlists")) if (str(w, "user_id").equals(id) && bool(w, "is_public"))
            b.append("<li>").append(esc(str(w, "title"))).append(" (").append(w.getAsJsonArray("product_ids").size()).append(")</li>");
        return html(str(u, "name"), b.append("</ul>").toString());
    }

    static String cards(List<JsonObject> ps) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonObject p : ps) {
            JsonObject v = vendor(str(p, "vendor_id"));
            b.append("<li><a href=\"/").append(esc(str(v, "identifier"))).append("/product/").append(str(p, "id")).append("\"><img src=\"").append(esc(photo(p)))
                .append("\" width=\"96\"> ").append(esc(str(p, "title"))).append("</a> ").append(sale(p)).append("</li>");
        }
        return b.append("</ul>").toString();
    }

    static StandIn.Res html(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new StandIn.Res(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ---- routing: every handler runs under one lock, so the run's writes never interleave ----

    static void on(String hosts, String method, String pattern, StandIn.Handler h) {
        StandIn.on(hosts, method, pattern, r -> { synchronized (Store.class) { return h.handle(r); } });
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray a(Object... items) {
        JsonArray j = new JsonArray();
        for (Object x : items) j.add(el(x));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    static boolean blank(String s) { return s == null || s.isBlank() || s.equals("null") || s.equals("0"); }

    static int num(String s, int dflt) {
        try { return s == null || s.isBlank() ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return dflt; }
    }

    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null) for (JsonElement e : arr) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> rows(String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) out.addAll(objs(Store.list(k)));
        return out;
    }

    static JsonObject find(List<JsonObject> l, String field, String value) {
        if (value == null) return null;
        for (JsonObject x : l) if (str(x, field).equals(value)) return x;
        return null;
    }

    static <T> List<T> page(List<T> l, int from, int size) {
        if (from >= l.size() || size <= 0) return new ArrayList<>();
        return new ArrayList<>(l.subList(Math.max(0, from), Math.min(l.size(), Math.max(0, from) + size)));
    }

    /** Every value of a repeated query key (ids=1&ids=2), comma lists split. Req.query keeps one value per key, so the raw
     *  query is read where the frame keeps it (Req.rawQuery); without it the last value is all there is. */
    static List<String> ids(StandIn.Req r, String key) {
        List<String> values = new ArrayList<>();
        String raw;
        try { raw = (String) StandIn.Req.class.getField("rawQuery").get(r); } catch (ReflectiveOperationException e) { raw = null; }
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0 && StandIn.decode(kv.substring(0, eq)).replace("[]", "").equals(key)) values.add(StandIn.decode(kv.substring(eq + 1)));
            }
        } else values.add(r.query.getOrDefault(key, r.query.getOrDefault(key + "[]", "")));
        return values.stream().flatMap(v -> Arrays.stream(v.split(","))).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    static boolean has(JsonObject o, String arrayKey, String value) {
        if (o == null || !o.has(arrayKey)) return false;
        for (JsonElement e : o.getAsJsonArray(arrayKey)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static boolean remove(JsonArray arr, String value) {
        for (Iterator<JsonElement> it = arr.iterator(); it.hasNext(); ) if (it.next().getAsString().equals(value)) { it.remove(); return true; }
        return false;
    }

    // ---- the seed's entities ----

    static List<JsonObject> users() { return rows("users"); }
    static List<JsonObject> vendors() { return rows("vendors", "catalog_vendors"); }
    static JsonObject user(String id) { return find(users(), "id", id); }
    static JsonObject userByHash(String hash) { return hash == null ? null : find(users(), "hash_id", hash.replaceFirst("^@", "")); }
    static JsonObject vendor(String id) { return find(vendors(), "id", id); }
    static JsonObject vendorByIdentifier(String identifier) { return identifier == null ? null : find(vendors(), "identifier", identifier.replaceFirst("^@", "")); }
    static JsonObject product(String id) { return find(rows("products"), "id", id); }
    static JsonObject category(String id) { return find(rows("categories"), "id", id); }

    static List<JsonObject> products(Predicate<JsonObject> p) { return rows("products").stream().filter(p).collect(Collectors.toList()); }

    static JsonObject page(JsonObject vendor) {
        JsonObject pages = Store.seed.has("vendor_pages") ? Store.seed.getAsJsonObject("vendor_pages") : new JsonObject();
        JsonElement e = vendor == null ? null : pages.get(str(vendor, "id"));
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    static long status(JsonObject vendor) { String s = str(page(vendor), "status"); return s.isEmpty() ? VENDOR_ACTIVE : Long.parseLong(s); }
    static boolean vendorActive(JsonObject product) { return status(vendor(str(product, "vendor_id"))) == VENDOR_ACTIVE; }

    /** [city, province] of a city id, each {id, title}; empty objects when unknown. */
    static JsonObject[] city(String id) {
        for (JsonObject pr : rows("provinces"))
            for (JsonObject c : objs(pr.getAsJsonArray("cities")))
                if (str(c, "id").equals(id)) return new JsonObject[]{c, o("id", pr.get("id"), "title", pr.get("title"))};
        return new JsonObject[]{new JsonObject(), new JsonObject()};
    }

    static JsonObject cityV1(String id) {
        JsonObject[] c = city(id);
        if (c[0].size() == 0) return null;
        return o("id", c[0].get("id"), "title", c[0].get("title"), "parent_id", c[1].get("id"), "parent", o("id", c[1].get("id"), "title", c[1].get("title"), "parent_id", null, "description", null));
    }

    static long sale(JsonObject p) { return str(p, "discount_price").isEmpty() ? p.get("price").getAsLong() : p.get("discount_price").getAsLong(); }
    static long primary(JsonObject p) { return p.get("price").getAsLong(); }
    static int stock(JsonObject p) { return p.has("stock") ? p.get("stock").getAsInt() : 0; }
    static String photo(JsonObject p) { JsonArray ph = p.getAsJsonArray("photos"); return ph == null || ph.size() == 0 ? "" : ph.get(0).getAsString(); }
    static boolean sameFamily(JsonObject a, JsonObject b) {
        return str(a, "category_id").equals(str(b, "category_id")) || str(category(str(a, "category_id")), "parent_id").equals(str(category(str(b, "category_id")), "parent_id"));
    }

    static JsonObject upper(String url) { return o("EXTRA_SMALL", url, "SMALL", url, "MEDIUM", url, "LARGE", url); }
    static JsonObject lowerPhoto(String url, Object id) { return url == null || url.isEmpty() ? null : o("id", id, "extra_small", url, "small", url, "medium", url, "large", url); }
    static JsonObject v3Photo(String url, Object id) { return o("id", id, "xs", url, "sm", url, "md", url, "lg", url); }

    static String lastActivity(JsonObject u) { return serverDate(u.has("last_activity") ? str(u, "last_activity") : Store.now()); }

    /** An ISO instant in the app's server form (DateUtils.serverDateFormater: "yyyy-MM-dd HH:mm:ss"). */
    static String serverDate(String iso) {
        try { return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.parse(iso)); }
        catch (RuntimeException e) { return iso; }
    }

    /** The follow graph: the list "follows" ({follower_id, target_id}), which Stories.java's story feeds read too. */
    static List<String> followers(String userId) { return rows("follows").stream().filter(f -> str(f, "target_id").equals(userId)).map(f -> str(f, "follower_id")).collect(Collectors.toList()); }
    static List<String> followings(String userId) { return rows("follows").stream().filter(f -> str(f, "follower_id").equals(userId)).map(f -> str(f, "target_id")).collect(Collectors.toList()); }
    static boolean follows(String me, String target) { return followings(me).contains(target); }

    static JsonObject ownedVendor(JsonObject u) { return u == null ? null : find(vendors(), "owner_id", str(u, "id")); }

    // ---- users and vendors ----

    static JsonObject userV1(JsonObject u) {
        JsonObject v = ownedVendor(u);
        String id = str(u, "id");
        return o("id", u.get("id"), "hash_id", u.get("hash_id"), "name", u.get("name"), "username", u.get("username"), "bio", str(u, "bio"),
            "avatar", lowerPhoto(str(u, "avatar"), u.get("id")), "city", cityV1(str(u, "city")), "created_at", "2025-01-01 00:00:00",
            "last_activity", lastActivity(u), "user_follower_count", followers(id).size(), "user_following_count", followings(id).size(),
            "is_banned_in_social", false,
            "vendor", v == null ? null : o("id", v.get("id"), "identifier", v.get("identifier"), "title", v.get("title"), "description", v.get("description"),
                "is_active", status(v) == VENDOR_ACTIVE, "status", status(v), "order_count", num(str(page(v), "order_count"), 0)));
    }

    static JsonArray homeTabs(JsonObject v) {
        JsonArray out = new JsonArray();
        for (JsonObject t : objs(page(v).getAsJsonArray("home_tab_settings"))) {
            JsonObject c = t.deepCopy();
            if (!c.has("extra_data")) c.add("extra_data", new JsonObject());
            out.add(c);
        }
        return out;
    }

    static int score(JsonObject v) { return v.has("rate") ? (int) Math.round(v.get("rate").getAsDouble() * 20) : 0; }

    static JsonObject vendorV1(JsonObject v) {
        JsonObject pg = page(v), owner = user(str(v, "owner_id"));
        long st = status(v);
        JsonArray covers = pg.getAsJsonArray("covers");
        return o("id", v.get("id"), "identifier", v.get("identifier"), "title", v.get("title"), "description", v.get("description"), "summary", str(pg, "summary"),
            "about_your_products", v.get("description"), "city", cityV1(str(v, "city")), "logo", lowerPhoto(str(v, "logo"), v.get("id")),
            "cover", covers == null || covers.size() == 0 ? null : lowerPhoto(covers.get(0).getAsString(), v.get("id")),
            "is_active", st == VENDOR_ACTIVE, "status", o("id", st, "title", st == VENDOR_ACTIVE ? "active" : "inactive", "parent_id", null, "description", null),
            "owner", owner == null ? null : userV1(owner), "product_count", products(p -> str(p, "vendor_id").equals(str(v, "id"))).size(),
            "order_count", num(str(pg, "order_count"), 0), "score", score(v), "last_activity", owner == null ? null : lastActivity(owner),
            "instagram", pg.has("instagram") ? pg.get("instagram") : null, "created_at", "2025-01-10 08:00:00",
            "product_sort_type", o("id", 1, "title", "vendorOrder", "description", "The shop's own order"), "home_tab_settings", homeTabs(v));
    }

    static JsonObject vendorV3(JsonObject v) {
        JsonObject pg = page(v), owner = user(str(v, "owner_id"));
        JsonObject[] c = city(str(v, "city"));
        long st = status(v);
        JsonArray covers = new JsonArray();
        int i = 0;
        if (pg.has("covers")) for (JsonElement e : pg.getAsJsonArray("covers")) covers.add(v3Photo(e.getAsString(), v.get("id").getAsLong() * 10 + (++i)));
        String oid = str(owner, "id");
        return o("id", v.get("id"), "identifier", v.get("identifier"), "title", v.get("title"), "created_at", "2025-01-10 08:00:00",
            "city", o("value", c[0].get("id"), "name", c[0].get("title"), "province", o("value", c[1].get("id"), "name", c[1].get("title"))),
            "summary", str(pg, "summary"), "status", o("value", st, "name", st == VENDOR_ACTIVE ? "active" : "inactive"), "covers", covers,
            "user", owner == null ? null : o("id", owner.get("id"), "name", owner.get("name"), "username", owner.get("username"), "bio", str(owner, "bio"),
                "hash_id", owner.get("hash_id"), "avatar", v3Photo(str(owner, "avatar"), owner.get("id")), "last_activity", lastActivity(owner),
                "user_follower_count", followers(oid).size(), "user_following_count", followings(oid).size(), "created_at", "2025-01-01 00:00:00"),
            "order_count", num(str(pg, "order_count"), 0), "product_count", products(p -> str(p, "vendor_id").equals(str(v, "id"))).size(),
            "last_activity", owner == null ? null : lastActivity(owner), "score", score(v), "instagram", pg.has("instagram") ? pg.get("instagram") : null,
            "product_sort_type", o("value", 1, "name", "vendorOrder", "description", "The shop's own order"), "home_tab_settings", homeTabs(v));
    }

    static JsonArray vendorBadges(JsonObject v) {
        JsonArray out = new JsonArray();
        if (v == null || !v.has("badges")) return out;
        for (JsonElement b : v.getAsJsonArray("badges")) {
            JsonObject badge = find(rows("badges"), "id", b.getAsString());
            if (badge == null) continue;
            String icon = str(badge, "icon");
            out.add(o("id", Math.abs(b.getAsString().hashCode() % 1000), "title", badge.get("title"), "description", badge.get("title"), "summery", badge.get("title"),
                "assign_description", str(badge, "title") + " of " + str(v, "title"), "assigned_at", "2026-11-01 00:00:00", "entities_count", 1, "group_id", 1,
                "vendor_id", v.get("id"), "icons", o("background_color", "#FFF3E0", "extra_small", icon, "small", icon, "medium", icon, "large", icon)));
        }
        return out;
    }

    static JsonObject productBadges(JsonObject p) {
        JsonArray social = new JsonArray(), items = new JsonArray(), boards = new JsonArray();
        if (p != null) {
            for (JsonObject lb : rows("leaderboards")) {
                List<String> ids = objsIds(lb.getAsJsonArray("product_ids"));
                int rank = ids.indexOf(str(p, "id"));
                if (rank < 0) continue;
                JsonObject cat = category(str(lb, "category_id"));
                boards.add(o("badge_id", lb.get("badge_id"), "badge_title", lb.get("title"), "category_id", lb.get("category_id"), "category_title", str(cat, "title"),
                    "entity_type_id", 2971, "icon", "https://img.shop.example/badges/leaderboard.png", "leaderboard_id", lb.get("id"), "rank", rank + 1));
            }
            int likers = listsWith(str(p, "id")).size();
            if (likers > 0) {
                JsonObject params = o("count", String.valueOf(likers));
                JsonObject sp = o("id", p.get("id").getAsLong() * 10 + 1, "product_id", p.get("id"), "badge", "wishlist", "title", likers + (likers == 1 ? " person saved this" : " people saved this"),
                    "assign_description", likers + (likers == 1 ? " person saved this" : " people saved this"), "assign_params", params, "assigned_at", serverDate(Store.now()), "icon", "https://img.shop.example/badges/heart.png");
                social.add(sp);
                items.add(sp.deepCopy());
            }
        }
        return o("data", o("badges", o("social_proof", social, "real_discount", new JsonArray()), "items", items, "leaderboard_items", boards));
    }

    /** The user's bought items: Basket.java's orders ("order_orders"), their parcels' items, each with its order. */
    static List<JsonObject[]> boughtItems(String userId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject order : rows("order_orders")) {
            if (!str(order, "user_id").equals(userId) || str(order, "paid_at").isEmpty()) continue;
            for (JsonObject parcel : objs(order.getAsJsonArray("parcels")))
                for (JsonObject item : objs(parcel.getAsJsonArray("items"))) out.add(new JsonObject[]{item, order});
        }
        return out;
    }

    static List<String> objsIds(JsonArray arr) {
        List<String> out = new ArrayList<>();
        if (arr != null) for (JsonElement e : arr) out.add(e.getAsString());
        return out;
    }

    static JsonObject leaderboard(StandIn.Req r) {
        JsonObject lb = find(rows("leaderboards"), "id", r.param("id"));
        if (lb == null) return o("id", Long.parseLong(r.param("id")), "items", new JsonArray(), "total_count", 0, "result_count", 0);
        List<JsonObject> ps = new ArrayList<>();
        for (String id : objsIds(lb.getAsJsonArray("product_ids"))) { JsonObject p = product(id); if (p != null) ps.add(p); }
        int offset = num(r.query.get("offset"), 0);
        JsonArray items = new JsonArray();
        int rank = offset;
        for (JsonObject p : page(ps, offset, num(r.query.get("limit"), 20))) {
            JsonObject v = vendor(str(p, "vendor_id")), owner = user(str(v, "owner_id"));
            JsonObject owner1 = owner == null ? null : o("id", owner.get("id"), "hash_id", owner.get("hash_id"), "name", owner.get("name"), "avatar", lowerPhoto(str(owner, "avatar"), owner.get("id")), "city", cityV1(str(owner, "city")));
            JsonObject entity = o("id", p.get("id"), "title", p.get("title"), "price", sale(p), "primary_price", primary(p), "inventory", stock(p), "can_add_to_cart", stock(p) > 0,
                "has_variation", p.getAsJsonArray("variations").size() > 0, "is_free_shipping", false, "preparation_day", 2, "net_weight", 300,
                "photo", lowerPhoto(photo(p), p.get("id")), "rating", o("average", rating(p), "count", reviewsOf(p).size()), "status", o("id", PRODUCT_ACTIVE, "title", "active"),
                "vendor", o("id", v.get("id"), "identifier", v.get("identifier"), "title", v.get("title"), "city", cityV1(str(v, "city")), "owner", owner1));
            // The row shows "key: value" (the badge's label and its count).
            items.add(o("rank", ++rank, "key", "Reviews", "value", String.valueOf(reviewsOf(p).size()), "icon", "https://img.shop.example/badges/leaderboard.png", "entity", entity));
        }
        JsonObject cat = category(str(lb, "category_id"));
        return o("id", lb.get("id"), "title", lb.get("title"), "result_count", items.size(), "total_count", ps.size(), "entity_type_id", 2971,
            "badge", o("id", lb.get("badge_id"), "icon", "https://img.shop.example/badges/leaderboard.png"),
            "banners", o("desktop", "https://img.shop.example/banners/lb-" + str(lb, "id") + "-d.jpg", "mobile", "https://img.shop.example/banners/lb-" + str(lb, "id") + "-m.jpg"),
            "category", cat == null ? null : o("id", cat.get("id"), "title", cat.get("title")), "items", items);
    }

    /** The category tree under parent ("" for the roots), as the navigation menu reads it. */
    static JsonArray categoryTree(String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("categories")) {
            if (!str(c, "parent_id").equals(parent)) continue;
            JsonArray kids = categoryTree(str(c, "id"));
            JsonArray ids = a(c.get("id"));
            for (JsonElement k : kids) ids.add(k.getAsJsonObject().get("id"));
            out.add(o("id", c.get("id"), "title", c.get("title"), "parent_id", c.get("parent_id"), "slug", c.get("slug"), "children", kids, "enabled", true,
                "icon", "https://img.shop.example/categories/" + str(c, "slug") + ".png", "link", "https://marketapp.example/search?cat=" + str(c, "id"), "categoryIds", ids));
        }
        return out;
    }

    static JsonObject shelf(JsonObject s, int order) {
        JsonArray ids = s.getAsJsonArray("product_ids");
        String cover = ids.size() == 0 ? "" : photo(product(ids.get(0).getAsString()));
        return o("id", s.get("id"), "title", s.get("title"), "description", str(s, "description").isEmpty() ? s.get("title") : s.get("description"),
            "cover", o("id", s.get("id"), "url", cover), "order", order, "product_count", ids.size());
    }

    static Object followList(StandIn.Req r, List<String> ids) {
        JsonArray out = new JsonArray();
        String me = r.user() == null ? "" : str(r.user(), "id");
        for (String id : page(ids, num(r.field("offset"), 0), num(r.field("limit"), 20))) {
            JsonObject u = user(id);
            if (u == null) continue;
            JsonObject v = ownedVendor(u);
            JsonObject[] c = city(str(u, "city"));
            out.add(o("id", u.get("id"), "hash_id", u.get("hash_id"), "name", u.get("name"), "username", u.get("username"),
                "avatar", o("extra_small", str(u, "avatar"), "small", str(u, "avatar"), "medium", str(u, "avatar"), "large", str(u, "avatar")),
                "city", c[0].get("title"), "city_id", c[0].get("id"), "created_at", "2025-01-01 00:00:00", "follower_count", followers(id).size(),
                "following_count", followings(id).size(), "is_followed_by_current_user", follows(me, id), "last_activity", lastActivity(u),
                "vendor", v == null ? null : o("id", v.get("id"), "identifier", v.get("identifier"), "name", v.get("title"), "status", o("id", status(v), "title", "")),
                "vendor_id", v == null ? null : v.get("id")));
        }
        return out;
    }

    // ---- products ----

    static JsonArray variants(JsonObject p) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonObject v : objs(p.getAsJsonArray("variations"))) {
            out.add(o("id", v.get("id"), "order", ++order, "price", v.get("price"), "primary_price", v.get("price"), "stock", v.get("stock"),
                "properties", a(o("property", o("id", p.get("id").getAsLong() * 10, "title", "Option", "type", "text"),
                    "value", o("id", v.get("id"), "title", v.get("title"), "value", v.get("title"))))));
        }
        return out;
    }

    static double rating(JsonObject p) {
        List<JsonObject> rs = reviewsOf(p);
        if (rs.isEmpty()) return p.has("rate") ? p.get("rate").getAsDouble() : 0;
        return Math.round(rs.stream().mapToInt(x -> x.get("star").getAsInt()).average().orElse(0) * 10) / 10.0;
    }

    static JsonObject productV3(JsonObject p, JsonObject me) {
        JsonObject v = vendor(str(p, "vendor_id")), owner = user(str(v, "owner_id")), cat = category(str(p, "category_id"));
        JsonObject parent = cat == null ? null : category(str(cat, "parent_id"));
        JsonObject[] vc = city(str(v, "city"));
        JsonArray photos = new JsonArray();
        int i = 0;
        for (JsonElement e : p.getAsJsonArray("photos")) photos.add(v3Photo(e.getAsString(), p.get("id").getAsLong() * 10 + (++i)));
        int stock = stock(p);
        JsonObject cityObj = o("name", vc[0].get("title"), "value", vc[0].get("id"), "province", o("name", vc[1].get("title"), "value", vc[1].get("id"), "description", null));
        // The vendors ship by post: every city of the seed's provinces is in reach (the seed's orders go to other cities).
        JsonArray reach = new JsonArray();
        for (JsonObject pr : rows("provinces"))
            for (JsonObject c : objs(pr.getAsJsonArray("cities")))
                reach.add(o("name", c.get("title"), "value", c.get("id"), "province", o("name", pr.get("title"), "value", pr.get("id"), "description", null)));
        return o("id", p.get("id"), "title", p.get("title"), "summary", p.get("description"), "description", p.get("description"),
            "price", sale(p), "primary_price", primary(p), "status", o("name", "active", "value", PRODUCT_ACTIVE, "description", null), "inventory", stock,
            "preparation_day", 2, "net_weight", 300, "packaged_weight", 400, "photos", photos, "photo", photos.size() > 0 ? photos.get(0) : null,
            "category", cat == null ? null : o("id", cat.get("id"), "title", cat.get("title"), "parent", parent == null ? null : o("id", parent.get("id"), "title", parent.get("title"))),
            "attribute_groups", a(o("title", "Details", "attributes", a(o("id", 1, "title", "Category", "value", str(cat, "title"), "unit", "", "required", false)))),
            "vendor", o("id", v.get("id"), "title", v.get("title"), "identifier", v.get("identifier"), "city", cityObj, "logo", v3Photo(str(v, "logo"), v.get("id")),
                "order_count", num(str(page(v), "order_count"), 0), "product_count", products(x -> str(x, "vendor_id").equals(str(v, "id"))).size(),
                "is_active", status(v) == VENDOR_ACTIVE, "score", score(v), "created_at", "2025-01-10 08:00:00", "available_cities", reach,
                "shipping_methods", a(o("name", "Post", "value", 1, "description", "Post office")),
                "user", owner == null ? null : o("id", owner.get("id"), "hash_id", owner.get("hash_id"), "name", owner.get("name"),
                    "avatar", v3Photo(str(owner, "avatar"), owner.get("id")), "last_activity", lastActivity(owner), "created_at", "2025-01-01 00:00:00")),
            "sales_count", reviewsOf(p).size() * 3, "view_count", 100 + listsWith(str(p, "id")).size(), "rating", rating(p), "review_count", reviewsOf(p).size(),
            "is_free_shipping", false, "is_saleable", stock > 0, "is_showable", true, "is_available", stock > 0, "can_add_to_cart", stock > 0,
            "variants", variants(p), "created_at", "2026-10-01 00:00:00");
    }

    /** A product as GetProductsResponseModel (the chat's product card) reads it. */
    static JsonObject productCard(JsonObject p, JsonObject me) {
        JsonObject v = vendor(str(p, "vendor_id"));
        JsonObject vStatus = status(v) == VENDOR_ACTIVE ? null : o("value", "INACTIVE");
        return o("id", p.get("id"), "title", p.get("title"), "price", sale(p), "primary_price", primary(p), "photo", o("sm", photo(p)), "rating", rating(p),
            "review_count", reviewsOf(p).size(), "can_add_to_cart", stock(p) > 0, "inventory", stock(p), "has_variation", p.getAsJsonArray("variations").size() > 0,
            "is_set_for_reminder", me != null && reminded(str(me, "id"), str(p, "id")), "status", o("value", "AVAILABLE"),
            "vendor", o("id", v.get("id"), "title", v.get("title"), "identifier", v.get("identifier"), "city", o("name", str(city(str(v, "city"))[0], "title")), "status", vStatus));
    }

    /** A product as the search engine's lists (search, mlt, related, image search, discovery) read it. */
    static JsonObject searchItem(JsonObject p, JsonObject me) {
        JsonObject v = vendor(str(p, "vendor_id")), owner = user(str(v, "owner_id")), cat = category(str(p, "category_id"));
        JsonObject[] vc = city(str(v, "city"));
        long st = status(v);
        JsonArray listings = new JsonArray();
        if (me != null) for (JsonObject w : mine(me)) if (has(w, "product_ids", str(p, "id"))) listings.add(str(w, "id"));
        JsonObject group = null;
        for (JsonObject g : rows("product_groups"))
            if (has(g, "product_ids", str(p, "id"))) group = o("id", Math.abs(str(g, "uuid").hashCode()), "uuid", g.get("uuid"), "title", g.get("title"),
                "minPrice", g.getAsJsonArray("product_ids").asList().stream().map(e -> product(e.getAsString())).filter(Objects::nonNull).mapToLong(Catalog::sale).min().orElse(0),
                "vendorsCount", g.getAsJsonArray("product_ids").asList().stream().map(e -> str(product(e.getAsString()), "vendor_id")).distinct().count(),
                "images", a(o("url", o("MEDIUM", photo(p)))));
        int stock = stock(p);
        return o("id", p.get("id"), "name", p.get("title"), "description", p.get("description"), "categoryId", p.get("category_id"), "new_categoryId", p.get("category_id"),
            "categoryTitle", str(cat, "title"), "has_variation", p.getAsJsonArray("variations").size() > 0, "photo", upper(photo(p)), "photos", p.get("photos"),
            "preparationDays", 2, "price", sale(p), "primaryPrice", primary(p), "rating", o("average", rating(p), "count", reviewsOf(p).size()),
            "status", o("id", PRODUCT_ACTIVE, "title", "active"), "stock", stock, "weight", 300, "canAddToCart", stock > 0, "IsSaleable", stock > 0, "IsAvailable", stock > 0,
            "isFreeShipping", false, "has_mlt", true, "isVendorOnline", true, "listingIds", listings, "matchType", "text", "group", group,
            "vendor", o("id", v.get("id"), "identifier", v.get("identifier"), "name", v.get("title"), "logo", str(v, "logo"), "cityId", vc[0].get("id"), "provinceId", vc[1].get("id"),
                "score", score(v), "statusId", st, "status", o("id", st, "title", st == VENDOR_ACTIVE ? "active" : "inactive"),
                "owner", owner == null ? null : o("id", owner.get("id"), "hashId", owner.get("hash_id"), "name", owner.get("name"), "username", owner.get("username"),
                    "city", vc[0].get("title"), "cityId", vc[0].get("id"), "avatar", upper(str(owner, "avatar")), "lastActivity", lastActivity(owner), "vendorName", v.get("title"))));
    }

    static JsonObject wishItem(JsonObject p, JsonObject me) {
        JsonObject s = searchItem(p, me), v = vendor(str(p, "vendor_id")), owner = user(str(v, "owner_id"));
        JsonObject[] vc = city(str(v, "city"));
        return o("id", p.get("id"), "name", p.get("title"), "price", sale(p), "primary_price", primary(p), "photo", upper(photo(p)), "stock", stock(p),
            "can_add_to_cart", stock(p) > 0, "has_variation", s.get("has_variation"), "is_available", stock(p) > 0, "is_saleable", stock(p) > 0, "is_showable", true,
            "is_free_shipping", false, "listingIds", s.get("listingIds"), "rating", s.get("rating"), "status", s.get("status"),
            "vendor", o("id", v.get("id"), "identifier", v.get("identifier"), "name", v.get("title"), "status", o("id", status(v), "title", ""),
                "city", o("id", vc[0].get("id"), "title", vc[0].get("title"), "parent", o("id", vc[1].get("id"), "title", vc[1].get("title"))),
                "owner", owner == null ? null : o("id", owner.get("id"), "hash_id", owner.get("hash_id"), "name", owner.get("name"), "username", owner.get("username"), "avatar", upper(str(owner, "avatar")))));
    }

    // ---- reminders ----

    static boolean reminded(String userId, String productId) {
        return rows("reminders").stream().anyMatch(x -> str(x, "user_id").equals(userId) && str(x, "product_id").equals(productId));
    }

    /** Sets or clears the user's reminder for the product; answers ok (raw JSON) when done. */
    static Object remind(StandIn.Req r, String productId, boolean set, String ok) {
        if (r.user() == null) return StandIn.Res.error(401, "sign in first");
        JsonObject p = product(productId);
        if (p == null) return StandIn.Res.error(404, "product not found");
        String uid = str(r.user(), "id");
        Store.list("reminders").asList().removeIf(x -> str(x.getAsJsonObject(), "user_id").equals(uid) && str(x.getAsJsonObject(), "product_id").equals(productId));
        if (set) Store.list("reminders").add(o("user_id", r.user().get("id"), "product_id", p.get("id"), "at", Store.now()));
        return StandIn.Res.json(200, ok);
    }

    // ---- search ----

    static final String[][] SORTS = {{"relevance", "Most relevant"}, {"cheapest", "Cheapest"}, {"expensive", "Most expensive"}, {"newest", "Newest"}, {"rate", "Best rated"}};

    static String haystack(JsonObject p) {
        JsonObject v = vendor(str(p, "vendor_id")), cat = category(str(p, "category_id"));
        JsonElement tags = Store.seed.has("product_tags") ? Store.seed.getAsJsonObject("product_tags").get(str(p, "id")) : null;
        return lower(str(p, "title") + " " + str(p, "description") + " " + str(cat, "title") + " " + str(category(str(cat, "parent_id")), "title") + " " + str(v, "title") + " " + (tags == null ? "" : tags.toString()));
    }

    static boolean matches(String hay, String token) {
        if (hay.contains(token)) return true;
        return token.length() > 3 && token.endsWith("s") && hay.contains(token.substring(0, token.length() - 1));
    }

    static Set<String> csv(String s) {
        if (blank(s)) return Set.of();
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty() && !x.equals("null")).collect(Collectors.toSet());
    }

    static Set<String> withChildren(Set<String> cats) {
        Set<String> out = new HashSet<>(cats);
        for (JsonObject c : rows("categories")) if (cats.contains(str(c, "parent_id"))) out.add(str(c, "id"));
        return out;
    }

    static List<String> tags(JsonObject p) {
        JsonElement t = Store.seed.has("product_tags") ? Store.seed.getAsJsonObject("product_tags").get(str(p, "id")) : null;
        return t == null ? List.of() : objsIds(t.getAsJsonArray());
    }

    /** Tags have numeric ids in the app (named tag filters): a tag's id is its place among the seeded tag names, from 1. */
    static List<String> tagNames() {
        Set<String> names = new TreeSet<>();
        if (Store.seed.has("product_tags")) for (Map.Entry<String, JsonElement> e : Store.seed.getAsJsonObject("product_tags").entrySet())
            names.addAll(objsIds(e.getValue().getAsJsonArray()));
        return new ArrayList<>(names);
    }

    static String tagName(String id) {
        List<String> names = tagNames();
        int i = num(id, 0) - 1;
        return i >= 0 && i < names.size() ? names.get(i) : id;
    }

    static List<JsonObject> search(Map<String, String> q, JsonObject me) {
        String[] tokens = lower(q.get("q")).split("\\s+");
        Set<String> cats = new HashSet<>(csv(q.get("filters.categories")));
        cats.addAll(csv(q.get("f.cat")));
        cats.addAll(csv(q.get("category_id")));
        String slug = q.get("filters.slug");
        if (!blank(slug)) { JsonObject c = find(rows("categories"), "slug", slug); cats.add(c == null ? "-1" : str(c, "id")); }
        Set<String> allCats = withChildren(cats);
        Set<String> vendorIds = csv(q.get("filters.vendors"));
        String vendorIdent = q.get("filters.vendorIdentifier");
        Set<String> shelves = csv(q.get("filters.shelves"));
        Set<String> tagSet = new HashSet<>();
        for (String t : csv(q.get("filters.namedTags"))) tagSet.add(tagName(t));
        Set<String> provinces = csv(q.get("filters.provinces"));
        Set<String> cities = new HashSet<>(csv(q.get("filters.cities")));
        cities.addAll(csv(q.get("f.city")));
        long minPrice = num(q.get("filters.minPrice"), 0), maxPrice = blank(q.get("filters.maxPrice")) ? Long.MAX_VALUE : num(q.get("filters.maxPrice"), Integer.MAX_VALUE);
        if (!blank(q.get("f.price"))) {
            String[] mm = q.get("f.price").split(",");
            if (!blank(mm[0])) minPrice = num(mm[0], 0);
            if (mm.length > 1 && !blank(mm[1])) maxPrice = num(mm[1], Integer.MAX_VALUE);
        }
        double minRating = Math.max(num(q.get("filters.minRating"), 0), num(q.get("f.rate"), 0));
        boolean inStock = "true".equals(q.get("filters.isExists")) || "true".equals(q.get("f.available"));
        final long lo = minPrice, hi = maxPrice;
        List<JsonObject> out = products(p -> {
            JsonObject v = vendor(str(p, "vendor_id"));
            if (status(v) != VENDOR_ACTIVE && blank(vendorIdent)) return false;
            String hay = haystack(p);
            for (String t : tokens) if (!t.isEmpty() && !matches(hay, t)) return false;
            if (!allCats.isEmpty() && !allCats.contains(str(p, "category_id"))) return false;
            if (!vendorIds.isEmpty() && !vendorIds.contains(str(v, "id"))) return false;
            if (!blank(vendorIdent) && !vendorIdent.equals(str(v, "identifier"))) return false;
            if (!shelves.isEmpty() && rows("shelves").stream().noneMatch(s -> shelves.contains(str(s, "id")) && has(s, "product_ids", str(p, "id")))) return false;
            if (!tagSet.isEmpty() && tags(p).stream().noneMatch(tagSet::contains)) return false;
            JsonObject[] c = city(str(p, "city"));
            if (!provinces.isEmpty() && !provinces.contains(str(c[1], "id"))) return false;
            if (!cities.isEmpty() && !cities.contains(str(c[0], "id"))) return false;
            long price = sale(p);
            if (price < lo || price > hi) return false;
            if (rating(p) < minRating) return false;
            return !inStock || stock(p) > 0;
        });
        String sort = q.getOrDefault("sort", ""), field = q.getOrDefault("sort.field", ""), dir = q.getOrDefault("sort.dir", "asc");
        Comparator<JsonObject> cmp = null;
        if (sort.equals("cheapest") || field.equals("price") && dir.equals("asc")) cmp = Comparator.comparingLong(Catalog::sale);
        else if (sort.equals("expensive") || field.equals("price")) cmp = Comparator.comparingLong(Catalog::sale).reversed();
        else if (sort.equals("newest") || field.equals("createdAt") || field.equals("newest")) cmp = Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed();
        else if (sort.equals("rate") || field.equals("rating") || field.equals("rate")) cmp = Comparator.comparingDouble(Catalog::rating).reversed();
        else if (field.equals("vendorOrder")) cmp = Comparator.comparingInt(p -> shelfOrder(p));
        if (cmp != null) out.sort(cmp);
        return out;
    }

    static int shelfOrder(JsonObject p) {
        int i = 0;
        for (JsonObject s : rows("shelves")) for (JsonElement id : s.getAsJsonArray("product_ids")) { i++; if (id.getAsString().equals(str(p, "id"))) return i; }
        return Integer.MAX_VALUE;
    }

    /** The user's own queries, newest last, each keyword once. */
    static void remember(JsonObject me, String keyword) {
        JsonArray h = Store.list("search_history");
        h.asList().removeIf(e -> str(e.getAsJsonObject(), "user_id").equals(str(me, "id")) && str(e.getAsJsonObject(), "keyword").equalsIgnoreCase(keyword));
        h.add(o("id", String.valueOf(Store.nextId()), "user_id", me.get("id"), "keyword", keyword, "at", Store.now()));
    }

    static JsonObject searchAnswer(StandIn.Req r, Map<String, String> q) {
        JsonObject me = r.user();
        List<JsonObject> all = search(q, me);
        int from = num(q.get("from"), 0), size = num(q.get("size"), 20);
        JsonArray ps = new JsonArray();
        // A product carries its group (the app shows a group card for it) only in a grouped search.
        for (JsonObject p : page(all, from, size)) { JsonObject it = searchItem(p, me); if (!"true".equals(q.get("grouped"))) it.remove("group"); ps.add(it); }
        Map<String, Integer> catCount = new TreeMap<>(), cityCount = new TreeMap<>(), provCount = new TreeMap<>(), tagCount = new TreeMap<>(), vendorCount = new TreeMap<>(), shelfCount = new TreeMap<>();
        long min = Long.MAX_VALUE, max = 0;
        for (JsonObject p : all) {
            catCount.merge(str(p, "category_id"), 1, Integer::sum);
            JsonObject[] c = city(str(p, "city"));
            cityCount.merge(str(c[0], "id"), 1, Integer::sum);
            provCount.merge(str(c[1], "id"), 1, Integer::sum);
            for (String t : tags(p)) tagCount.merge(t, 1, Integer::sum);
            vendorCount.merge(str(p, "vendor_id"), 1, Integer::sum);
            for (JsonObject s : rows("shelves")) if (has(s, "product_ids", str(p, "id"))) shelfCount.merge(str(s, "id"), 1, Integer::sum);
            min = Math.min(min, sale(p));
            max = Math.max(max, sale(p));
        }
        if (all.isEmpty()) min = 0;
        JsonArray cats = new JsonArray(), catItems = new JsonArray(), cities = new JsonArray(), cityItems = new JsonArray(), provs = new JsonArray(), tagsOut = new JsonArray(), vendorsOut = new JsonArray(), shelvesOut = new JsonArray();
        catCount.forEach((id, n) -> {
            JsonObject c = category(id);
            cats.add(o("id", c.get("id"), "parent_id", c.get("parent_id"), "title", c.get("title"), "slug", c.get("slug"), "count", n, "enabled", true, "children", new JsonArray()));
            catItems.add(o("key", id, "id", id, "title", c.get("title"), "count", n, "slug", c.get("slug"), "parent_id", c.get("parent_id"), "children", new JsonArray()));
        });
        // The city facet is a tree: each province with its cities as children (the app opens a province's cities).
        Map<String, JsonArray> provCities = new TreeMap<>();
        cityCount.forEach((id, n) -> {
            JsonObject[] c = city(id);
            cities.add(o("id", c[0].get("id"), "title", c[0].get("title"), "parent_id", c[1].get("id"), "count", n));
            provCities.computeIfAbsent(str(c[1], "id"), k -> new JsonArray()).add(o("key", id, "id", id, "title", c[0].get("title"), "count", n, "parent_id", c[1].get("id"), "children", new JsonArray()));
        });
        provCount.forEach((id, n) -> { JsonObject pr = find(rows("provinces"), "id", id); provs.add(o("id", pr.get("id"), "title", pr.get("title"), "count", n));
            cityItems.add(o("key", id, "id", id, "title", pr.get("title"), "count", n, "parent_id", null, "children", provCities.getOrDefault(id, new JsonArray()))); });
        List<String> tagIds = tagNames();
        tagCount.forEach((t, n) -> tagsOut.add(o("id", String.valueOf(tagIds.indexOf(t) + 1), "title", t, "count", n)));
        // The filters in force, as the shop's product list shows them on its chips.
        JsonArray selTags = new JsonArray(), selShelves = new JsonArray();
        for (String t : csv(q.get("filters.namedTags"))) { String name = tagName(t); selTags.add(o("id", String.valueOf(tagIds.indexOf(name) + 1), "title", name, "count", tagCount.getOrDefault(name, 0))); }
        for (String id : csv(q.get("filters.shelves"))) { JsonObject sh = find(rows("shelves"), "id", id); if (sh != null) selShelves.add(o("id", sh.get("id"), "title", sh.get("title"), "count", shelfCount.getOrDefault(id, 0))); }
        JsonObject selectedFilters = o("priceRange", 0, "categories", new JsonArray(), "shelves", selShelves, "cities", new JsonArray(), "namedTags", selTags);
        vendorCount.forEach((id, n) -> { JsonObject v = vendor(id); vendorsOut.add(o("id", v.get("id"), "identifier", v.get("identifier"), "name", v.get("title"), "status", o("id", status(v), "title", ""))); });
        shelfCount.forEach((id, n) -> { JsonObject s = find(rows("shelves"), "id", id); shelvesOut.add(o("id", s.get("id"), "title", s.get("title"), "count", n)); });
        JsonArray prices = new JsonArray();
        for (JsonObject p : all) prices.add(sale(p));
        JsonArray dyn = new JsonArray();
        dyn.add(o("title", "Category", "type", "category", "key", "cat", "items", catItems));
        dyn.add(o("title", "City", "type", "city", "key", "city", "items", cityItems));
        dyn.add(o("title", "Price", "type", "intRange", "key", "price", "min", min, "max", max, "steps", a(min, (min + max) / 2, max)));
        dyn.add(o("title", "Rating", "type", "rate", "key", "rate"));
        dyn.add(o("title", "In stock", "type", "switch", "key", "available"));
        JsonArray selected = new JsonArray();
        for (JsonObject f : objs(dyn)) {
            String v = q.get("f." + str(f, "key"));
            if (blank(v)) continue;
            JsonArray items = new JsonArray();
            Set<String> picked = csv(v);
            for (JsonObject it : objs(f.getAsJsonArray("items"))) {
                if (picked.contains(str(it, "key"))) items.add(it);
                if (str(f, "key").equals("city")) for (JsonObject ch : objs(it.getAsJsonArray("children"))) if (picked.contains(str(ch, "key"))) items.add(ch);
            }
            JsonObject sel = o("key", f.get("key"), "items", items);
            if (str(f, "key").equals("price")) { String[] mm = v.split(","); sel.addProperty("min", num(mm[0], 0)); if (mm.length > 1 && !blank(mm[1])) sel.addProperty("max", num(mm[1], 0)); }
            if (str(f, "key").equals("rate")) sel.addProperty("value", num(v, 0));
            selected.add(sel);
        }
        String sortNow = q.getOrDefault("sort", "relevance");
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) sorts.add(o("id", s[0], "title", s[1], "selected", s[0].equals(sortNow)));
        return o("products", ps, "meta", o("count", all.size(), "took", 3),
            "facets", o("minPrice", min, "maxPrice", max, "prices", prices, "categories", cats, "shelves", shelvesOut, "cities", cities, "provinces", provs, "vendors", vendorsOut, "namedTags", tagsOut),
            "dynamic_facets", dyn, "selected_facets", selected, "sorts", sorts, "selectedFilters", selectedFilters);
    }

    /** The nearest seeded word (titles, categories, popular searches) to each word of the query. */
    static JsonObject spell(String query) {
        String q = lower(query);
        Set<String> words = new TreeSet<>();
        for (JsonObject p : products(x -> true)) words.addAll(Arrays.asList(lower(str(p, "title")).split("\\W+")));
        for (JsonObject c : rows("categories")) words.addAll(Arrays.asList(lower(str(c, "title")).split("\\W+")));
        for (JsonElement e : Store.list("popular_searches")) words.addAll(Arrays.asList(lower(e.getAsString()).split("\\W+")));
        words.remove("");
        StringBuilder fixed = new StringBuilder();
        int total = 0;
        for (String w : q.split("\\s+")) {
            if (w.isEmpty()) continue;
            String best = w;
            int bestD = Integer.MAX_VALUE;
            for (String c : words) { int d = distance(w, c); if (d < bestD) { bestD = d; best = c; } }
            if (bestD > Math.max(1, w.length() / 3)) best = w;
            else total += bestD;
            if (fixed.length() > 0) fixed.append(' ');
            fixed.append(best);
        }
        JsonArray sug = new JsonArray();
        String f = fixed.toString();
        if (!f.isEmpty() && !f.equals(q)) sug.add(o("query", f, "count", search(Map.of("q", f), null).size(), "distance", total));
        return o("query", query, "suggestions", sug);
    }

    /** Edit distance counting a swap of two neighbouring letters as one edit. */
    static int distance(String a, String b) {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) d[i][0] = i;
        for (int j = 0; j <= b.length(); j++) d[0][j] = j;
        for (int i = 1; i <= a.length(); i++)
            for (int j = 1; j <= b.length(); j++) {
                d[i][j] = Math.min(Math.min(d[i - 1][j], d[i][j - 1]) + 1, d[i - 1][j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
            }
        return d[a.length()][b.length()];
    }

    static JsonObject vendorSearch(JsonObject body) {
        String q = lower(str(body, "q"));
        JsonObject filters = body.has("filters") && body.get("filters").isJsonObject() ? body.getAsJsonObject("filters") : new JsonObject();
        String province = str(filters, "provinces");
        List<JsonObject> all = vendors().stream().filter(v -> status(v) == VENDOR_ACTIVE
            && (q.isEmpty() || Arrays.stream(q.split("\\s+")).allMatch(t -> lower(str(v, "title") + " " + str(v, "identifier") + " " + str(v, "description")).contains(t)))).collect(Collectors.toList());
        Map<String, Integer> provCount = new TreeMap<>();
        for (JsonObject v : all) provCount.merge(str(city(str(v, "city"))[1], "id"), 1, Integer::sum);
        if (!blank(province)) all.removeIf(v -> !str(city(str(v, "city"))[1], "id").equals(province));
        JsonObject sort = body.has("sort") && body.get("sort").isJsonObject() ? body.getAsJsonObject("sort") : new JsonObject();
        if (str(sort, "field").contains("score") || str(sort, "field").contains("rate")) all.sort(Comparator.comparingInt(Catalog::score).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject v : page(all, num(str(body, "from"), 0), num(str(body, "size"), 20))) {
            JsonObject[] c = city(str(v, "city"));
            JsonObject owner = user(str(v, "owner_id"));
            JsonArray ps = new JsonArray();
            for (JsonObject p : products(x -> str(x, "vendor_id").equals(str(v, "id")))) if (ps.size() < 3) ps.add(o("id", p.get("id"), "photo", o("SMALL", photo(p))));
            out.add(o("id", v.get("id"), "name", v.get("title"), "identifier", v.get("identifier"), "logo", v.get("logo"), "score", score(v), "statusId", status(v),
                "status", o("id", status(v), "title", "active"), "city", o("id", c[0].get("id"), "parent_id", c[1].get("id"), "title", c[0].get("title")),
                "cityId", c[0].get("id"), "provinceId", c[1].get("id"), "has_delivery", true, "products", ps,
                "owner", owner == null ? null : o("id", owner.get("id"), "hashId", owner.get("hash_id"), "name", owner.get("name"), "username", owner.get("username"),
                    "city", c[0].get("title"), "cityId", c[0].get("id"), "vendorName", v.get("title"), "avatar", upper(str(owner, "avatar")))));
        }
        JsonArray provs = new JsonArray();
        provCount.forEach((id, n) -> { JsonObject pr = find(rows("provinces"), "id", id); provs.add(o("id", pr.get("id"), "parent_id", null, "title", pr.get("title"))); });
        return o("meta", o("count", all.size(), "took", 2), "facets", o("provinces", provs), "vendors", out);
    }

    static int[] imageSize(StandIn.Req r) {
        for (StandIn.Part p : r.parts()) {
            if (p.filename == null && !"file".equals(p.name)) continue;
            try {
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(p.data));
                if (img != null) return new int[]{img.getWidth(), img.getHeight()};
            } catch (Exception ignored) { }
        }
        return new int[]{100, 100};
    }

    /** Image search: the picture's dominant hue is not a catalogue, so it matches every seeded product with a photo. */
    static Map<String, String> imageQuery(StandIn.Req r) {
        Map<String, String> q = new HashMap<>(r.query);
        q.remove("q");
        return q;
    }

    // ---- discovery ----

    static Object discovery(StandIn.Req r) {
        JsonObject me = r.user();
        List<JsonObject> comps = new ArrayList<>();
        List<JsonObject> active = products(Catalog::vendorActive);
        active.sort(Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed());
        JsonArray fresh = new JsonArray();
        for (JsonObject p : active) fresh.add(discoveryProduct(p, me));
        JsonArray tags = new JsonArray();
        for (JsonElement e : Store.list("story_hashtags")) {
            String t = e.getAsJsonObject().get("title").getAsString();
            long n = Stories.stories().stream().filter(s -> Stories.active(s) && Stories.visible(s, Stories.uid(r)) && Stories.hasHashtag(s, t)).count();
            if (n > 0) tags.add(o("id", e.getAsJsonObject().get("id"), "title", t, "total_stories", n));
        }
        if (tags.size() > 0) comps.add(o("type", "hashtags", "hashtags", tags));
        comps.add(o("type", "tag", "meta", o("title", "New in the bazaar"), "products", fresh));
        for (JsonObject p : active) comps.add(o("type", "product", "meta", o("title", p.get("title")), "product", discoveryProduct(p, me)));
        for (JsonObject v : vendors()) {
            if (status(v) != VENDOR_ACTIVE) continue;
            JsonArray ps = new JsonArray();
            for (JsonObject p : active) if (str(p, "vendor_id").equals(str(v, "id"))) ps.add(discoveryProduct(p, me));
            if (ps.size() == 0) continue;
            JsonObject owner = user(str(v, "owner_id"));
            List<JsonObject> rs = reviewsOfVendor(v);
            comps.add(o("type", "vendor", "meta", o("title", v.get("title")), "products", ps,
                "vendor", o("vendor_id", v.get("id"), "user_id", owner == null ? null : owner.get("id"), "title", v.get("title"),
                    "avatar", lowerPhoto(str(v, "logo"), v.get("id")), "hash_id", owner == null ? null : owner.get("hash_id"), "is_super_vendor", score(v) >= 95),
                "review", o("stars_average", rs.stream().mapToInt(x -> x.get("star").getAsInt()).average().orElse(0), "stars_total_count", rs.size())));
        }
        int from = Math.max(0, num(r.query.get("next_comp_idx"), 0)), size = 4;
        JsonArray out = new JsonArray();
        for (JsonObject c : page(comps, from, size)) out.add(c);
        return o("components", out, "next_component_index", from + size >= comps.size() ? -1 : from + size);
    }

    static JsonObject discoveryProduct(JsonObject p, JsonObject me) {
        JsonObject v = vendor(str(p, "vendor_id")), owner = user(str(v, "owner_id"));
        return o("id", p.get("id"), "name", p.get("title"), "description", p.get("description"), "stock", stock(p), "price", sale(p), "primaryPrice", primary(p),
            "isFreeShipping", false, "liked", me != null && mine(me).stream().anyMatch(w -> has(w, "product_ids", str(p, "id"))), "disliked", false,
            "photo", o("MEDIUM", photo(p)), "rating", o("average", rating(p), "count", reviewsOf(p).size()), "type", "product",
            "vendor", o("id", v.get("id"), "identifier", v.get("identifier"), "name", v.get("title"),
                "user", owner == null ? null : o("city", str(city(str(owner, "city"))[0], "title"), "hashId", owner.get("hash_id"), "name", owner.get("name"), "avatar", o("MEDIUM", str(owner, "avatar")))));
    }

    // ---- reviews ----

    static List<JsonObject> reviewsOf(JsonObject p) {
        return p == null ? List.of() : rows("reviews").stream().filter(x -> str(x, "product_id").equals(str(p, "id"))).collect(Collectors.toList());
    }

    static List<JsonObject> reviewsOfVendor(JsonObject v) {
        if (v == null) return List.of();
        Set<String> ids = products(p -> str(p, "vendor_id").equals(str(v, "id"))).stream().map(p -> str(p, "id")).collect(Collectors.toSet());
        return rows("reviews").stream().filter(x -> ids.contains(str(x, "product_id"))).collect(Collectors.toList());
    }

    static List<JsonObject> filterReviews(List<JsonObject> rs, StandIn.Req r) {
        boolean withText = "true".equals(r.query.get("has_description"));
        return rs.stream().filter(x -> !withText || !str(x, "description").isBlank()).collect(Collectors.toList());
    }

    static List<JsonObject> sortReviews(List<JsonObject> rs, String by) {
        List<JsonObject> out = new ArrayList<>(rs);
        String s = lower(by);
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject x) -> str(x, "created_at")).reversed();
        if (s.contains("like") || s.contains("useful") || s.contains("helpful")) out.sort(Comparator.comparingInt((JsonObject x) -> x.getAsJsonArray("likes").size()).reversed().thenComparing(newest));
        else if (s.contains("high") || s.contains("star_desc") || s.equals("most_stars")) out.sort(Comparator.comparingInt((JsonObject x) -> x.get("star").getAsInt()).reversed().thenComparing(newest));
        else if (s.contains("low") || s.contains("star_asc")) out.sort(Comparator.comparingInt((JsonObject x) -> x.get("star").getAsInt()).thenComparing(newest));
        else if (s.contains("old")) out.sort(newest.reversed());
        else out.sort(newest);
        return out;
    }

    static JsonObject group(List<JsonObject> rs) {
        int[] n = new int[6];
        for (JsonObject x : rs) n[Math.max(1, Math.min(5, x.get("star").getAsInt()))]++;
        double avg = rs.stream().mapToInt(x -> x.get("star").getAsInt()).average().orElse(0);
        return o("stars_average", Math.round(avg * 10) / 10.0, "stars_total_count", rs.size(), "groups", o("1", n[1], "2", n[2], "3", n[3], "4", n[4], "5", n[5]));
    }

    static JsonObject reviewUser(JsonObject u) {
        if (u == null) return null;
        return o("id", u.get("id"), "user_id", u.get("id"), "hash_id", u.get("hash_id"), "name", u.get("name"), "photo", upper(str(u, "avatar")));
    }

    static JsonObject reviewJson(JsonObject x, JsonObject me, boolean withProduct) {
        String my = me == null ? "" : str(me, "id");
        JsonArray photos = new JsonArray();
        for (JsonElement e : x.getAsJsonArray("photos")) photos.add(upper(e.getAsString()));
        JsonArray answers = new JsonArray();
        for (JsonObject a : objs(x.getAsJsonArray("answers")))
            answers.add(o("id", a.get("id"), "description", a.get("description"), "created_at", serverDate(str(a, "created_at")), "updated_at", serverDate(str(a, "created_at")),
                "parent_id", str(x, "id"), "is_posted", true, "is_public", true, "user_id", a.get("user_id"), "user", reviewUser(user(str(a, "user_id")))));
        JsonObject u = user(str(x, "user_id"));
        // The app adds the reader's own like (from action-detail) to likeCount, so the count here leaves it out.
        int likes = x.getAsJsonArray("likes").size() - (has(x, "likes", my) ? 1 : 0);
        JsonObject out = o("id", x.get("id"), "star", x.get("star"), "description", x.get("description"), "createdAt", serverDate(str(x, "created_at")), "updatedAt", serverDate(str(x, "created_at")),
            "attachments", o("photos", photos), "likeCount", likes, "dislikeCount", x.getAsJsonArray("dislikes").size(),
            "isLikedByCurrentUser", has(x, "likes", my), "isDislikedByCurrentUser", has(x, "dislikes", my), "hashId", "r" + str(x, "id"),
            "history_count", rows("reviews").stream().filter(y -> str(y, "product_id").equals(str(x, "product_id")) && str(y, "user_id").equals(str(x, "user_id"))).count(), "isPosted", true, "isPost", true, "isPublic", !x.has("is_public") || bool(x, "is_public"), "productId", str(x, "product_id"),
            "invoice_item_id", str(x, "invoice_item_id"), "user_id", x.get("user_id"), "user", reviewUser(u), "answers", answers, "reasonIds", new JsonArray(), "variation_metadata", new JsonArray());
        JsonObject p = product(str(x, "product_id"));
        if (p != null) {
            JsonObject v = vendor(str(p, "vendor_id"));
            out.add("product", o("id", p.get("id"), "product_name", p.get("title"), "price", sale(p), "primary_price", primary(p), "category_id", p.get("category_id"), "photo", upper(photo(p)),
                "vendor_id", v.get("id"), "vendor_identifier", v.get("identifier"), "vendor_title", v.get("title"), "vendor_user_id", v.get("owner_id")));
        }
        return out;
    }

    static JsonObject reviewPage(StandIn.Req r, List<JsonObject> all, List<JsonObject> vendorAll) {
        List<JsonObject> rs = sortReviews(filterReviews(all, r), r.query.get("sort_by"));
        int offset = num(r.query.get("offset"), 0), limit = num(r.query.get("limit"), 10);
        JsonArray out = new JsonArray();
        for (JsonObject x : page(rs, offset, limit)) out.add(reviewJson(x, r.user(), true));
        return o("reviews", out, "total_count", rs.size(), "result_count", out.size(), "has_next", offset + limit < rs.size(), "limit", limit, "offset", offset,
            "has_reviews_with_photo", all.stream().anyMatch(x -> x.getAsJsonArray("photos").size() > 0), "vendor_reviews_group", group(vendorAll.isEmpty() ? all : vendorAll));
    }

    static JsonObject answerJson(JsonObject a) {
        JsonObject u = user(str(a, "user_id"));
        return o("id", a.get("id"), "user_id", a.get("user_id"), "user", u == null ? null : o("id", u.get("id"), "name", u.get("name")), "text", a.get("text"),
            "created_at", a.get("created_at"), "is_public", !a.has("is_public") || bool(a, "is_public"));
    }

    /** Submitting a review: the invoice item names the product when Basket.java knows it; photos are Stories.java's uploads. */
    static Object createReview(StandIn.Req r) {
        JsonObject me = r.user(), body = r.json();
        if (me == null) return StandIn.Res.error(401, "sign in first");
        int star = num(str(body, "star"), 0);
        if (star < 1 || star > 5) return StandIn.Res.error(422, "star must be 1 to 5", "star");
        String item = str(body, "invoice_item_id");
        JsonObject[] bought = boughtItems(str(me, "id")).stream().filter(it -> str(it[0], "id").equals(item)).findFirst().orElse(null);
        if (bought == null) return StandIn.Res.error(422, "This item is not among your paid orders", "invoice_item_id");
        String productId = str(bought[0], "product_id");
        JsonArray photos = new JsonArray();
        if (body.has("file_ids") && body.get("file_ids").isJsonArray()) for (JsonElement fid : body.getAsJsonArray("file_ids")) {
            JsonObject up = null;
            for (String key : new String[]{"uploads", "files"}) if ((up = find(rows(key), "id", fid.getAsString())) != null) break;
            String url = up == null ? "" : up.has("urls") && up.get("urls").isJsonObject() ? str(up.getAsJsonObject("urls"), "medium") : str(up, "url");
            photos.add(url.isEmpty() ? "https://img.shop.example/reviews/upload-" + fid.getAsString() + ".jpg" : url);
        }
        long id = Store.nextId();
        final String pid = productId;
        Store.list("reviews").asList().removeIf(e -> !item.isEmpty() && str(e.getAsJsonObject(), "invoice_item_id").equals(item) && str(e.getAsJsonObject(), "user_id").equals(str(me, "id")));
        Store.list("reviews").add(o("id", id, "product_id", bought[0].get("product_id"), "invoice_item_id", item, "user_id", me.get("id"), "star", star,
            "description", str(body, "description"), "created_at", Store.now(), "photos", photos, "likes", new JsonArray(), "dislikes", new JsonArray(), "answers", new JsonArray(),
            "is_public", !body.has("is_public") || bool(body, "is_public"), "reason_ids", body.has("reason_ids") ? body.get("reason_ids") : new JsonArray()));
        return id;
    }

    // ---- wishlists ----

    static List<JsonObject> mine(JsonObject me) { return rows("wishlists").stream().filter(w -> str(w, "user_id").equals(str(me, "id"))).collect(Collectors.toList()); }

    static JsonObject myList(StandIn.Req r, String id) {
        JsonObject w = find(rows("wishlists"), "id", id);
        return w == null || r.user() == null || !str(w, "user_id").equals(str(r.user(), "id")) ? null : w;
    }

    static JsonObject newList(JsonObject me, String title, String description, boolean isPublic, boolean isDefault) {
        JsonObject w = o("id", Store.nextId(), "user_id", me.get("id"), "title", title, "description", description, "is_default", isDefault, "is_public", isPublic,
            "product_ids", new JsonArray(), "created_at", Store.now());
        Store.list("wishlists").add(w);
        return w;
    }

    static List<JsonObject> listsWith(String productId) {
        List<JsonObject> out = rows("wishlists").stream().filter(w -> has(w, "product_ids", productId)).collect(Collectors.toList());
        out.sort(Comparator.comparingLong((JsonObject w) -> w.get("id").getAsLong()).reversed());
        return out;
    }

    static JsonObject listCard(JsonObject w) {
        JsonObject owner = user(str(w, "user_id"));
        JsonArray photos = new JsonArray();
        for (JsonElement id : w.getAsJsonArray("product_ids")) { JsonObject p = product(id.getAsString()); if (p != null && photos.size() < 4) photos.add(photo(p)); }
        return o("id", w.get("id"), "title", w.get("title"), "description", w.get("description"), "isDefault", bool(w, "is_default"), "isPublic", bool(w, "is_public"),
            "items_count", w.getAsJsonArray("product_ids").size(), "client", 1, "products_photo", photos,
            "owner", owner == null ? null : o("hash_id", owner.get("hash_id"), "name", owner.get("name"), "username", owner.get("username"), "avatar", o("url", str(owner, "avatar"))));
    }
}
