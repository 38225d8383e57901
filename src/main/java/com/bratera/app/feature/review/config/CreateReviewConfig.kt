/*
 * Holds review-creation settings that Gson reads from snake_case keys; defaultConfig allows three
 * images and no reasons, and takes the 0 to 560 length bounds from the constructor.
 */
package com.bratera.app.feature.review.config

import com.google.gson.annotations.SerializedName

data class CreateReviewConfig(
    @SerializedName("image_count")
    val imageCount: Int,
    @SerializedName("reasons")
    val reasons: Boolean = false,
    @SerializedName("minimum_length")
    val minimumLength: Int = 0,
    @SerializedName("maximum_length")
    val maximumLength: Int = 560
) {

    companion object {
        fun defaultConfig() = CreateReviewConfig(
            imageCount = 3,
            reasons = false
        )
    }
}
