/*
 * Suggestion kinds, which Gson maps from the JSON values "search_log" and "categories".
 */
package ir.bratera.app.search2.suggestion.domain.model

import com.google.gson.annotations.SerializedName

enum class SuggestionType {
    @SerializedName("search_log")
    SEARCH_LOG,

    @SerializedName("categories")
    CATEGORIES,
}
