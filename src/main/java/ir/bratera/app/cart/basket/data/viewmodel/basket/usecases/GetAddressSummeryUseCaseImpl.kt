/*
 * Emits a loading state, then the repository's address summary as success. Any exception,
 * including a null summary, ends the flow with an error carrying an empty message.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.common.base.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetAddressSummeryUseCaseImpl @Inject constructor(
        private val repository: BasketRepository
) : GetAddressSummeryUseCase {
    override suspend fun invoke() = flow<Resource<AddressSummaryModel>> {
        try {
            emit(Resource.loading(null))
            // The `!!` makes a null summary throw, so the catch below turns it into an error
            // instead of a null success.
            emit(Resource.success(repository.getAddressSummary()!!))
        } catch (e: Exception) {
            emit(Resource.error(null, ""))
        }
    }
}
