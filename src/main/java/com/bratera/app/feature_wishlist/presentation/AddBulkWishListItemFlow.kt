/*
 * Wraps an upstream flow so that each collect sends its values through
 * AddBulkWishListItemCollector, which yields UIDataWrapper<Unit>. Nothing runs until collect is
 * called.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddBulkWishListItemFlow(
    private val upstream: Flow<Any>,
) : Flow<UIDataWrapper<Unit>> {
    override suspend fun collect(collector: FlowCollector<UIDataWrapper<Unit>>) {
        upstream.collect(
            AddBulkWishListItemCollector(collector),
        )
    }
}
