package ir.bratera.app.credit.presentation.viewmodel

import android.app.Application
import android.os.Looper
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.google.gson.Gson
import ir.bratera.app.credit.data.entity.response.GetCreditHistoryResponseItem
import ir.bratera.app.credit.data.entity.response.GetUserCreditResponse
import ir.bratera.app.credit.data.remote.CreditRetrofitService
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.data.source.CreditRemoteDataSourceImp
import ir.bratera.app.credit.domain.entity.mapper.UserCreditMapper as DomainUserCreditMapper
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.entity.PresentationUserCredit
import ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper
import ir.bratera.app.credit.presentation.intent.CreditIntents
import ir.bratera.app.credit.presentation.state.CreditStates
import ir.bratera.app.explore.data.repository.ExploreRepositoryImpl
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * Wallet dashboard — ShowCreditFragment's balance, last ten history rows and explore rows, through the
 * real view model, repository and data sources with only the wallet and explore APIs replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletDashboardTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, Any?>()

    private inline fun <reified T> api(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.orEmpty().dropLast(1)
            answers[m.name].let { if (it is Throwable) throw it else it ?: throw UnsupportedOperationException(m.name) }
        } as T

    private val viewModel = CreditViewModel(
        CreditRepositoryImpl(CreditRemoteDataSourceImp(api(), DomainUserCreditMapper(), ExploreRepositoryImpl(api<ExploreApiDataSource>(), api<OrderProcessingApiDataSource>(), api<IntheeyeApiDataSource>()))),
        UserCreditMapper()
    )

    private fun send(intent: CreditIntents): CreditStates {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.currentState
    }

    private fun row(amount: Int) = GetCreditHistoryResponseItem(amount, 0, false, "Refund", 42, "2026-12-01", null, false, true, "deposit")

    @Test
    fun dashboardShowsTheBalanceTheFirstTenHistoryRowsAndTheWalletExploreRows() {
        answers["getUserCredit"] = Response.success(GetUserCreditResponse(150000, 100000, 50000))
        answers["getCreditHistory"] = Response.success(listOf(row(30000)))
        answers["getExploreComponentsV1"] = DataWrapper.Success(
            Gson().fromJson("""{"items":[{"name":"offers","title":"Spend your credit"}]}""", GetExploreComponentsResponseModel::class.java)
        )

        assertEquals(CreditStates.UserCreditShowData(PresentationUserCredit(150000, 100000, 50000)), send(CreditIntents.ShowCredit))
        assertEquals(
            CreditStates.CreditHistoryShowData(PresentationCreditHistory(listOf(
                PresentationCreditHistory.Credit(30000, 0, false, "Refund", 42, "2026-12-01", "", false, true, "deposit")
            ))),
            send(CreditIntents.GetLastTenCreditHistory)
        )
        val explore = send(CreditIntents.GetCreditExplore("u7")) as CreditStates.CreditExploreShowData
        assertEquals(listOf("Spend your credit"), explore.data.map { it.title })
        assertEquals(
            listOf(
                "getUserCredit" to emptyList(),
                "getCreditHistory" to listOf(10, 0),
                "getExploreComponentsV1" to listOf("u7", "vendor", null, null, null, null),
            ),
            calls
        )
    }

    @Test
    fun refusedBalanceNoRowsLostConnectionAndFailedExploreEachGiveTheirState() {
        answers["getUserCredit"] = Response.error<Any>(500, "{}".toResponseBody("application/json".toMediaType()))
        assertTrue(send(CreditIntents.ShowCredit) is CreditStates.UserCreditError)
        answers["getUserCredit"] = IOException("offline")
        assertTrue(send(CreditIntents.ShowCredit) is CreditStates.UserCreditError)
        answers["getCreditHistory"] = Response.success(emptyList<GetCreditHistoryResponseItem>())
        assertEquals(CreditStates.CreditHistoryEmpty(null), send(CreditIntents.GetLastTenCreditHistory))
        answers["getCreditHistory"] = IOException("offline")
        assertTrue(send(CreditIntents.GetLastTenCreditHistory) is CreditStates.CreditHistoryError)
        answers["getExploreComponentsV1"] = DataWrapper.Failure(DataError.API.ServerFailure)
        assertTrue(send(CreditIntents.GetCreditExplore("u7")) is CreditStates.CreditExploreError)
    }
}
