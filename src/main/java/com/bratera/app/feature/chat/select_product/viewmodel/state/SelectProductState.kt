/*
 * Holds the immutable UI state of a chat screen for picking products and implements UiState. Each
 * Product carries its own selected flag beside the separate selectedProducts list. ErrorType
 * separates a pagination failure from a failed request.
 */
package com.bratera.app.feature.chat.select_product.viewmodel.state

import ir.bratera.app.common.base.mvi.UiState

data class SelectProductState(
    val selectProductCounterText : String,
    val searchProductText : String?,
    val disableSendButton : Boolean,
    val loading : Boolean,
    val errorType : ErrorType?,
    val productsIsEmpty : Boolean,
    val products : List<Product>,
    val selectedProducts : List<Product>,
) : UiState {

    companion object {
        /**
         * The starting state is loading with sending disabled, no search text, no error and empty
         * lists. productsIsEmpty stays false, so the state does not report an empty result before
         * data arrives.
         */
        val default = SelectProductState(
            "",
            null,
            true,
            true,
            null,
            false,
            emptyList(),
            emptyList()
        )
    }

    data class Product(
        val id : Long,
        val name: String,
        val photo: String,
        val productNumber: Int,
        val price: String,
        val primaryPrice : String,
        val rating: Float,
        val ratingCount: Int,
        val canAddToCart: Boolean,
        val inventory: Int,
        val hasVariation: Boolean,
        val vendorId: Long,
        val vendorIdentifier: String,
        val vendorName: String,
        val cityName: String,
        val vendorStatus: Long,
        val productStatus : Long,
        val selected : Boolean
    ) {
        companion object {
            /**
             * A placeholder product with a fixed sample name, number and price, and every other
             * field zero, empty or false.
             */
            val default = Product(
                0L,
                "سلام",
                "",
                4,
                "12312",
                "",
                0F, 0,
                false,
                0,
                false,
                0L,
                "",
                "",
                "",
                0L,
                0L,
                false
            )
        }
    }

    /**
     * A null errorType in the state means there is no error.
     */
    enum class ErrorType {
        PaginateError,
        RequestError
    }

}
