/*
 * Describes the navigation target for a chat message screen: a LeafRoute built from a Params
 * value. Params can point at a conversation through several optional keys and can carry product or
 * vendor context, while the required SourceScreen records where navigation started. SourceScreen
 * maps its entries to lowercase string codes and back.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ChatMessagesRoute : LeafRoute {
    constructor(params: Params) : super(params)
    /**
     * Every field except sourceScreen has a default, so callers set only the keys they have;
     * highlightMessage stays false unless asked for.
     */
    data class Params(
        val chatId: Long? = null,
        val messageId: Long? = null,
        val contactUserHashId: String? = null,
        val publicChatUrl: String? = null,
        val publicChatHashId: String? = null,
        val product: Product? = null,
        val vendor: Vendor? = null,
        val outSourceText : String? = null,
        val sourceScreen: SourceScreen,
        val highlightMessage: Boolean = false
    ) : Route.Params() {

        data class Vendor(
            val id: Long,
            val name: String?,
            val photoUrl: String?
        )
        // Most fields here are required, so building a Product needs id, price, title, photoUrl,
        // the vendor's id, identifier and name, cityName and isReminderActive.
        data class Product(
            val id: Long,
            val primaryPrice: Long?,
            val price: Long,
            val title: String,
            val photoUrl: String,
            val notificationMessageId: Int?,
            val rating: Float?,
            val ratingCount: Int?,
            val canAddToCart: Boolean?,
            val inventory: Int?,
            val hasVariation: Boolean = false,
            val vendorId: Long,
            val vendorIdentifier: String,
            val vendorName: String,
            val status: ProductStatus?,
            val cityName: String,
            val isReminderActive: Boolean
        ) {
            enum class ProductStatus {
                ACITVE,
                UNAVAILABLE,
                VENDOR_INACTIVE,
                SOLD_OUT,
            }
        }

        enum class SourceScreen(val screenString: String) {
            DeepLink("deeplink"),
            PushNotification("push_notification"),
            PDP("pdp"),
            Profile("profile"),
            Vendor("vendor"),
            Explore("explore"),
            WishList("wishlist"),
            Chat("chat"),
            ChatList("chat_list"),
            ChatSearch("chat_search"),
            ReviewList("review_list"),
            Payment("payment"),
            FactorPaid("factor_paid"),
            NotDetermined(""),
            ;

            companion object {
                /**
                 * Matches the code exactly and case-sensitively, so "pdp" gives PDP while "PDP" or
                 * any unknown code gives NotDetermined.
                 */
                fun fromString(screenString: String): SourceScreen {
                    return entries.firstOrNull { it.screenString == screenString } ?: NotDetermined
                }
            }
        }
    }
}
