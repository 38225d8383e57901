/*
 * Gson-mapped wish list whose JSON keys mix snake_case and camelCase. The explore row holder reads
 * its title, its owner and at most the first three product photo URLs, hiding any photo slot that
 * has no URL.
 */
package ir.bratera.app.product.feature.wishlist.model

import com.google.gson.annotations.SerializedName

data class WishLists(
    @SerializedName("client")
    val client: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("isPublic")
    val isPublic: Boolean,
    @SerializedName("items_count")
    val itemsCount: Int,
    @SerializedName("owner")
    val owner: Owner,
    @SerializedName("products_photo")
    val productsPhoto: List<String>,
    @SerializedName("title")
    val title: String?
)
