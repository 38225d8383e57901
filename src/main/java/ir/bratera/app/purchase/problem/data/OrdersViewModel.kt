/*
 * Pages through posted processing orders as a cold Flow that emits loading, then success, empty,
 * loaded or error. Offset lives in the ViewModel, so each call continues after the previous page.
 */
package ir.bratera.app.purchase.problem.data

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.purchase.problem.model.OrderItemsResult
import ir.bratera.app.purchase.problem.model.OrderListDataCast

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class OrdersViewModel @Inject constructor(private val ordersRepository: OrdersRepository) :
    ViewModel() {
    var offset = 0

    fun getPostedProcessingOrders(): Flow<Resource<OrderItemsResult>> = flow {
        emit(Resource.loading(null))
        try {
            val response = ordersRepository.getPostedProcessingOrders(limit, offset)
            // An empty first page means there are no orders, and an empty later page means the end
            // was reached; either way the next call restarts from zero.
            if (response.orders.isEmpty()) {
                if (offset == 0) {
                    emit(Resource.empty(null))
                } else {
                    emit(Resource.loaded(null))
                }
                offset = 0
            } else {
                emit(Resource.success(OrderListDataCast.getOrderList(response)))
                // For example, two full pages move offset from 0 to 10 to 20.
                offset += response.orders.size
            }
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: "Error Occurred!"))
        }
    }.catch {
        emit(Resource.error(null, "Error Occurred!"))
    }

    companion object {
        const val limit = 10
    }
}
