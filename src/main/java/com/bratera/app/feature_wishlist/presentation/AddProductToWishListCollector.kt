/*
 * Converts each UIDataWrapper from an add-to-wish-list call into a ViewDataWrapper<Boolean>, and
 * carries a Failure's error across unchanged.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.AddItemToWishListResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class AddProductToWishListCollector<T>(
    private val downstream: FlowCollector<ViewDataWrapper<Boolean>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A Success whose model has null data or a null flag becomes Success(false), not Failure,
        // so callers must check the Boolean. Non-UIDataWrapper values or other payload types make
        // the casts throw.
        val response = when (val response = value as UIDataWrapper<*>) {
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(
                error = response.error
            )

            is UIDataWrapper.Success -> ViewDataWrapper.Success(
                data = (response.data as AddItemToWishListResponseModel).data?.addItemToWishlist ?: false
            )
        }
        downstream.emit(response)
    }
}
