/*
 * Contract for removing a product from the basket by id, returning a status flow and exposing a
 * shared stream of removal results.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface DeleteFromBasketUseCase {
    val deleteFromBasket:SharedFlow<DeleteFromBasketLightModel?>
    operator fun invoke(productId: Long):Flow<Resource<DeleteFromBasketLightModel>>
}
