/*
 * Turns each bulk wish-list removal result into a Unit result and passes it to the wrapped
 * collector. Failures pass through unchanged. A success counts only when its
 * removeItemFromWishlists flag is true.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteBulkWishListItemCollector<T>(
    private val delegate: FlowCollector<UIDataWrapper<out Unit>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a UIDataWrapper throws ClassCastException.
        val collected: UIDataWrapper<out Unit> = when (val model = (value as UIDataWrapper<out DeleteBulkItemToWishListResponseModel>)) {
            is UIDataWrapper.Failure -> {
                model
            }
            is UIDataWrapper.Success -> {
                val responseData = model.data.data
                // A null body, or a flag that is false or null, gives a failure with a fixed
                // message.
                if (responseData?.removeItemFromWishlists == true) {
                    UIDataWrapper.Success(Unit)
                } else {
                    UIDataWrapper.Failure(ViewError.API.EmptyResponse("حذف محصول از لیست های انتخاب شده، انجام نشد"))
                }
            }
        }
        delegate.emit(collected)
    }
}
