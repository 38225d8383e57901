package ir.bratera.app.support.presentation.viewmodel

import android.app.Application
import android.os.Looper
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.data.source.CreditRemoteDataSource
import ir.bratera.app.purchase.order.mapper.SetFeedBackModelMapper
import ir.bratera.app.purchase.order.model.OpenProblemCountResponse
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import ir.bratera.app.purchase.problem.data.OrdersApiHelper
import ir.bratera.app.purchase.problem.data.OrdersRepository
import ir.bratera.app.support.presentation.intent.SupportIntents
import ir.bratera.app.support.presentation.state.SupportStates
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Submit an order problem from the problem form, and show the open-problem count to support. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportViewModelTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var problemCount: ApiResponse<OpenProblemCountResponse> = ApiResponse.Success(OpenProblemCountResponse(3))

    private inline fun <reified T> server(noinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.orEmpty().dropLast(1)
            answer(m.name)
        } as T

    private val viewModel = SupportViewModel(
        CreditRepositoryImpl(server<CreditRemoteDataSource>()),
        OrdersRepository(server<OrdersApiHelper>(), server<ApiHelper> {
            when (it) {
                "getOpenProblemCount" -> flowOf(problemCount)
                "setFeedBack" -> SetFeedBackResponse(true)
                else -> throw UnsupportedOperationException(it)
            }
        })
    )

    @Test
    fun problemFormGoesOutWithNumericAttachmentsAndNoNullDescription() = runBlocking {
        val form = PresentationSetFeedBackModel(arrayListOf(PresentationSetFeedBackModel.FeedbackListItem(arrayListOf("41"), 70, null, 3571)))
        val seen = viewModel.setFeedBack(SetFeedBackModelMapper().mapFrom(form)).toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        assertEquals(true, seen.last().data!!.result)
        assertEquals("setFeedBack" to listOf(SetFeedBackModel(listOf(SetFeedBackModel.FeedbackListItem(listOf(41), 70, "", 3571)))), calls.single())
    }

    @Test
    fun supportShowsTheOpenProblemCountOrAnErrorWhenItCannotBeRead() {
        viewModel.sendIntent(SupportIntents.GetProblemCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SupportStates.SupportStatesShowData(3), viewModel.currentState)

        problemCount = ApiResponse.Failure(IllegalStateException("server down"))
        viewModel.sendIntent(SupportIntents.GetProblemCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SupportStates.SupportStatesError("server down"), viewModel.currentState)
    }
}
