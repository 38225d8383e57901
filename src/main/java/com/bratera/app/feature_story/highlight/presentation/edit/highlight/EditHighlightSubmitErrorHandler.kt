/*
 * Takes the collector and Throwable of a failed submit flow and does nothing with either.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suppression keeps detekt from flagging the empty body.
 */
@Suppress("detekt:EmptyFunctionBlock")
internal class EditHighlightSubmitErrorHandler :
    suspend (FlowCollector<EditHighlightUIState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EditHighlightUIState>, throwable: Throwable) { /* no-op */ }
}
