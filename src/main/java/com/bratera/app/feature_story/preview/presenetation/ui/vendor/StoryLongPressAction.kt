/*
 * Binds one story to a long-press callback, giving a no-argument action that hands that story to
 * onLongPress when invoked.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class StoryLongPressAction(
    private val onLongPress: (VendorStoriesUiModel.Story) -> Unit,
    private val item: VendorStoriesUiModel.Story
) : Function0<Unit> {
    override fun invoke() {
        onLongPress(item)
    }
}
