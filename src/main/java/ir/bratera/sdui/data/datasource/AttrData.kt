package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

/**
 * One attribute of a page node: its key and value as the server sends them.
 */
data class AttrData(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)
