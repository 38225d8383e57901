/*
 * Keys each story by its storyId and ignores the index, so a story keeps the same key when its
 * position changes.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private val VendorStoriesKeyLambda: (Int, VendorStoriesUiModel.Story) -> Any = { index, item ->
    item.story.storyId
}
