/*
 * Defines a serializable leaf route to a product's reviews, whose Params carry the product's
 * details and the position of the clicked review.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProductReviewsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val productId: String,
        val productName: String,
        val productPrice: Long,
        val positionClickedReview: Int,
        val productPhoto: String
    ) : Route.Params()
}
