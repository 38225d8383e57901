package ir.bratera.app.purchase.invoice.data

import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.invoice.model.InvoiceDataMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Unpaid invoices — the orders tab lists the user's unpaid invoices, marking the ones that can still be paid. */
class UnpaidInvoicesTest {
    private val answers = ArrayDeque<DataWrapper<List<GetUnpaidInvoicesItemResponseModel>>>()
    private val calls = mutableListOf<String>()
    private val orders = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderDataSource::class.java)) { _, m, _ ->
        calls += m.name
        answers.removeFirst()
    } as OrderDataSource
    private val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderProcessingApiDataSource::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as OrderProcessingApiDataSource
    private val viewModel = InvoiceViewModel(InvoiceRepository(unused, orders))

    @Test
    fun unpaidInvoicesAreListedWithTheirPayableStateAndNoneGivesEmpty() = runBlocking {
        val photo = GetUnpaidInvoicesItemResponseModel.Photo(GetUnpaidInvoicesItemResponseModel.Photo.Resized(md = "md.jpg"))
        answers += DataWrapper.Success(listOf(
            GetUnpaidInvoicesItemResponseModel(5, "h5", "payable", 1200, "c", listOf(GetUnpaidInvoicesItemResponseModel.Item(77, "mug", photo))),
            GetUnpaidInvoicesItemResponseModel(6, "h6", "unpaid", 300, "d", listOf(GetUnpaidInvoicesItemResponseModel.Item(78, null, null)))))
        answers += DataWrapper.Success(emptyList())

        val shown = viewModel.getUnpaidInvoices().toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), shown.map { it.status })
        assertEquals(listOf(
            listOf("5", R.string.saleable, InvoiceDataMapper.FAILED_PAYMENT_KEY, 1200, true, listOf("md.jpg"), listOf("mug"), listOf("77")),
            listOf("6", R.string.not_paid, InvoiceDataMapper.FAILED_PAYMENT_KEY, 300, false, listOf(""), emptyList<String>(), listOf("78"))),
            shown.last().data!!.map { listOf(it.id, it.status, it.statusCode, it.amount, it.isPayable, it.productUrl, it.productTitles, it.productId) })
        assertEquals(Status.EMPTY, viewModel.getUnpaidInvoices().toList().last().status)
        assertEquals(listOf("getUnpaidInvoices", "getUnpaidInvoices"), calls)
    }
}
