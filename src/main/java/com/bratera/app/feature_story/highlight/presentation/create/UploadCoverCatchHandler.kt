/*
 * Has the shape of a Flow catch action for cover-upload states, and its body does nothing.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.UploadMediaUIState
import kotlinx.coroutines.flow.FlowCollector

internal class UploadCoverCatchHandler : suspend (FlowCollector<UploadMediaUIState>, Throwable) -> Unit {
    /**
     * It neither emits to the collector nor rethrows e, so no further upload states follow the
     * error.
     */
    override suspend fun invoke(collector: FlowCollector<UploadMediaUIState>, e: Throwable) {
        // Exceptions from the upload flow are swallowed.
    }
}
