/*
 * Renders one product row of a lazy list: it takes the product at the index, sizes the card to a
 * fraction of the parent width and passes title, price, image and a remove callback.
 */
package com.bratera.app.feature_story.createreel.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel
import com.bratera.app.feature_story.createreel.presentation.component.ReelsProductCard

class ProductItemContent(
    private val items: List<ReelProductModel>,

    private val itemWidthFraction: Float,

    private val onAction: (CreateReelAction) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val product = items[index]
        val width = with(scope) { Modifier.fillParentMaxWidth(itemWidthFraction) }
        ReelsProductCard(
            modifier = width,
            title = product.title,
            price = product.price,
            imageUrl = product.imageUrl,
            onRemove = remember(onAction, product) { RemoveProductAction(onAction, product) },
        )
    }
}
