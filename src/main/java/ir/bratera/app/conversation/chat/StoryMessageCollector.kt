/*
 * Collects story-loading results for the chat screen and opens the stories preview once a story
 * has loaded. Only SUCCESS events that carry non-null data have any effect. The loaded item is
 * mapped to navigation data and handed to the chat view model's cache. Navigation to
 * StoriesPreviewRoute with ComesFrom.CHAT is passed along as the callback.
 */
package ir.bratera.app.conversation.chat

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.mapToNavigationData
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

internal class StoryMessageCollector<T>(val fragment: ChatContainerFragment) : FlowCollector<Resource<RealStoryUiModel.UserItem>> {
    override suspend fun emit(event: Resource<RealStoryUiModel.UserItem>) {
        // Events with any other status are dropped without effect.
        if (event.status == Status.SUCCESS) {
            val realStoryUiModel = event.data
            if (realStoryUiModel != null)
                // The preview opens only if and when cacheStoriesData invokes this callback.
                fragment.chatViewModel.cacheStoriesData(realStoryUiModel.mapToNavigationData(), {
                    fragment.findNavController().navigate(
                        StoriesPreviewRoute(
                            StoriesPreviewRoute.Params(
                                comesFrom = ComesFrom.CHAT
                            ),
                        ),
                    )
                })
        }
    }
}
