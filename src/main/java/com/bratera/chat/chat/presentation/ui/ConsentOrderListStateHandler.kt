/*
 * Handles results from the consent order list. Back closes the list and returns to the chat. Send
 * scrolls to the end, sends one order message per selected ID, then closes the list.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState

internal class ConsentOrderListStateHandler(private val fragment: ChatFragment) {
    operator fun invoke(state: ConsentOrderListUIState) {
        when (state) {
            is ConsentOrderListUIState.BackClicked -> fragment.removeConsentListAndShowChat()

            is ConsentOrderListUIState.SendOrders -> {
                // With no orders selected, the list stays open and nothing is sent.
                if (state.selectedOrdersID.isNotEmpty()) {
                    fragment.binding.messageListView.scrollToEnd()
                    state.selectedOrdersID.forEach {
                        fragment.viewModel.sendOrderMessage(
                            it.toLong()
                        )
                    }
                    fragment.removeConsentListAndShowChat()
                }
            }
            else -> {}
        }
    }
}
