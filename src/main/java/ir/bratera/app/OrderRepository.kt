/*
 * Exposes the basket's item count as a Flow, emitting the data source's count on success and 0 for
 * a failure result, an HttpException or any other upstream exception. Each collection queries the
 * data source again.
 */
package ir.bratera.app

import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class OrderRepository @Inject constructor(
    private val orderDataSource: OrderDataSource
) {

    fun getBasketSummary(): Flow<Int> = flow<Int> {
        try {
            when (val result = orderDataSource.getBasketSummary()) {
                is DataWrapper.Failure -> emit(0)
                is DataWrapper.Success -> emit(result.data.itemCount)
            }
        } catch (e: HttpException) {
            emit(0)
        }
    }.catch { emit(0) }
}
