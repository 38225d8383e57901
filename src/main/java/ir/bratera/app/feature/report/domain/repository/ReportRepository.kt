/*
 * Contract for loading report reasons for an entity type and for submitting a report. Both methods
 * suspend and return Either, with Left holding an Exception on failure and Right holding the
 * result on success.
 */
package ir.bratera.app.feature.report.domain.repository

import com.bratera.app.feature.review.common.Either
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.domain.model.ReportReason
import ir.bratera.app.feature.report.domain.usecase.SubmitReportUseCase

interface ReportRepository {
    suspend fun getReportReasons(entityType: ReportEntityType): Either<Exception, List<ReportReason>>
    suspend fun submitReport(params: SubmitReportUseCase.Params): Either<Exception, Unit>
}
