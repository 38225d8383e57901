/*
 * Copy helpers that move SelectProductState between loading, error, empty and loaded forms; each
 * builds a new state through copy.
 */
package com.bratera.app.feature.chat.select_product.viewmodel.state

/**
 * A failure on page 1 becomes a full request error, while a failure on any later page becomes a
 * pagination error; the loaded products are left as they are.
 */
internal fun SelectProductState.error(page: Int) = copy(
    loading = false,
    errorType = if (page == 1) {
        SelectProductState.ErrorType.RequestError
    } else {
        SelectProductState.ErrorType.PaginateError
    }
)

/**
 * Clears any earlier error and the empty flag so a retry starts from a neutral loading state.
 */
internal fun SelectProductState.loading() = copy(
    loading = true,
    errorType = null,
    productsIsEmpty = false
)

/**
 * Also clears the product list and the counter text, whereas endOfProduct keeps the products
 * already loaded.
 */
internal fun SelectProductState.productIsEmpty() = copy(
    loading = false,
    productsIsEmpty = true,
    products = emptyList(),
    selectProductCounterText = ""
)

internal fun SelectProductState.endOfProduct() = copy(
    loading = false,
    productsIsEmpty = false
)

internal fun SelectProductState.clearProductItems() = copy(
    products = emptyList()
)

internal fun SelectProductState.setProduct(products: List<SelectProductState.Product>, selectProductCounterText: String) = copy(
    loading = false,
    errorType = null,
    productsIsEmpty = false,
    products = products,
    selectProductCounterText = selectProductCounterText
)

internal fun SelectProductState.setSearchProductText(searchProductText: String) = copy(
    searchProductText = searchProductText
)

/**
 * disableSendButton is derived here from selectedProducts so the flag and the list never
 * disagree.
 */
internal fun SelectProductState.changeSelectedItems(products: List<SelectProductState.Product>, selectedProducts: List<SelectProductState.Product>, selectProductCounterText: String): SelectProductState {
    return this.copy(
        products = products,
        selectedProducts = selectedProducts,
        selectProductCounterText = selectProductCounterText,
        disableSendButton = selectedProducts.isEmpty()
    )
}
