/*
 * Exposes an upstream UIDataWrapper flow as a flow of ViewDataWrapper ID-list states by collecting
 * it through ProductWishListIdsCollector.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductWishListIdsFlow(
    private val unsafeTransform: Flow<UIDataWrapper<*>>): Flow<ViewDataWrapper<out List<Long>>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<out List<Long>>>) {
        // Each collect call wraps its own subscriber in a new collector and collects the upstream
        // again.
        unsafeTransform.collect(ProductWishListIdsCollector(
            collector
        ))
    }
}
