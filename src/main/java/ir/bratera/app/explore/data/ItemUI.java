/*
 * Maps layout-name strings in JSON to explore item display styles through Gson SerializedName.
 * Each annotation sits at the end of the line before its constant, so the pairs read across the
 * commas.
 */
package ir.bratera.app.explore.data;

import com.google.gson.annotations.SerializedName;

public enum ItemUI {
    /**
     * Gson's enum adapter yields null, not an exception, for a string that matches none of these
     * names.
     */
    @SerializedName("banner_banner_link")
    BANNER, @SerializedName("banner_banner_multiple")
    BANNER_MULTIPLE, @SerializedName("horizontal_product_popular")
    POPULAR, @SerializedName("horizontal_product_timely")
    TIMELY, @SerializedName("horizontal_product_backgrounded")
    BACKGROUNDED, @SerializedName("horizontal_product_thumbnail")
    THUMBNAIL, @SerializedName("horizontal_vendor_magic_sell")
    MAGIC_SELL, @SerializedName("horizontal_post_review")
    POST_REVIEW, @SerializedName("horizontal_post_popular")
    POST_POPULAR, @SerializedName("horizontal_vendor_main")
    VENDOR_MAIN
}
