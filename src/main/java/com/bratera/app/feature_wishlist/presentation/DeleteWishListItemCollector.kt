/*
 * Maps each single-item wish-list removal result to a ViewDataWrapper carrying a Boolean and
 * forwards it to the wrapped collector.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.DeleteItemFromWishListResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteWishListItemCollector<T>(
    private val delegate: FlowCollector<ViewDataWrapper<out Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val collected: ViewDataWrapper<out Boolean> = when (val model = (value as UIDataWrapper<out DeleteItemFromWishListResponseModel>)) {
            is UIDataWrapper.Failure -> {
                // Keeps the original error rather than replacing it with a message.
                ViewDataWrapper.Failure(model.error)
            }
            is UIDataWrapper.Success -> {
                // A missing body or missing flag reports Success(false), so a removal that did not
                // happen is still a success here.
                ViewDataWrapper.Success(model.data.data?.removeItemFromWishlist ?: false)
            }
        }
        delegate.emit(collected)
    }
}
