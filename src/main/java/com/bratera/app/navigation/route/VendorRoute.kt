/*
 * Serializable leaf navigation route for a vendor where every parameter has a default, so a string
 * id, identifier, story id or review-tab flag may each be left out.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val vendorId: String? = null,
        val vendorIdentifier: String? = null,
        val storyId: Long? = null,
        val showReviewTab: Boolean = false,
    ) : Route.Params()
}
