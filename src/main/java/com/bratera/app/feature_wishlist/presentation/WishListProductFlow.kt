/*
 * Exposes an upstream UIDataWrapper flow as Resource states of WishlistProductsUIModel, routing
 * each value through a WishListProductCollector bound to the given view model.
 */
package com.bratera.app.feature_wishlist.presentation

import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishListProductFlow(
    private val unsafeTransform: Flow<UIDataWrapper<*>>,
    private val viewModel: WishListViewModel,
) : Flow<Resource<out WishlistProductsUIModel?>> {
    override suspend fun collect(collector: FlowCollector<Resource<out WishlistProductsUIModel?>>) {
        // Each collect call wraps its subscriber in a new collector, but all of these collectors
        // update the same view model offset.
        unsafeTransform.collect(
            WishListProductCollector<UIDataWrapper<*>>(
                collector,
                viewModel
            )
        )
    }
}
