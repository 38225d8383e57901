/*
 * Wraps an untyped source flow so that collecting it yields UploadMediaUIState values; nothing
 * runs until collect, and each collection collects the source again.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadPhotoFlow(private val flow: Flow<Any?>, private val model: HighlightStoryViewModel) :
    Flow<UploadMediaUIState> {
    override suspend fun collect(collector: FlowCollector<UploadMediaUIState>) {
        flow.collect(UploadPhotoCollector(collector, model))
    }
}
