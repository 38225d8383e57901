package ir.bratera.app.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ir.bratera.app.api.type.CartItem;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

/**
 * A guest's cart as the older screens keep it: a JSON array of {id, quantity} in the app's
 * preferences, sent to the user's cart after sign-in.
 */
public class CartStore {

    private static final String CART = "cart";

    public CartStore(Context context) {
    }

    public String getCartJson() {
        return SharedPreferencesConnector.getInstance().readString(CART, "[]");
    }

    public void clearCart() {
        SharedPreferencesConnector.getInstance().writeString(CART, "[]");
    }

    /** Adds one of the product to the guest cart; a product already there gets one more. */
    public void addToGuestCart(String productId) {
        try {
            org.json.JSONArray cart = new org.json.JSONArray(getCartJson());
            for (int i = 0; i < cart.length(); i++) {
                org.json.JSONObject item = cart.getJSONObject(i);
                if (productId.equals(item.optString("id"))) {
                    item.put("quantity", item.optInt("quantity") + 1);
                    SharedPreferencesConnector.getInstance().writeString(CART, cart.toString());
                    return;
                }
            }
            cart.put(new org.json.JSONObject().put("id", productId).put("quantity", 1));
            SharedPreferencesConnector.getInstance().writeString(CART, cart.toString());
        } catch (org.json.JSONException e) {
            SharedPreferencesConnector.getInstance().writeString(CART, "[]");
        }
    }

    /** Adds the products to the signed-in user's cart. */
    public LiveData<Resource<Boolean>> syncCart(String token, List<CartItem> items) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CartItem item : items) {
            Map<String, Object> map = new HashMap<>();
            map.put("productId", item.productId());
            if (item.quantity().defined) map.put("quantity", item.quantity().value);
            list.add(map);
        }
        return AppSettings.graphql(token, "mutation SyncCart($items: [CartItem!]!) { syncCart(items: $items) }",
                AppSettings.vars("items", list), "syncCart", Boolean.class);
    }
}
