/*
 * Reacts to results from the vendor product list. A send result closes the list and sends one
 * product message per selected ID, reusing the fragment's current reply message and source screen.
 * A back result only closes the list.
 */
package com.bratera.chat.chat.presentation.ui

import android.util.Log
import com.bratera.chat.product_list.presentation.state.VendorProductListUIState

internal class AddProductListStateHandler(private val fragment: ChatFragment) {
    operator fun invoke(state: VendorProductListUIState) {
        Log.d("VPLF", "Chat Fragment : state = $state")
        if (state is VendorProductListUIState.SendProducts) {
            fragment.removeProductListAndShowChat()
            // With an empty selection the list still closes, but nothing is sent and the scroll
            // position stays.
            if (state.selectedProductsID.isNotEmpty()) {
                fragment.binding.messageListView.scrollToEnd()
                state.selectedProductsID.forEach { productId ->
                    fragment.viewModel.sendProductMessage(
                        productId.toLong(),
                        null,
                        fragment.replyMessage,
                        fragment.messageSourceScreen
                    )
                }
            }
        }
        if (state is VendorProductListUIState.BackClicked)
            fragment.removeProductListAndShowChat()
    }
}
