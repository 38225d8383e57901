/*
 * Declares the navigation leaf route for a vendor information bottom sheet, passing vendor details
 * to the base route as parameters and defining a string key for a chat-click result.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorInfoBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Every field has a default, so Params() alone yields empty strings, false flags except
     * isVisibleConversation (true), and null optional data.
     */
    data class Params(
        val vendorName: String = "",
        val shopName: String = "",
        val avatarUrl: String = "",
        val isTopSeller: Boolean = false,
        val isVisibleConversation: Boolean = true,
        val lastActivity: String? = null,
        val freeShipping: Boolean = false,
        val hasStory: Boolean = false,
        val seenStory: Boolean = false,
        val badges: List<VendorBadge>? = null,
        val vendorOwnerId: Long? = null,
        val vendorOrderCount: Int? = null,
        val vendorProductCount: Int? = null,
        val vendorCity: String? = null,
        val vendorId: Long? = null,
        val vendorCreatedAt: String? = null,
    ) : Route.Params() {
        // No field has a default, so each badge must be fully specified; icons is a var, so
        // reassigning it changes equality and hashCode.
        data class VendorBadge(
            val id: Long,
            val title: String,
            val description: String,
            val groupId: Long,
            val vendorId: Long,
            val assignedAt: String,
            val summery: String,
            val entitiesCount: Int,
            val assignDescription: String,
            var icons: Icon
        ) {
            data class Icon(
                val backgroundColor: String,
                val extraSmall: String,
                val small: String,
                val medium: String,
                val large: String
            )
        }
    }

    /**
     * Keys are plain string constants shared by whoever sets and reads the result.
     */
    object ResultKeys {
        const val ON_CHAT_CLICK = "on_chat_click"
    }
}
