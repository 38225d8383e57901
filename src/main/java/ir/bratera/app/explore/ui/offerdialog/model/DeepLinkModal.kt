/*
 * Gson-mapped record giving a numeric id to one deep-link metadata object.
 */
package ir.bratera.app.explore.ui.offerdialog.model

import com.google.gson.annotations.SerializedName

data class DeepLinkModal(
    @SerializedName("id")
    val id: Int,
    @SerializedName("metadata")
    val meta: DeepLinkMetaData
)
