/*
 * Adapts a flow of bulk wish-list removal results into a flow of Unit results. Each collect call
 * collects the wrapped flow once through a new DeleteBulkWishListItemCollector, which maps and
 * forwards every value.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteBulkWishListItemFlow(
    private val delegate: Flow<UIDataWrapper<out DeleteBulkItemToWishListResponseModel>>
) : Flow<UIDataWrapper<out Unit>> {

    override suspend fun collect(collector: FlowCollector<UIDataWrapper<out Unit>>) {
        delegate.collect(DeleteBulkWishListItemCollector(collector))
    }
}
