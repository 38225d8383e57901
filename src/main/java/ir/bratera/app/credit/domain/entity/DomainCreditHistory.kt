package ir.bratera.app.credit.domain.entity

data class DomainCreditHistory(
    val credits: List<Credit>?,
) {
    data class Credit(
        val amount: Int,
        val remainAmount: Int,
        val isBlocked: Boolean,
        val description: String?,
        val invoiceId: Int?,
        val time: String?,
        val expiredAtString: String?,
        val isExpired: Boolean,
        val isCash: Boolean,
        val type: String?,
    )
}
