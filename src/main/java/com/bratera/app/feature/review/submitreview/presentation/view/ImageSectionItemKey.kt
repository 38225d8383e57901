package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

/**
 * Object for the keys of images section items in ImageSection.
 */
internal object ImageSectionItemKey : (Int, SelectedReviewImage) -> Any {
    /**
     * Keys by localId rather than index, so item state survives deletions shifting positions.
     */
    override fun invoke(index: Int, item: SelectedReviewImage): Any = item.localId
}
