/*
 * Binds a story and its index to onMoreClick, giving a no-argument action that forwards both
 * values unchanged when it is invoked.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class StoryMoreClickAction(
    private val onMoreClick: (VendorStoriesUiModel.Story, Int) -> Unit,
    private val item: VendorStoriesUiModel.Story,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        onMoreClick(item, index)
    }
}
