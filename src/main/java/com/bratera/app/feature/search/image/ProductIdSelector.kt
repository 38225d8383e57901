package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

// Selects the product id as the grid item key
internal object ProductIdSelector : (ImageSearchState.SearchData.Product) -> Any {
    /**
     * Product ids must be unique, since grid keys cannot repeat.
     */
    override fun invoke(product: ImageSearchState.SearchData.Product): Any = product.id
}
