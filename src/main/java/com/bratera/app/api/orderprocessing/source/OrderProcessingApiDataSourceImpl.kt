/*
 * Implements OrderProcessingApiDataSource as a stateless adapter over three Retrofit service
 * interfaces injected through the constructor. Most methods forward their arguments to the V1
 * service unchanged. Those that need a path variable first build a full URL by joining
 * BaseHosts.orderProcessingHost with a fixed path and the id, then pass it to a service method
 * that takes the URL directly. getVendorOrdersV2 and getVendorOrdersCount go to the V2 and V3
 * services instead. Each method returns the service's DataWrapper as is, with no mapping and no
 * catching, so whatever the service returns or throws reaches the caller.
 */
package com.bratera.app.api.orderprocessing.source

import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.api.orderprocessing.model.request.PostAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.request.PostDetermineAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetSatisfiedRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionResponseModel
import com.bratera.app.api.orderprocessing.model.request.RemoveCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetFeedBackRequestModel
import com.bratera.app.api.orderprocessing.model.request.SubmitOrderProblemRequestModel
import com.bratera.app.api.orderprocessing.model.response.GetAgreementsResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetBuyerOrdersByIdResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetCurrentUserOrderCountResponse
import com.bratera.app.api.orderprocessing.model.response.GetSellerOrdersByIdResponseModel
import com.bratera.app.api.orderprocessing.model.response.PaymentConfirmationDetailResponseModel
import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel
import com.bratera.app.api.orderprocessing.model.response.PutNewAgreementResponseModel
import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service
import com.bratera.app.api.orderprocessing.v2.OrderProcessingApiV2Service
import com.bratera.app.api.orderprocessing.v2.model.response.GetVendorOrdersResponseModel
import com.bratera.app.api.orderprocessing.v3.OrderProcessingApiV3Service
import com.bratera.app.api.orderprocessing.v3.model.response.GetVendorOrdersCountResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.purchase.invoice.model.GetPaidInvoicesModel
import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import ir.bratera.app.purchase.order.data.DetermineOverdueAgreementModel
import ir.bratera.app.purchase.order.data.DetermineOverdueAgreementResponse
import ir.bratera.app.purchase.order.data.RemoveCancelRequestResponse
import ir.bratera.app.purchase.order.data.SetCancelRequestResponse
import ir.bratera.app.purchase.order.model.CanCancelItemsModel
import ir.bratera.app.purchase.order.model.SetCancelResponse
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import com.bratera.app.network.BaseHosts
import javax.inject.Inject

/**
 * The three injected services are the only state held, and no method reads or writes anything
 * else.
 */
