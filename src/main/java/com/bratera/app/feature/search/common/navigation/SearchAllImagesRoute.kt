/*
 * Declares a serializable leaf navigation route whose single parameter, the folder name string, is
 * passed straight to the LeafRoute constructor.
 */
package com.bratera.app.feature.search.common.navigation

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class SearchAllImagesRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val folderName: String
    ) : Route.Params()
}
