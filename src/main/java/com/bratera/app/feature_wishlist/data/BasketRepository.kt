/*
 * Passes add-to-basket requests for a product, optional variation and quantity straight to the
 * order data source and returns its wrapped result.
 */
package com.bratera.app.feature_wishlist.data

import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class BasketRepository @Inject constructor(
    private val dataSource: OrderDataSource,
) {
    suspend fun addToBasketLight(
        productId: Long,
        variationId: Long?,
        quantity: Long,
    ):  DataWrapper<AddToBasketLightResponseModel> {
        // The !! throws a NullPointerException if the data source returns null, instead of handing
        // null to the caller.
        return dataSource.addToBasketLight(productId, variationId, quantity)!!
    }
}
