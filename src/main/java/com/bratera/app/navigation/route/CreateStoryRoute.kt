package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The story editor. */
@Serializable
class CreateStoryRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val isFixedWidgetMode: Boolean = true,
    ) : Route.Params()
}
