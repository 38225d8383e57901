/*
 * Routes a tapped factor button to one of two web-view callbacks, chosen by its action type. Only
 * the observed variant also receives the bound message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatFactorButtonClick(
    private val onOpenWebView: (String) -> Unit,
    private val onOpenWebViewWithObservation: (String, ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : (ChatMessageFactorModel.Button) -> Unit {
    override fun invoke(button: ChatMessageFactorModel.Button) {
        // Smart casts let each branch read the url. Any other action type falls to the empty else
        // branch, and the tap does nothing.
        when (button.actionType) {
            is ChatMessageFactorModel.Button.ActionType.NavigateToWebView -> {
                // Plain navigation passes only the url.
                onOpenWebView(button.actionType.url)
            }
            is ChatMessageFactorModel.Button.ActionType.NavigateToWebViewWithObservation -> {
                // The observed variant passes the same url together with the bound uiModel.
                onOpenWebViewWithObservation(button.actionType.url, uiModel)
            }
            else -> {}
        }
    }
}
