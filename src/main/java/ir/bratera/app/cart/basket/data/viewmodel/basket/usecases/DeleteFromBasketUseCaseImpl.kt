/*
 * Deletes a product from the basket through the repository and reports progress as a Flow of
 * Resource states: first loading, then success, empty or error. A successful result is also
 * broadcast on a shared flow, so other collectors can react to the deletion. The work runs on the
 * IO dispatcher.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

@Singleton
class DeleteFromBasketUseCaseImpl @Inject constructor(private val repository: BasketRepository) :
    DeleteFromBasketUseCase {

    /**
     * With no replay or extra buffer, only collectors subscribed at the moment of a deletion
     * receive it, and values emitted with no collector are dropped.
     */
    private val _deleteFromBasket = MutableSharedFlow<DeleteFromBasketLightModel>()
    override val deleteFromBasket: SharedFlow<DeleteFromBasketLightModel> = _deleteFromBasket

    override operator fun invoke(productId: Long): Flow<Resource<DeleteFromBasketLightModel>> = flow<Resource<DeleteFromBasketLightModel>> {

        emit(Resource.loading(null))
        try {
            val response = repository.deleteFromBasketLight(
                productId
            )
            if (response != null) {
                // This is emitted before the Resource success, so shared subscribers are handed
                // the result first.
                _deleteFromBasket.emit(response)
                emit(Resource.success(response))
            } else {
                emit(Resource.empty(null))
            }
        } catch (e: HttpException) {
            try {
                // The HTTP error body is parsed, and the first entry of errors wins over the
                // top-level message. Any parse failure falls through to the fixed message below.
                val err = ErrorBody.get(e.response()?.errorBody()?.string())
                if (err.errors != null && err.errors.isNotEmpty()) {
                    emit(Resource.error(null, err.errors[0].message))
                } else {
                    emit(
                        Resource.error(
                            null, err.message
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null, "خطا در برقراری ارتباط با سرور"
                    )
                )
            }
        }
    }.catch {
        // Any other upstream exception ends the flow with its own message, or with the fixed text
        // when it has none.
        emit(Resource.error(null, it.message ?: "خطا در برقراری ارتباط با سرور"))
    }.flowOn(Dispatchers.IO)
}