class OrderProcessingApiDataSourceImpl @Inject constructor(
    private val apiV1Service: OrderProcessingApiV1Service,
    private val apiV2Service: OrderProcessingApiV2Service,
    private val apiV3Service: OrderProcessingApiV3Service
) : OrderProcessingApiDataSource {
    /**
     * Named arguments pass vendorId, the paging and orderIds to the V1 service; unlike
     * getSellerOrdersById, no URL is built here, so the path is whatever the service declares.
     */
    override suspend fun getBuyerOrdersById(
        vendorId: Long,
        limit: Int,
        offset: Int,
        orderIds: MutableList<Long>
    ): DataWrapper<GetBuyerOrdersByIdResponseModel> {
        return apiV1Service.getBuyerOrdersById(
            orderIds = orderIds,
            vendorId = vendorId,
            limit = limit,
            offset = offset
        )
    }

    override suspend fun getCurrentUserOrderCountV1(): DataWrapper<GetCurrentUserOrderCountResponse> {
        return apiV1Service.getCurrentUserOrderCount()
    }

    /**
     * Same response type as getCurrentUserOrderCountV1, but it calls a separate V1 service method.
     */
    override suspend fun getOrderCountByStatusV1(): DataWrapper<GetCurrentUserOrderCountResponse> {
        return apiV1Service.getOrderCountByStatus()
    }

    /**
     * Null itemTitle and orderId are forwarded as null with no defaults filled in here.
     */
    override suspend fun getInvoicesByStatusV1(
        itemTitle: String?,
        orderId: Int?,
        status: String,
        limit: Int,
        offset: Int
    ): DataWrapper<GetPaidInvoicesModel> {
        return apiV1Service.getInvoicesByStatus(
            itemTitle = itemTitle,
            orderId = orderId,
            status = status,
            limit = limit,
            offset = offset
        )
    }

    override suspend fun getInProgressOrderCountV1(params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel> {
        return apiV1Service.getInProgressOrderCount(params = params)
    }

    /**
     * Builds the path by concatenation, so hashId "ab12" gives host + "/v1/user/orders/ab12"; the
     * hash is appended verbatim, with no encoding.
     */
    override suspend fun getOrderDetailV1(hashId: String): DataWrapper<OrderDetailResponseModel> {
        return apiV1Service.getOrderDetail(url = BaseHosts.orderProcessingHost + "/v1/user/orders/" + hashId)
    }

    override suspend fun getPaymentConfirmationDetailV1(orderId: Int): DataWrapper<PaymentConfirmationDetailResponseModel> {
        // The Int orderId becomes text through string concatenation, so 57 yields host +
        // "/v1/user/order-purchased/57".
        return apiV1Service.getPaymentConfirmationDetail(
            url = BaseHosts.orderProcessingHost + "/v1/user/order-purchased/" + orderId
        )
    }

    override suspend fun setSatisfiedV1(requestBody: SetSatisfiedRequestModel): DataWrapper<SetSatisfiedResponse> {
        return apiV1Service.setSatisfied(requestBody = requestBody)
    }

    override suspend fun getSellerOrdersById(
        customerId: Long,
        status: String?,
        limit: Int,
        offset: Int,
        orderIds: MutableList<Long>
    ): DataWrapper<GetSellerOrdersByIdResponseModel> {
        // customerId fills the path, so 42 gives host + "/v1/vendor/customer/42/orders"; orderIds,
        // the optional status and the paging travel as separate arguments to the service.
        return apiV1Service.getSellerOrdersById(
            url = BaseHosts.orderProcessingHost + "/v1/vendor/customer/" + customerId + "/orders",
            orderIds = orderIds,
            status = status,
            limit = limit,
            offset = offset
        )
    }

    override suspend fun getVendorOrdersV2(
        vendorId: Long,
        customerId: Long,
        tab: String,
        limit: Long,
        offset: Long
    ): DataWrapper<GetVendorOrdersResponseModel> {
        // vendorId goes into the path and the rest into the query: vendorId 5, customerId 8, limit
        // 10 and offset 0 target host + "/v2/vendors/5/orders" with customer_id=8, tab, limit=10
        // and offset=0.
        return apiV2Service.getVendorOrders(
            url = BaseHosts.orderProcessingHost + "/v2/vendors/" + vendorId + "/orders",
            customerId = customerId,
            tab = tab,
            limit = limit,
            offset = offset
        )
    }

    override suspend fun getVendorOrdersCount(vendorId: Long): DataWrapper<GetVendorOrdersCountResponseModel> {
        // Passes only vendorId by name, so the V3 service's default URL and resource_count value
        // are used.
        return apiV3Service.getVendorOrdersCount(vendorId = vendorId)
    }

    override suspend fun postDetermineAgreementV1(
        agreementId: Long,
        operator: String,
        requestBody: PostDetermineAgreementRequestModel
    ): DataWrapper<String> {
        // With operator "vendor" and agreementId 9, the template gives host +
        // "/v1/vendor/agreements/9/determine-agreement"; requestBody is passed by position, so it
        // relies on the service's parameter order.
        return apiV1Service.postDetermineAgreement(
            url = "${BaseHosts.orderProcessingHost}/v1/${operator}/agreements/$agreementId/determine-agreement",
            requestBody
        )
    }

    override suspend fun getAgreementsV1(requestModel: GetOrderAgreementsRequestModel): DataWrapper<GetAgreementsResponseModel> {
        // The operator segment comes from requestModel.getOperatorString applied to the model's
        // own operator field, and the ids are joined into one comma-separated string, so ids [3,
        // 7] are sent as "3,7".
        return apiV1Service.getAgreements(
            url = "${BaseHosts.orderProcessingHost}/v1/${requestModel.getOperatorString(requestModel.operator)}/agreements",
            agreementIds = requestModel.agreementIds.joinToString(","),
            perPage = requestModel.perPage
        )
    }

    override suspend fun putNewAgreementV1(
        orderId: Long,
        requestBody: PostAgreementRequestModel
    ): DataWrapper<PutNewAgreementResponseModel> {
        // orderId 12 produces host + "/v1/vendor/orders/12/new-agreement", and the body is
        // forwarded unchanged.
        return apiV1Service.putNewAgreement(
            url = BaseHosts.orderProcessingHost + "/v1/vendor/orders/" + orderId + "/new-agreement",
            requestBody = requestBody
        )
    }

    /**
     * This method and the body-only methods after it hand the request object over untouched, so
     * nothing is validated or filled in here.
     */
    override suspend fun setCancelRequestV1(requestBody: SetCancelRequestRequestModel): DataWrapper<SetCancelRequestResponse> {
        return apiV1Service.setCancelRequest(requestBody = requestBody)
    }

    override suspend fun setCancelV1(requestBody: SetCancelRequestModel): DataWrapper<SetCancelResponse> {
        return apiV1Service.setCancel(requestBody = requestBody)
    }

    override suspend fun determineRefundSuggestionV1(requestBody: DetermineRefundSuggestionRequestModel): DataWrapper<DetermineRefundSuggestionResponseModel> {
        return apiV1Service.determineRefundSuggestion(requestBody = requestBody)
    }

    override suspend fun removeCancelRequestV1(requestBody: RemoveCancelRequestRequestModel): DataWrapper<RemoveCancelRequestResponse> {
        return apiV1Service.removeCancelRequest(requestBody = requestBody)
    }

    override suspend fun determineOverdueAgreementV1(requestBody: DetermineOverdueAgreementModel): DataWrapper<DetermineOverdueAgreementResponse> {
        return apiV1Service.determineOverdueAgreement(requestBody = requestBody)
    }

    override suspend fun setFeedBackV1(requestBody: SetFeedBackRequestModel): DataWrapper<SetFeedBackResponse> {
        return apiV1Service.setFeedBack(requestBody = requestBody)
    }

    override suspend fun submitProblemParcelV1(requestBody: SubmitOrderProblemRequestModel): DataWrapper<SetFeedBackResponse> {
        return apiV1Service.submitProblemParcel(requestBody = requestBody)
    }

    override suspend fun getCanCancelOrderItemV1(): DataWrapper<CanCancelItemsModel> {
        return apiV1Service.getCanCancelOrderItem()
    }
}
