/*
 * Injectable implementation of InvoiceApiHelper that forwards each call unchanged to
 * InvoiceService.
 */
package ir.bratera.app.purchase.invoice.data

import javax.inject.Inject

 class InvoiceApiHelperImp @Inject constructor(
var apiService: InvoiceService
): InvoiceApiHelper {
    /**
     * Named arguments keep limit and offset from being swapped if either signature's parameter
     * order changes.
     */
    override suspend fun getInvoicesByStatus(itemTitle: String?, orderId: Int?, status: String, limit: Int, offset: Int) =
        apiService.getInvoicesByStatus(
            status = status,
            limit = limit,
            offset = offset,
            itemTitle = itemTitle,
            orderId = orderId,

            )

    override suspend fun getUnpaidInvoices() =apiService.getUnpaidInvoices()


}
