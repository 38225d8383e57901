/*
 * Opens the order-selection screen in Review mode, passing the given id as customerId. It then
 * asks the fragment to watch for the review result.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute

internal class ReviewOrderSelectedHandler(
    private val fragment: ChatMessagesFragment,
    private val composeView: ComposeView
) : (Long?) -> Unit {

    override fun invoke(orderId: Long?) {
        orderId?.let {
            composeView.findNavController().navigate(
                ChatSelectOrderProcessingRoute(
                    ChatSelectOrderProcessingRoute.Params(
                        type = ChatSelectOrderProcessingRoute.Params.Type.Review,
                        customerId = it
                    )
                )
            )
        }
        // This is called whether or not orderId was null, so the observer is registered even when
        // no screen was opened.
        fragment.observeReviewResult()
    }

}
