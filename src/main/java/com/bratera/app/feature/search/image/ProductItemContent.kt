/*
 * Draws one product grid cell by looking up the product at the given index and rendering it with
 * ProductCard and the two click callbacks.
 */
package com.bratera.app.feature.search.image

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.bratera.app.feature.search.image.component.ProductCard
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

// Content for product grid items
class ProductItemContent(
    private val items: List<ImageSearchState.SearchData.Product>,
    private val uiState: ImageSearchState,
    private val onProductClick: (Long) -> Unit,
    private val onImageSearchIconClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int
    ) {
        // The grid's item count must match items, since an index past the end throws.
        val product = items[index]
        // Both visibility flags come from the uiState fixed at construction, so changed settings
        // need a new instance.
        ProductCard(
            product = product,
            showPhotoSlider = uiState.uiSetting.showProductPhotoSlider,
            showProductImageSearchIcon = uiState.uiSetting.showProductImageSearchIcon,
            onProductClickListener = onProductClick,
            onImageSearchIconClickListener = onImageSearchIconClick
        )
    }
}
