/*
 * Adds a product to the basket by passing product, optional variation and quantity straight to the
 * order data source.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class BasketRepository @Inject constructor(
    private val dataSource: OrderDataSource
) {
    /**
     * variationId may be null and is forwarded unchanged.
     */
    suspend fun addToCart(
        productId: Long,
        variationId: Long?,
        quantity: Long
    ): DataWrapper<AddToBasketLightResponseModel> =
        dataSource.addToBasketLight(
            productId = productId,
            variationId = variationId,
            quantity = quantity
        )
}
