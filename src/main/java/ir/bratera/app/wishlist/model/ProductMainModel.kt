/*
 * Gson wrapper for a response whose "products" key lists ProductModel entries.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.product.model.ProductModel

data class ProductMainModel(
    @SerializedName("products")
    val products: List<ProductModel>
)
