/*
 * Declares a serializable leaf navigation route built the same way, except that its single
 * parameter is the string uriString, passed to LeafRoute.
 */
package com.bratera.app.feature.search.common.navigation

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class SearchImagesDetailRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val uriString: String
    ) : Route.Params()
}
