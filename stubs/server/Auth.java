// Stand-in server (see StandIn.java): a plain stand-in for the sign-in service and the current user's profile.
// Codes that an SMS would carry (sign-in, forgotten password) and captcha answers go to the log; the setting
// STANDIN_OTP (environment) makes every code that value, for runs driven from a steps file. Tokens name their user for
// every other part (Req.user()).
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class Auth {
    static final Random RANDOM = new Random();
    /** mobile -> code sent; mobile -> code verified for a sign-up; captcha hash -> answer. */
    static final Map<String, String> codes = new ConcurrentHashMap<>(), verified = new ConcurrentHashMap<>(), captchas = new ConcurrentHashMap<>();

    static String newCode(String mobile, String why) {
        String fixed = System.getenv("STANDIN_OTP");
        String code = fixed != null && !fixed.isEmpty() ? fixed : String.format("%05d", RANDOM.nextInt(100_000));
        codes.put(mobile, code);
        StandIn.log("SMS to " + mobile + " (" + why + "): code: " + code);
        return code;
    }

    static boolean validMobile(String m) { return m != null && m.matches("09\\d{9}"); }

    static StandIn.Res authResponse(JsonObject user) {
        JsonObject o = new JsonObject();
        JsonObject id = new JsonObject();
        id.add("id", user.get("id"));
        id.add("hash_id", user.get("hash_id"));
        o.add("user", id);
        o.add("token", Store.issueToken(user.get("id").getAsLong()));
        return StandIn.Res.json(200, o);
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** The user's profile as the app's UserProfile reads it (city with its province). */
    static JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "name", "username", "mobile", "hash_id", "email", "bio"}) if (u.has(k)) p.add(k, u.get(k));
        p.addProperty("created_at", u.has("created_at") ? u.get("created_at").getAsString() : "2025-01-01T00:00:00Z");
        p.addProperty("user_follower_count", Catalog.followers(u.get("id").getAsString()).size());
        p.addProperty("user_following_count", Catalog.followings(u.get("id").getAsString()).size());
        if (u.has("city") && !u.get("city").isJsonNull()) p.add("city", city(u.get("city").getAsInt()));
        if (u.has("avatar")) {
            JsonObject a = new JsonObject();
            String url = u.get("avatar").getAsString();
            for (String size : new String[]{"extra_small", "small", "medium", "large"}) a.addProperty(size, url);
            p.add("avatar", a);
        }
        boolean banned = false;
        for (var id : Store.list("social_banned_user_ids")) banned |= id.getAsLong() == u.get("id").getAsLong();
        p.addProperty("is_social_banned", banned);
        JsonObject vendor = Store.find("vendors", "owner_id", u.get("id").getAsLong());
        if (vendor != null) {
            JsonObject v = new JsonObject();
            v.add("id", vendor.get("id"));
            v.add("identifier", vendor.get("identifier"));
            v.add("title", vendor.get("title"));
            v.addProperty("is_active", !vendor.has("is_active") || vendor.get("is_active").getAsBoolean());
            p.add("vendor", v);
        }
        return p;
    }

    /** A city of the seed's provinces as {id, title, parent_id, parent}, or null. */
    static JsonObject city(int id) {
        for (var e : Store.list("provinces")) {
            JsonObject prov = e.getAsJsonObject();
            for (var c : prov.getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("id").getAsInt() != id) continue;
                JsonObject city = c.getAsJsonObject().deepCopy();
                city.add("parent_id", prov.get("id"));
                JsonObject parent = new JsonObject();
                parent.add("id", prov.get("id"));
                parent.add("title", prov.get("title"));
                city.add("parent", parent);
                return city;
            }
        }
        return null;
    }

    static void register() {
        StandIn.on("auth", "GET", "/captcha", r -> {
            String hash = Long.toHexString(RANDOM.nextLong()), answer = String.format("%04d", RANDOM.nextInt(10_000));
            captchas.put(hash, answer);
            StandIn.log("captcha " + hash + ": " + answer);
            JsonObject o = new JsonObject();
            o.addProperty("label", "Type the digits of the picture");
            o.addProperty("hash", hash);
            o.addProperty("base64_image", java.util.Base64.getEncoder().encodeToString(Images.square(answer.hashCode())));
            return o;
        });
        // The current form (JSON, with a captcha when one was asked) and the older form (fields).
        StandIn.Handler otpRequest = r -> {
            String mobile = r.field("mobile"), hash = r.field("hash");
            if (!validMobile(mobile)) return StandIn.Res.error(422, "The mobile number is not valid", "mobile");
            if (hash != null && !hash.isEmpty() && !String.valueOf(r.field("code")).equals(captchas.remove(hash)))
                return StandIn.Res.error(400, "The captcha answer is wrong");
            newCode(mobile, "sign-in");
            JsonObject o = message("A code was sent to " + mobile);
            o.addProperty("caption", "Enter the code sent to " + mobile);
            return o;
        };
        StandIn.on("auth", "POST", "/captcha/otp-request", otpRequest);
        StandIn.on("auth", "POST", "/otp-request", otpRequest);
        StandIn.on("auth", "POST", "/register-mobile", otpRequest);
        StandIn.on("auth", "POST", "/otp-login", r -> {
            String mobile = r.field("mobile"), code = r.field("otp_code");
            if (code == null || !code.equals(codes.get(mobile))) return StandIn.Res.error(422, "The code is wrong", "otp_code");
            codes.remove(mobile);
            JsonObject user = Store.find("users", "mobile", mobile);
            if (user != null) return authResponse(user);
            verified.put(mobile, code);
            JsonObject e = new JsonObject();
            e.addProperty("code", 2);
            e.addProperty("message", "Welcome! Enter your name to sign up");
            com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
            fields.add("mobile");
            e.add("fields", fields);
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            errors.add(e);
            JsonObject o = message("Welcome! Enter your name to sign up");
            o.add("errors", errors);
            return StandIn.Res.json(422, o);
        });
        StandIn.on("auth", "POST", "/check-verification-code", r -> {
            String mobile = r.field("mobile"), code = r.field("verification_code");
            if (code == null || !code.equals(codes.get(mobile))) return StandIn.Res.error(422, "The code is wrong", "verification_code");
            verified.put(mobile, code);
            JsonObject o = new JsonObject();
            o.addProperty("result", true);
            return o;
        });
        StandIn.on("auth", "POST", "/register", r -> {
            String mobile = r.field("mobile"), code = r.field("verification_code"), name = r.field("name");
            if (code == null || !code.equals(verified.get(mobile))) return StandIn.Res.error(422, "The mobile number is not verified", "mobile");
            if (name == null || name.isBlank()) return StandIn.Res.error(422, "Enter your name", "name");
            if (Store.find("users", "mobile", mobile) != null) return StandIn.Res.error(422, "This mobile number has an account", "mobile");
            verified.remove(mobile);
            long id = Store.nextId();
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("hash_id", "u" + id);
            user.addProperty("name", name.trim());
            user.addProperty("username", "user" + id);
            user.addProperty("mobile", mobile);
            if (r.field("email") != null) user.addProperty("email", r.field("email"));
            if (r.field("city") != null) user.addProperty("city", Integer.parseInt(r.field("city")));
            user.addProperty("created_at", Store.now());
            Store.list("users").add(user);
            return authResponse(user);
        });
        StandIn.on("auth", "POST", "/login", r -> {
            JsonObject user = Store.find("users", "mobile", r.field("mobile"));
            String password = r.field("password");
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(password))
                return StandIn.Res.error(422, "The mobile number or the password is wrong", "password");
            return authResponse(user);
        });
        StandIn.on("auth", "POST", "/check-mobile-existence", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("result", Store.find("users", "mobile", r.field("mobile")) != null);
            return o;
        });
        StandIn.on("auth", "POST", "/request-forgot-password", r -> {
            String mobile = r.field("mobile");
            if (Store.find("users", "mobile", mobile) == null) return StandIn.Res.error(422, "No account has this mobile number", "mobile");
            newCode(mobile, "password reset");
            return message("A code was sent to " + mobile);
        });
        StandIn.on("auth", "POST", "/reset-forgot-password", r -> {
            String mobile = r.field("mobile"), code = r.field("verification_code"), password = r.field("password");
            JsonObject user = Store.find("users", "mobile", mobile);
            if (user == null || code == null || !(code.equals(verified.get(mobile)) || code.equals(codes.get(mobile))))
                return StandIn.Res.error(422, "The code is wrong", "verification_code");
            if (password == null || password.length() < 6) return StandIn.Res.error(422, "The password is too short", "password");
            verified.remove(mobile);
            codes.remove(mobile);
            user.addProperty("password", password);
            return authResponse(user);
        });
        StandIn.on("auth", "POST", "/reset-password", r -> {
            JsonObject user = r.user();
            if (user == null) return StandIn.Res.error(401, "Unauthenticated");
            user.addProperty("password", r.field("password"));
            return message("The password was changed");
        });
        StandIn.on("auth", "POST", "/refresh-token", r -> {
            JsonObject token = Store.refresh(r.field("refresh_token"));
            if (token == null) return StandIn.Res.error(401, "The refresh token is not valid");
            JsonObject o = new JsonObject();
            o.add("token", token);
            return o;
        });
        StandIn.on("auth", "POST", "/logout", r -> {
            if (r.user() == null) return StandIn.Res.error(401, "Unauthenticated");
            Store.revoke(r.bearer());
            return message("You are signed out");
        });

        StandIn.on("core", "GET", "/api_v1.0/user", r -> r.user() == null ? StandIn.Res.error(401, "Unauthenticated") : profile(r.user()));
        StandIn.on("core", "PATCH", "/api_v1.0/user", r -> {
            JsonObject user = r.user();
            if (user == null) return StandIn.Res.error(401, "Unauthenticated");
            JsonObject body = r.json();
            for (String k : new String[]{"name", "username", "email", "bio"}) if (body.has(k) && !body.get(k).isJsonNull()) user.add(k, body.get(k));
            if (body.has("city") && !body.get("city").isJsonNull())
                user.addProperty("city", body.get("city").isJsonObject() ? body.getAsJsonObject("city").get("id").getAsInt() : body.get("city").getAsInt());
            return StandIn.Res.json(200, "\"ok\"");
        });
        StandIn.on("core", "GET", "/api_v1.0/user/username/{username}", r -> {
            JsonObject u = Store.find("users", "username", r.param("username"));
            return u == null ? StandIn.Res.error(404, "No such user") : profile(u);
        });
        StandIn.on("core", "GET", "/api_v1.0/user/{hash_id}", r -> {
            JsonObject u = Store.find("users", "hash_id", r.param("hash_id"));
            return u == null ? StandIn.Res.error(404, "No such user") : profile(u);
        });
    }
}
