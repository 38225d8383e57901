/*
 * Declares a serializable leaf route whose only constructor takes Params holding story data and a
 * story id.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class MoreStoryBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val userItem: StoriesData,
        val storyId: Long
    ) : Route.Params()
}
