/*
 * Adds an item through the repository inside a cold flow that emits loading first, then one of
 * empty, success or error as Resource values, all running on the IO dispatcher. Each non-null
 * result is pushed to a shared stream before the success value is emitted, so other collectors
 * also see the added item.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.AddToBasketLightModel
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
class AddToBasketUseCaseImpl @Inject constructor(
    private val repository: BasketRepository
) : AddToBasketUseCase {

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, late
     * subscribers miss it, and with no subscribers it returns at once.
     */
    private val mutableBasket=MutableSharedFlow<AddToBasketLightModel?>()
    override val addToBasket: SharedFlow<AddToBasketLightModel?>
        get() = mutableBasket

    override fun invoke(
        productId: Long,
        variationId: Long?,
        quantity: Int
    ): Flow<Resource<AddToBasketLightModel>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val result = repository.addToBasketLight(productId, variationId, quantity)

                // A null repository result becomes empty and is not broadcast.
                if (result == null) {
                    emit(Resource.empty(null))
                } else {
                    mutableBasket.emit(result)
                    emit(Resource.success(result))
                }
            } catch (e: HttpException) {
                // Show the server's own error message when the error body carries one
                try {
                    // Any exception while reading or parsing the body falls through to the fixed
                    // fallback message.
                    val errorBody = ErrorBody.get(e.response()?.errorBody()?.string())
                    val errors = errorBody.errors
                    if (!errors.isNullOrEmpty()) {
                        emit(Resource.error(null, errors[0].message))
                    } else {
                        emit(Resource.error(null, errorBody.message))
                    }
                } catch (ex: Exception) {
                    emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
                }
            }

        }.catch {
            // Handles failures other than HttpException, such as network errors, with the same
            // fallback message.
            emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
        }.flowOn(Dispatchers.IO)
    }
}
