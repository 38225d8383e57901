package ir.bratera.app.purchase.invoice.data

import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper
import com.google.gson.Gson
import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.invoice.model.GetPaidInvoicesModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Search my orders (orders tab search): an order number is sent as the order id, in the open tab's status. */
class OrderSearchTest {

    @Test
    fun searchByOrderNumberSendsTheIdAndListsTheMatchingOrder() = runBlocking {
        val calls = mutableListOf<List<Any?>>()
        val found = Gson().fromJson(
            """{"total_count":1,"result_count":1,"orders":[{"paid_at":"p","amount":900,"credit_amount":100,
            "created_at":"c","id":1042,"hash_id":"h1042","items":[]}]}""", GetPaidInvoicesModel::class.java
        )
        val source = Proxy.newProxyInstance(
            OrderProcessingApiDataSource::class.java.classLoader, arrayOf(OrderProcessingApiDataSource::class.java)
        ) { _, m, args -> calls += listOf(m.name) + args.dropLast(1); DataWrapper.Success(found) } as OrderProcessingApiDataSource
        val orders = Proxy.newProxyInstance(
            OrderDataSource::class.java.classLoader, arrayOf(OrderDataSource::class.java)
        ) { _, _, _ -> null } as OrderDataSource

        val result = InvoiceViewModel(InvoiceRepository(source, orders))
            .getInvoicesByStatus("completed", null, 1042).toList().last()

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(listOf("h1042" to 1000), result.data!!.invoiceItems.map { it.hashId to it.amount })
        assertEquals(listOf("getInvoicesByStatusV1", null, 1042, "completed", 20, 0), calls.single())
    }
}
