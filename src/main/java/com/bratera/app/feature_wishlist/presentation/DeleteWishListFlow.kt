/*
 * Wraps a flow of wish-list deletion results so collectors receive Resource values. Each collect
 * call collects the wrapped flow through a new DeleteWishListCollector, which maps each upstream
 * value once.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteWishListFlow(
    private val delegate: Flow<UIDataWrapper<out DeleteWishListResponseModel>>
) : Flow<Resource<out DeleteWishListResponseModel>> {

    override suspend fun collect(collector: FlowCollector<Resource<out DeleteWishListResponseModel>>) {
        delegate.collect(DeleteWishListCollector(collector))
    }
}
