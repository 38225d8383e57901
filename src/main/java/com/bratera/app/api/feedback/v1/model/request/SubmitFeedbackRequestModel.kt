/*
 * Gson request body for feedback that carries question answers, attached file ids, section and
 * type ids and free-form JSON metadata. Every field is optional and null by default.
 */
package com.bratera.app.api.feedback.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * With default Gson settings, null fields are left out of the JSON, so unset values are not sent.
 */
data class SubmitFeedbackRequestModel(
    @SerializedName("client_name")
    val clientName: String? = null,

    @SerializedName("client_version")
    val clientVersion: String? = null,

    @SerializedName("feedback")
    val feedback: List<Feedback>? = null,

    @SerializedName("file_ids")
    val fileIds: List<Int>? = null,

    @SerializedName("section_id")
    val sectionId: Int? = null,

    @SerializedName("type_id")
    val typeId: Int? = null,

    @SerializedName("metadata")
    val metadata: JsonObject? = null
){
    /**
     * Holds one answer, a question id paired with its text, sent as one element of the feedback
     * array.
     */
    data class Feedback(
        @SerializedName("question_id")
        val questionId: Int? = null,

        @SerializedName("text")
        val text: String? = null
    )
}
