/*
 * Renders one hashtag chip per lazy-list index, casting the item to Hashtag and wiring a
 * remembered FixedHashtagAction as its click handler.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class HashtagItemContent(
    private val items: List<Any?>,
    private val onHashtagClick: (RealStoryUiModel.Story.HashtagEntity) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An item of any other type throws ClassCastException here.
        val hashtag = items[index] as RealStoryUiModel.Story.Hashtag
        val tag = hashtag.hashtag.orEmpty()
        // A null or blank tag renders nothing, leaving the slot empty.
        if (tag.isNotBlank()) {
            StoryHashtagChip(
                hashtag = tag,
                onClick = remember(onHashtagClick, hashtag, tag) {
                    FixedHashtagAction(onHashtagClick, hashtag, tag)
                },
            )
        }
    }
}
