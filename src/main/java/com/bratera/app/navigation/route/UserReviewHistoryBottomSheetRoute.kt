package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The sheet with one user's other reviews, opened from a review of a product. */
@Serializable
class UserReviewHistoryBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val productId: String,
        val productPhoto: String,
        val productPrice: String,
        val productTitle: String,
        val userHashId: String,
        val userId: String,
        val userPhoto: String,
        val userName: String,
    ) : Route.Params()
}
