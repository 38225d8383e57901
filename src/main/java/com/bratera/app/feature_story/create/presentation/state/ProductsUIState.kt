/*
 * Product list states: first page and later pages, their separate loading phases, the end of the
 * list, and failure.
 */
package com.bratera.app.feature_story.create.presentation.state

import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel.ProductEntity as Product

sealed class ProductsUIState {
    class ShowProducts(val products: List<Product>) : ProductsUIState()
    class ShowMoreProducts(val products: List<Product>) : ProductsUIState()
    object Loading : ProductsUIState()
    object LoadingMore : ProductsUIState()
    object EndOfProducts : ProductsUIState()
    /**
     * The message may be null, so whoever shows it needs its own fallback text.
     */
    class LoadingFailed(val message: String? = null) : ProductsUIState()
}
