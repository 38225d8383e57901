package ir.bratera.app.credit.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.credit.data.entity.response.GetCreditHistoryResponseItem
import ir.bratera.app.credit.data.remote.CreditRetrofitService
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.data.source.CreditRemoteDataSourceImp
import ir.bratera.app.credit.domain.entity.mapper.UserCreditMapper
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** Credit history — the wallet history page the screen asks for and the rows it lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditHistoryTest {
    private val calls = mutableListOf<List<Any?>>()
    private var answer: Response<*> = Response.success(emptyList<Any>())

    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditRetrofitService::class.java)) { _, m, args ->
        calls += listOf(m.name) + args.dropLast(1)
        answer
    } as CreditRetrofitService

    private val viewModel = CreditViewModel(CreditRepositoryImpl(CreditRemoteDataSourceImp(service, UserCreditMapper())),
        ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper())

    private fun <T> LiveData<T>.posted(): List<T> {
        val seen = mutableListOf<T>()
        observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun aPageIsAskedByLimitAndOffsetAndItsRowsAreListedWithDefaults() {
        answer = Response.success(listOf(
            GetCreditHistoryResponseItem(5000, null, null, "refund", 42, "2026-01-02", null, null, true, "deposit")))
        val page = viewModel.getCreditHistoryLiveData(CreditViewModel.limit, 20).posted()
        assertEquals(listOf(listOf("getCreditHistory", 10, 20)), calls)
        val row = PresentationCreditHistory.Credit(amount = 5000, remainAmount = 0, isBlocked = false, description = "refund",
            invoiceId = 42, time = "2026-01-02", expiredAtString = "", isExpired = false, isCash = true, type = "deposit")
        assertEquals(listOf(ApiResponse.Success(PresentationCreditHistory(listOf(row)))), page)
    }

    @Test
    fun anErrorStatusOrAnEmptyBodyComesBackAsAFailure() {
        answer = Response.error<Any>(401, """{"messages":[]}""".toResponseBody())
        assertEquals(listOf(ApiResponse.Failure(DomainErrorHolder.Authorization(emptyList()))),
            viewModel.getCreditHistoryLiveData(10, 0).posted())
        answer = Response.success<Any>(null)
        assertEquals(listOf(ApiResponse.Failure(DomainErrorHolder.EmptyResponse())), viewModel.getCreditHistoryLiveData(10, 0).posted())
    }
}
