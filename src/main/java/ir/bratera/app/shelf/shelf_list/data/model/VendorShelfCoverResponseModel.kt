/*
 * Holds a shelf cover's id and url, which Gson fills from JSON.
 */
package ir.bratera.app.shelf.shelf_list.data.model

import com.google.gson.annotations.SerializedName

data class VendorShelfCoverResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("url")
    val url: String? = null
)
