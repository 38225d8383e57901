/*
 * Draws one hashtag list row: a PreviewHashtagCard when previewing, else a fixed hashtag view
 * whose remove callback emits HashtagRemoved.
 */
package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class HashtagItemContent(
    private val items: List<Any>,
    private val isPreview: Boolean,
    private val onAction: (CreateStoryAction) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be a String, or this cast throws.
        val item = items[index] as String
        if (isPreview) PreviewHashtagCard(hashtag = item)
        else CreateStoryFixedHashtagView(
            hashtag = item,
            onRemove = remember(onAction) {
                {
                    onAction.invoke(CreateStoryAction.HashtagRemoved(it))
                }
            }
        )

    }
}
