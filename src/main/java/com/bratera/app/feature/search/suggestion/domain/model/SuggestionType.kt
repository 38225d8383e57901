/*
 * Two suggestion kinds, which Gson maps from the JSON names search_log and categories.
 */
package com.bratera.app.feature.search.suggestion.domain.model

import com.google.gson.annotations.SerializedName

enum class SuggestionType {
    @SerializedName("search_log")
    SEARCH_LOG,

    @SerializedName("categories")
    CATEGORIES
}
