/*
 * Wraps one order-list request to the consent endpoint in a cold Flow. The request runs once each
 * time the flow is collected, and its result is emitted. That result then passes through
 * handleExceptions, and each value is mapped by the inherited handleResponse into an ApiResponse.
 */
package com.bratera.chat.consent.data

import com.bratera.chat.getAccessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.consent.data.model.ConsentOrderListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class ConsentOrderListFetcher(
    private val endPoint: ConsentOrderListEndPoint
) : BaseFetcher() {

    fun getOrdersList(
        customerId: Long,
        status: String,
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<ConsentOrderListResponseModel>> = flow {
        // The access token is read when the flow is collected, not when getOrdersList is called.
        emit(
            endPoint.getOrdersList(
                accessToken = getAccessToken(),
                customerId = customerId,
                // The status argument is forwarded as given.
                status = status,
                limit = limit,
                offset = offset
            )
        )
    }.handleExceptions().map { result ->
        handleResponse(result)
    }

}
