/*
 * Serializable LeafRoute built only from a Params naming a component and an update-navigation
 * flag, which are handed to the parent constructor.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ExploreMoreRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val componentName: String,
        val updateNavigation: Boolean,
    ) : Route.Params()
}
