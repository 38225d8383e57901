/*
 * Reacts to a factor update result from the web view by asking the view model for contents of the
 * message captured at construction.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.WebViewRoute

internal class WebViewResultHandler(
    private val message: ChatMessageUIModel?,
    private val fragment: ChatMessagesFragment
) : (WebViewRoute.FactorUpdateResultModel) -> Unit {

    override fun invoke(result: WebViewRoute.FactorUpdateResultModel) {
        // If the message is null, nothing is sent. Otherwise GetContents receives a one-element
        // list holding that message.
        message?.let {
            fragment.viewModel.sendAction(ChatMessagesAction.GetContents(listOf(message)))
        }
    }

}
