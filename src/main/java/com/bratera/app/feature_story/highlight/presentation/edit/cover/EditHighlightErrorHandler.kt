/*
 * Suspending handler with a FlowCollector receiver and a Throwable argument for
 * EditHighlightUIState flows; it ignores both and returns Unit, so nothing is emitted or rethrown.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

private class EditHighlightErrorHandler : Function3<FlowCollector<EditHighlightUIState>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(p1: FlowCollector<EditHighlightUIState>, p2: Throwable, p3: Continuation<Unit>): Any? =
        Unit
}
