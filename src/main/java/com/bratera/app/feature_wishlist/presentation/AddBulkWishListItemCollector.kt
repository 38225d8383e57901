/*
 * Turns each bulk add-to-wish-list response from upstream into a UIDataWrapper<Unit>. Failures are
 * passed through unchanged, and a Success becomes Success(Unit) or an EmptyResponse Failure,
 * depending on the server's flag.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.AddBulkItemToWishListResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class AddBulkWishListItemCollector<T>(
    private val downstream: FlowCollector<UIDataWrapper<Unit>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every upstream value must be a UIDataWrapper, or this cast throws ClassCastException.
        when (val response = value as UIDataWrapper<*>) {
            is UIDataWrapper.Failure -> downstream.emit(response)
            is UIDataWrapper.Success -> {
                // A Success payload must be AddBulkItemToWishListResponseModel, and a missing data
                // object or flag leaves result null.
                val result = (response.data as AddBulkItemToWishListResponseModel).data?.addItemToWishlists

                // Only an explicit `true` from the server counts as success
                val mappedResult = if (result == true) {
                    UIDataWrapper.Success(Unit)
                } else {
                    // Both null and false land here, so downstream gets a Failure with a fixed
                    // message even though the call itself succeeded.
                    UIDataWrapper.Failure(
                        error = ViewError.API.EmptyResponse(
                            message = "اضافه کردن محصول به لیست‌های انتخاب شده، انجام نشد",
                        )
                    )
                }
                downstream.emit(mappedResult)
            }
        }
    }
}
