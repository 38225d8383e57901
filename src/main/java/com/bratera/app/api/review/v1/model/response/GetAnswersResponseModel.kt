package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Subclasses ArrayList so a top-level JSON array of answers maps straight to this type.
 */
class GetAnswersResponseModel : ArrayList<GetAnswersResponseModel.Answer>() {
    /**
     * id is 0 when the key is missing; the other fields stay null.
     */
    data class Answer(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("user_id")
        val userId: Int? = null,
        @SerializedName("user")
        val user: User? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("is_public")
        val isPublic: Boolean? = null,
    )

    data class User(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
    )
}
