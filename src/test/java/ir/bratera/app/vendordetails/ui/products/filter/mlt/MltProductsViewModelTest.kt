package ir.bratera.app.vendordetails.ui.products.filter.mlt

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.google.gson.Gson
import ir.bratera.app.common.base.Status
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * "More like this" from a shop's or a product's page (the sheet that VendorProductListFragment and
 * ProductFragment2 open) asks search for products related to the pressed one, twelve a page with ads only on the
 * first, and shows them as product cards; an empty or failed page asks for the same page again. Only the search API
 * source is replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MltProductsViewModelTest {
    private val graph = ViewModelTestGraph()
    private val queries = mutableListOf<GetRelatedProductsQueryModel>()
    private var answer: DataWrapper<GetRelatedProductsResponseModel> = DataWrapper.Success(Gson().fromJson(
        """{"products":[{"id":77,"name":"Tote","price":900,"listingIds":[3],"photo":{"MEDIUM":"p.jpg"},
           "vendor":{"id":4,"identifier":"shop","name":"Shop","owner":{"name":"Sara","city":"Tehran"}}}]}""",
        GetRelatedProductsResponseModel::class.java))
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchApiDataSource::class.java)) { _, m, args ->
        check(m.name == "getRelatedProductsV2") { m.name }
        queries += args[0] as GetRelatedProductsQueryModel
        answer
    } as SearchApiDataSource
    private val viewModel = graph.wire(MltProductsViewModel(MltRepository(api), graph.user, RelatedProductsResponseToUIMapper()))

    @Test
    fun relatedProductsArePagedByTwelveAndShownAsCardsAndAnEmptyOrFailedPageIsAskedAgain() = runBlocking {
        val first = viewModel.getRelatedProduct(5, "Bag", 1).toList()
        assertEquals(Status.LOADING, first[0].status)
        val card = first[1].data!!.products!!.single()
        assertEquals(listOf<Any?>("77", "Tote", 900L, "p.jpg", listOf("3"), "shop", "Shop", "Sara", "Tehran"),
            listOf(card.id, card.name, card.price, card.photo.getMEDIUM(), card.listingIds, card.vendor.identifier, card.vendor.name,
                card.vendor.owner.name, card.vendor.owner.city))

        viewModel.getRelatedProduct(5, "Bag", 1).toList()
        answer = DataWrapper.Success(GetRelatedProductsResponseModel(products = emptyList()))
        assertEquals(Status.EMPTY, viewModel.getRelatedProduct(5, "Bag", 1).toList().last().status)
        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertEquals(Status.ERROR, viewModel.getRelatedProduct(5, "Bag", 1).toList().last().status)
        assertEquals(listOf(0 to true, 12 to false, 24 to false, 24 to false), queries.map { it.from to it.isAds })
        assertEquals(GetRelatedProductsQueryModel(5, 0, 12, true, "Bag", 1, null, null, null), queries[0])
    }
}
