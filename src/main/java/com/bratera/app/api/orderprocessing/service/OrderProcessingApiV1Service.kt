/*
 * Declares the order-processing v1 HTTP endpoints as Retrofit suspend functions, each taking its
 * full address through @Url, so Retrofit's base URL is not used for them. Endpoints with a fixed
 * path default that address to BaseHosts.orderProcessingHost plus the path; Kotlin evaluates this
 * default again on every call that omits the argument. The other endpoints need the caller to
 * build the whole URL. GET methods send filters and paging as query parameters, POST and PUT
 * methods send a request model as the body, and every reply type is wrapped in DataWrapper.
 */
package com.bratera.app.api.orderprocessing.service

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations at runtime, so changing a path, a
 * parameter name or a return type changes the request sent or how the reply is parsed.
 */
interface OrderProcessingApiV1Service {

    /**
     * Retrofit writes the list as one order_ids parameter per element, so the ids [3, 7] become
     * order_ids=3&order_ids=7. An empty list sends no order_ids parameter at all.
     */
    @GET
    suspend fun getBuyerOrdersById(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders/parcel/posted",
        @Query("order_ids") orderIds: List<Long>,
        @Query("vendor_id") vendorId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetBuyerOrdersByIdResponseModel>

    /**
     * There is no default address here, so the caller must pass the full URL. When status is null,
     * Retrofit leaves it out of the query and sends only order_ids, limit and offset.
     */
    @GET
    suspend fun getSellerOrdersById(
        @Url url: String,
        @Query("order_ids") orderIds: List<Long>,
        @Query("status") status: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetSellerOrdersByIdResponseModel>

    /**
     * The URL comes from the caller, and the agreement request model goes out as the PUT body.
     */
    @PUT
    suspend fun putNewAgreement(
        @Url url: String,
        @Body requestBody: PostAgreementRequestModel
    ): DataWrapper<PutNewAgreementResponseModel>

    /**
     * Unlike the other endpoints, the reply payload is read as a plain String inside DataWrapper
     * and not as a model.
     */
    @POST
    suspend fun postDetermineAgreement(
        @Url url: String,
        @Body requestBody: PostDetermineAgreementRequestModel
    ): DataWrapper<String>


    /**
     * Shares GetCurrentUserOrderCountResponse with getOrderCountByStatus. That method reads the
     * vendor count-by-status path, while this one reads the user count path.
     */
    @GET
    suspend fun getCurrentUserOrderCount(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders/count"
    ): DataWrapper<GetCurrentUserOrderCountResponse>


    /**
     * ids is a single String, so a caller with several agreement ids must join them into one value
     * before the call. per_page is sent beside it.
     */
    @GET
    suspend fun getAgreements(
        @Url url: String,
        @Query("ids") agreementIds: String,
        @Query("per_page") perPage: Int
    ): DataWrapper<GetAgreementsResponseModel>

    @GET
    suspend fun getOrderCountByStatus(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/vendor/orders/count-by-status"
    ): DataWrapper<GetCurrentUserOrderCountResponse>

    /**
     * item_title and order_id are optional filters, and Retrofit drops them from the query when
     * they are null. status, limit and offset are sent on every call.
     */
    @GET
    suspend fun getInvoicesByStatus(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders",
        @Query("item_title") itemTitle: String?,
        @Query("order_id") orderId: Int?,
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetPaidInvoicesModel>

    /**
     * Same user orders list as getInvoicesByStatus; the caller's map gives the status and paging.
     */
    @GET
    suspend fun getInProgressOrderCount(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders",
        @QueryMap params: Map<String, String>
    ): DataWrapper<UserInProgressOrderModel>

    /**
     * This lookup and getPaymentConfirmationDetail take only a URL, so any order or payment
     * identifier must already be part of the address the caller builds.
     */
    @GET
    suspend fun getOrderDetail(
        @Url url: String
    ): DataWrapper<OrderDetailResponseModel>

    @GET
    suspend fun getPaymentConfirmationDetail(
        @Url url: String
    ): DataWrapper<PaymentConfirmationDetailResponseModel>

    /**
     * From here on, each POST has a fixed /v1/user path by default and sends its own request model
     * type as the body.
     */
    @POST
    suspend fun setSatisfied(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-satisfied",
        @Body requestBody: SetSatisfiedRequestModel
    ): DataWrapper<SetSatisfiedResponse>

    @POST
    suspend fun setCancelRequest(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-cancel-request",
        @Body requestBody: SetCancelRequestRequestModel
    ): DataWrapper<SetCancelRequestResponse>

    /**
     * setCancel and setCancelRequest post to different paths and take different body types,
     * SetCancelRequestModel and SetCancelRequestRequestModel. Swapping the two models will not
     * compile.
     */
    @POST
    suspend fun setCancel(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-cancel",
        @Body requestBody: SetCancelRequestModel
    ): DataWrapper<SetCancelResponse>

    @POST
    suspend fun determineRefundSuggestion(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/determine-refund-suggestion",
        @Body requestBody: DetermineRefundSuggestionRequestModel
    ): DataWrapper<DetermineRefundSuggestionResponseModel>

    /**
     * Each of the cancel endpoints pairs its path with its own request and response types, so
     * every reply is parsed into the type that belongs to its path.
     */
    @POST
    suspend fun removeCancelRequest(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/remove-cancel-request",
        @Body requestBody: RemoveCancelRequestRequestModel
    ): DataWrapper<RemoveCancelRequestResponse>

    @POST
    suspend fun determineOverdueAgreement(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/determine-overdue-agreement",
        @Body requestBody: DetermineOverdueAgreementModel
    ): DataWrapper<DetermineOverdueAgreementResponse>

    @POST
    suspend fun setFeedBack(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-feedback",
        @Body requestBody: SetFeedBackRequestModel
    ): DataWrapper<SetFeedBackResponse>

    /**
     * This posts to the order/parcel feedback path, but it uses the same SetFeedBackResponse type
     * as setFeedBack, so both replies are parsed the same way.
     */
    @POST
    suspend fun submitProblemParcel(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/order/parcel/set-feedback",
        @Body requestBody: SubmitOrderProblemRequestModel
    ): DataWrapper<SetFeedBackResponse>

    /**
     * The request has no query parameters and no body. Only the fixed can-cancel path is
     * requested, and the reply is parsed into CanCancelItemsModel.
     */
    @GET
    suspend fun getCanCancelOrderItem(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/can-cancel"
    ): DataWrapper<CanCancelItemsModel>

}
