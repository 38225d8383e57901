/*
 * Fetches the basket summary from the repository and emits a single Resource with no loading
 * state: success with the data, an error for a failure wrapper, or an error whose message is read
 * from the server's HTTP error body.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket.usecases

import com.bratera.app.common.DataWrapper
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.GetBasketSummaryModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetBasketSummaryUseCaseImpl @Inject constructor(
    private val repository: BasketRepository,
) : GetBasketSummaryUseCase {

    override suspend fun invoke(): Flow<Resource<GetBasketSummaryModel>?> =
        flow {
            try {
                val value = repository.getBasketSummary()
                // A DataWrapper.Failure becomes an error with an empty message; nothing inside the
                // failure is read.
                val resource: Resource<GetBasketSummaryModel> = when (value) {
                    is DataWrapper.Failure -> {
                        Resource.error(null, "")

                    }
                    is DataWrapper.Success -> {
                        Resource.success(value.data)
                    }
                }
                emit(resource)
            }
            catch (ex: HttpException) {
                try {
                    // Parses the HTTP error body; if reading or parsing throws, the inner catch
                    // emits the fixed connection-error message instead.
                    val body = ErrorBody.get(ex.response()?.errorBody()?.string())
                    // With a non-empty errors list only the first entry counts, so two errors
                    // yield just errors[0].message; otherwise the top-level message is used.
                    if (body.errors.isNullOrEmpty()) {
                        emit(Resource.error(null, body.message))
                    } else {
                        emit(Resource.error(null, body.errors!![0].message))
                    }
                } catch (ex: java.lang.Exception) {
                    emit(
                        Resource.error(
                            null,
                            "خطا در برقراری ارتباط با سرور"
                        )
                    )
                }
            }
        }
            .catch {
                // Handles exceptions other than HttpException thrown above, emitting the same
                // fixed connection-error message so the collector still gets one error.
                emit(
                    Resource.error(
                        null,
                        "خطا در برقراری ارتباط با سرور"
                    )
                )
            }
}
