/*
 * Holds the immutable UI state for selecting items of one of two kinds, review items or
 * satisfaction orders, together with the toolbar title, the send and clear buttons, and the
 * loading, error and empty-list flags. Both item kinds share one sealed base, so one items list
 * and one selectedItems list can hold either kind.
 */
package com.bratera.app.feature.chat.select_order_processing.viewmodel.state

import ir.bratera.app.common.base.mvi.UiState

data class SelectOrderProcessingState(
    val type: Type,
    val toolbarTitle: String,
    val sendButton: Button,
    val clearButton: Button,
    val loading: Boolean,
    val errorType: ErrorType?,
    val listIsEmpty: Boolean,
    val errorDescription : String,
    val items: List<Item>,
    val headerStickyItemTitle : String,
    val selectedItems : List<Item>,
) : UiState {

    enum class Type {
        Review,
        Satisfaction
    }

    /**
     * Every subclass must supply id and selected, so code can read these without first checking
     * which kind an item is.
     */
    sealed class Item {
        abstract val id: Long
        abstract val selected: Boolean

        data class Review(
            override val id: Long,
            val productId: Long,
            val invoiceItemId: Long,
            val productPhoto: String,
            val productName: String,
            val productPrice: String,
            override val selected: Boolean,
        ) : Item()

        data class Satisfaction(
            override val id: Long,
            val productPhotos: List<String>,
            val orderPrice: String,
            val orderCode: Long,
            val date : String,
            override val selected: Boolean,
        ) : Item()
    }

    data class Button(
        val text: String,
        val isDisable: Boolean,
    ) {
        companion object {
            /**
             * Empty text and disabled, so a button stays unusable until a later state supplies
             * real values.
             */
            val default = Button(
                text = "",
                isDisable = true
            )
        }
    }

    /**
     * A null errorType, as in the default state, means there is no error.
     */
    enum class ErrorType {
        PaginateError,
        RequestError
    }

    companion object {

        /**
         * The starting state has loading on, no error and empty lists, with listIsEmpty false, so
         * no empty message shows before the first load finishes.
         */
        val default = SelectOrderProcessingState(
            type = Type.Review,
            toolbarTitle = "",
            sendButton = Button.default,
            clearButton = Button.default,
            loading = true,
            errorType = null,
            listIsEmpty = false,
            errorDescription = "",
            items = emptyList(),
            headerStickyItemTitle = "",
            selectedItems = emptyList()
        )
    }
}
