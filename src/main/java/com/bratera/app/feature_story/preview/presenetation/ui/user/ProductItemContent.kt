/*
 * Renders one product card per lazy-list index, sizing it by how many products the story has and
 * attaching a remembered FixedProductAction.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class ProductItemContent(
    private val items: List<Any?>,
    private val story: RealStoryUiModel.Story,
    private val onProductClick: (Long) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An item of any other type throws ClassCastException here.
        val product = items[index] as RealStoryUiModel.Story.Product
        StoryProductCard(
            modifier = story.products
                .takeIf { it.size == 1 }
                ?.let { with(scope) { Modifier.fillParentMaxWidth() } }
                ?: with(scope) { Modifier.fillParentMaxWidth(fraction = 0.85f) },
            product = product,
            onClick = remember(product, onProductClick) { FixedProductAction(product, onProductClick) },
        )
    }
}
