package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The owner's preview of their own stories, with the stories to show.
 */
@Serializable
class StoriesManagementPreviewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val storiesData: ArrayList<StoriesData>
    ) : Route.Params()
}
