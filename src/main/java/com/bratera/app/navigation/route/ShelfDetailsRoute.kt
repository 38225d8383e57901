package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** One shelf of a vendor with its products. */
@Serializable
class ShelfDetailsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val vendorIdentifier: String,
        val vendorId: Long?,
        val shelfId: Long,
        val shelfTitle: String,
        val coverUrl: String,
        val description: String,
        val comesFromPage: String,
        val comesFromComponent: String,
    ) : Route.Params()
}
