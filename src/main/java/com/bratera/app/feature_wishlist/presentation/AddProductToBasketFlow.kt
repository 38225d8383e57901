/*
 * Adapts an upstream flow into Resource<Boolean> values by collecting it through
 * AddProductToBasketCollector with the given view model. Each collect starts a new upstream
 * collection.
 */
package com.bratera.app.feature_wishlist.presentation

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddProductToBasketFlow(
    private val upstream: Flow<Any>,
    private val viewModel: WishListViewModel,
) : Flow<Resource<Boolean>> {

    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(AddProductToBasketCollector(collector, viewModel))
    }
}
