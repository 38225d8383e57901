/*
 * Deletes a payable invoice through the repository and reports the outcome as a cold Flow:
 * loading, then success carrying Unit, or an error. For an HTTP failure, the message comes from
 * the server's error body. For other failures, it is a fixed text. No dispatcher is set, so the
 * work runs in the collector's context.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import ir.bratera.app.cart.basket.data.repository.BasketRepository
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class DeletePayableInvoiceUseCaseImpl @Inject constructor(
    private val repository: BasketRepository
): DeletePayableInvoiceUseCase {
    override suspend fun invoke(invoiceId: Long): Flow<Resource<Unit>> = flow {
        emit(Resource.loading(null))
        try {
            repository.deletePayableInvoice(invoiceId)
            emit(Resource.success(Unit))
        } catch (e : HttpException){
            try {
                val err = ErrorBody.get(e.response()?.errorBody()?.string())
                // The first listed error's message is preferred over the top-level message.
                if (!err.errors.isNullOrEmpty()) {
                    emit(Resource.error(null, err.errors[0].message))
                }else {
                    emit(
                        Resource.error(
                            null, err.message
                        )
                    )
                }
            }catch (e : Exception){
                emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
            }
        }

    }.catch {
        // Unlike the basket deletion, this discards the exception's own message.
        emit(Resource.error(null ,  "خطا در برقراری ارتباط با سرور"))
    }
}
