/*
 * Gathers the order-problem network calls behind one injectable class. The paged order fetch goes
 * through OrdersApiHelper, while problem counts and feedback go through the shared ApiHelper. Each
 * method only forwards its arguments and returns the result as is.
 */
package ir.bratera.app.purchase.problem.data

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.purchase.order.model.OpenProblemCountResponse
import ir.bratera.app.purchase.order.model.SetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import ir.bratera.app.purchase.problem.model.OrderItemsResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class OrdersRepository @Inject constructor(
    private val ordersApiHelper: OrdersApiHelper,
    private val apiHelper: ApiHelper,
) {
    suspend fun getOpenProblemCount(): Flow<ApiResponse<OpenProblemCountResponse>> {
        return apiHelper.getOpenProblemCount()
    }

    suspend fun getPostedProcessingOrders(limit: Int, offset: Int): OrderItemsResponse {
        return ordersApiHelper.getPostedProcessingOrders(limit, offset)
    }

    /**
     * The nullable result comes from ApiHelper unchanged.
     */
    suspend fun setFeedBack(setFeedBackModel: SetFeedBackModel): SetFeedBackResponse? {
        return apiHelper.setFeedBack(setFeedBackModel)
    }
}
