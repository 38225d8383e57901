package ir.bratera.app.purchase.order.data

import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.order.model.Data
import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** Track the parcel of an order — the post box shows the logistic service's last status. */
class OrderTrackingTest {

    private val calls = mutableListOf<List<Any?>>()

    private fun viewModel(answer: () -> Any?) = OrderTrackingViewModel(OrderTrackingRepository(OrderTrackingApiHelperImp(
        Proxy.newProxyInstance(OrderTrackingService::class.java.classLoader, arrayOf(OrderTrackingService::class.java)) { _, m, args ->
            calls += listOf(m.name) + args.dropLast(1)
            answer()
        } as OrderTrackingService
    )))

    @Test
    fun trackingCodeAndCompanyGoOutAndTheLastStatusComesBack() = runBlocking {
        val status = OrderTrackingStatusModel(Data("1403/01/02", true, false, null, "At the sorting centre", "sorting", "In transit", "ok"))
        val seen = viewModel { status }.getOrderTrackingStatus("77", "TRK123", 1).toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        assertEquals(status, seen.last().data)
        assertEquals(listOf("getOrderTrackingStatus", "77", "TRK123", 1), calls.single())
    }

    @Test
    fun refusedTrackingShowsTheServersFirstMessageAndNoBodyGivesEmpty() = runBlocking {
        val body = """{"error":{"type":"x","messages":[{"text":"code not found"},{"text":"second"}]}}"""
            .toResponseBody("application/json".toMediaType())
        val refused = viewModel { throw HttpException(Response.error<Any>(404, body)) }.getOrderTrackingStatus("77", "BAD", 1).toList().last()
        assertEquals(Status.ERROR to "code not found", refused.status to refused.message)

        assertEquals(Status.EMPTY, viewModel { null }.getOrderTrackingStatus("77", "TRK123", 1).toList().last().status)
    }
}
