/*
 * Gson fills this from JSON keys id, title and value, all nullable; Parcelize lets it be written
 * into Bundles.
 */
package ir.bratera.app.variation.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Value(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable
