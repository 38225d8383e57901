package core.app.shared.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.runBlocking

/**
 * The product search of the older post screen: pages of the product search for the typed query
 * (all products while it is empty), and the screen's search and selection events.
 */
@Suppress("DEPRECATION")
class ProductSearchViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)
    private val query = MutableLiveData<String?>()
    private val error = MutableLiveData<Throwable>()
    private val products: LiveData<PagedList<Product>> = query.switchMap { q ->
        LivePagedListBuilder(
            SearchSourceFactory(q.orEmpty()),
            PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
        ).build()
    }

    fun getError(): LiveData<Throwable> = error

    fun getProducts(): LiveData<PagedList<Product>> = products

    /** A new query starts the list over from its first page. */
    fun setQuery(text: String?) {
        query.value = text
    }

    fun onSearchTextChanged(text: String, fromProductPage: Boolean) =
        log("post_product_search", "query" to text, fromProductPage)

    fun onProductSelected(productId: String, fromProductPage: Boolean) =
        log("post_product_selected", "product_id" to productId, fromProductPage)

    fun onProductDeselected(productId: String, fromProductPage: Boolean) =
        log("post_product_deselected", "product_id" to productId, fromProductPage)

    fun onProductRemoved(productId: String, fromProductPage: Boolean) =
        log("post_product_removed", "product_id" to productId, fromProductPage)

    private fun log(event: String, value: Pair<String, String>, fromProductPage: Boolean) {
        TrackerEvent.getInstance().orderSendEvent(
            event, hashMapOf(value.first to value.second, "from_product_page" to fromProductPage)
        )
    }

    private fun search(text: String, from: Int, size: Int): List<Product> = try {
        val filter = ProductFilter().apply {
            query = text
            this.from = from
            this.size = size
        }
        runBlocking { api.productSearch("product", ProductFilter.toMap(filter)) }.body()?.products.orEmpty()
    } catch (e: Exception) {
        error.postValue(e)
        emptyList()
    }

    private inner class SearchSourceFactory(private val text: String) : DataSource.Factory<Int, Product>() {
        override fun create(): DataSource<Int, Product> = object : PositionalDataSource<Product>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Product>) {
                callback.onResult(search(text, 0, params.requestedLoadSize), 0)
            }

            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Product>) {
                callback.onResult(search(text, params.startPosition, params.loadSize))
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
