/*
 * Serializable leaf route whose Params hold one channel link string, passed straight to the
 * LeafRoute constructor.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class JoinChannelBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)


    data class Params(
        val channelLink: String,
    ) : Route.Params()
}
