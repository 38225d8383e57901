/*
 * Serializable leaf navigation route whose only parameter is the vendor's numeric id.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorBadgesRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val vendorId: Long) : Route.Params()
}
