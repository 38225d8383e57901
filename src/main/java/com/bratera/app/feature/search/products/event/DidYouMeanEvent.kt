/*
 * Carries the original query, its suggested replacement and two search metadata ids under
 * snake_case Gson keys, and each field defaults to an empty string.
 */
package com.bratera.app.feature.search.products.event

import com.google.gson.annotations.SerializedName

data class DidYouMeanEvent(
    @SerializedName("query")
    val query: String = "",
    @SerializedName("suggested_query")
    val suggestedQuery: String = "",
    @SerializedName("metadata_search_id")
    val metadataSearchId: String = "",
    @SerializedName("metadata_config_id")
    val metadataConfigId: String = "",
)
