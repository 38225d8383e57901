/*
 * Handles story events for the vendor screen. A refresh event resets the stories view model and
 * then reloads highlight stories; other events are ignored.
 */
package ir.bratera.app.vendordetails.ui

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.features.StoryEvent
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal suspend fun VendorDetailsFragment.handleStoryEvent(event: Event) {
    // Throws a cancellation exception if the caller is already cancelled, so no reset runs.
    coroutineContext.ensureActive()
    when (event) {
        is StoryEvent.RefreshStories -> {
            getVendorStoryDataModel()?.copy(
                showFirstLoading = true,
            )
            storiesViewModel.reset()
            getHighLightStory(true)
        }
    }
}
