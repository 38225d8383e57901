/*
 * Maps each UIDataWrapper from an add-to-basket call into a Resource<Boolean>. The view model
 * supplies the error text and is told about every successful add.
 */
package com.bratera.app.feature_wishlist.presentation

import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class AddProductToBasketCollector<T>(
    private val downstream: FlowCollector<Resource<Boolean>>,
    private val viewModel: WishListViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val response = when (val response = value as UIDataWrapper<*>) {
            is UIDataWrapper.Failure -> Resource.error(
                data = null, message = viewModel.createErrorMessage(viewError = response.error))

            is UIDataWrapper.Success -> {
                // The local event fires before the success Resource is emitted downstream, so its
                // listeners can react first.
                viewModel.sendAddToBasketLocalEvent()
                Resource.success(data = true)
            }
        }
        downstream.emit(response)
    }
}
