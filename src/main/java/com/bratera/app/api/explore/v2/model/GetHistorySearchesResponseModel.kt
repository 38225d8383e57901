/*
 * Gson model for the search-history reply: a nullable list of id and keyword pairs.
 */
package com.bratera.app.api.explore.v2.model

import com.google.gson.annotations.SerializedName

data class GetHistorySearchesResponseModel(
    @SerializedName("items") val items: List<SearchHistoryItem>? = null
) {
    /**
     * Each field is null when the JSON omits it.
     */
    data class SearchHistoryItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("keyword") val keyword: String? = null
    )
}
