/*
 * Applies a story event to StorySliceImpl state. RefreshStories only raises _refreshStoryWebView.
 * UpdateHomeStories first stores the stories as previewUpdatedStories, then hands them to
 * sharedStoryDataUseCase with the no-op callback, and finally raises the same flag. Any other
 * StoryEvent is ignored.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.features.StoryEvent

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class StoryEventHandler(
    private val storySlice: StorySliceImpl,
) {
    suspend operator fun invoke(event: Event) {
        // A cancelled caller stops here with a CancellationException before any state is touched.
        currentCoroutineContext().ensureActive()
        // Any Event that is not a StoryEvent makes this cast throw a ClassCastException, so
        // callers must pass story events only.
        when (val type = event as StoryEvent) {
            is StoryEvent.RefreshStories -> storySlice._refreshStoryWebView.value = true
            is StoryEvent.UpdateHomeStories -> {
                storySlice.previewUpdatedStories = type.stories
                storySlice.sharedStoryDataUseCase.setStoriesData(
                    type.stories,
                    ObserveRefreshStoryCallback
                )
                storySlice._refreshStoryWebView.value = true
            }
            else -> {}
        }
    }
}
