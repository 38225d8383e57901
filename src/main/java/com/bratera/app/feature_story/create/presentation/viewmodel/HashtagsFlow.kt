/*
 * Wraps a flow of hashtag results so that collecting it runs the source through a
 * HashtagsCollector, which turns each result into a hashtag UI state. No work happens until the
 * returned flow is collected.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.state.HashtagsUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class HashtagsFlow(
    private val flow: Flow<UIDataWrapper<GetAutoCompleteHashtagsResponseModel>>,
) : Flow<HashtagsUIState> {
    override suspend fun collect(collector: FlowCollector<HashtagsUIState>) {
        // Each collection of this flow starts a new collection of the source flow.
        flow.collect(
            HashtagsCollector(collector = collector)
        )
    }

}

/** Maps each fetched hashtag result to the screen's hashtag state. */
internal fun Flow<UIDataWrapper<GetAutoCompleteHashtagsResponseModel>>.mapHashtagsFlow(): Flow<HashtagsUIState> =
    HashtagsFlow(this)
