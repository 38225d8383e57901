/*
 * Request body for posting an answer to a question, with each JSON key set through Gson
 * annotations.
 */
package com.bratera.app.api.review.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class CreateAnswerRequestModel(
        @SerializedName("is_public")
        val isPublic: Boolean? = null,
        @SerializedName("question_id")
        val questionId: Int? = null,
        @SerializedName("text")
        val text: String? = null
)
