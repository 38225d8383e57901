/*
 * Adapts a key function that takes an index and a story into an index-only function by looking up
 * the story in items at that index.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class ItemsIndexedKeyLambda(
    private val key: (Int, VendorStoriesUiModel.Story) -> Any,
    private val items: List<VendorStoriesUiModel.Story>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
