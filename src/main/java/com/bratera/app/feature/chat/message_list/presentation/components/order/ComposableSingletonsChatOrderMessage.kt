/*
 * Holds one stored composable lambda that assembles a fixed agreement message and renders it
 * through ChatOrderMessage with empty callbacks. The message has eight items, a text block and a
 * single primary accept-request button, and it is not dismissible.
 */
@file:Suppress("ObjectPropertyName", "ClassName")

package com.bratera.app.feature.chat.message_list.presentation.components.order

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * The object keeps its backticked name with a dollar sign, which is why the file suppresses the
 * ClassName and ObjectPropertyName warnings.
 */
object `ComposableSingletons$ChatOrderMessageKt` {

    /**
     * The body runs on every invocation and builds a fresh model each time. All eight items share
     * id 0, and the order, customer and vendor ids are 0 as well. The status, title and button
     * label are Persian strings, the text uses the ReviewRecorded variant, and the single button's
     * last positional argument is null. The two leading false flags of Agreement are also passed
     * by position, and onDismiss does nothing even though isDismissible is false.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val data = ChatMessageAgreementModel(
            orderId = 0L,
            customerId = 0L,
            vendorId = 0L,
            status = "توضیحات سفارش ",
            items = listOf(
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                ),
                ChatMessageAgreementModel.Item(
                    id = 0L,
                    url = ""
                )
            ),
            text = ChatMessageAgreementModel.Text(
                title = "این هم یه متن",
                variant = ChatMessageAgreementModel.Text.Variant.ReviewRecorded
            ),
            buttons = listOf(
                ChatMessageAgreementModel.Button(
                    label = "این هم متن تست",
                    priority = ChatMessageAgreementModel.Button.Priority.Primary,
                    type = ChatMessageAgreementModel.Button.Type.AcceptRequest,
                    null
                )
            ),
            isDismissible = false,
        )
        ChatOrderMessage(
            message = ChatMessageUIModel.MessageContent.Agreement(
                false,
                false,
                data,
            ),
            onButtonClick = {

            },
            onDismiss = {

            },
        )
    }
}
