package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction

/**
 * Forwards a single factor content update to the view model.
 */
class FactorContentUpdater(
    private val viewModel: ChatMessagesViewModel
) {

    /**
     * Sends UpdateSingleFactorContent action to the view model.
     */
    suspend fun update(pair: Pair<Long, GetFactorResponseModel>) {
        // The Long and factor response pair goes into the action as it was given.
        viewModel.sendAction(ChatMessagesAction.UpdateSingleFactorContent(pair))
    }
}
