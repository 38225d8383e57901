/*
 * Serializable leaf route for joining a public chat. Its Params carry the chat's hash id and name,
 * and it also declares a Parcelable ResultModel with a joined flag and a constant string key.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class JoinPublicChatBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)


    data class Params(
        val publicChatHashId: String,
        val publicChatName: String,
    ) : Route.Params()

    @Parcelize
    data class ResultModel(val joined: Boolean) : Parcelable

    object ResultKeys {
        /**
         * The stored text differs from the constant's name, so readers must use this constant
         * rather than retyping the key.
         */
        const val JOINED_PUBLIC_CHAT_KEY = "joined_chat"
    }
}
