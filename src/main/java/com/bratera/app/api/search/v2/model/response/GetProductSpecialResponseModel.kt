/*
 * Holds a search response parsed by Gson: a success flag and a list of suggestion groups, each
 * with a title, a display type and its own list of query suggestions. Every field defaults to
 * null, so a key absent from the JSON leaves its field null.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetProductSpecialResponseModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("items")
    val items: ArrayList<Items>? = null,
) {
    /**
     * Inside a group the JSON key items fills relatedProductsItems, so the same key holds groups
     * at the top level and suggestions within each group.
     */
    data class Items(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("type")
        val type: SpecialSearchItemsType? = null,
        @SerializedName("items")
        val relatedProductsItems: ArrayList<RelatedProductsItem>? = null,
    ) {

        data class RelatedProductsItem(
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("query")
            val query: String? = null,
            @SerializedName("img")
            val img: String? = null,
            @SerializedName("textColor")
            val textColor: String? = null,
            @SerializedName("color")
            val color: String? = null,
        )
    }

    /**
     * Gson matches type strings to these constants by their serialized names, case-sensitively, so
     * ImageQuerySuggestions needs its capital I; any unmatched string leaves type null.
     */
    enum class SpecialSearchItemsType {
        @SerializedName("thumbnailQuerySuggestions")
        THUMBNAIL,

        @SerializedName("coloredQuerySuggestions")
        COLORED,

        @SerializedName("ImageQuerySuggestions")
        IMAGE
    }

}
