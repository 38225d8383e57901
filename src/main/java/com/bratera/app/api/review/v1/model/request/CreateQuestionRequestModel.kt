/*
 * Request body for asking a question about a product, serialized by Gson under snake_case keys.
 */
package com.bratera.app.api.review.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * When the caller gives no type, it falls back to a fixed number.
 */
data class CreateQuestionRequestModel(
        @SerializedName("product_id")
        val productId: Int? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("type")
        val type: Int = 6080
)
