package com.bratera.chat.review.presentation.state

import ir.bratera.app.common.base.mvi.UiState

/**
 * What the list of products to review hands back to the chat screen: the reviews chosen to send,
 * or a press of back.
 */
sealed class ReviewProductListUIState : UiState {
    object BackClicked : ReviewProductListUIState()
    data class SendReviewProduct(val selectedReviewsID: List<Long>) : ReviewProductListUIState()
}
