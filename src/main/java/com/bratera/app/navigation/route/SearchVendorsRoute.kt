package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The vendor search list for [Params.query]. */
@Serializable
class SearchVendorsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val query: String?,
    ) : Route.Params()
}
