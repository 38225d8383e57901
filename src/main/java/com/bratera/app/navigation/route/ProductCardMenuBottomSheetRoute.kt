package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The menu of a product card (add to list, share, report, and delete inside the owner's list). */
@Serializable
class ProductCardMenuBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val productId: Long,
        val productTitle: String,
        val showDeleteButton: Boolean = false,
    ) : Route.Params()
}
