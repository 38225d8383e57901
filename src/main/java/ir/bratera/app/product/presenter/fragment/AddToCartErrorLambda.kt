/*
 * Handles a throwable from the add-to-basket flow by doing nothing, so no value reaches the
 * collector and the error is dropped.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<Resource<AddToBasketLightModel?>>, it: Throwable) {}
}
