package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The answer just created. id is 0 when the key is missing; the other fields stay null.
 */
data class CreateAnswerResponseModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
)
