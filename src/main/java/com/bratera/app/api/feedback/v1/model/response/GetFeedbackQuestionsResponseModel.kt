/*
 * Maps a JSON array of items onto Kotlin classes through Gson, with each @SerializedName key
 * naming the JSON field. Each item nests optional metadata, questions carrying their own metadata,
 * and sections.
 */
package com.bratera.app.api.feedback.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList with a concrete element type lets Gson read a top-level JSON array
 * straight into this class without a TypeToken.
 */
class GetFeedbackQuestionsResponseModel :
    ArrayList<GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem>() {
    /**
     * Only id is non-null without a default; if the JSON omits it, Gson leaves it at 0 instead of
     * failing.
     */
    data class GetFeedbackQuestionsResponseModelItem(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("id")
        val id: Int,
        @SerializedName("meta_data")
        val metaData: MetaData? = null,
        @SerializedName("questions")
        val questions: List<Question>?= null,
        @SerializedName("scope")
        val scope: String? = null,
        @SerializedName("sections")
        val sections: List<Section>? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        data class MetaData(
            @SerializedName("max_image_attachments")
            val maxImageAttachments: Int? = null,
            @SerializedName("max_video_attachments")
            val maxVideoAttachments: Int? = null,
            @SerializedName("select_section_title")
            val selectSectionTitle: String? = null
        )

        data class Question(
            @SerializedName("feedback_type_id")
            val feedbackTypeId: Int? = null,
            @SerializedName("id")
            val id: Int,
            @SerializedName("input_type")
            val inputType: String? = null,
            @SerializedName("meta_data")
            val metaData: MetaData? = null,
            @SerializedName("placeholder")
            val placeholder: String? = null,
            @SerializedName("title")
            val title: String? = null
        ) {
            /**
             * Shares its simple name with the item-level MetaData, so outside code must qualify
             * which one it means; maxCharacters arrives as a String and must be parsed before
             * numeric use.
             */
            data class MetaData(
                @SerializedName("max_characters")
                val maxCharacters: String? = null
            )
        }

        data class Section(
            @SerializedName("id")
            val id: Int,
            @SerializedName("title")
            val title: String? = null
        )
    }
}
