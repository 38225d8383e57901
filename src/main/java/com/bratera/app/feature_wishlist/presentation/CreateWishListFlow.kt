/*
 * Presents an upstream flow as Resource<String> values by collecting it through
 * CreateWishListCollector, which needs the view model for error messages.
 */
package com.bratera.app.feature_wishlist.presentation

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateWishListFlow(
    private val upstream: Flow<Any>,
    private val viewModel: WishListViewModel,
) : Flow<Resource<String>> {

    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        upstream.collect(CreateWishListCollector(collector, viewModel))
    }
}
