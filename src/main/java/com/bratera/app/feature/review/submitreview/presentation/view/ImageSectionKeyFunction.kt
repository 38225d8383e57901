package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

/**
 * Class of the image section key function in ImageSection.
 *
 * @param key function to return a unique key for each item.
 * @param items list of image items used to provide the required data.
 * */
internal class ImageSectionKeyFunction(
    private val key: (Int, SelectedReviewImage) -> Any,
    private val items: List<SelectedReviewImage>,
) : (Int) -> Any {
    /**
     * The index must be below items.size, so the lazy list's item count must match this list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
