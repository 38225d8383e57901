/*
 * Serializable response wrapper carrying a message, a numeric status and a nullable suggestion
 * list.
 */
package com.bratera.app.feature.search.suggestion.domain.model

import java.io.Serializable

data class SuggestionResponse(
    var message: String? = null,
    var list: List<Suggestion>? = null,
    var status: Long? = null,
) : Serializable
