/*
 * Gson response model whose result key maps to a nullable list of nested Hashtag entries.
 */
package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetAutoCompleteHashtagsResponseModel(
    @SerializedName("result")
    val result: ArrayList<Hashtag>? = null,
) {
    /**
     * Each entry carries a nullable integer id and title, which stay null when the JSON omits
     * them.
     */
    data class Hashtag(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null,
    )
}
