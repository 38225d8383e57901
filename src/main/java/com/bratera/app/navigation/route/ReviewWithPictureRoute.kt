package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The pager over the photos of a product's reviews, starting at [Params.reviewId]. */
@Serializable
class ReviewWithPictureRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val reviewId: Long,
        val picIndex: Int,
        val productId: Long,
    ) : Route.Params()
}
