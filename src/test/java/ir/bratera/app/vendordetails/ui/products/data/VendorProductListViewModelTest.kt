package ir.bratera.app.vendordetails.ui.products.data

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.ResponseWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.search.SearchTestGraph
import com.bratera.app.feature.search.fakeApi
import com.google.gson.Gson
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.data.repository.ProductsRepository
import ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel
import ir.bratera.app.vendordetails.ui.products.filter.sort.SortProductFactory
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A shop's product list asks search for that shop's products with the chosen filters and sort, twenty a
 * page, and an empty page starts over from the first; the filter sheet counts the matches without facets. Only the
 * search API source is replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VendorProductListViewModelTest {
    private val graph = SearchTestGraph()
    private val queries = mutableListOf<Pair<String, Map<*, *>>>()
    private var products: String = """[{"id":7,"name":"Bag","price":100,"vendor":{"owner":{"name":"Reza","city":"Tabriz"}}}]"""
    private var failed = false
    private val search = fakeApi<SearchApiDataSource> { name, args ->
        queries += name to args[0] as Map<*, *>
        when {
            name == "getProductSearchCountV2" -> DataWrapper.Success(37)
            failed -> ResponseWrapper(DataWrapper.Failure(DataError.API.ServerFailure), null)
            else -> ResponseWrapper(DataWrapper.Success(Gson().fromJson("""{"products":$products}""",
                GetSearchedProductsResponseModel::class.java)), null)
        }
    }
    private val mapper = SearchedProductsResponseToUIMapper()
    private val viewModel = graph.run {
        VendorProductListViewModel(VendorProductListRepository(search, user), mapper, flags, abTesting, events, StringUtils(context))
            .also { it.viewErrorMapper = errors }
    }

    /** The shop page's own filter for shop 4, sorted cheapest first, from 50 up. */
    private fun shopFilter() = ProductFilter().apply {
        filters.vendorIdentifier = "shop"
        filters.vendors = arrayListOf(4L)
        filters.minPrice = 50
        facets = listOf("shelves", "namedTags", "categories", "prices")
        sort = SortProductFactory.createCheapestSort()
    }

    @Test
    fun shopProductsArePagedWithTheFilterAndSortAndAnEmptyPageStartsOver() = runBlocking {
        val filter = shopFilter()
        val first = viewModel.getProductAndShelfList(filter).toList()
        assertEquals(Status.LOADING, first[0].status)
        assertEquals(listOf("Bag"), first[1].data!!.products!!.map { it.name })
        assertEquals("Reza" to "Tabriz", first[1].data!!.products!![0].vendor.owner.let { it.name to it.city })
        viewModel.getProductAndShelfList(filter).toList()
        products = "[]"
        assertEquals(Status.EMPTY, viewModel.getProductAndShelfList(filter).toList().last().status)
        assertEquals(0, viewModel.offset)
        failed = true
        assertEquals(Status.ERROR, viewModel.getProductAndShelfList(filter).toList().last().status)

        val keys = listOf("filters.vendors", "filters.minPrice", "sort.field", "sort.dir", "facets", "productAds", "from", "size")
        assertEquals(listOf("4", "50", "price", "asc", "shelves,namedTags,categories,prices", "false", "0", "20"),
            keys.map { queries[0].second[it] })
        assertEquals(listOf("0", "20", "40", "0"), queries.map { it.second["from"] })
        assertFalse(queries[0].second.containsKey("filters.vendorIdentifier"))
    }

    @Test
    fun filterSheetCountsTheMatchesWithoutFacets() = runBlocking {
        val counter = graph.run { ProductsViewModel(ProductsRepository(search, user), mapper, flags).also { it.viewErrorMapper = errors } }
        assertEquals(37, counter.getProductSearchCount(shopFilter(), true).toList().last().data)
        val (name, query) = queries.single()
        assertEquals("getProductSearchCountV2" to listOf("4", "true", null), name to listOf("filters.vendors", "productAds", "facets").map { query[it] })
    }
}
