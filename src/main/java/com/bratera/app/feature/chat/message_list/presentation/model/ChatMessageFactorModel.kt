/*
 * Holds the display data for a chat message that shows a factor: its items, price texts, status,
 * which chat side it belongs to, and the action buttons under it. Each button pairs a string
 * resource and optional icon with a visual type and an action that opens a web view URL. The
 * companion builds the factor-details button from the chat and factor ids.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.ui.graphics.Color

import com.bratera.app.feature.chat.ChatModule
import com.bratera.app.feature.chat.R
import com.bratera.app.navigation.route.WebViewRoutes

/**
 * orderItems and buttons default to empty lists, so a factor with no items or no buttons needs
 * neither argument.
 */
data class ChatMessageFactorModel(
    val factorId: Long,
    val side: Side,
    val orderItems: List<OrderItem> = emptyList(),
    val moreProductsText: String?,
    val totalPriceTitle: String,
    val totalPriceText: String,
    val status: Status,
    val showSelectAddress: Boolean,
    val buttons: List<Button> = emptyList(),
    val hint: String?,
) {

    /**
     * itemPrice and quantity may be null, but itemPriceText is required, so a price text is always
     * present.
     */
    data class OrderItem(
        val productId: Long,
        val photoUrl: String?,
        val productName: String?,
        val itemPrice: Long?,
        val itemPriceText: String,
        val quantity: Int?,
        val variants: List<Variation> = emptyList()
    ) {
        data class Variation(
            val title: String,
            val value: String
        )
    }

    data class Status(
        val text: String,
        val color: Color,
        val iconId: Int
    )

    data class Button(
        val textId: Int,
        val leftIconId: Int?,
        val type: Type,
        val actionType: ActionType,
        val showLoading: Boolean,
        val isDisabled: Boolean
    ) {
        sealed class Type {
            data object PrimaryFill : Type()
            data object SecondaryBorder : Type()
        }

        /**
         * Both actions carry only a URL, so a handler tells them apart by matching the subclass.
         */
        sealed class ActionType {
            data class NavigateToWebView(val url: String) : ActionType()
            data class NavigateToWebViewWithObservation(val url: String) : ActionType()
        }

        companion object {
            /**
             * Returns an enabled, non-loading secondary-border button with a left arrow icon; the
             * URL is built on each call from the chat id, factor id and the current app name.
             */
            fun factorDetails(
                chatId: Long,
                factorId: Long
            ) = Button(
                textId = R.string.factor_details,
                leftIconId = com.bratera.app.uikit.R.drawable.icon_arrow_left_line_16dp,
                type = Type.SecondaryBorder,
                actionType = ActionType.NavigateToWebViewWithObservation(
                    WebViewRoutes.factorDetailsUrl(
                        chatId,
                        factorId,
                        ChatModule.app.appName
                    )
                ),
                showLoading = false,
                isDisabled = false
            )
        }
    }

    /**
     * A Seller carries a vendor id as well as a user id, while a Buyer carries only a user id.
     */
    sealed class Side {
        data class Seller(val userId: Long, val vendorId: Long) : Side()
        data class Buyer(val userId: Long) : Side()
    }
}
