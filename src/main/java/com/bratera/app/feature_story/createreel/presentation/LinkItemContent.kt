/*
 * Renders one link row of a lazy list: it looks up the link by index, sizes the card to a fraction
 * of the parent width and hands it a remove callback.
 */
package com.bratera.app.feature_story.createreel.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.presentation.component.LinkCard

class LinkItemContent(
    private val items: List<ReelLinkModel>,

    private val itemWidthFraction: Float,

    private val onAction: (CreateReelAction) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val link = items[index]
        val width = with(scope) { Modifier.fillParentMaxWidth(itemWidthFraction) }
        LinkCard(
            modifier = width,
            title = link.title,
            link = link.address,
            onRemove = remember(onAction, link) { CreateReelLinkRemoveClick(onAction, link) },
        )
    }
}
