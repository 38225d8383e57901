/*
 * Contract for adding a product to the basket: each call returns a status flow, and a shared
 * stream carries the added results.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface  AddToBasketUseCase {
    val addToBasket:SharedFlow<AddToBasketLightModel?>
    operator fun invoke(productId:Long,variationId:Long?,quantity:Int):Flow<Resource<AddToBasketLightModel>>

}
