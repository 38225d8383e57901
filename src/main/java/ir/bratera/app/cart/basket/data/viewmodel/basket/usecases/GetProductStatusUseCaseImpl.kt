/*
 * Fetches a product's status list for the given id and reports it as a cold Flow of Resource
 * states: loading, then one of success, empty or error. HTTP errors are decoded from the response
 * body into a message, and every other failure becomes a fixed message.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.data.repository.BasketRepository
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import javax.inject.Inject

class GetProductStatusUseCaseImpl @Inject constructor(
    private val repository: BasketRepository,
) : GetProductStatusUseCase {
    override suspend fun invoke(productId: Long): Flow<Resource<List<ProductStatusModel>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val responses = repository.getProductStatus(productId)
                // Only a null result counts as empty, so an empty list is still emitted as
                // success, unlike the payable-invoices use case.
                if (responses != null) {
                    emit(Resource.success(responses))
                } else {
                    emit(Resource.empty(null))
                }
            } catch (e: HttpException) {
                try {
                    val response = e.response()
                    val error = ErrorBody.get(response?.errorBody()?.string())
                    val errors = error.errors
                    // Uses the first listed error's message, and a null first entry throws into
                    // the inner catch.
                    if (errors != null && errors.isNotEmpty()) {
                        emit(
                            Resource.error<List<ProductStatusModel>>(
                                null,
                                errors[0]!!.message
                            )
                        )
                    } else {
                        emit(Resource.error<List<ProductStatusModel>>(null, error.message))
                    }
                } catch (ex: Exception) {
                    // Reached when the error body cannot be read or parsed.
                    emit(
                        Resource.error<List<ProductStatusModel>>(
                            null,
                            "خطا در برقراری ارتباط با سرور"
                        )
                    )
                }
            }
        }.catch {
            // Catches non-HTTP exceptions thrown upstream and emits them as the fixed error after
            // the loading state.
            emit(
                Resource.error<List<ProductStatusModel>>(
                    null,
                    "خطا در برقراری ارتباط با سرور"
                )
            )
        }
    }
}
