package ir.bratera.app.product.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import ir.bratera.app.cart.basket.data.api.BasketApiHelper
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.ChangeAddressSummaryBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.common.preferences.ProvincePreferences
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.search.data.ProvinceRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The city/province lookup of the product page's other-cities sheet, and choosing a city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchCityAndProvinceViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    // An outside boundary that records each call (continuation dropped) and gives the answer.
    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().dropLast(1)
            answer(method.name)
        } as T

    private val server = fake<ApiHelper> {
        listOf(
            Province(1, "Tehran").apply { children = listOf(Province(11, "Tehran"), Province(12, "Rey")) },
            Province(2, "Fars").apply { children = listOf(Province(21, "Shiraz")) }
        )
    }
    private val summary = AddressSummaryModel(5, 2, "1000", null)
    private val viewModel = SearchCityAndProvinceViewModel(
        ProvinceRepository(server, ProvincePreferences(ApplicationProvider.getApplicationContext())),
        BasketRepository(fake<BasketApiHelper> { summary })
    )

    private fun cities(lastUpdate: String?) = runBlocking { viewModel.getProvince(lastUpdate).toList() }

    @Test
    fun provincesComeAsTheirCitiesAndTheChosenCityGoesToTheAddressSummary() = runBlocking {
        val (loading, loaded) = cities("2026-01-01 10:00:00")
        assertEquals(Status.LOADING, loading.status)
        assertEquals(listOf("Tehran/Tehran", "Rey/Tehran", "Shiraz/Fars"), loaded.data!!.map { "${it.title}/${it.parentTitle}" })

        val chosen = viewModel.changeAddressSummary("Sara", "21").toList()
        assertEquals(summary, (chosen.last() as Resource.Success).data)
        assertEquals("changeAddressSummary" to listOf(ChangeAddressSummaryBody("21", "Sara")), calls.last())
    }

    @Test
    fun theListIsFetchedAgainOnlyWhenTheServerReportsANewerUpdate() {
        cities("2026-01-01 10:00:00")
        val cached = cities("2026-01-01 10:00:00").last().data!!
        assertEquals(listOf(21L), cached.filter { it.parentTitle == "Fars" }.map { it.id })
        assertEquals(1, calls.count { it.first == "getProvince" })
        cities("2026-02-01 10:00:00")
        assertEquals(2, calls.count { it.first == "getProvince" })
    }
}
