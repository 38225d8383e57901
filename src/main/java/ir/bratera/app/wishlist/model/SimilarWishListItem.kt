/*
 * Gson target for a JSON object whose products array becomes a list of Product.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Product

class SimilarWishListItem {
    @SerializedName("products")
    val products: ArrayList<Product> = arrayListOf()

}
