package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * Picks stories for a new highlight; [Params.storyId], when set, is the story to start from.
 */
@Serializable
class CreateHighlightStoryRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val storyId: Long? = null
    ) : Route.Params()
}
