/*
 * Gson maps the JSON keys id, title and type onto this review label's fields through
 * SerializedName.
 */
package ir.bratera.app.feature.submitreview.domain.model

import com.google.gson.annotations.SerializedName

data class ReviewLabelModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
)
