/*
 * Declares story-related state exposed as StateFlows (two Int values and a Boolean refresh flag),
 * along with calls to cache raw story or highlight data with a clicked id, turn a story data
 * string into a StoriesData list, and cancel its scope.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import com.bratera.app.navigation.route.StoriesData
import kotlinx.coroutines.flow.StateFlow

interface StorySlice {
    val storedStories: StateFlow<Int>
    val storedHighlights: StateFlow<Int>
    val refreshStoryWebView: StateFlow<Boolean>
    fun observeRefreshStory()
    fun idealStoreHighLights()
    fun idealRefreshStoryFlow()
    fun idealStoreStories()
    fun cancelStorySliceScope()
    fun cacheStoriesData(storiesData: String, clickedStoryId: Long)
    fun cacheHighLightsData(storiesData: String, clickedHighlightId: Long)
    fun prepareVendorStoriesData(
        storiesData: String
    ): List<StoriesData>
}
