/*
 * Callbacks a screen implements to react to taps on an invoice row's product, unpaid invoice,
 * payment or order.
 */
package ir.bratera.app.purchase.invoice.call

import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult

interface InvoiceCallBack {
    fun openProduct(productId : String)
    fun openUnpaidInvoice(invoiceId : Int)
    fun openPayment(invoiceItem : InvoiceItemsResult.InvoiceItem)
    fun openOrder(invoiceItem : InvoiceItemsResult.InvoiceItem)
}
