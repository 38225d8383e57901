/*
 * On a RefreshStories event, redraws the stories item from a copy of the stored model, resets the
 * stories view model and requests highlight stories again.
 */
package ir.bratera.app.vendordetails.ui.home

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.features.StoryEvent
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType
import ir.bratera.app.vendordetails.ui.home.models.VendorStoriesDataModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class RefreshStoriesHandler(private val fragment: VendorHomeFragment) : suspend (Event) -> Unit {
    override suspend fun invoke(event: Event) {
        coroutineContext.ensureActive()
        // An event that is not a StoryEvent makes this cast throw; other StoryEvent kinds are
        // ignored.
        if ((event as StoryEvent) is StoryEvent.RefreshStories) {
            val model: VendorStoriesDataModel? = fragment.vendorStoryDataModel
            fragment.updateAdapterItem(model?.copy(true), VendorHomeViewType.Stories)
            fragment.storiesViewModel.reset()
            fragment.getHighLightStory(true)
        }
    }

}
