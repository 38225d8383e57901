/*
 * Declares a serializable leaf navigation route for an explore screen, built from a Params value
 * that names a category, a tab name and a search hint, and passed whole to the LeafRoute
 * constructor.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ExploreRoute : LeafRoute {

    constructor(params: ExploreRoute.Params) : super(params)

    data class Params(
        val category: ExploreCategory,
        val tabName: String,
        val searchHint: String,
    ) : Route.Params() {
        // Each constant carries its own string in category, which can differ from the constant
        // name, as CREDIT holding "vendor".
        enum class ExploreCategory(var category: String) {
            NONE(""),
            GENERAL("general"),
            PROMOTION("promotion"),
            TAXONOMY("taxonomy"),
            LANDING("landings"),
            BACKGROUND("background"),
            COLLECTION("collection"),
            CITY("city"),
            CREDIT("vendor"),
            DAILYOFF_PRODUCT("dailyoff-product");
        }
    }
}
