/*
 * One autocomplete entry: its kind, query text, a payload of any type and the search query.
 */
package ir.bratera.app.search2.suggestion.domain.model

data class Suggestion(var type: SuggestionType? = null, val query: String? = "", val value: Any? = null,var querySearch:String = "")
