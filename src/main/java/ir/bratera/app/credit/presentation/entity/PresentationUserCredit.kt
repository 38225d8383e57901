package ir.bratera.app.credit.presentation.entity

data class PresentationUserCredit(
    val total: Int?,
    val nonCash: Int?,
    val cash: Int?,
)
