/*
 * Bundles a list of problem item rows with a total count, both starting at zero or empty and
 * mutable so they can be filled after construction.
 */
package ir.bratera.app.purchase.invoice.model

data class ProblemItemsResult(
        var totalCount: Int = 0,
        var problemItems: ArrayList<ProblemItem> = arrayListOf()
) {
    /**
     * The status field holds the numeric status id, with statusString its title, while amount and
     * count default to zero.
     */
    data class ProblemItem(
            var id: String,
            var invoiceId: Int,
            var invoiceHashId: String,
            var title: String,
            var amount: Int = 0,
            var count: Int = 0,
            var productUrl: String?,
            var status: Int = 0,
            var statusString: String,
            var refundAmount: Int,
            val productId: Int
    )
}
