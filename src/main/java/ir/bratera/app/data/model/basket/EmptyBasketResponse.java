/*
 * Gson-mapped response whose two parts come from the JSON keys "items" and "meta"; the getters and
 * setters read and write the same public fields, and either part stays null when its key is
 * absent.
 */
package ir.bratera.app.data.model.basket;

import com.google.gson.annotations.SerializedName;

import core.app.data.remote.model.basket.EmptyBasketItems;
import core.app.data.remote.model.basket.EmptyBasketMeta;

public class EmptyBasketResponse {
    @SerializedName("items")
    public EmptyBasketItems mItems;
    @SerializedName("meta")
    public EmptyBasketMeta mMeta;

    public EmptyBasketItems getItems() {
        return mItems;
    }

    public EmptyBasketMeta getMeta() {
        return mMeta;
    }

    public void setItems(EmptyBasketItems items) {
        this.mItems = items;
    }

    public void setMeta(EmptyBasketMeta meta) {
        this.mMeta = meta;
    }
}
