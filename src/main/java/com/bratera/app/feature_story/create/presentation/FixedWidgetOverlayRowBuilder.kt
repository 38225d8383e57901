/*
 * Fills a lazy row with the story's fixed link and product cards, all at itemWidth. Each call adds
 * the link item first, if there is one, then one item per product. In preview mode the cards are
 * read-only; otherwise each card's remove control sends a CreateStoryAction through onAction.
 */
package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class FixedWidgetOverlayRowBuilder(
    private val state: CreateStoryScreenState,
    private val isPreview: Boolean,
    private val itemWidth: Dp,
    private val onAction: (CreateStoryAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val fixedLink = state.fixedLink

        // With no fixed link, the row starts with products, or stays empty if there are none.
        if (fixedLink != null) {
            lazyRow.item {
                if (isPreview) {
                    PreviewFixedWidgetCard(
                        Modifier.width(itemWidth),
                        fixedLink.title,
                        fixedLink.url
                    )
                } else {
                    CreateStoryFixedLinkView(
                        modifier = Modifier.width(itemWidth),
                        link = fixedLink,
                        onRemove = remember(onAction) { { onAction(CreateStoryAction.LinkRemoved) } }
                    )
                }
            }
        }

        val fixedProducts = state.fixedProducts

        lazyRow.items(
            items = fixedProducts,
            key = { it.id },
        ) { productEntity ->
            if (isPreview) {
                PreviewFixedWidgetCard(
                    Modifier.width(itemWidth),
                    productEntity.title,
                    productEntity.price.toString()
                )
            } else {
                CreateStoryFixedProductView(
                    modifier = Modifier.width(itemWidth),
                    product = productEntity,
                    onRemove = remember(onAction) {
                        { id: Long -> onAction(CreateStoryAction.ProductRemoved(id)) }
                    }
                )
            }
        }
    }
}
