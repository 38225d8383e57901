/*
 * Runs paged product searches and result-count queries for a vendor's product list, and reads the
 * search configuration from a feature flag. Both search methods write paging and ad settings into
 * the caller's filter. Each then merges a loading value with the repository result, which
 * `fetchData` wraps and which is mapped to a `Resource`. The `offset` field is the shared paging
 * state: only page results move it, while count queries just read it.
 */
package ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import ir.bratera.app.vendordetails.ui.products.filter.data.repository.ProductsRepository

import java.lang.reflect.Type

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
    private val searchedProductsResponseToUIMapper: SearchedProductsResponseToUIMapper,
    private val featureFlagHelper: FeatureFlagHelper,
) : NewBaseViewModel() {
    // Paging position; advanced by SIZE_OF_LIST on each non-empty page and reset on an empty one
    var offset: Int = 0

    companion object {
        /**
         * Page size sent with every request, and also the amount `offset` grows by after each
         * non-empty page.
         */
        const val SIZE_OF_LIST: Int = 12
    }

    /**
     * Used only by the count query; a lost connection becomes the fixed text "ConnectionError".
     */
    private fun createErrorMessage(viewError: ViewError): String =
        when (viewError) {
            is ViewError.API -> viewError.message
            is ViewError.NoNetworkConnection -> "ConnectionError"
        }

    /**
     * Example: with offset 0, the request asks for items 0 to 11. A page with products moves
     * offset to 12, so the next call asks from 12. An empty page resets offset to 0 and emits
     * `Resource.empty`.
     */
    fun getProductSearchLiveData(filter: ProductFilter, includeAds: Boolean): LiveData<Resource<SearchProduct>> {
        // These writes change the caller's filter object itself, so it keeps the latest paging
        // values after the call.
        filter.from = offset
        filter.size = SIZE_OF_LIST
        filter.productAds = includeAds
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                productsRepository.getProductSearch(
                    filter
                )
            }.map { uiDataWrapper ->
                when (uiDataWrapper) {
                    is UIDataWrapper.Failure -> {
                        val viewError = uiDataWrapper.error
                        // Errors other than API errors give an empty message here, unlike
                        // `createErrorMessage`.
                        if (viewError is ViewError.API)
                            Resource.error(null, viewError.message, null)
                        else
                            Resource.error(null, "", null)
                    }
                    is UIDataWrapper.Success -> {
                        val products = uiDataWrapper.data.products
                        // A null products list counts as empty, so it also resets paging.
                        return@map if (!products.isNullOrEmpty()) {
                            offset += SIZE_OF_LIST
                            Resource.success(searchedProductsResponseToUIMapper.mapProductsResponseToUI(uiDataWrapper.data))
                        } else {
                            offset = 0
                            Resource.empty(null)
                        }
                    }
                }
            }
        ).asLiveData()
    }

    /**
     * Reads `offset` but never changes it, so a count query leaves the paging position alone.
     */
    suspend fun getProductSearchCount(filter: ProductFilter, includeAds: Boolean): Flow<Resource<Int>> {
        // Replaces the facets on the caller's filter with an empty list before the count request.
        filter.facets = ArrayList()
        filter.from = offset
        filter.size = SIZE_OF_LIST
        filter.productAds = includeAds
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                productsRepository.getProductSearchCount(filter)
            }.map { uiDataWrapper ->
                when (uiDataWrapper) {
                    is UIDataWrapper.Failure -> Resource.error(null, createErrorMessage(uiDataWrapper.error))
                    is UIDataWrapper.Success -> Resource.success(uiDataWrapper.data)
                }
            }
        )
    }

    fun getSearchConfig(): SearchConfig {
        var searchConfig: SearchConfig? = null
        // A missing feature or a null value skips parsing, and the default config is used.
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("search.config")
        if (feature != null && feature.value != null) {
            val configJson = feature.value.toString()
            try {
                val listType: Type = object : TypeToken<SearchConfig>() {}.type
                searchConfig =
                    featureFlagHelper.gson.fromJson(configJson, listType) as SearchConfig?
            } catch (e: JsonSyntaxException) {
                // Only malformed JSON is caught and logged; other exceptions from parsing still
                // propagate.
                e.printStackTrace()
            }
        }
        // Also covers JSON that parses to null, such as the literal `null`.
        if (searchConfig == null) {
            searchConfig = SearchConfig.defaultConfig()
        }
        return searchConfig
    }

}
