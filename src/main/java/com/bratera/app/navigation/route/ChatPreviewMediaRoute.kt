/*
 * A serializable leaf route whose parameters hold a media URL and whether it is a video or a
 * photo.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ChatPreviewMediaRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val type: Type,
        val url: String,
    ) : Route.Params() {

        enum class Type {
            Video, Photo
        }
    }
}
