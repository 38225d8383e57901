/*
 * Gson model pairing an icon id with its IconMeta.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("id") val id: Int,
    @SerializedName("metadata") val metaData: IconMeta
)
