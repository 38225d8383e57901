/*
 * Handles results from the review product list. Back closes the list. Send scrolls to the end,
 * sends one review message per selected ID, then closes the list.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.review.presentation.state.ReviewProductListUIState

internal class ReviewProductListStateHandler(private val fragment: ChatFragment) {
    operator fun invoke(state: ReviewProductListUIState) {
        if (state is ReviewProductListUIState.BackClicked)
            fragment.removeReviewListAndShowChat()
        if (state is ReviewProductListUIState.SendReviewProduct) {
            // With an empty selection, the list stays open and nothing is sent.
            if (state.selectedReviewsID.isNotEmpty()) {
                fragment.binding.messageListView.scrollToEnd()
                state.selectedReviewsID.forEach {
                    fragment.viewModel.sendReviewMessage(
                        it.toLong()
                    )
                }
                fragment.removeReviewListAndShowChat()
            }
        }
    }
}
