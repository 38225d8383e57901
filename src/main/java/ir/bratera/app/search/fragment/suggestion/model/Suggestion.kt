/*
 * Holds one search suggestion parsed by Gson: its kind, query text, an untyped value and a local
 * query string.
 */
package ir.bratera.app.search.fragment.suggestion.model

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("key")
    var type: SuggestionType? = null,
    @SerializedName("query")
    val query: String? = "",
    @SerializedName("value")
    val value: Any? = null,
    var querySearch:String = "",
)
