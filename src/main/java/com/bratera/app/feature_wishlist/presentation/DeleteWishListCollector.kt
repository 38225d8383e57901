/*
 * Maps each wish-list deletion result from UIDataWrapper into Resource for the wrapped collector.
 * The response model is forwarded only when its deleteWishlist flag is true.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteWishListCollector<T>(
    private val delegate: FlowCollector<Resource<out DeleteWishListResponseModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val collected: Resource<out DeleteWishListResponseModel> = when (val model = (value as UIDataWrapper<out DeleteWishListResponseModel>)) {
            is UIDataWrapper.Failure -> {
                // The original error is dropped. Failures and unconfirmed successes both become
                // the same fixed message with null data.
                Resource.error(null, "متاسفانه خطایی رخ داد، لطفا مجددا تلاش کنید")
            }
            is UIDataWrapper.Success -> {
                val responseData = model.data.data
                if (responseData?.deleteWishlist == true) {
                    // Forwards model.data, the whole response model, not just its inner data.
                    Resource.success(model.data)
                } else {
                    Resource.error(null, "متاسفانه خطایی رخ داد، لطفا مجددا تلاش کنید")
                }
            }
        }
        delegate.emit(collected)
    }
}
