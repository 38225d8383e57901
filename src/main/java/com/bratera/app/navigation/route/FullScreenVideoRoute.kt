package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The full-screen player, resuming [Params.videoUrl] at [Params.currentVideoPosition]. */
@Serializable
class FullScreenVideoRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val videoUrl: String,
        val isVertical: Boolean = false,
        val currentVideoPosition: Long = 0L,
    ) : Route.Params()
}
