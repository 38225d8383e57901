/*
 * Loads the report reasons for one entity type by passing the type to the repository and returning
 * its Either result unchanged.
 */
package ir.bratera.app.feature.report.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.domain.model.ReportReason
import ir.bratera.app.feature.report.domain.repository.ReportRepository

class GetReportReasonsUseCase(private val reportRepository: ReportRepository) :
    UseCase<List<ReportReason>, GetReportReasonsUseCase.Params>() {

    class Params(val reportEntityType: ReportEntityType)

    /**
     * A failure comes back as the Exception side of the Either, and nothing is caught or mapped
     * here.
     */
    override suspend fun run(params: Params): Either<Exception, List<ReportReason>> {
        return reportRepository.getReportReasons(params.reportEntityType)
    }
}
