package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op error handler for the story selection flow; errors are ignored.
 */
@Suppress("detekt:EmptyFunctionBlock")
internal class EditHighlightRouteErrorHandler :
    suspend (FlowCollector<SelectStoryToHighlightState>, Throwable) -> Unit {
    /**
     * Drops the throwable and emits nothing, so the screen state keeps whatever the last collected
     * value set.
     */
    override suspend fun invoke(collector: FlowCollector<SelectStoryToHighlightState>, throwable: Throwable) { /* no-op */ }
}
