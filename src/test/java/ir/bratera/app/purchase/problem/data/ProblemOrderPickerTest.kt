package ir.bratera.app.purchase.problem.data

import com.google.gson.Gson
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.purchase.problem.model.OrderItemsResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Report an order problem — the order picker lists posted orders page by page, and a
 * picked order's parcels (with their items) fill the parcel list the problem is reported on.
 */
class ProblemOrderPickerTest {

    private val offsets = mutableListOf<List<Any?>>()
    private val pages = ArrayDeque<String>()

    private val viewModel = OrdersViewModel(OrdersRepository(
        OrdersApiHelperImp(Proxy.newProxyInstance(OrdersService::class.java.classLoader, arrayOf(OrdersService::class.java)) { _, m, args ->
            offsets += listOf(m.name) + args.dropLast(1)
            Gson().fromJson(pages.removeFirst(), OrderItemsResponse::class.java)
        } as OrdersService),
        Proxy.newProxyInstance(ApiHelper::class.java.classLoader, arrayOf(ApiHelper::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ApiHelper,
    ))

    private val order = """{"total_count":1,"result_count":1,"orders":[{"paid_at":"p","amount":900,"credit_amount":100,"id":31,
        "hash_id":"h31","parcels":[{"id":8,"vendor_id":4,"vendor_title":"Shop","can_set_problem":true,"tracking_code":"TRK",
        "vendor_owner":{"id":4,"name":"Sara","avatar":{"resized":{"md":"a.jpg"}}},
        "items":[{"id":70,"product_id":500,"invoice_id":31,"title":"Mug","price":900,"quantity":1,"photos":[{"resized":{"md":"m.jpg"}}]},
                 {"id":71,"product_id":501,"invoice_id":31,"title":"Cup","price":100,"quantity":2,"photos":[]}]}]}]}"""
    private val empty = """{"total_count":1,"result_count":0,"orders":[]}"""

    @Test
    fun postedOrderBecomesParcelsWithTheirItemsReadyToReport() = runBlocking {
        pages += order
        val seen = viewModel.getPostedProcessingOrders().toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        val picked = seen.last().data!!.orderItems.single()
        assertEquals(Triple("31", 1000, listOf("m.jpg", "")), Triple(picked.id, picked.amount, picked.productUrl))
        val parcel = picked.parcels.single()
        assertEquals(listOf(8, "Shop", "Sara", "a.jpg", "TRK", true),
            listOf(parcel.id, parcel.vendorName, parcel.vendorOwnerName, parcel.vendorOwnerImage, parcel.trackingCode, parcel.canSetProblem))
        assertEquals(listOf(Triple("70", 8, "m.jpg"), Triple("71", 8, null)), parcel.items.map { Triple(it.id, it.parcelId, it.imageUrl) })
        assertEquals(listOf("getPostedProcessingOrders", 10, 0), offsets.single())
    }

    @Test
    fun emptyFirstPageIsEmptyButEmptyLaterPageEndsTheListAndRestartsPaging() = runBlocking {
        pages += listOf(empty, order, empty)
        assertEquals(Status.EMPTY, viewModel.getPostedProcessingOrders().toList().last().status)
        viewModel.getPostedProcessingOrders().toList()
        assertEquals(1, viewModel.offset)
        assertEquals(Status.END_OF_DATA, viewModel.getPostedProcessingOrders().toList().last().status)
        assertEquals(0, viewModel.offset)
        assertEquals(listOf(0, 0, 1), offsets.map { it[2] })
    }
}
