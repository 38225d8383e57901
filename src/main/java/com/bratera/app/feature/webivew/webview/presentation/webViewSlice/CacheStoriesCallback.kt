/*
 * Each time it is invoked, it copies the selection's itemPosition into the storySlice's
 * _storedStories value.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

class CacheStoriesCallback(
    private val storySlice: StorySliceImpl,
    private val selection: StorySliceImpl.StoriesSelection,
) : () -> Unit {
    override fun invoke() {
        storySlice._storedStories.value = selection.itemPosition
    }
}
