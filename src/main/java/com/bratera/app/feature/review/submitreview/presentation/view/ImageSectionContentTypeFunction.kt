package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

/**
 * Class of the image section content type function in ImageSection.
 * All items share the same (null) content type.
 *
 * @param items list of image items used to provide the required data.
 * */
internal class ImageSectionContentTypeFunction(private val items: List<SelectedReviewImage>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range index even though the result is discarded.
        items[index]
        return null
    }
}
