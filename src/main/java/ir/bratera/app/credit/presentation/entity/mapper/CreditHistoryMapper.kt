/*
 * Converts a domain credit history into its presentation form, copying each credit entry field for
 * field. A null history or a null credit list gives a presentation object whose list is null
 * rather than empty.
 */
package ir.bratera.app.credit.presentation.entity.mapper

import ir.bratera.app.common.base.Mapper
import ir.bratera.app.credit.domain.entity.DomainCreditHistory
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory

class CreditHistoryMapper : Mapper<DomainCreditHistory, PresentationCreditHistory>{
    override fun mapFrom(from: DomainCreditHistory?): PresentationCreditHistory {
        return PresentationCreditHistory(from?.credits?.map {
            // Only expiredAtString changes on the way: a missing value becomes an empty string, so
            // the presentation credit never holds null there.
            PresentationCreditHistory.Credit(
                amount = it.amount,
                remainAmount = it.remainAmount,
                isBlocked = it.isBlocked,
                description = it.description,
                invoiceId = it.invoiceId,
                time = it.time,
                expiredAtString = it.expiredAtString ?: "",
                isExpired = it.isExpired,
                isCash = it.isCash,
                type = it.type
            )
        })
    }
}
