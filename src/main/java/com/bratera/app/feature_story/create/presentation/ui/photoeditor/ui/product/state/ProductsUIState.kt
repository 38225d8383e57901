/*
 * Describes the states of the product picker: the first load, loading more, an error with an
 * optional message, the first page or an extra page of products, and the end of the list.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.state

import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel

sealed class ProductsUIState {

    data object Loading : ProductsUIState()

    class Error(
        val message: String? = null
    ) : ProductsUIState()

    class ShowProducts(val products: List<VendorProductsUiModel.ProductEntity>) :
        ProductsUIState()

    class ShowMoreProducts(val products: List<VendorProductsUiModel.ProductEntity>) :
        ProductsUIState()

    data object EndOfProducts : ProductsUIState()

    data object LoadingMore : ProductsUIState()
}
