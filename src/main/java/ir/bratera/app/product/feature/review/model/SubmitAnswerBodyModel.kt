/*
 * Serializes to a JSON object with a single description key holding nullable text.
 */
package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName

data class SubmitAnswerBodyModel(
    @SerializedName("description")
    var description: String?
)
