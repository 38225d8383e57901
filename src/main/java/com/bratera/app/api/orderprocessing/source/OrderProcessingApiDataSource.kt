/*
 * Declares the suspend operations the app uses to read and change orders, invoices, agreements and
 * cancellations on the order-processing backend. Every method returns its payload inside a
 * DataWrapper, so callers unwrap one result type for every endpoint.
 * OrderProcessingApiDataSourceImpl below fulfils it by forwarding each call to one of three
 * versioned Retrofit services. The V1 and V2 suffixes match the versioned path the implementation
 * calls, while getVendorOrdersCount, with no suffix, reaches the v3 service. No state is kept, and
 * the calls need no particular order.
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
import com.bratera.app.api.orderprocessing.v2.model.response.GetVendorOrdersResponseModel
import com.bratera.app.api.orderprocessing.v3.model.response.GetVendorOrdersCountResponseModel
import com.bratera.app.common.DataSource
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

/**
 * Every member is suspend, so callers must invoke it from a coroutine or from another suspend
 * function.
 */
interface OrderProcessingApiDataSource: DataSource {
    /**
     * Shares its response type with getOrderCountByStatusV1; the two differ only in the service
     * method the implementation reaches.
     */
    suspend fun getCurrentUserOrderCountV1(): DataWrapper<GetCurrentUserOrderCountResponse>
    suspend fun getOrderCountByStatusV1(): DataWrapper<GetCurrentUserOrderCountResponse>
    /**
     * itemTitle and orderId are nullable filters, status is required, and limit with offset page
     * the results, for example limit 20 and offset 40 asking for the third page of twenty.
     */
    suspend fun getInvoicesByStatusV1(
        itemTitle: String?,
        orderId: Int?,
        status: String,
        limit: Int,
        offset: Int
    ): DataWrapper<GetPaidInvoicesModel>
    /**
     * The implementation passes the map to the V1 service unchanged, so its keys and values are
     * whatever that call expects.
     */
    suspend fun getInProgressOrderCountV1(params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel>
    /**
     * Takes a string hash rather than a numeric id; the implementation appends it verbatim to the
     * request path.
     */
    suspend fun getOrderDetailV1(hashId: String): DataWrapper<OrderDetailResponseModel>
    suspend fun getPaymentConfirmationDetailV1(orderId: Int): DataWrapper<PaymentConfirmationDetailResponseModel>
    suspend fun setSatisfiedV1(requestBody: SetSatisfiedRequestModel): DataWrapper<SetSatisfiedResponse>
    /**
     * Keyed by customerId with an optional status filter, unlike getBuyerOrdersById, which is
     * keyed by vendorId and has no status; both narrow results by orderIds and page with limit and
     * offset.
     */
    suspend fun getSellerOrdersById(
        customerId: Long,
        status: String?,
        limit: Int,
        offset: Int,
        orderIds: MutableList<Long>
    ): DataWrapper<GetSellerOrdersByIdResponseModel>
    suspend fun getBuyerOrdersById(
        vendorId: Long,
        limit: Int,
        offset: Int,
        orderIds: MutableList<Long>
    ): DataWrapper<GetBuyerOrdersByIdResponseModel>

    /**
     * operator is inserted as the path segment before agreements, so it must be a value the
     * backend accepts there; the reply comes back as a raw String.
     */
    suspend fun postDetermineAgreementV1(
        agreementId: Long,
        operator: String,
        requestBody: PostDetermineAgreementRequestModel
    ): DataWrapper<String>

    suspend fun putNewAgreementV1(
        orderId: Long,
        requestBody: PostAgreementRequestModel
    ): DataWrapper<PutNewAgreementResponseModel>
    /**
     * The request model carries the operator, the agreement ids and the page size in one object.
     */
    suspend fun getAgreementsV1(
        requestModel: GetOrderAgreementsRequestModel
    ): DataWrapper<GetAgreementsResponseModel>
    /**
     * Pages with Long limit and offset, unlike the Int paging of the V1 list calls, and sends tab
     * as a query value alongside customerId.
     */
    suspend fun getVendorOrdersV2(vendorId: Long,customerId: Long,tab:String,limit:Long,offset: Long,): DataWrapper<GetVendorOrdersResponseModel>
    /**
     * Takes only the vendor id; the implementation leaves the URL and the counted resource to
     * defaults declared on the v3 service.
     */
    suspend fun getVendorOrdersCount(vendorId: Long): DataWrapper<GetVendorOrdersCountResponseModel>
    /**
     * The cancel, refund, overdue, feedback and problem calls from here on each send a single
     * request body and take no path or query arguments.
     */
    suspend fun setCancelRequestV1(requestBody: SetCancelRequestRequestModel): DataWrapper<SetCancelRequestResponse>
    suspend fun setCancelV1(requestBody: SetCancelRequestModel): DataWrapper<SetCancelResponse>
    suspend fun determineRefundSuggestionV1(requestBody: DetermineRefundSuggestionRequestModel): DataWrapper<DetermineRefundSuggestionResponseModel>
    suspend fun removeCancelRequestV1(requestBody: RemoveCancelRequestRequestModel): DataWrapper<RemoveCancelRequestResponse>
    suspend fun determineOverdueAgreementV1(requestBody: DetermineOverdueAgreementModel): DataWrapper<DetermineOverdueAgreementResponse>
    suspend fun setFeedBackV1(requestBody: SetFeedBackRequestModel): DataWrapper<SetFeedBackResponse>
    /**
     * Returns the same response type as setFeedBackV1.
     */
    suspend fun submitProblemParcelV1(requestBody: SubmitOrderProblemRequestModel): DataWrapper<SetFeedBackResponse>
    suspend fun getCanCancelOrderItemV1(): DataWrapper<CanCancelItemsModel>
}
