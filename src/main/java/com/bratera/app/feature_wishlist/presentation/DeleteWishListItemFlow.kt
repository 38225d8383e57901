/*
 * Exposes a flow of single-item removal results as ViewDataWrapper<out Boolean> values. Collecting
 * it collects the wrapped flow once, and DeleteWishListItemCollector maps each value before it
 * reaches the given collector.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.DeleteItemFromWishListResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteWishListItemFlow(
    private val delegate: Flow<UIDataWrapper<out DeleteItemFromWishListResponseModel>>
) : Flow<ViewDataWrapper<out Boolean>> {

    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<out Boolean>>) {
        delegate.collect(DeleteWishListItemCollector(collector))
    }
}
