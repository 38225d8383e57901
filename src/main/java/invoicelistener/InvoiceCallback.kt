package invoicelistener

import invoicemodel.InvoiceItem

/**
 * Row actions of the older invoices list: pay a payable invoice, or open a paid one.
 */
interface InvoiceCallback {
    fun payInvoice(invoiceItem: InvoiceItem)
    fun showInvoiceDetails(invoiceItem: InvoiceItem)
}
