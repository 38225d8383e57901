/*
 * Renders the hashtag at a given index as a ReelHashtagView whose remove control sends
 * HashtagRemoved with that hashtag.
 */
package com.bratera.app.feature_story.createreel.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bratera.app.feature_story.createreel.presentation.component.ReelHashtagView

internal class SelectedHashtagItemContent(
    private val items: List<String>,
    private val onAction: (CreateReelAction) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items. The same string serves as the shown title and as the
        // value reported on removal.
        val hashtag = items[index]
        ReelHashtagView(
            title = hashtag,
            onRemove = { onAction(CreateReelAction.HashtagRemoved(hashtag)) },
        )
    }
}
