/*
 * Click callback that forwards a ProductEntity's id; unlike FixedProductAction it has no null
 * check, so every click calls the handler.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class MovableProductAction(
    private val onProductClick: (Long) -> Unit,
    private val product: RealStoryUiModel.Story.ProductEntity,
) : () -> Unit {
    override fun invoke() = onProductClick(product.id)
}
