// Stand-in server (see StandIn.java): start-up, sign-in and account calls (feature flags, update config, auth, user, provinces, notification settings, push registration, events).
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Startup {
    static void register() {
    }
}
