/*
 * Suspending handler for the media upload flow that ignores the collector and the Throwable and
 * returns Unit, so it emits nothing and rethrows nothing.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import com.bratera.app.feature_story.highlight.presentation.viewmodel.UploadMediaUIState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

private class UploadErrorHandler : Function3<FlowCollector<UploadMediaUIState>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(p1: FlowCollector<UploadMediaUIState>, p2: Throwable, p3: Continuation<Unit>): Any? =
        Unit
}
