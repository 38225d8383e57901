package ir.bratera.app.purchase.order.data

import com.bratera.app.api.orderprocessing.model.request.SetSatisfiedRequestModel
import com.bratera.app.api.orderprocessing.model.response.PaymentConfirmationDetailResponseModel
import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

/**
 * Forwards to the V1 endpoints; each result stays wrapped in DataWrapper, with no mapping here.
 */
class OrderApiRepository @Inject constructor(private  val orderProcessingApiDataSource: OrderProcessingApiDataSource) {

    suspend fun getPaymentConfirmationDetail(orderId: Int): DataWrapper<PaymentConfirmationDetailResponseModel> {
       return orderProcessingApiDataSource.getPaymentConfirmationDetailV1(orderId)
    }

    suspend fun setSatisfied(request:  SetSatisfiedRequestModel):DataWrapper<SetSatisfiedResponse> {
          return orderProcessingApiDataSource.setSatisfiedV1(request)
    }

}
