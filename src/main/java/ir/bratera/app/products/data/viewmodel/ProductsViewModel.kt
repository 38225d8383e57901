/*
 * Exposes paged product searches and a result count to the UI, wrapping repository calls in
 * Resource states that begin with loading and then become success, empty or error. Every call
 * writes the shared offset into the caller's filter, mutating that filter in place. A non-empty
 * page advances offset by SIZE_OF_LIST, and an empty page resets it to 0. Two searches started
 * before either returns both read the same offset.
 */
package ir.bratera.app.products.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.products.data.repository.ProductsRepository
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.search2.products.domain.entity.SearchProduct

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
) : NewBaseViewModel() {

    /**
     * Start index of the next page. It is read by every search and count call, and written only by
     * the search paths and the page setter.
     */
    var offset: Int = 0
    /**
     * Starts at 1 and rises only after non-empty pages. It is never reset here, even when offset
     * returns to 0.
     */
    var pageForLog: Int = 1

    /**
     * Builds the message put into Resource.error. Validation errors are joined through
     * appendAllErrors.
     */
    fun ViewError.createErrorMessage(): String = when (this) {
        is ViewError.NoNetworkConnection -> "ConnectionError"
        is ViewError.General -> this.message
        is ViewError.NotFound -> this.message
        is ViewError.Validation -> this.appendAllErrors()
    }

    suspend fun getProductSearchCount(
        filter: ProductFilter,
        includeAds: Boolean
    ): Flow<Resource<Int?>> {
        // The count request is sent with an empty facet list, whatever facets the filter held.
        filter.facets = ArrayList()
        // The count reuses the current offset but never advances it.
        filter.from = offset
        filter.size = SIZE_OF_LIST
        filter.productAds = includeAds
        val fetchData = fetchData {
            productsRepository.getProductSearchCount(filter)
        }
        // The loading item and the mapped fetch result are combined into one flow for the
        // collector.
        return merge(
            flowOf(Resource.loading(null)),
            fetchData.map { uiDataWrapper ->
                when (uiDataWrapper) {
                    is UIDataWrapper.Failure -> Resource.error(
                        data = null,
                        message = uiDataWrapper.error.createErrorMessage()
                    )
                    is UIDataWrapper.Success -> Resource.success(
                        data = uiDataWrapper.data
                    )
                }
            }
        )
    }

    fun getProductSearchLiveData(filter: ProductFilter, includeAds: Boolean): LiveData<Resource<SearchProduct?>> =
        liveData {
        emit(Resource.loading(data = null))
        try {
            filter.from = offset
            filter.size = SIZE_OF_LIST
            filter.productAds = includeAds
            val response = productsRepository.getProductSearch(filter)
            // A null response or an empty product list counts as empty, and paging restarts. For
            // example, after three pages offset is 36, and an empty fourth page sets it back to 0.
            if (response?.products == null || response.products!!.isEmpty()) {
                emit(Resource.empty(data = response))
                offset = 0
            } else {
                emit(Resource.success(data = response))
                // For example, offset goes from 0 to 12 after the first page and to 24 after the
                // second.
                offset += SIZE_OF_LIST
                pageForLog++
            }
        } catch (exception: Exception) {
            // Offset and pageForLog stay unchanged on failure, so a retry requests the same page.
            val errorMessage = if (exception is UnknownHostException) {
                "ConnectionError"
            } else {
                "SomethingWrong"
            }
            emit(Resource.error(data = null, message = errorMessage))
        }
    }

    /**
     * getProductSearchLiveData for the old search screen's filter, as a Flow; paging is the same,
     * and failures reach the collector's catch.
     */
    fun getProductSearch(
        filter: ir.bratera.app.search.model.product.ProductFilter,
        includeAds: Boolean
    ): Flow<Resource<ir.bratera.app.search.model.product.SearchProduct>> = flow {
        emit(Resource.loading())
        filter.from = offset
        filter.size = SIZE_OF_LIST
        filter.productAds = includeAds
        val response = productsRepository.getProductSearch(filter)
        // Covers a null response as well as null or empty products.
        if (response?.products.isNullOrEmpty()) {
            emit(Resource.empty(response))
            offset = 0
        } else {
            emit(Resource.success(response))
            offset += SIZE_OF_LIST
            pageForLog++
        }
    }

    /** The older product list's names: the page is the offset, 0 on the first page. */
    var page: Int
        get() = offset
        set(value) {
            // Assigning 0 makes the next search start from the first item.
            offset = value
        }

    /**
     * Delegates to getProductSearch, so both share offset and pageForLog.
     */
    fun getProducts(
        filter: ir.bratera.app.search.model.product.ProductFilter,
        includeAds: Boolean
    ): Flow<Resource<ir.bratera.app.search.model.product.SearchProduct>> = getProductSearch(filter, includeAds)

    companion object {
        // Sent as filter.size, and also the step by which offset advances after each non-empty
        // page.
        const val SIZE_OF_LIST = 12
    }
}
