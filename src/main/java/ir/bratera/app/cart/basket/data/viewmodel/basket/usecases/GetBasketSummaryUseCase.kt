/*
 * Contract for a use case that, when invoked, yields a flow of Resource-wrapped basket summaries.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.model.GetBasketSummaryModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow

interface GetBasketSummaryUseCase{
    suspend operator fun invoke(): Flow<Resource<GetBasketSummaryModel>?>
}
