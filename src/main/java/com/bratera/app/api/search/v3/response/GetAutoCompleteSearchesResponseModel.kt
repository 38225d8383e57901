/*
 * Gson model of an autocomplete reply whose suggestions each carry a kind, a query text and a
 * free-form value.
 */
package com.bratera.app.api.search.v3.response

import com.google.gson.annotations.SerializedName

data class GetAutoCompleteSearchesResponseModel(
    @SerializedName("message") val message: String? = null,
    @SerializedName("response") val queries: List<Queries>? = null,
    @SerializedName("status") val status: Long? = null
) {
    data class Queries(
        @SerializedName("key") val type: Type? = null,
        @SerializedName("query") val query: String? = null,
        @SerializedName("value") val value: Any? = null
    )

    /**
     * Gson maps only these two key strings, so any other key leaves type null.
     */
    enum class Type {
        @SerializedName("search_log") SEARCH_LOG,
        @SerializedName("categories") CATEGORIES
    }
}
