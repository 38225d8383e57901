/*
 * Serializable autocomplete result holding a status, a message and the mapped suggestions.
 */
package ir.bratera.app.search2.suggestion.domain.model

import java.io.Serializable

data class SuggestionResponse(
    var message: String? = null,
    var list: List<Suggestion>? = null,
    var status: Int? = null
) : Serializable
