/*
 * Click callback that forwards a product's id to the handler.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal class FixedProductAction(
    private val product: RealStoryUiModel.Story.Product,
    private val onProductClick: (Long) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Products without an id make the click a no-op.
        product.id?.let { onProductClick(it) }
    }
}
