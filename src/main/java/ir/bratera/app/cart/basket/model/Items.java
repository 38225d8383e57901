/*
 * Gson model of an items object holding three recommendation sections. Each section is stored
 * under its own JSON key. A key missing from the JSON leaves its field null, so callers must check
 * each getter.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Items {

    /**
     * These JSON keys contain hyphens or an underscore, which are not valid in Java names, so
     * SerializedName maps them onto the fields.
     */
    @SerializedName("product-user-most-purchases")
    private ProductUserMostPurchases mProductUserMostPurchases;
    @SerializedName("product-user-product-views-view-seq")
    private ProductUserProductViewsViewSeq mProductUserProductViewsViewSeq;
    @SerializedName("product-user-purchase_cross_sell")
    private ProductUserPurchaseCrossSell mProductUserPurchaseCrossSell;

    public ProductUserMostPurchases getProductUserMostPurchases() {
        return mProductUserMostPurchases;
    }

    public ProductUserProductViewsViewSeq getProductUserProductViewsViewSeq() {
        return mProductUserProductViewsViewSeq;
    }

    public ProductUserPurchaseCrossSell getProductUserPurchaseCrossSell() {
        return mProductUserPurchaseCrossSell;
    }

    public void setProductUserMostPurchases(ProductUserMostPurchases productUserMostPurchases) {
        mProductUserMostPurchases = productUserMostPurchases;
    }

    public void setProductUserProductViewsViewSeq(ProductUserProductViewsViewSeq productUserProductViewsViewSeq) {
        mProductUserProductViewsViewSeq = productUserProductViewsViewSeq;
    }

    public void setProductUserPurchaseCrossSell(ProductUserPurchaseCrossSell productUserPurchaseCrossSell) {
        mProductUserPurchaseCrossSell = productUserPurchaseCrossSell;
    }

}
