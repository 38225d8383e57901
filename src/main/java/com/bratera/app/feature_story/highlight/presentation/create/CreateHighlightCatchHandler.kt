/*
 * Has the shape of a Flow catch action for create-highlight UI states, and its body does nothing.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.create.state.CreateHighlightUIState
import kotlinx.coroutines.flow.FlowCollector

internal class CreateHighlightCatchHandler : suspend (FlowCollector<CreateHighlightUIState>, Throwable) -> Unit {
    /**
     * It neither emits to the collector nor rethrows e, so no further states follow the error.
     */
    override suspend fun invoke(collector: FlowCollector<CreateHighlightUIState>, e: Throwable) {
        // Exceptions from the create flow are swallowed.
    }
}
