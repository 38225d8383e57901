/*
 * Contract for deleting a payable invoice by id, reported as Resource states.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.Flow

interface DeletePayableInvoiceUseCase {
    suspend operator fun invoke(invoiceId: Long): Flow<Resource<Unit>>
}
