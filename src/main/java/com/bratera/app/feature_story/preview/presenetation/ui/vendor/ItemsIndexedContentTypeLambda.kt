/*
 * Maps a story index to a lazy-list content type: it looks up the story at that index and returns
 * null for every index.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class ItemsIndexedContentTypeLambda(
    private val items: List<VendorStoriesUiModel.Story>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
