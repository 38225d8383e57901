/*
 * Accepts an add-to-cart collector and a throwable, and invoke ignores both, so nothing is emitted
 * or rethrown.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.cart.basket.model.BasketResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class AddToCartErrorHandler {
    suspend fun invoke(
        collector: FlowCollector<Resource<BasketResponse?>>,
        throwable: Throwable
    ) {
        // intentionally empty
    }
}
