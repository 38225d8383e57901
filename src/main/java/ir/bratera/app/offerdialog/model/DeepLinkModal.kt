/*
 * Gson record pairing a numeric id with deep link metadata.
 */
package ir.bratera.app.offerdialog.model

import com.google.gson.annotations.SerializedName

data class DeepLinkModal(
    @SerializedName("id") val id: Int,
    @SerializedName("metadata") val meta: DeepLinkMetaData
)
