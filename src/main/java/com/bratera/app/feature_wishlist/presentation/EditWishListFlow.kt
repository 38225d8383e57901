/*
 * Turns a flow of wish-list edit results into a flow of Resource values. Each collect call
 * collects the wrapped flow once through a new EditWishListCollector, which shares this flow's
 * view model for error messages.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditWishListFlow(
    private val delegate: Flow<UIDataWrapper<out EditWishListResponseModel>>,
    private val viewModel: WishListViewModel
) : Flow<Resource<out EditWishListResponseModel>> {

    override suspend fun collect(collector: FlowCollector<Resource<out EditWishListResponseModel>>) {
        delegate.collect(EditWishListCollector(collector, viewModel))
    }
}
