/*
 * Turns each vendor products result into a products UI state and keeps a count of loaded products
 * in the view model. Page 1 resets that count and shows a new list. Later pages add to the count
 * and append their products. Once the reported total is reached, the end-of-products state is sent
 * instead.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.state.ProductsUIState

import kotlinx.coroutines.flow.FlowCollector

internal class VendorProductsCollector(
    private val collector: FlowCollector<ProductsUIState>,
    private val model: CreateStoryViewModel,
    private val page: Int,
) : FlowCollector<UIDataWrapper<VendorProductsUiModel?>> {
    override suspend fun emit(value: UIDataWrapper<VendorProductsUiModel?>) {
        val uiState = when (value) {
            is UIDataWrapper.Success -> {
                // For example, a total of 20 with 20 already loaded gives EndOfProducts, so no
                // further page is appended.
                if (value.data!!.productsCount <= model.productsLoadedCount) {
                    ProductsUIState.EndOfProducts
                } else {
                    if (page == 1) {
                        model.productsLoadedCount = (value.data?.products?.size ?: 0)
                        ProductsUIState.ShowProducts(
                            value.data?.products ?: arrayListOf()
                        )
                    } else {
                        // For example, 10 already loaded plus a page of 10 makes 20.
                        model.productsLoadedCount += (value.data?.products?.size ?: 0)
                        ProductsUIState.ShowMoreProducts(
                            value.data?.products ?: arrayListOf()
                        )
                    }
                }

            }

            is UIDataWrapper.Failure -> {
                ProductsUIState.Error(
                    model.createErrorMessage(value.error)
                )
            }
        }
        // Exactly one state is emitted for each result.
        collector.emit(uiState)
    }
}
