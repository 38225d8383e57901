/*
 * Serializable holder for an invoice count and the InvoiceItem rows that InvoiceDataMapper builds.
 */
package ir.bratera.app.purchase.invoice.model

import androidx.annotation.StringRes
import java.io.Serializable

data class InvoiceItemsResult (
    var totalCount: Int = 0,
    var invoiceItems: ArrayList<InvoiceItem> = arrayListOf()
) : Serializable {
    /**
     * In mapped items, productUrl and productId hold one entry per order item. productTitles skips
     * items without a title, so it can be shorter and its indexes need not line up with the other
     * two lists.
     */
    data class InvoiceItem (
        var id: String,
        @StringRes var status: Int = 0,
        var statusCode: String,
        var hashId: String,
        var paidAt: String,
        var amount: Int = 0,
        var createdAt: String,
        var isPayable: Boolean,
        var productUrl: List<String>,
        var productTitles: List<String>,
        var productId: List<String>
    ) : Serializable
}
