/*
 * Wraps a product into a no-argument callback that sends a ProductRemoved action for that product
 * to onAction.
 */
package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

internal class RemoveProductAction(
    private val onAction: (CreateReelAction) -> Unit,
    private val product: ReelProductModel,
) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.ProductRemoved(product))
}
