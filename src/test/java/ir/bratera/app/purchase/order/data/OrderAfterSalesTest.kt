package ir.bratera.app.purchase.order.data

import android.app.Application
import android.os.Looper
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetFeedBackRequestModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Orders: ask to cancel an item, and report a parcel problem. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderAfterSalesTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun viewModel(answer: Any): OrderApiViewModel {
        val source = Proxy.newProxyInstance(
            OrderProcessingApiDataSource::class.java.classLoader, arrayOf(OrderProcessingApiDataSource::class.java)
        ) { _, m, args ->
            calls += m.name to args.dropLast(1)
            answer
        } as OrderProcessingApiDataSource
        return OrderApiViewModel(OrderApiRepository(source))
    }

    @Test
    fun cancelRequestSendsTheItemIdAsANumberAndReportsTheResult() {
        val results = mutableListOf<Pair<Status, Boolean?>>()
        viewModel(DataWrapper.Success(SetCancelRequestResponse(true)))
            .setCancelRequestLiveData("17", "changed my mind", 5)
            .observeForever { results += it.status to it.data?.result }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Status.LOADING to null, Status.SUCCESS to true), results)
        assertEquals("setCancelRequestV1" to listOf(SetCancelRequestRequestModel(17, "changed my mind", 5)), calls.single())
    }

    @Test
    fun reportParcelProblemSendsAttachmentIdsAsNumbers() {
        val statuses = mutableListOf<Status>()
        val item = PresentationSetFeedBackModel.FeedbackListItem(arrayListOf("31", "32"), 17, null, 3)
        viewModel(DataWrapper.Success(SetFeedBackResponse(true)))
            .setFeedBackLiveData(PresentationSetFeedBackModel(arrayListOf(item)))
            .observeForever { statuses += it.status }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), statuses)
        val sent = SetFeedBackRequestModel(listOf(SetFeedBackRequestModel.FeedbackListItem(listOf(31, 32), 17, "", 3)))
        assertEquals("setFeedBackV1" to listOf(sent), calls.single())
    }
}
