package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's questions, each with its first answers.
 */
data class GetProductQuestionsWithAnswersResponseModel(
    @SerializedName("result")
    val result: List<Question>? = null,
) {
    /**
     * id is 0 when the key is missing; the other fields stay null.
     */
    data class Question(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("user_id")
        val userId: Int? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("answers")
        val answers: List<GetAnswersResponseModel.Answer>? = null,
        @SerializedName("answer_count")
        val answerCount: Int? = null,
    )
}
