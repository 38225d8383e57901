/*
 * Holds Gson-mapped templates, held in a map keyed by string under the JSON "data" field.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class GetTemplatesResponseModel(
    @SerializedName("data")
    val data: Map<String, TemplateResponseModel>? = null
) {
    /**
     * Template entries link by integer id: parentId points to another entry, and children lists
     * the ids of further entries.
     */
    data class TemplateResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("pid")
        val parentId: Int? = null,
        @SerializedName("txt")
        val text: String? = null,
        @SerializedName("ch")
        val children: List<Int>? = null
    )
}
