package com.bratera.app.feature.search.products

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.nlp.source.NlpApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.SearchTestGraph
import com.bratera.app.feature.search.fakeApi
import com.bratera.app.feature.search.products.domain.SearchProductsRepository
import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect
import com.bratera.app.feature.search.products.presentation.intent.SearchProductsIntent
import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates
import com.bratera.app.feature.search.products.presentation.viewmodel.SearchProductsViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Search products: a page of results, paging on, pause when leaving; empty and failed searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchProductsViewModelTest {
    private val requests = mutableListOf<Map<*, *>>()
    private var answer: DataWrapper<GetProductSearchesResponseModel> = found("""[{"id":7,"name":"Bag"},{"id":8,"name":"Belt"}]""")

    private fun found(products: String) = DataWrapper.Success(
        Gson().fromJson("""{"products":$products,"dynamic_facets":[],"meta":{"took":3,"count":30}}""", GetProductSearchesResponseModel::class.java)
    )

    private val graph = SearchTestGraph()
    private val viewModel = graph.run {
        val search = fakeApi<SearchApiDataSource> { name, args ->
            if (name != "getProductSearchesV2") throw UnsupportedOperationException(name)
            requests += args[0] as Map<*, *>
            answer
        }
        val repository = SearchProductsRepository(search, searchMapper, fakeApi<IntheeyeApiDataSource>(), fakeApi<CoreApiDataSource>(), fakeApi<NlpApiDataSource>())
        SearchProductsViewModel(repository, user, flags, events, abTesting).also { it.viewErrorMapper = errors }
    }

    private fun send(intent: SearchProductsIntent): SearchProductsStates {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.currentState
    }

    private fun search(freeShipping: Boolean = false) =
        send(SearchProductsIntent.GetProducts(ProductFilter().apply { query = "bag"; filters.freeShipping = freeShipping }))

    @Test
    fun searchShowsAPageOfProductsPagesOnAndPausesWhenLeft() = runBlocking {
        val shown = search() as SearchProductsStates.Products
        assertEquals(listOf(7L, 8L), shown.searchProduct.products.map { it.id })
        assertEquals(
            listOf("bag", "0", "12", "true", "true", "false"),
            listOf("q", "from", "size", "productAds", "dynamicFacets", "grouped").map { requests[0][it] }
        )

        search()
        assertEquals(listOf("12", "false"), listOf(requests[1]["from"], requests[1]["productAds"]))
        assertEquals(listOf(24, false), listOf(viewModel.offset, viewModel.endOfList))

        assertEquals(SearchProductsStates.Pause, send(SearchProductsIntent.Pause))
        assertEquals(SearchProductsEffect.Pause, viewModel.effect.first())
    }

    @Test
    fun anEmptyResultSaysWhetherFiltersCausedItAndPagingStartsOver() {
        search()
        answer = found("[]")
        assertTrue(search(freeShipping = true) is SearchProductsStates.EmptyByFilter)
        assertEquals(0, viewModel.offset)
        assertTrue(search() is SearchProductsStates.Empty)
        assertEquals("0", requests.last()["from"])
    }

    @Test
    fun aServerFailureIsAnErrorAndNoConnectionANetworkError() {
        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertEquals(SearchProductsStates.Error, search())

        val connectivity = graph.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        answer = DataWrapper.Failure(DataError.API.IOError("timeout"))
        assertEquals(SearchProductsStates.NetworkError, search())
    }
}
