package com.bratera.app.feature.socialproof.data

import com.bratera.app.api.order.source.OrderDataSource
import javax.inject.Inject

/** Adds a leaderboard product to the cart. */
class BasketRepository @Inject constructor(
    private val dataSource: OrderDataSource
) {
    suspend fun addToBasketLight(productId: Long, variationId: Long?, quantity: Long) =
        dataSource.addToBasketLight(productId, variationId, quantity)
}
