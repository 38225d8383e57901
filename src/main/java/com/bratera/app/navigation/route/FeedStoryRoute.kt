/*
 * Declares a serializable leaf navigation route for a feed story screen, configured by hashtag
 * params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class FeedStoryRoute : LeafRoute {

    constructor(params: FeedStoryRoute.Params) : super(params)

    /**
     * Every field has a default, so Params can be built with no arguments.
     */
    data class Params(
        val hashtagId: Long = 0L,
        val hashtagTitle: String = "",
        val fromOldDiscovery: Boolean = false
    ) : Route.Params()
}
