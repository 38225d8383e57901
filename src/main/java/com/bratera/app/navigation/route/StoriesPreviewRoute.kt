package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The story preview. The stories themselves are cached by the caller before it navigates;
 * [Params.position] is the one to start at.
 */
@Serializable
class StoriesPreviewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val position: Int = 0,
        val comesFrom: ComesFrom,
    ) : Route.Params()
}
