/*
 * Turns two report endpoint calls into cold flows that emit a success or failure result. Each call
 * runs only when the flow is collected, passes through the shared exception handling, then has its
 * response mapped to a result.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.getAccessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ViolenceReportFetcher(private val endPoint: ViolenceReportEndPoint) : BaseFetcher() {
    fun getReasonChildren(
        parentReasonId: Int,
    ): Flow<ApiResponse<List<ViolenceReportReasonResponseModel>>> = flow {
        // The call runs inside the flow builder, so each collection sends a fresh request.
        emit(
            endPoint.getReasonChildren(
                parentReasonId = parentReasonId
            )
        )
    }.handleExceptions().map {
        val body = it.body()
        // Success needs both a successful status and a non-null body; otherwise analyzeError
        // builds the failure.
        if (it.isSuccessful && body != null) ApiResponse.Success(body) else ApiResponse.Failure(analyzeError(it))
    }

    fun sendReport(
        request: SendViolenceReportRequestModel
    ): Flow<ApiResponse<Unit>> = flow {
        emit(
            endPoint.sendReport(
                bearerToken = getAccessToken(),
                request = request
            )
        )
    }.handleExceptions().map {
        val body = it.body()
        // Same rule as for reason children: success needs a successful status and a non-null body.
        if (it.isSuccessful && body != null) ApiResponse.Success(body) else ApiResponse.Failure(analyzeError(it))
    }
}
