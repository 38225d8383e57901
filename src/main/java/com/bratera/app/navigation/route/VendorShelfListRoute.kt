package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The bottom sheet that lists a vendor's shelves, marking the one in use. */
@Serializable
class VendorShelfListRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val dataList: List<VendorShelves>?,
    ) : Route.Params()

    data class VendorShelves(
        val id: Long,
        val title: String,
        val isMarked: Boolean,
    )
}
