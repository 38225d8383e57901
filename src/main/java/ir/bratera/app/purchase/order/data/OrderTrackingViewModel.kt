/*
 * Exposes the tracking lookup as a stream of Resource states: loading first, then one success,
 * empty or error state. The call runs only when the flow is collected. HTTP failures become errors
 * carrying the first message from the parsed error body, and other exceptions become a generic
 * error.
 */
package ir.bratera.app.purchase.order.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.purchase.order.model.LogisticErrorBody
import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    var repository: OrderTrackingRepository
) : ViewModel(){

    fun getOrderTrackingStatus(
        orderId: String,
        trackingCode: String,
        companyId: Int
    ): Flow<Resource<OrderTrackingStatusModel>> = flow {

        // Loading is emitted before the network call so observers can show progress at once.
        emit(Resource.loading(null))
        try {
            repository.getOrderTrackingStatus(orderId, trackingCode, companyId)?.let {
                emit(Resource.success(it))
            } ?: run {
                // A null response from the service becomes an empty state, not an error.
                emit(Resource.empty(null))
            }
        } catch (ex: HttpException) {
            try {
                // Any exception while reading or parsing the error body is caught below and
                // becomes the generic error.
                val errorModel = LogisticErrorBody.Companion.get(ex.response()?.errorBody()?.string())
                errorModel.error?.messages?.let {
                    if (it.isNotEmpty()) {
                        emit(Resource.error(null, it[0].text))
                        return@flow
                    } else {
                        emit(Resource.error(null, "Error Occurred!"))
                        return@flow
                    }
                } ?: run {
                    emit(Resource.error(null, "Error Occurred!"))
                    return@flow
                }
            } catch (parseError: Exception) {
                emit(Resource.error(null, "Error Occurred!"))
                return@flow
            }
        }
    }.catch {
        // Exceptions not handled above end the stream with the generic error instead of reaching
        // the collector.
        emit(Resource.error(null, "Error Occurred!"))
    }

    /**
     * The LiveData form collects the same flow while the LiveData has active observers.
     */
    fun getOrderTrackingStatusLiveData(
        orderId: String,
        trackingCode: String,
        companyId: Int
    ): LiveData<Resource<OrderTrackingStatusModel>> = getOrderTrackingStatus(orderId, trackingCode, companyId).asLiveData()

}
