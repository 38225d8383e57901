package com.bratera.app.feature.chat.select_product.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.select_product.domain.SelectProductRepository
import com.bratera.app.feature.chat.select_product.viewmodel.effect.SelectProductEffect
import com.bratera.app.feature.chat.select_product.viewmodel.state.changeSelectedItems
import com.bratera.app.feature.chat.select_product.viewmodel.state.clearProductItems
import com.bratera.app.feature.chat.select_product.viewmodel.state.endOfProduct
import com.bratera.app.feature.chat.select_product.viewmodel.state.error
import com.bratera.app.feature.chat.select_product.viewmodel.state.loading
import com.bratera.app.feature.chat.select_product.viewmodel.state.productIsEmpty
import com.bratera.app.feature.chat.select_product.viewmodel.state.setProduct
import com.bratera.app.feature.chat.select_product.viewmodel.state.setSearchProductText
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import com.bratera.app.navigation.route.ChatSelectProductRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SelectProductViewModel @Inject constructor(
    private val selectProductRepository: SelectProductRepository,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,

    val viewErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<SelectProductState, SelectProductEffect>(
    currentUserManager, viewEventManager, viewErrorMapper
) {

    private var initialParams: ChatSelectProductRoute.Params? = null

    private var searchJob: Job? = null

    private var searchGeneration = 0

    private var page = 1

    override fun createInitialState(): SelectProductState = SelectProductState.default

    init {
        page = 1
        getVendorProducts()
    }

    /**
     * Returns the maximum number of products that can be selected.
     *
     * This value is determined based on the initial parameters provided when the ViewModel
     * was initialized. If no parameters are provided, it falls back to a default value of 3.
     */
    private fun getMaxProductSelection(): Int {
        // Falls back to 3 when no route params were set. init starts the first fetch before
        // setInitialParams can be called, so the first counter text may use this fallback.
        return initialParams?.maxSelectedProducts ?: 3
    }

    /**
     * Formats a string showing how many products are selected out of the maximum allowed.
     *
     * @param selectedProducts A list of currently selected products.
     * @return A formatted string like "2 از 3" indicating selection progress.
     */
    private fun getSelectProductCounterText(
        selectedProducts: List<SelectProductState.Product>
    ): String {
        val counter = selectedProducts.size.toString()
        val maxProductSelection = getMaxProductSelection().toString()
        // For example, two selected with a maximum of 3 gives "2 از 3".
        return "$counter از $maxProductSelection"
    }

    /**
     * Fetches the vendor's products and prepares them for UI display.
     *
     * It uses the current user's vendor ID and the current search text (if any)
     * to request vendor products.
     *
     * Upon successful data retrieval:
     * • If the response is non-empty:
     *     - It appends the new items to the existing list.
     *     - Compares the item IDs in the fetched list with the currently selected
     *       products and marks each item as `selected = true` if it is already selected.
     *     - Updates the UI state with loaded products and the selection counter text.
     * • If the response is empty:
     *     - Marks the product list as empty on the first page, or as ended on later pages.
     *
     * In case of an error:
     *    - Updates the UI state to reflect that an error occurred.
     */
    private fun getVendorProducts() {
        setState { currentState.loading() }
        val generation = searchGeneration

        viewModelScope.launch {
            // Falls back to vendor id 0 when there is no current user or the user has no vendor,
            // so the request is still sent.
            val securedVendorId = currentUserManager.getCurrentUser()?.vendor?.id ?: 0L

            fetchData(apiCall = {
                selectProductRepository.getVendorProductsV3(
                    vendorId = securedVendorId,
                    title = currentState.searchProductText,
                    page = page
                )
            }, onSuccess = { domainProducts ->
                if (generation != searchGeneration) {
                    // A response for an earlier query is dropped.
                } else if (domainProducts.isNotEmpty()) {
                    val updateProducts = if (currentState.products.isNotEmpty()) {
                        (currentState.products + domainProducts)
                    } else {
                        domainProducts
                    }
                    // Re-derives the selected flag across the whole accumulated list from
                    // selectedProducts. Selections are kept apart from the loaded pages, so they
                    // survive a search reset and show again when the same ids reappear.
                    val updatedSelectionList = updateProducts.map {
                        it.copy(
                            selected = currentState.selectedProducts.any { selected ->
                                selected.id == it.id
                            })
                    }
                    setState {
                        currentState.setProduct(
                            products = updatedSelectionList,
                            selectProductCounterText = getSelectProductCounterText(
                                currentState.selectedProducts
                            )
                        )
                    }
                } else {
                    // An empty first page means there are no results at all. An empty later page
                    // means the previous page was the last one.
                    if (page == 1) {
                        setState { currentState.productIsEmpty() }
                    } else {
                        setState { currentState.endOfProduct() }
                    }
                }
            }, onError = {
                setState {
                    // The page that failed goes into the error state. page has already been
                    // advanced by onLoadMore, so a plain retry asks for the same page again.
                    currentState.error(page)
                }
            })
        }
    }

    /**
     * Handles the user's selection/deselection (toggling) of a product.
     *
     * This function updates both the product list and the selected products list
     * based on the user's action.
     *
     * Behavior:
     * • If the product is currently selected → it will be removed from the selectedProducts list
     *   and marked as *not selected* in the products list.
     * • If the product is currently *not* selected → it will be added to the selectedProducts list
     *   and marked as *selected* in the products list.
     *
     * Constraints:
     * • The number of selected products may not exceed the maximum allowed selections obtained by
     *   [getMaxProductSelection]. If this limit is reached, new selections are ignored.
     * • If the product does not exist in the products list (indexOf returns -1),
     *   the operation is canceled to prevent incorrect state.
     *
     * After updating, the UI state is refreshed with the new product and selection data,
     * and a formatted selection counter text is generated using [getSelectProductCounterText].
     */
    fun onCheckChange(product: SelectProductState.Product) {
        val productsMutableList = currentState.products.toMutableList()
        // Prevent selecting more products than allowed
        if (currentState.selectedProducts.size == getMaxProductSelection()) {
            if (!product.selected) {
                return
            }
        }

        val selectedProductsMutableList = currentState.selectedProducts.toMutableList()
        // Matches by equality of the whole product, including its selected flag, so an instance
        // whose flag differs from the one in the list gives -1 and is ignored.
        val productIndex = productsMutableList.indexOf(product)

        if (productIndex == -1) return

        // Handle selection or deselection logic
        if (product.selected) {
            // Matches by id because the stored entry was added with selected = false and no longer
            // equals the list item. This throws if no entry exists, so every product flagged
            // selected in the list must have an entry with the same id in selectedProducts.
            val selectedProductToRemove = selectedProductsMutableList.first { it.id == product.id }
            selectedProductsMutableList.remove(selectedProductToRemove)
        } else {
            selectedProductsMutableList.add(product)
        }

        // The list copy gets the flipped flag while selectedProducts keeps the instance as passed
        // in.
        productsMutableList[productIndex] = product.copy(selected = !product.selected)

        // Update state with modified lists
        setState {
            currentState.changeSelectedItems(
                products = productsMutableList,
                selectedProducts = selectedProductsMutableList,
                selectProductCounterText = getSelectProductCounterText(
                    selectedProductsMutableList
                )
            )
        }
    }

    /**
     * Handles changes in the search query.
     *
     * This function cancels any ongoing search job and starts a new one with a 1-second delay,
     * simulating a debounce mechanism. After the delay, it resets the pagination state,
     * clears the current product list, and triggers a new product fetch based on the updated
     * search query.
     *
     * Behavior:
     * • If a previous search job exists, it is canceled.
     * • A new coroutine (`searchJob`) is launched.
     * • After a 1-second delay, the function:
     *     - Resets the `page` to 1.
     *     - Clears all currently loaded products.
     *     - Calls `getVendorProducts()` to fetch new product results based on `text`.
     */
    fun onSearchChange(text: String) {
        searchJob?.cancel()
        searchJob = null
        // The text is stored at once so that the delayed fetch reads the latest query from state.
        setState {
            currentState.setSearchProductText(text)
        }
        // Only this pending wait is cancelled by the next keystroke. A fetch already launched by
        // getVendorProducts keeps running.
        searchJob = viewModelScope.launch {
            delay(1000)
            page = 1
            searchGeneration++
            // Clearing before the fetch makes the first page of the new query replace the old
            // results instead of being appended to them.
            setState { currentState.clearProductItems() }
            getVendorProducts()
        }
    }

    fun onLoadMore() {
        // Pagination only advances once something is loaded, so an empty or cleared list keeps
        // page at 1.
        if (currentState.products.isNotEmpty()) {
            page++
            getVendorProducts()
        }
    }

    /**
     * Passes the selected [SelectProductState.Product] items to the previous screen
     * through a UI effect.
     */
    fun sendSelectedProducts() {
        setUiEffect { SelectProductEffect.SendSelectedProducts(currentState.selectedProducts) }
    }

    /**
     * Called when user click on retry button
     *
     */
    fun onRetryClick() {
        when (currentState.errorType) {
            // A request error restarts from page 1 with an empty list. Any other error refetches
            // the current page.
            SelectProductState.ErrorType.RequestError -> {
                page = 1
                setState { currentState.clearProductItems() }
                getVendorProducts()
            }
            else -> {
                getVendorProducts()
            }
        }
    }

    /**
     * Used to set [ChatSelectProductRoute.Params] that passed from [ChatSelectProductRoute]
     */
    fun setInitialParams(routeParams: ChatSelectProductRoute.Params?) {
        this.initialParams = routeParams
    }

    fun clearEffect() {
        setUiEffect { null }
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
        searchJob = null
    }
}
