/*
 * Maps each UIDataWrapper from a create-wish-list call into a Resource<String>. A Success carries
 * createListing as text, and a Failure carries a message built by the view model.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.CreateWishListResponseModel
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class CreateWishListCollector<T>(
    private val downstream: FlowCollector<Resource<String>>,
    private val viewModel: WishListViewModel,
) : FlowCollector<T> {

    /**
     * Upstream values must be UIDataWrapper, and Success payloads must be
     * CreateWishListResponseModel, or the casts throw ClassCastException.
     */
    override suspend fun emit(value: T) {
        // A missing createListing yields null data rather than the text "null".
        val response = when (val response = value as UIDataWrapper<*>) {
            is UIDataWrapper.Success -> Resource.success(data = (response.data as CreateWishListResponseModel).data?.createListing?.toString())
            is UIDataWrapper.Failure -> {
                // On failure, data stays null and the view model turns the ViewError into display
                // text.
                Resource.error(
                    data = null,
                    message = viewModel.createErrorMessage(viewError = response.error))
            }
        }
        downstream.emit(response)
    }
}
