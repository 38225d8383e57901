/*
 * Lists the suggestion kinds; Gson maps "search_log" and "categories" onto these constants.
 */
package ir.bratera.app.search.fragment.suggestion.model

import com.google.gson.annotations.SerializedName

enum class SuggestionType{
    @SerializedName("search_log")
    SEARCH_LOG,
    @SerializedName("categories")
    CATEGORIES
}
