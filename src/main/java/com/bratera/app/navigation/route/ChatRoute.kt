package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** A chat with a user or vendor, optionally about a product or opened at a message. */
@Serializable
class ChatRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val chatId: Long? = null,
        val userId: Long? = null,
        val userHashId: String? = null,
        val vendorId: Long? = null,
        val productId: Long? = null,
        val productPrimaryPrice: Long? = null,
        val productPrice: Long? = null,
        val productName: String? = null,
        val productPicture: String? = null,
        val messageId: Long? = null,
        val outSourceText: String? = null,
        val sourceScreen: SourceScreen? = null,
        /** Back from the chat returns to the chat list. */
        val comeFromChatList: Boolean = false,
    ) : Route.Params() {
        /** The screen the chat was opened from, for tracking. */
        enum class SourceScreen {
            PDP,
            Chat,
            WishList,
            ChatList,
            DeepLink,
            Explore,
            Payment,
            Profile,
            ReviewList,
            Vendor,
            PushNotification,
            NotDetermined,
        }
    }
}
