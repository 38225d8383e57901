/*
 * Opens the stories preview for each emitted index of zero or more. The view model's
 * idealStoreStories is called, the bottom bar is hidden through the event bus, and navigation goes
 * to StoriesPreviewRoute with that index and ComesFrom.HOME. Values of -1 or lower are ignored.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.StoriesPreviewRoute
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

class StoredStoriesCollector(private val fragment: WebViewFragment) :
    FlowCollector<@JvmSuppressWildcards Int> {
    override suspend fun emit(value: Int) {
        when {
            // For example, 0 opens the preview at index 0, while -1 does nothing.
            value > -1 -> {
                fragment.viewModel.idealStoreStories()
                EventBus.publish(
                    HideBottomBarEvent(true)
                )
                fragment.findNavController()
                    .navigate(
                        StoriesPreviewRoute(
                            StoriesPreviewRoute.Params(
                                value,
                                ComesFrom.HOME
                            )
                        )
                    )
            }
        }
    }
}
