/*
 * Binds a story and its index to a click callback, so the UI can fire it as a no-argument action
 * that passes both values unchanged.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class StoryClickAction(
    private val onStoryClick: (VendorStoriesUiModel.Story, Int) -> Unit,
    private val item: VendorStoriesUiModel.Story,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        onStoryClick(item, index)
    }
}
