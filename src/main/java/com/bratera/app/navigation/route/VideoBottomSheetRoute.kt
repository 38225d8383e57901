package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The sheet that plays one video, with its title, description and an action button's link. */
@Serializable
class VideoBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val title: String,
        val description: String,
        val videoUrl: String,
        val link: String,
        val actionTitle: String,
        val isVertical: Boolean = false,
    ) : Route.Params()
}
