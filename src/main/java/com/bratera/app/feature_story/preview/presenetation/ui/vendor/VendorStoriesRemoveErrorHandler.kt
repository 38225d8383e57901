package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Failures of the removal flow are swallowed without further action.
private suspend fun FlowCollector<ViewDataWrapper<String>>.onRemoveStoriesError(e: Throwable) {
}
