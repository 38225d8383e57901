/*
 * Abstraction over the invoice network calls, so callers depend on this interface rather than on
 * the Retrofit service.
 */
package ir.bratera.app.purchase.invoice.data

import ir.bratera.app.purchase.invoice.model.GetPaidInvoicesModel
import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel as GetUnpaidInvoicesModelItem

import java.util.ArrayList

interface InvoiceApiHelper {
    /**
     * itemTitle and orderId are optional filters, and Retrofit omits a null query value; status,
     * limit and offset are always sent.
     */
    suspend fun getInvoicesByStatus(
        itemTitle: String?,
        orderId: Int?,
        status:String ,
        limit: Int ,
        offset: Int ,

        ):GetPaidInvoicesModel?
    suspend fun getUnpaidInvoices():ArrayList<GetUnpaidInvoicesModelItem>?
}
