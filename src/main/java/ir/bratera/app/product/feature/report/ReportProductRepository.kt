package ir.bratera.app.product.feature.report

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.graphql.CreateReportMutation
import ir.bratera.app.graphql.type.ReportEntityType
import ir.bratera.app.graphql.type.ReportInput
import ir.bratera.app.product.feature.report.model.ReasonProductReport
import ir.bratera.app.report.domain.repository.ReportRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Product reports: the reasons come from the report service for the product entity, and a report
 * is sent as the createReport mutation.
 */
class ReportProductRepository @Inject constructor(
    private val reportRepository: ReportRepository,
    private val apolloClient: ApolloClient
) {
    /** A failed call throws its cause. */
    suspend fun getReasons(): List<ReasonProductReport>? =
        when (val response = reportRepository.getReasons(ir.bratera.app.report.common.ReportEntityType.PRODUCT.entityId).first()) {
            is ApiResponse.Success -> response.data.data?.mapNotNull { item ->
                item.id?.let { ReasonProductReport(it.toLong(), item.title.orEmpty()) }
            }
            is ApiResponse.Failure -> throw response.exception
        }

    suspend fun sendReport(productId: Int, reason: Int, message: String): Response<CreateReportMutation.Data>? =
        apolloClient.mutate(
            CreateReportMutation(
                ReportInput(ReportEntityType.PRODUCT, productId, Input.fromNullable(reason), Input.fromNullable(message))
            )
        ).toDeferred().await()
}
