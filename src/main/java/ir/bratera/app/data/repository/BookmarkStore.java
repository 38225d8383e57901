package ir.bratera.app.data.repository;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.network.resource.Resource;
import retrofit2.Call;
import retrofit2.Response;

import ir.bratera.app.data.model.ProductItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bookmarked products, kept on the device as a JSON array under "favoriteProducts", one
 * object per product with the keys the bookmark screen writes.
 */
public class BookmarkStore {
    private static final String PREF_NAME = "bookmarks";
    private static final String KEY = "favoriteProducts";

    public final Preferences preferences;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public BookmarkStore(Context context) {
        preferences = new Preferences(context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
    }

    private JSONArray read() {
        try {
            return new JSONArray(preferences.getString(KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void write(JSONArray array) {
        preferences.putString(KEY, array.toString());
    }

    private int indexOf(JSONArray array, String productId) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null && object.optString("id").equals(productId)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds the product once; a product already bookmarked is left as it is. */
    public void addBookmark(ProductItem item) {
        JSONArray array = read();
        if (indexOf(array, item.id) >= 0) {
            return;
        }
        try {
            array.put(new JSONObject()
                    .put("id", item.id)
                    .put("name", item.name)
                    .put("price", item.price)
                    .put("primaryPrice", item.primaryPrice)
                    .put("rate", item.rate)
                    .put("signal", item.signal)
                    .put("vendorName", item.vendorName)
                    .put("vendorId", item.vendorId)
                    .put("vendorIdentifier", item.vendorIdentifier)
                    .put("imgUrl", item.imgUrl)
                    .put("statusId", item.statusId)
                    .put("stock", item.stock));
        } catch (JSONException e) {
            return;
        }
        write(array);
    }

    @TargetApi(19)
    public void removeBookmark(String productId) {
        JSONArray array = read();
        int index = indexOf(array, productId);
        if (index >= 0) {
            array.remove(index);
            write(array);
        }
    }

    public boolean isBookmarked(String productId) {
        return indexOf(read(), productId) >= 0;
    }

    /** The bookmarked products in the order they were added. */
    public ArrayList<ProductItem> getBookmarks() {
        JSONArray array = read();
        ArrayList<ProductItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ProductItem item = new ProductItem();
            item.id = object.optString("id", null);
            item.name = object.optString("name", null);
            item.price = object.has("price") ? object.optLong("price") : null;
            item.primaryPrice = object.has("primaryPrice") ? object.optLong("primaryPrice") : null;
            item.rate = object.has("rate") ? (float) object.optDouble("rate") : null;
            item.signal = object.has("signal") ? object.optInt("signal") : null;
            item.vendorName = object.optString("vendorName", null);
            item.vendorId = object.optInt("vendorId");
            item.vendorIdentifier = object.optString("vendorIdentifier", null);
            item.imgUrl = object.optString("imgUrl", null);
            item.statusId = object.optString("statusId", null);
            item.stock = object.has("stock") ? object.optInt("stock") : null;
            items.add(item);
        }
        return items;
    }

    /** One page of the user's bookmarks kept on the server. */
    public LiveData<Resource<List<Product>>> getServerBookmarks(String userId, PageRequest page) {
        return load(WebApi.getInstance().getRetrofitApiInterface().getBookmarks(userId, page.getOffset(), page.getLimit()));
    }

    /** Bookmarks the product on the server. */
    public LiveData<Resource<Boolean>> bookmarkOnServer(int productId) {
        return load(WebApi.getInstance().getRetrofitApiInterface().bookmarkProduct(productId));
    }

    private <T> LiveData<Resource<T>> load(Call<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                Response<T> reply = call.execute();
                result.postValue(reply.isSuccessful()
                        ? new Resource<>(reply.body(), null)
                        : new Resource<>(null, new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(new Resource<>(null, e));
            }
        });
        return result;
    }

    /** The bookmarks' preference file, read and written one string at a time (the screens rewrite the list through it). */
    public static class Preferences {
        private final SharedPreferences shared;

        Preferences(SharedPreferences shared) {
            this.shared = shared;
        }

        public String getString(String key, String defaultValue) {
            return shared.getString(key, defaultValue);
        }

        public void putString(String key, String value) {
            shared.edit().putString(key, value).apply();
        }
    }
}
