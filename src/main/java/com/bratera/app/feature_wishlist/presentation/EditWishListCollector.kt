/*
 * Maps each wish-list edit result to a Resource for the wrapped collector. The view model is used
 * only to turn a failure's error into a message.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class EditWishListCollector<T>(
    private val delegate: FlowCollector<Resource<out EditWishListResponseModel>>,
    private val viewModel: WishListViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val collected: Resource<out EditWishListResponseModel> = when (val model = (value as UIDataWrapper<out EditWishListResponseModel>)) {
            is UIDataWrapper.Failure -> {
                // The message comes from viewModel.createErrorMessage. The data is null.
                Resource.error(null, viewModel.createErrorMessage(model.error))
            }
            is UIDataWrapper.Success -> {
                if (model.data.data?.editWishlist == true) {
                    Resource.success(model.data)
                } else {
                    // A success whose editWishlist flag is false or null, including one with a
                    // null body, becomes an error with a fixed message.
                    Resource.error(null, "Error")
                }
            }
        }
        delegate.emit(collected)
    }
}
