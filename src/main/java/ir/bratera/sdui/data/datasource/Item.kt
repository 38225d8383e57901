/*
 * Maps one item: optional index, id and type, plus a nested Body payload.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("index") val index: Int? = null,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("body") val body: Body?
)
