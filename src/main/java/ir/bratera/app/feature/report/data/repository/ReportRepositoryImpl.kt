/*
 * Turns two callback-based network clients into suspend functions. Report reasons come through the
 * Retrofit-based client and are mapped to domain ReportReason objects, while a submission is sent
 * as an Apollo GraphQL mutation. Each call suspends until its listener resumes the continuation,
 * with Either.Left holding an Exception on failure or Either.Right holding the result on success.
 */
package ir.bratera.app.feature.report.data.repository

import ir.bratera.app.common.data.oldapi.webservice.callbackdata.ApiCallback
import com.bratera.messaging.data.source.remote.DataWrapper
import ir.bratera.app.common.data.oldapi.webservice.exception.UnknownApiException
import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApi
import ir.bratera.app.common.data.webapi.WebApi
import com.bratera.app.feature.review.common.Either
import ir.bratera.app.feature.report.domain.model.ReasonPostReport
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.domain.model.ReportReason
import ir.bratera.app.feature.report.domain.repository.ReportRepository
import ir.bratera.app.feature.report.domain.usecase.SubmitReportUseCase
import ir.bratera.app.graphql.SubmitReportMutation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReportRepositoryImpl : ReportRepository {
    
    override suspend fun getReportReasons(entityType: ReportEntityType): Either<Exception, List<ReportReason>> {
        // The coroutine stays suspended until onResponse resumes it, and resuming the same
        // continuation twice throws IllegalStateException, so each branch below resumes once.
        return suspendCoroutine { continuation ->
            RetrofitApi.getInstance().getReasonPostReport(object : WebApi.ResponseListener {
                override fun onResponse(response: DataWrapper) {
                    // A response that carries an exception yields Left with that exception, and
                    // its data is not examined.
                    if (response.hasException()) {
                        continuation.resume(Either.Left(response.exception))
                    } else {
                        // The data is cast without a check. A null list falls through to
                        // Left(UnknownApiException), and an empty list gives Right with an empty
                        // list.
                        @Suppress("UNCHECKED_CAST")
                        (response.data as List<ReasonPostReport>?)?.let { reasons ->
                            val reportReasonList = reasons.map { reasonPostReport ->
                                ReportReason(
                                    id = reasonPostReport.id.toInt(),
                                    title = reasonPostReport.title
                                )
                            }
                            // For example, an id of "7" becomes ReportReason(7, title). A
                            // non-numeric id makes toInt throw NumberFormatException before this
                            // line is reached.
                            continuation.resume(Either.Right(reportReasonList))
                        } ?: continuation.resume(Either.Left(UnknownApiException()))
                    }
                }
            })
        }
    }
    
    override suspend fun submitReport(params: SubmitReportUseCase.Params): Either<Exception, Unit> {
        // The Apollo client comes from WebApi with the argument false, and the result is
        // Right(Unit) on success.
        return suspendCoroutine { continuation ->
            val apolloClient = ir.bratera.app.common.data.webapi.WebApi.getInstance().getApolloClient(false)
            
            // The domain POST maps to the GraphQL schema's own SOCIAL_POST enum. Any new
            // ReportEntityType value needs its own branch here so that a request is sent and the
            // continuation is resumed.
            when (params.entityType) {
                ReportEntityType.POST -> {
                    apolloClient
                        .mutate(
                            SubmitReportMutation.builder()
                                .entityType(ir.bratera.app.graphql.type.ReportEntityType.SOCIAL_POST)
                                .entityId(params.entityId)
                                .reasonId(params.reasonId)
                                .build()
                        )
                        .enqueue(object : ApiCallback<SubmitReportMutation.Data, Void>() {
                            override fun handleResponseData(data: SubmitReportMutation.Data) {
                                // A null result counts as a failure. It goes through
                                // handleApiException, so every failure path resumes with Left.
                                data.result?.let {
                                    continuation.resume(Either.Right(Unit))
                                } ?: handleApiException(UnknownApiException())
                            }
                            
                            // Resumes with Left carrying the exception, whether it came from
                            // ApiCallback or from the null-result check above.
                            override fun handleApiException(exception: Exception) {
                                continuation.resume(Either.Left(exception))
                            }
                        })
                }
            }
        }
    }
}
