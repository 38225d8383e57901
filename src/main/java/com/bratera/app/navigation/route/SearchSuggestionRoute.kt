package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The search screen with its suggestions, starting from [Params.query]. */
@Serializable
class SearchSuggestionRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val query: String?,
        /** The query text starts selected, so typing replaces it. */
        val isSelectAll: Boolean = false,
    ) : Route.Params()
}
