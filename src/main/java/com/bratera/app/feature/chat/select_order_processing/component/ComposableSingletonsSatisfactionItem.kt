/*
 * Holds one composable lambda that draws SatisfactionItem with fixed sample data and a click
 * handler that does nothing.
 */
package com.bratera.app.feature.chat.select_order_processing.component

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState

object ComposableSingletonsSatisfactionItem {
    /**
     * Eight list entries give the item an image list of that length to lay out; named arguments
     * keep each sample value tied to its field.
     */
    val lambda1: @Composable () -> Unit = {
        val images = listOf(
            "", "", "", "", "", "", "", ""
        )
        SatisfactionItem(
            item = SelectOrderProcessingState.Item.Satisfaction(
                orderId = 0L,
                images = images,
                arrivedAt = "10000",
                totalRepaid = 251452250L,
                createdAt = "12 اردیبهشت 1400",
                allowed = true
            ),
            onItemClick = {}
        )
    }
}
