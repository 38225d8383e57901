/*
 * Wraps the order-processing data source for chat agreement messages. The main flow is
 * postDetermineAgreement: it sends an accept or reject decision and, only if that succeeds, reads
 * the same agreement back so the caller gets its updated state. postNewAgreement creates a
 * satisfaction agreement for an order in a single call.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.api.orderprocessing.model.request.PostAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.request.PostDetermineAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.response.GetAgreementsResponseModel
import com.bratera.app.api.orderprocessing.model.response.PutNewAgreementResponseModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import javax.inject.Inject

class AgreementRepository @Inject constructor(
    private val orderProcessingApiDataSource: OrderProcessingApiDataSource
) {
    /**
     * Only called from postDetermineAgreement after the decision request succeeds.
     */
    private suspend fun getAgreements(requestModel: GetOrderAgreementsRequestModel): DataWrapper<GetAgreementsResponseModel> =
        orderProcessingApiDataSource.getAgreementsV1(requestModel)

    /**
     * Returns the refreshed agreement list rather than the decision response, so callers can
     * redraw the message from one result.
     */
    suspend fun postDetermineAgreement(
        agreementId: Long,
        orderButtonType: ChatMessageAgreementModel.Button.Type,
        currentUserId: Long?,
        messageSenderUserId: Long,
        perPage: Int
    ): DataWrapper<GetAgreementsResponseModel> {
        // Vendor only when the viewer sent the message, for example current 7 and sender 7;
        // current 5 and sender 7, or a null current user, gives User.
        val operator =
            if (currentUserId == null || currentUserId != messageSenderUserId) GetOrderAgreementsRequestModel.Operator.User
            else GetOrderAgreementsRequestModel.Operator.Vendor
        val getAgreementRequest =
            GetOrderAgreementsRequestModel(operator, listOf(agreementId), perPage)
        // Only AcceptRequest maps to Accepted, so every other button type is sent as a rejection.
        val requestModel =
            if (orderButtonType == ChatMessageAgreementModel.Button.Type.AcceptRequest) PostDetermineAgreementRequestModel.Accepted
            else PostDetermineAgreementRequestModel.Rejected
        // The operator path segment is always "user" here, whatever operator was chosen above.
        val result = orderProcessingApiDataSource.postDetermineAgreementV1(
            agreementId = agreementId,
            operator = "user",
            requestBody = requestModel
        )
        // A failed decision skips the read, and its error is rewrapped to match the
        // GetAgreementsResponseModel return type.
        return when (result) {
            is DataWrapper.Success -> getAgreements(getAgreementRequest)
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
        }
    }

    /**
     * The request body is always SATISFACTION; only the order id varies.
     */
    suspend fun postNewAgreement(
        orderId: Long
    ): DataWrapper<PutNewAgreementResponseModel> =
        orderProcessingApiDataSource.putNewAgreementV1(
            orderId = orderId,
            requestBody = PostAgreementRequestModel.SATISFACTION
        )
}
