package ir.bratera.app.purchase.order.data

import android.app.Application
import android.os.Looper
import com.bratera.app.api.orderprocessing.model.request.SetSatisfiedRequestModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.wired
import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.order.model.PresentationSetSatisfiedModel
import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Confirm receipt — the parcel's "satisfied" button marks the vendor's part of the order as satisfied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSatisfactionTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = ArrayDeque<Any>()
    private val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderProcessingApiDataSource::class.java)) { _, m, args ->
        calls += m.name to args[0]
        answers.removeFirst()
    } as OrderProcessingApiDataSource
    private val viewModel = OrderApiViewModel(OrderApiRepository(source)).wired()

    private fun satisfied(): List<Pair<Status, Any?>> {
        val seen = mutableListOf<Pair<Status, Any?>>()
        viewModel.setSatisfiedLiveData(PresentationSetSatisfiedModel(vendorId = 31, orderId = 1200))
            .observeForever { seen += it.status to (it.data ?: it.message) }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun satisfiedSendsVendorAndOrderAndAFailureShowsTheServerMessage() {
        answers.addAll(listOf(DataWrapper.Success(SetSatisfiedResponse(true)), DataWrapper.Failure(DataError.API.EmptyResponse)))
        assertEquals(listOf(Status.LOADING to null, Status.SUCCESS to SetSatisfiedResponse(true)), satisfied())
        assertEquals("setSatisfiedV1" to SetSatisfiedRequestModel(vendorId = 31, orderId = 1200), calls.single())
        assertEquals(Status.ERROR to "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.", satisfied().last())
    }
}
