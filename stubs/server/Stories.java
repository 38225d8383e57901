// Stand-in server (see StandIn.java): stories, reels, highlights, uploads, reports, feedback and the web shell's calls.
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Stories {
    static void register() {
    }
}
