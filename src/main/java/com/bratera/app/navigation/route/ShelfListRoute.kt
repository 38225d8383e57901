package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** All shelves of a vendor. */
@Serializable
class ShelfListRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val vendorId: Long,
        val vendorIdentifier: String,
    ) : Route.Params()
}
