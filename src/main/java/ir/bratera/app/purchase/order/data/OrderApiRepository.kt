/*
 * Exposes order operations as suspend functions that each forward one call to the matching V1
 * method of the injected data source. No function transforms the request or the result, so callers
 * get the data source's DataWrapper unchanged and handle success or error themselves. Requests go
 * in as API request models. Several results are typed with models from the order model package
 * rather than the API package.
 */
package ir.bratera.app.purchase.order.data

import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionResponseModel
import com.bratera.app.api.orderprocessing.model.request.RemoveCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetFeedBackRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetSatisfiedRequestModel
import com.bratera.app.api.orderprocessing.model.request.SubmitOrderProblemRequestModel
import ir.bratera.app.purchase.order.model.CanCancelItemsModel
import ir.bratera.app.purchase.order.model.SetCancelResponse
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import com.bratera.app.api.orderprocessing.model.response.PaymentConfirmationDetailResponseModel
import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel
import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

class OrderApiRepository @Inject constructor(private  val orderProcessingApiDataSource: OrderProcessingApiDataSource) {

    /**
     * Orders are looked up here by a string hash id, whereas payment confirmation below takes a
     * numeric order id.
     */
    suspend fun getOrderDetail(hashId: String): DataWrapper<OrderDetailResponseModel> =
        orderProcessingApiDataSource.getOrderDetailV1(hashId)

    suspend fun getPaymentConfirmationDetail(orderId: Int): DataWrapper<PaymentConfirmationDetailResponseModel> {
       return orderProcessingApiDataSource.getPaymentConfirmationDetailV1(orderId)
    }

    suspend fun setSatisfied(request:  SetSatisfiedRequestModel):DataWrapper<SetSatisfiedResponse> {
          return orderProcessingApiDataSource.setSatisfiedV1(request)
    }

    /**
     * The caller passes no parameters for this lookup.
     */
    suspend fun getCanCancelOrderItem(): DataWrapper<CanCancelItemsModel> = orderProcessingApiDataSource.getCanCancelOrderItemV1()

    /**
     * setCancel and setCancelRequest forward to different data source methods with different
     * request and response types, so one cannot stand in for the other.
     */
    suspend fun setCancel(request: SetCancelRequestModel): DataWrapper<SetCancelResponse> = orderProcessingApiDataSource.setCancelV1(request)

    suspend fun setCancelRequest(request: SetCancelRequestRequestModel): DataWrapper<SetCancelRequestResponse> =
        orderProcessingApiDataSource.setCancelRequestV1(request)

    suspend fun removeCancelRequest(request: RemoveCancelRequestRequestModel): DataWrapper<RemoveCancelRequestResponse> =
        orderProcessingApiDataSource.removeCancelRequestV1(request)

    suspend fun determineRefundSuggestion(request: DetermineRefundSuggestionRequestModel): DataWrapper<DetermineRefundSuggestionResponseModel> =
        orderProcessingApiDataSource.determineRefundSuggestionV1(request)

    /**
     * This takes DetermineOverdueAgreementModel, not a type with the RequestModel suffix that its
     * neighbours use.
     */
    suspend fun determineOverdueAgreement(request: DetermineOverdueAgreementModel): DataWrapper<DetermineOverdueAgreementResponse> =
        orderProcessingApiDataSource.determineOverdueAgreementV1(request)

    suspend fun setFeedBack(request: SetFeedBackRequestModel): DataWrapper<SetFeedBackResponse> = orderProcessingApiDataSource.setFeedBackV1(request)

    /**
     * Problem reports use the same SetFeedBackResponse result type as setFeedBack above.
     */
    suspend fun submitProblemParcel(request: SubmitOrderProblemRequestModel): DataWrapper<SetFeedBackResponse> =
        orderProcessingApiDataSource.submitProblemParcelV1(request)
}
