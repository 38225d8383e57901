/*
 * Contract for loading the address summary, delivered as a Flow of Resource states.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.Flow

interface GetAddressSummeryUseCase {
    suspend operator fun invoke(): Flow<Resource<AddressSummaryModel>>
}
