/*
 * Holds stateless, injectable conversion logic for the chat bottom bar. One method decides whether
 * a reply keyboard panel exists, based on the chat kind, whether there are messages, and whether
 * the keyboard has buttons. The other copies a route product's fields into the UI product model.
 * Neither method keeps state, so they can be called in any order.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.KeyboardPanel
import com.bratera.app.navigation.route.ChatMessagesRoute

import javax.inject.Inject

/**
 * Maps route-decoded [ChatMessagesRoute.Params.Product] to UI [ChatMessageProductModel],
 * and decides which [KeyboardPanel], if any, is created.
 */
class BottomBarMapper @Inject constructor() {

    /**
     * Branches are checked top to bottom. Example: a bot chat with no messages and an empty
     * keyboard gives a panel with the start button and no keys, while a non-bot chat with no
     * messages gives null.
     */
    fun createMarkupReplyKeyboard(
        keyboard: List<List<KeyboardButtonModel>>,
        chatType: ChatType?,
        messagesIsEmpty: Boolean,
    ): KeyboardPanel? = when {
        // An empty bot chat always gets the start button, even with no keys. This branch must stay
        // first, or the later ones would skip the button.
        messagesIsEmpty && chatType == ChatType.Bot ->
            KeyboardPanel(showBotStartButton = true, keyboard = keyboard)

        // A bot chat with messages shows its keyboard.
        !messagesIsEmpty && chatType == ChatType.Bot && keyboard.isNotEmpty() ->
            KeyboardPanel(showBotStartButton = false, keyboard = keyboard)

        // Any chat type, including null, with messages and at least one button gets a plain
        // keyboard panel.
        !messagesIsEmpty && keyboard.isNotEmpty() ->
            KeyboardPanel(showBotStartButton = false, keyboard = keyboard)

        else -> null
    }

    /**
     * Fields copy one to one, except that title becomes name and id becomes productId.
     */
    fun mapRouteProductToUIModel(product: ChatMessagesRoute.Params.Product): ChatMessageProductModel =
        ChatMessageProductModel(
            productId = product.id,
            name = product.title,
            price = product.price,
            primaryPrice = product.primaryPrice,
            photoUrl = product.photoUrl,
            rating = product.rating,
            ratingCount = product.ratingCount,
            canAddToCart = product.canAddToCart,
            inventory = product.inventory,
            hasVariation = product.hasVariation,
            vendorId = product.vendorId,
            vendorIdentifier = product.vendorIdentifier,
            vendorName = product.vendorName,
            status = when (product.status) {
                // Each listed route status maps to the UI status of the same name, and any status
                // not listed here becomes null.
                ChatMessagesRoute.Params.Product.ProductStatus.ACITVE -> ChatMessageProductModel.ProductStatus.ACITVE
                ChatMessagesRoute.Params.Product.ProductStatus.UNAVAILABLE -> ChatMessageProductModel.ProductStatus.UNAVAILABLE
                ChatMessagesRoute.Params.Product.ProductStatus.VENDOR_INACTIVE -> ChatMessageProductModel.ProductStatus.VENDOR_INACTIVE
                ChatMessagesRoute.Params.Product.ProductStatus.SOLD_OUT -> ChatMessageProductModel.ProductStatus.SOLD_OUT
                else -> null
            },
            cityName = product.cityName,
            false,
            false,
            isReminderActive = product.isReminderActive
        )
}
