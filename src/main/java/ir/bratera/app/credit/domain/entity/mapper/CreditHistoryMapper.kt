package ir.bratera.app.credit.domain.entity.mapper

import ir.bratera.app.common.base.Mapper
import ir.bratera.app.credit.data.entity.response.GetCreditHistoryResponseItem
import ir.bratera.app.credit.domain.entity.DomainCreditHistory

/** Maps the history rows; absent numbers count as 0 and absent flags as false. */
class CreditHistoryMapper : Mapper<List<GetCreditHistoryResponseItem>, DomainCreditHistory> {
    override fun mapFrom(from: List<GetCreditHistoryResponseItem>?): DomainCreditHistory {
        return DomainCreditHistory(from?.map {
            DomainCreditHistory.Credit(
                amount = it.amount ?: 0,
                remainAmount = it.remainAmount ?: 0,
                isBlocked = it.isBlocked ?: false,
                description = it.description,
                invoiceId = it.invoiceId,
                time = it.time,
                expiredAtString = it.expiredAt,
                isExpired = it.isExpired ?: false,
                isCash = it.isCash ?: false,
                type = it.type
            )
        })
    }
}
