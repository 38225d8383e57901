/*
 * Callbacks for the story manager rows: long press, tap, more button and radio button changes,
 * each with the story and its adapter position.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor.callback

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

interface VendorStoriesPreviewListener {
    fun onLongPress(vendorStory: VendorStoriesUiModel.Story, bindingAdapterPosition: Int)
    fun onItemClick(vendorStory: VendorStoriesUiModel.Story, bindingAdapterPosition: Int)
    fun onMoreClick(vendorStory: VendorStoriesUiModel.Story, position: Int)
    fun onRadioBottomChanged(isCheck: Boolean, vendorStory: VendorStoriesUiModel.Story, position: Int)
}
