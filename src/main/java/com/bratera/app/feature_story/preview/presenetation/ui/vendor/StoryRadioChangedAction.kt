/*
 * Binds a story to the radio-change callback, turning it into a one-argument action that forwards
 * the new Boolean state together with the story.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class StoryRadioChangedAction(
    private val onRadioChanged: (VendorStoriesUiModel.Story, Boolean) -> Unit,
    private val item: VendorStoriesUiModel.Story
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        onRadioChanged(item, value)
    }
}
