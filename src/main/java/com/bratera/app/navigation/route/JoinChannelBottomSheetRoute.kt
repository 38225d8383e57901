package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class JoinChannelBottomSheetRoute(params: Params) : LeafRoute(params) {

    /**
     * The channel link is the only data passed to this sheet.
     */
    data class Params(
        val channelLink: String,
    ) : Route.Params()
}
