// Stand-in server (see StandIn.java): chats, notifications, user activity and the realtime connection.
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Chats {
    static void register() {
    }
}
