/*
 * Contract for a use case that maps a product id to a Flow of Resource states holding that
 * product's status list.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductStatusModel
import kotlinx.coroutines.flow.Flow

interface GetProductStatusUseCase {
    suspend operator fun invoke(productId: Long): Flow<Resource<List<ProductStatusModel>>>
}
