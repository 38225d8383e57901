/*
 * Gson model of a response holding an items object and a meta object; either stays null when its
 * key is absent.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OldEmptyBasketResponse {

    @SerializedName("items")
    private Items mItems;
    @SerializedName("meta")
    private Meta mMeta;

    public Items getItems() {
        return mItems;
    }

    public Meta getMeta() {
        return mMeta;
    }

    public void setItems(Items items) {
        mItems = items;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }

}
