/*
 * Models the popular-search response: an optional list of searches, each holding optional query
 * text.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

data class GetPopularSearchResponseModel(
    @SerializedName("searches")
    val searches: List<Search>? = null
) {
    data class Search(
        @SerializedName("query")
        val query: String? = null
    )
}
