/*
 * Leaf route for confirming a review submission, whose Params record whether another review
 * follows.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ConfirmSubmitReviewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val hasNextReview: Boolean,
    ) : Route.Params()
}
