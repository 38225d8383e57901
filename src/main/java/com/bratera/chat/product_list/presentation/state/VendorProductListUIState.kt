package com.bratera.chat.product_list.presentation.state

import ir.bratera.app.common.base.mvi.UiState

/**
 * What the vendor's product list hands back to the chat screen: the products chosen to send, or
 * a press of back.
 */
sealed class VendorProductListUIState : UiState {
    object BackClicked : VendorProductListUIState()
    data class SendProducts(val selectedProductsID: List<Long>) : VendorProductListUIState()
}
