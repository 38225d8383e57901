/*
 * Wraps the repository's payable-invoices request in a cold Flow of Resource states, so each
 * collection runs the request again. It emits loading first, then exactly one of success, empty or
 * error. An HttpException is turned into an error that carries the server's own message when its
 * error body can be read, or a fixed message when reading fails. Any other exception from inside
 * the flow reaches the catch operator at the end and becomes that same fixed message.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.GetPayableInvoicesModelItem
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import javax.inject.Inject

class GetPayableInvoicesUseCaseImpl @Inject constructor(
    private val repository: BasketRepository,
) : GetPayableInvoicesUseCase {
    override suspend fun invoke(): Flow<Resource<ArrayList<GetPayableInvoicesModelItem>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val responses = repository.getPayableInvoices()
                // A null list and an empty list are both reported as empty, so success always
                // carries at least one item.
                if (!responses.isNullOrEmpty()) {
                    emit(Resource.success(responses as ArrayList<GetPayableInvoicesModelItem>?))
                } else {
                    emit(Resource.empty(null))
                }
            } catch (e: HttpException) {
                try {
                    val response = e.response()
                    // Reading or parsing the error body can throw, and any such exception falls to
                    // the inner catch below rather than escaping the flow.
                    val error = ErrorBody.get(response?.errorBody()?.string())
                    val errors = error.errors
                    // When the body lists errors, only the first one's message is shown, and a
                    // null first entry throws here and so also ends in the fixed message.
                    if (errors != null && errors.isNotEmpty()) {
                        emit(
                            Resource.error<ArrayList<GetPayableInvoicesModelItem>>(
                                null,
                                errors[0]!!.message
                            )
                        )
                    } else {
                        // Falls back to the body's top-level message when the errors list is null
                        // or empty.
                        emit(
                            Resource.error<ArrayList<GetPayableInvoicesModelItem>>(
                                null,
                                error.message
                            )
                        )
                    }
                } catch (ex: Exception) {
                    emit(
                        Resource.error<ArrayList<GetPayableInvoicesModelItem>>(
                            null,
                            "خطا در برقراری ارتباط با سرور"
                        )
                    )
                }
            }
        }.catch {
            // Handles upstream exceptions that are not HttpException, so collectors see loading
            // followed by this error instead of a crash.
            emit(
                Resource.error<ArrayList<GetPayableInvoicesModelItem>>(
                    null,
                    "خطا در برقراری ارتباط با سرور"
                )
            )
        }
    }
}
