package ir.bratera.app.credit.domain.entity.mapper

import ir.bratera.app.common.base.Mapper
import ir.bratera.app.credit.data.entity.response.GetUserCreditResponse
import ir.bratera.app.credit.domain.entity.DomainUserCredit

/** Maps the balance reply; a null reply gives null amounts. */
class UserCreditMapper : Mapper<GetUserCreditResponse, DomainUserCredit> {
    override fun mapFrom(from: GetUserCreditResponse?): DomainUserCredit {
        return DomainUserCredit(total = from?.total, nonCash = from?.nonCash, cash = from?.cash)
    }
}
