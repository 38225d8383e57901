/*
 * Backs a bottom sheet that pages through the vendor's products, optionally filtered by a search
 * query, and lets the user pick products up to a limit read from a feature flag. onScreenLoaded
 * sets that limit and the ids to preselect, then starts the first fetch; loadMore and
 * searchProduct change the page or query before fetching again. Each fetch takes a new requestId,
 * so results and errors from an older fetch are ignored. Page 1 replaces the product list and
 * later pages append to it, while default ids found in fetched items are added to the selection
 * once.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddProductsViewModel @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    private val stringUtils: StringUtils,
    private val createReelRepository: CreateReelRepository,
    val gson: Gson,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<AddProductState, AddProductEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    /**
     * Selection limit, replaced in onScreenLoaded by the flag value, or 3 when the flag is missing
     * or unparsable.
     */
    private var maxProductNum: Int = 3
    private var query: String? = null
    /**
     * Default ids not yet matched by a fetched product; matched ids are removed so they are
     * preselected only once.
     */
    private var _defaultProductIds: List<Long> = emptyList()

    private var page = DEFAULT_PAGE
    /**
     * Each fetch captures its own value; callbacks compare it with the current one and stop when a
     * newer fetch has started.
     */
    private var requestId = 0

    private fun getVendorProducts() {
        viewModelScope.launch {
            // Incremented before the request is awaited, so a search started during this fetch
            // makes this fetch's callbacks return early.
            val currentRequest = ++requestId
            setState { currentState.copy(isFetchingProducts = true) }
            fetchData(
                { createReelRepository.getVendorProducts(page, productName = query) },
                { response ->
                    if (currentRequest != requestId) return@fetchData
                    val _allVendorProducts = mapProducts(response.products ?: emptyList())
                    // An empty page marks the end of the list for the screen.
                    val isReachedEnd = _allVendorProducts.isEmpty()

                    // Page 1 means a first load or a new search, so earlier results are dropped
                    // instead of merged.
                    val previousList = if (page == DEFAULT_PAGE) listOf() else currentState.allVendorProducts

                    val mergedProductList = previousList.toArrayList()
                    mergedProductList.addAll(_allVendorProducts)

                    val _selectedProducts = currentState.selectedProducts.toMutableList()

                    // Preselect default products that are not already selected
                    val filteredExistentProducts = mergedProductList.filter {
                        // Example: defaults [5, 7] with 5 already selected and a page holding 5
                        // and 7 adds only 7, leaving [5] as the remaining defaults.
                        _defaultProductIds.contains(it.id) && !_selectedProducts.any { product -> product.id == it.id }
                    }

                    _selectedProducts.addAll(filteredExistentProducts)
                    // Without this, a default the user deselected would be selected again when the
                    // list is rebuilt on a later page.
                    _defaultProductIds = _defaultProductIds - filteredExistentProducts.map { it.id }.toSet()

                    setState {
                        currentState.copy(
                            isFetchingProducts = false,
                            allVendorProducts = mergedProductList,
                            selectedProducts = _selectedProducts,
                            isReachedEndList = isReachedEnd
                        )
                    }
                },
                {
                    if (currentRequest != requestId) return@fetchData
                    // Steps the page back so the next loadMore asks for the same page again.
                    if (page > DEFAULT_PAGE) page--
                    setState { currentState.copy(isFetchingProducts = false) }
                    setUiEffect { AddProductEffect(errorMessage = stringUtils.getStringResource(R.string.msg_error_fetch_products)) }
                }
            )
        }
    }

    private fun mapProducts(productResponseList: List<GetVendorProductsResponse.Product>): List<ReelProductModel> {
        return productResponseList.map {
            ReelProductModel(
                id = it.id!!,
                title = it.title!!,
                price = it.price!!,
                imageUrl = it.photo!!.medium!!
            )
        }
    }

    /**
     * Sets the effect to null once the screen has shown its message.
     */
    fun clearEffect() = setUiEffect { null }

    fun loadMore() {
        // Stops a second page increment while a page is still loading.
        if (currentState.isFetchingProducts) return
        page++
        getVendorProducts()
    }

    fun onScreenLoaded(defaultProductIds: List<Long>) {
        val growthBookSDK = featureFlagHelper.growthBookSDK
        val feature = growthBookSDK.getFeature("reels_create_max_product_number")
        // Reads the flag value as JSON for an Int; a JSON syntax error is printed and treated as
        // no value.
        val showStats: Int? = if (feature?.value != null) {
            try {
                val json = feature.value.toString()
                val type = object : TypeToken<Int?>() {}.type
                featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else null
        this.maxProductNum = showStats ?: 3
        _defaultProductIds = defaultProductIds
        // When a fetch is already running, no new fetch is started.
        if (!currentState.isFetchingProducts)
            getVendorProducts()
    }

    fun onSelectProduct(product: ReelProductModel) {
        val selectedSet = currentState.selectedProducts.toArrayList()
        // Tapping a selected product removes it, and tapping any other product adds it.
        if (selectedSet.contains(product)) {
            selectedSet.remove(product)
        } else {
            selectedSet.add(product)
        }

        // Checked after the toggle: with a limit of 3 and 3 selected, a fourth gives size 4, so
        // state stays unchanged and an error effect is shown instead.
        if (selectedSet.size > maxProductNum) {
            setUiEffect {
                AddProductEffect(
                    errorMessage = stringUtils.getStringResource(
                        R.string.msg_error_max_product_num,
                        maxProductNum
                    )
                )
            }
            return
        }
        setState { currentState.copy(selectedProducts = selectedSet) }
    }

    fun searchProduct(query: String) {
        // A new search starts over at page 1, so its results replace the current list.
        page = DEFAULT_PAGE
        // A non-empty query, or one that empties an earlier search, fetches even while another
        // fetch runs. An empty query with no search before fetches only when nothing is running.
        val shouldFetch = !currentState.isFetchingProducts || this.query != null || query.isNotEmpty()
        // An empty query is stored as null, which the fetch passes as no name filter.
        this.query = if (query.isEmpty()) null else query
        if (shouldFetch)
            getVendorProducts()
    }

    override fun createInitialState() = AddProductState()

    private companion object {
        const val DEFAULT_PAGE = 1
    }
}
