package ir.bratera.app.credit.domain.entity

data class DomainUserCredit(
    val total: Int?,
    val nonCash: Int?,
    val cash: Int?,
)
