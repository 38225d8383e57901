// Stand-in server (see StandIn.java): home, discovery, search, product, vendor, wishlist, reviews and profiles.
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Catalog {
    static void register() {
    }
}
