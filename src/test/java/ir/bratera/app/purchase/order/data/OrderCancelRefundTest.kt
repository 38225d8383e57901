package ir.bratera.app.purchase.order.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionResponseModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.wired
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.order.model.SetCancelResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Cancel an item at once, and accept or refuse the refund the shop suggests for a problem. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCancelRefundTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = ArrayDeque<Any>()
    private val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderProcessingApiDataSource::class.java)) { _, m, args ->
        calls += m.name to args[0]
        answers.removeFirst()
    } as OrderProcessingApiDataSource
    private val viewModel = OrderApiViewModel(OrderApiRepository(source)).wired()

    private fun <T> LiveData<Resource<T>>.posted(): List<Pair<Status, Any?>> {
        val seen = mutableListOf<Pair<Status, Any?>>()
        observeForever { seen += it.status to (it.data ?: it.message) }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun cancelSendsItemAndReasonAndRefundRefusalCarriesItsReason() {
        answers.addAll(listOf(DataWrapper.Success(SetCancelResponse(true)), DataWrapper.Success(DetermineRefundSuggestionResponseModel(true)),
            DataWrapper.Success(DetermineRefundSuggestionResponseModel(true))))
        assertEquals(listOf(Status.LOADING to null, Status.SUCCESS to SetCancelResponse(true)),
            viewModel.setCancelLiveData("17", "لغو فوری", 4).posted())
        viewModel.determineRefundSuggestionLiveData(25000, "9", null, true).posted()
        viewModel.determineRefundSuggestionLiveData(25000, "9", 2, false).posted()
        assertEquals(listOf(
            "setCancelV1" to SetCancelRequestModel(17, "لغو فوری", 4),
            "determineRefundSuggestionV1" to DetermineRefundSuggestionRequestModel(25000, 9, null, true),
            "determineRefundSuggestionV1" to DetermineRefundSuggestionRequestModel(25000, 9, 2, false)), calls)
    }

    @Test
    fun aRefusedCancelShowsTheServerMessage() {
        answers += DataWrapper.Failure(DataError.API.EmptyResponse)
        assertEquals(Status.ERROR to "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.", viewModel.setCancelLiveData("17", "x", 4).posted().last())
    }
}
