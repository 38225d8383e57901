/*
 * Forwards a picked vendor product to the view model as a ProductSelected action, so the picker
 * needs only a one-argument callback.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class ProductSelectedHandler(
    private val viewModel: CreateStoryViewModel
) : (VendorProductsUiModel.ProductEntity) -> Unit {
    override fun invoke(product: VendorProductsUiModel.ProductEntity) {
        viewModel.onAction(CreateStoryAction.ProductSelected(product))
    }
}
