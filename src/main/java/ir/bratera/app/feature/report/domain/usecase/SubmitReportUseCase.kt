/*
 * Submits one report by passing the whole Params (entity type, entity id and chosen reason id) to
 * the repository and returning its Either result.
 */
package ir.bratera.app.feature.report.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.domain.repository.ReportRepository

class SubmitReportUseCase(private val reportRepository: ReportRepository) :
    UseCase<Unit, SubmitReportUseCase.Params>() {

    /**
     * The ids are plain Ints with no range check here, and as a data class two Params with equal
     * fields compare equal.
     */
    data class Params(
        val entityType: ReportEntityType,
        val entityId: Int,
        val reasonId: Int
    )

    override suspend fun run(params: Params): Either<Exception, Unit> {
        return reportRepository.submitReport(params)
    }
}
