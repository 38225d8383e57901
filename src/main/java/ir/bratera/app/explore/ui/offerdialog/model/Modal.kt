/*
 * Gson-mapped record pairing a numeric id with one offer metadata object.
 */
package ir.bratera.app.explore.ui.offerdialog.model

import com.google.gson.annotations.SerializedName

data class Modal(
    @SerializedName("id")
    val id: Int,
    @SerializedName("metadata")
    val meta: MetaData
)
