/*
 * Exposes an upstream flow as ViewDataWrapper<Boolean> values by routing each collect through
 * AddProductToWishListCollector. It adds no buffering or state.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddProductToWishListFlow(
    private val upstream: Flow<Any>,
) : Flow<ViewDataWrapper<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<Boolean>>) {
        upstream.collect(AddProductToWishListCollector(collector))
    }
}
