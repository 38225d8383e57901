/*
 * Thin data layer for the invoice screens. Each request is forwarded unchanged to one of two
 * injected data sources, and their wrapped result is returned as is.
 */
package ir.bratera.app.purchase.invoice.data

import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import ir.bratera.app.purchase.invoice.model.GetPaidInvoicesModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

class InvoiceRepository @Inject constructor(
    private val orderProcessingApiDataSource : OrderProcessingApiDataSource,
    private val orderDataSource: OrderDataSource
) {

    /**
     * Passes the filters and the paging window straight through. A null title or null order id is
     * handed on as it is, with no checks or defaults here.
     */
    suspend fun getInvoicesByStatus(itemTitle : String? , orderId : Int? , status: String, limit: Int, offset : Int)
            : DataWrapper<GetPaidInvoicesModel> {
        return orderProcessingApiDataSource.getInvoicesByStatusV1(itemTitle, orderId, status, limit, offset)
    }

    suspend fun getUnpaidInvoices() : DataWrapper<out List<GetUnpaidInvoicesItemResponseModel?>>{
        return orderDataSource.getUnpaidInvoices()
    }
}
