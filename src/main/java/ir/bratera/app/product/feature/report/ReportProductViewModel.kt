/*
 * Turns the two repository calls, fetching report reasons and sending a report, into cold flows.
 * Each flow first emits a loading Resource and then one outcome. Exceptions are caught and emitted
 * as error Resources carrying the exception message or fallback text. The fragment consumes both
 * flows as LiveData.
 */
package ir.bratera.app.product.feature.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.report.model.ReasonProductReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportProductViewModel(private val reportProductRepository: ReportProductRepository) : ViewModel() {

    /**
     * A null or empty list becomes an empty Resource, a non-empty list becomes success, and any
     * exception becomes an error.
     */
    fun getReasonProductReport(): Flow<Resource<List<ReasonProductReport>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = reportProductRepository.getReasons()
                if (response.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                } else {
                    emit(Resource.success(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    /**
     * Each read builds a new flow and LiveData, so every read starts its own fetch once observed.
     */
    val reasonsLiveData: LiveData<Resource<List<ReasonProductReport>>>
        get() = getReasonProductReport().asLiveData()

    /**
     * Emits success(true) only when createReport is true; false emits an error with an empty
     * message. A null anywhere in that chain makes !! throw, and the catch turns that into an
     * error Resource.
     */
    fun sendReportProduct(productId: Int, reason: Int, message: String): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val result = reportProductRepository.sendReport(productId, reason, message)
                if (result?.data()?.createReport!!) {
                    emit(Resource.success(true))
                } else {
                    emit(Resource.error(null, ""))
                }
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    fun sendReportLiveData(
        productId: Int,
        reason: Int,
        message: String
    ): LiveData<Resource<Boolean>> {
        // The flow runs only while the returned LiveData has an active observer.
        return sendReportProduct(productId, reason, message).asLiveData()
    }
}
