/*
 * Immutable data model for a chat review message: product details, title/value variation pairs, a
 * buyer or seller state with an optional rating, and selected-rating and button-loading fields
 * that default to 0 and false.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class ChatMessageReviewModel(
    val reviewId: Long,
    val productId: Long,
    val invoiceItemId: Long,
    val productName: String,
    val productPrice: Long,
    val productPhoto: String,
    val variations: List<Variation>,
    val state: State,
    val selectedRating: Int = 0,
    val addReviewButtonLoading: Boolean = false,

    ) {
    data class Variation(
        val title: String,
        val value: String
    )

    /**
     * Both roles hold a nullable rating, so code reading it must handle null.
     */
    sealed class State {
        data class Buyer(val rating: Int?) : State()
        data class Seller(val rating: Int?) : State()
    }

    companion object {
        /**
         * All ids and prices are 0, strings empty and variations empty, with a Seller state and no
         * rating; copy() can replace fields.
         */
        val default = ChatMessageReviewModel(
            reviewId = 0,
            productId = 0,
            invoiceItemId = 0,
            productName = "",
            productPrice = 0,
            productPhoto = "",
            variations = emptyList(),
            state = State.Seller(null)
        )
    }
}
