// Stand-in server (see StandIn.java): basket, checkout, orders, payment and wallet.
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Basket {
    static void register() {
    }
}
