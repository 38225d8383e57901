/*
 * Holds a single stored composable lambda that builds a fixed customer order with five items and
 * renders it through ChatOldOrderMessage, with item click and dismiss callbacks that do nothing.
 */
@file:Suppress("ObjectPropertyName", "ClassName")

package com.bratera.app.feature.chat.message_list.presentation.components.order

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageOrderModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

object `ComposableSingletons$ChatOldOrderMessageKt` {

    /**
     * The body runs on every invocation and builds a fresh model each time, so every render gets
     * the same values. The two leading false flags of Order and the trailing true of the order
     * model are passed by position, so their meaning follows each constructor's parameter order.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val chatMessageOrderModel = ChatMessageOrderModel(
            0L,
            items = listOf(
                ChatMessageOrderModel.Item(
                    url = ""
                ),
                ChatMessageOrderModel.Item(
                    url = ""
                ),
                ChatMessageOrderModel.Item(
                    url = ""
                ),
                ChatMessageOrderModel.Item(
                    url = ""
                ),
                ChatMessageOrderModel.Item(
                    url = ""
                )
            ),
            type = ChatMessageOrderModel.Type.Customer,
            true
        )
        ChatOldOrderMessage(
            message = ChatMessageUIModel.MessageContent.Order(
                false,
                false,
                chatMessageOrderModel,
            ),
            onItemClick = {

            },
            onDismiss = {

            },
        )
    }
}
