/*
 * Copies the total, cash and non-cash balances into a presentation credit; a null input gives an
 * object with all three values null.
 */
package ir.bratera.app.credit.presentation.entity.mapper

import ir.bratera.app.common.base.Mapper
import ir.bratera.app.credit.domain.entity.DomainUserCredit
import ir.bratera.app.credit.presentation.entity.PresentationUserCredit

class UserCreditMapper :Mapper<DomainUserCredit,PresentationUserCredit>{
    override fun mapFrom(from: DomainUserCredit?): PresentationUserCredit {
        return PresentationUserCredit(
            total=from?.total,
            nonCash=from?.nonCash,
            cash=from?.cash
        )
    }
}
