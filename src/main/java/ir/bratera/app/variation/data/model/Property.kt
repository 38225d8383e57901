/*
 * Gson fills this from JSON keys id, title and type, each nullable; Parcelize lets it be written
 * into Bundles and Intents.
 */
package ir.bratera.app.variation.data.model

import android.os.Parcelable

import com.bratera.app.feature.review.variation.data.model.Type
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Property(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("type")
        var Type: Type? = null
) : Parcelable
