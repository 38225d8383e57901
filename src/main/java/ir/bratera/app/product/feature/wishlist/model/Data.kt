/*
 * Gson maps a JSON object's "wishlists" array onto this single-field wrapper.
 */
package ir.bratera.app.product.feature.wishlist.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("wishlists") val wishlists: List<
            ir.bratera.app.product.feature.wishlist.model.WishLists>
)
