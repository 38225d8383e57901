/*
 * Retrofit declarations for two invoice endpoints, with full addresses composed in the companion
 * object. Orders filtered by status are paged with limit and offset, while unpaid invoices come
 * back as one nullable list.
 */
package ir.bratera.app.purchase.invoice.data

import ir.bratera.app.purchase.invoice.model.GetPaidInvoicesModel
import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel as GetUnpaidInvoicesModelItem

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query

interface InvoiceService {

    /**
     * These constants are joined at compile time, so each annotation path below is an absolute
     * address and overrides any base address set on the Retrofit instance.
     */
    companion object {
        private const val orderUrl = "https://order.marketplace.example"

        private const val invoiceUrl = "$orderUrl/invoice"
        private const val orderProcessingUrl = "https://order-processing.marketplace.example"
        private const val userOrderProcessingUrl = "$orderProcessingUrl/v1/user"
    }

    /**
     * A null itemTitle or orderId drops that query parameter from the request, so calling with
     * both null asks for every order of the given status.
     */
    @GET("$userOrderProcessingUrl/orders")
    suspend fun getInvoicesByStatus(
        @Query("item_title") itemTitle: String?,
        @Query("order_id") orderId: Int?,
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): GetPaidInvoicesModel?

    @GET("$invoiceUrl/unpaid")
    suspend fun getUnpaidInvoices(): ArrayList<GetUnpaidInvoicesModelItem>?


}
