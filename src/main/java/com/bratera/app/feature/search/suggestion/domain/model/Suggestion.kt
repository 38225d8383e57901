/*
 * One suggestion entry with a type, query, untyped value and mutable search string.
 */
package com.bratera.app.feature.search.suggestion.domain.model

data class Suggestion(
    var type: SuggestionType? = null,
    val query: String? = "",
    val value: Any? = null,
    var querySearch: String = ""
)
