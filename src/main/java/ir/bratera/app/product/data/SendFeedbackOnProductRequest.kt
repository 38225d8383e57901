/*
 * Request body for sending product feedback; Gson writes each property under its SerializedName
 * key.
 */
package ir.bratera.app.product.data

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass the selected value, user hash and productId, which is sent under the key
 * entity_hash; the other properties have defaults.
 */
data class SendFeedbackOnProductRequest(
    @SerializedName("question_selected_value")
    var questionSelectedValue: Int,

    @SerializedName("user_hash")
    var userHashId: String,

    @SerializedName("topic_hash")
    var topicHash: String = "rmby",

    @SerializedName("question_id")
    var questionId: Int = 8,

    @SerializedName("entity_hash")
    var productId: Int,

    @SerializedName("text")
    var text: String = "",

    @SerializedName("option_ids")
    var optionIds: ArrayList<String> = arrayListOf()
)
