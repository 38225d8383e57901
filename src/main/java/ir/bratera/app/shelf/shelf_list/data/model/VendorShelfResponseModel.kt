/*
 * Mirrors one shelf as the server's JSON sends it, with Gson annotations mapping keys such as
 * product_count onto camelCase properties.
 */
package ir.bratera.app.shelf.shelf_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves its property null.
 */
data class VendorShelfResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cover")
    val cover: VendorShelfCoverResponseModel? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("product_count")
    val productCount: Int? = null
)
