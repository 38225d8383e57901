/*
 * Holds one composable lambda that draws ReviewItem with fixed sample Review data and a click
 * handler that does nothing.
 */
package com.bratera.app.feature.chat.select_order_processing.component

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState

object ComposableSingletonsReviewItem {
    /**
     * The Review fields are passed by position, so reordering that constructor's parameters would
     * silently shift these values.
     */
    val lambda1: @Composable () -> Unit = {
        ReviewItem(
            item = SelectOrderProcessingState.Item.Review(
                0L,
                0L,
                0L,
                "",
                "عنوان محصول",
                "123456789",
                true
            ),
            onItemClick = {}
        )
    }
}
