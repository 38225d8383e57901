/*
 * Contract for a use case that yields a flow of Resource-wrapped payable invoice lists.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.model.GetPayableInvoicesModelItem
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow

interface GetPayableInvoicesUseCase {
    suspend operator fun invoke(): Flow<Resource<ArrayList<GetPayableInvoicesModelItem>>?>
}
