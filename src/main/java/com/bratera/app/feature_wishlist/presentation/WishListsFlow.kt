/*
 * Presents an upstream UIDataWrapper flow as ViewDataWrapper states of WishListUIModel by
 * collecting it through a WishListsCollector with the given view model.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishListsFlow(
    private val unsafeTransform: Flow<UIDataWrapper<*>>,
    private val viewModel: WishListViewModel,
) : Flow<ViewDataWrapper<out WishListUIModel?>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<out WishListUIModel?>>) {
        // Every collection builds a new collector, while paging progress is kept in the view
        // model's shared offset.
        unsafeTransform.collect(
            WishListsCollector(
                collector,
                viewModel
            )
        )
    }
}
